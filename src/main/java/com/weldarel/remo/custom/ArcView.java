/*
 * Draws a dial: a thick 280-degree track starting at 135 degrees, an orange fill arc covering
 * counter of max segments, a thin outer outline, an inner disc and white tick marks. drawArc
 * builds the rectangle, paths and paints from the view's width and height at the moment it runs,
 * while onDraw only paints them. The paths must therefore exist before the first draw and stay as
 * built until drawArc runs again. The constructor calls drawArc once, so a change to counter or
 * max shows only after another drawArc call and a redraw.
 */
package com.weldarel.remo.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

public class ArcView extends AppCompatImageView {
    private static final String TAG = "ArcView";
    Paint fillPaint;
    Path fill;
    public Context ctx;
    Paint outLinePaint;
    Path outline;
    int width;
    int height;
    RectF rect;
    Paint paint;
    Path path;
    Paint line;
    float x;
    float y;
    float density;
    float screenDensityX, screenDensityY;
    /**
     * Number of highlighted segments; with max 20 each segment spans 14 degrees, so 13 gives a
     * 182-degree fill.
     */
    public int counter = 13;
    Point size = new Point();
    Paint circlePaint;
    int frameSize;

    public int max = 20;
    public int min = 1;

    /**
     * Records screen size and density metrics, then builds the drawing objects once so onDraw has
     * paths and paints to use.
     */
    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx=context;
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        density = displayMetrics.density;
        screenDensityX = displayMetrics.xdpi;
        screenDensityY = displayMetrics.ydpi;
        drawArc();
    }

    public float getCenterX() {
        return rect.centerX();
    }

    public float getCenterY() {
        return rect.centerY();
    }

    /**
     * Splits the 280-degree sweep evenly, e.g. 280 / 20 = 14 degrees per segment.
     */
    public float getSegmentDegree() {
        float degree = 280f / max;
        return degree;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        // Recomputed here for the disc and ticks, while rect and the arc paths keep the frameSize
        // from the last drawArc call.
        frameSize = (int) ((width > height ? height : width) * 0.75);
        canvas.drawPath(path, paint);
        canvas.drawPath(fill, fillPaint);
        canvas.drawPath(outline, outLinePaint);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#353c44"));
        float scale = getResources().getDisplayMetrics().density;
        getCenterX();
        getCenterY();
        // The disc radius sits 30 dp inside the arc radius, 10 dp clear of the inner edge of the
        // 40 dp band.
        canvas.drawCircle((float) getCenterX(), (float) getCenterY(), frameSize / 2 - (30.0f * scale), circlePaint);

        // draw our line scale
        canvas.rotate(135, getCenterX(), getCenterY());
        canvas.save();
        int scaleLineSize = 20;
        // Rotation accumulates, so tick i lies at 135 + i × segment degrees; with max 20 the last
        // tick is 266 degrees past the start.
        for (int i = 0; i < max; i++) {

            if (i == 0) {
                canvas.rotate(0, (float) getCenterX(), (float) getCenterY());
            } else {
                float degree = getSegmentDegree();
                canvas.rotate(degree, (float) getCenterX(), (float) getCenterY());

            }
            // 5400 degrees is 15 whole turns, so cos is 1 and sin is about 0: each tick runs
            // outward along the radius from 20 dp inside frameSize/2 to frameSize/2, covering the
            // inner half of the band.
            canvas.drawLine(getCenterX() + (frameSize / 2 - (scaleLineSize * scale)),
                    (float) getCenterY(), (float) (getCenterX() + (frameSize / 2 - (scaleLineSize * scale)) + ((scaleLineSize * scale) * Math.cos((float) ((Math.PI / 180.0f) * 5400.0f)))),
                    (float) (getCenterY() + ((scaleLineSize * scale) * Math.sin((float) ((Math.PI / 180.0f) * 5400.0f)))),
                    line);

        }

        canvas.restore();

    }

    public void drawArc() {
        float density = getResources().getDisplayMetrics().density;

        int width = this.getWidth();
        int height = this.getHeight();

        frameSize = (int) ((width > height ? height : width) * 0.75);

        // Centred square of side frameSize; integer division drops a pixel when the spare width or
        // height is odd.
        rect = new RectF(
                (width - frameSize) / 2,
                (height - frameSize) / 2,
                ((width - frameSize) / 2) + frameSize,
                ((height - frameSize) / 2) + frameSize
        );

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#353c44"));
        // The stroke is centred on the arc, so the 40 dp band spans 20 dp on either side of radius
        // frameSize/2.
        paint.setStrokeWidth((float) (40 * density));

        path = new Path();
        float startDeg = 135;
        float pathLength = 280;
        path.addArc(rect, startDeg, pathLength);
        setBackgroundColor(Color.parseColor("#1f1e23"));

        // draw our segmented highlights
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(Color.parseColor("#e67e22"));
        fillPaint.setStrokeWidth((float) (40 * density));

        fill = new Path();
        // Same start as the track, swept over counter segments, e.g. 13 × 14 = 182 degrees.
        fill.addArc(rect, startDeg, (counter * getSegmentDegree()));

        //draw our outer outline
        RectF rectFinner = new RectF(
                (width - frameSize) / 2 - (float) (20 * density),
                (height - frameSize) / 2 - (float) (20 * density),
                ((width - frameSize) / 2) + frameSize + (float) (20 * density),
                ((height - frameSize) / 2) + frameSize + (float) (20 * density)
        );

        outLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outLinePaint.setStyle(Paint.Style.STROKE);
        outLinePaint.setColor(Color.parseColor("#e67e22"));
        outLinePaint.setStrokeWidth((float) (3 * density));

        outline = new Path();
        outline.addArc(rectFinner, startDeg, pathLength);

        // draw our scale marking
        line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.WHITE);
        line.setStrokeWidth((float) 5.0);

    }

    /**
     * Converts dp to pixels with the context's display metrics, e.g. 20 dp at density 2 gives 40.
     */
    public float dipToPixels(float dipValue) {
        Resources r = ctx.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, r.getDisplayMetrics());

    }
}
