/*
 * Draws a circular dial on a dark background: a 280-degree grey track starting at 135 degrees, an
 * orange fill covering counter of max segments, a thin orange outline just outside the track, a
 * dark inner disc and white tick marks. drawArc builds the rectangle, paths and paints from the
 * current size and counter; the constructor and onSizeChanged call it, and onDraw only paints
 * those paths plus the disc and ticks. A change to counter or max shows in the fill only after
 * drawArc runs again.
 */
package com.weldarel.remo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public class ArcView extends AppCompatImageView {

    private final static String TAG = "ArcView";
    public Context ctx;
    /**
     * Number of filled segments out of max; 13 of 20 fills 182 degrees.
     */
    public int counter = 13;
    public int max = 20;
    public int min = 1;
    Paint paint,fillPaint, outLinePaint, circlePaint, line;
    Path path, fill, outline;
    int height, width, frameSize;
    RectF rect;
    float x, y;
    Point size = new Point();
    float screenDensityY, screenDensityX, density;

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;

        WindowManager wm =  (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        size = new Point();
        display.getSize(size);

        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        density  = metrics.density;
        screenDensityX = metrics.xdpi;
        screenDensityY = metrics.ydpi;

        // The view has no size yet here, so this first build uses a zero frame; onSizeChanged
        // rebuilds with the real size.
        drawArc();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawArc();
    }

    public float getCenterX() {
        return rect.centerX();
    }

    public float getCenterY() {
        return rect.centerY();
    }

    /**
     * Splits the 280-degree sweep evenly, so max 20 gives 14 degrees per segment; max must be
     * nonzero.
     */
    public float getSegmentDegree() {
        return 280.0f / (float) max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        // Picks the smaller side, so the dial fits both ways; a 400 by 600 view gives 400 and a
        // frameSize of 300.
        int longestDimension = w > h ? h : w;
        frameSize = (int)((double)longestDimension * 0.75);

        canvas.drawPath(path, paint);
        canvas.drawPath(fill, fillPaint);
        canvas.drawPath(outline, outLinePaint);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#353c44"));

        float scale = getResources().getDisplayMetrics().density;
        float radius = 20 * scale;

        getCenterX();
        getCenterY();
        // Disc radius is half the frame minus 30dp, so it sits inside the 40dp track, whose inner
        // edge lies 20dp in from the arc.
        canvas.drawCircle(getCenterX(), getCenterY(), ((frameSize / 2) - (30 * scale)), circlePaint);
        // Rotating by 135 first puts the zero direction at the arc's start, and save after it
        // means restore keeps that rotation.
        canvas.rotate(135, getCenterX(), getCenterY());
        canvas.save();
        // Rotations add up, so with max 20 the ticks fall 0, 14, ... 266 degrees past the arc
        // start, one per segment.
        for (int j = 0; j < max; j++){
            if(j == 0) {
                canvas.rotate(0, getCenterX(), getCenterY());
            }else{
                canvas.rotate(getSegmentDegree(), getCenterX(), getCenterY());
            }

            // tick mark drawn outward from the inner edge of the outline
            canvas.drawLine(getCenterX() + ((frameSize / 2) - radius), getCenterY(), (float) (getCenterX() + ((frameSize / 2) - radius) + Math.cos(94.24778f) * radius), (float) (getCenterY() + Math.sin(94.24778f) * radius), line);
        }
        canvas.restore();
    }

    public void drawArc() {
        float scale = getResources().getDisplayMetrics().density;
        int padding = 0;

        int width = getWidth();
        int height = getHeight();
        int longestDimension = width > height ? height : width;
        frameSize = (int)((double)longestDimension * 0.75);

        // Square of side frameSize centred in the view; for 400 by 600 with frameSize 300 it spans
        // (50, 150) to (350, 450).
        rect = new RectF((width - frameSize) / 2,
                (height - frameSize) / 2,
                (width - frameSize) / 2 + frameSize,
                (height - frameSize) / 2 + frameSize);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#353c44"));
        paint.setStrokeWidth(40 * scale);
        path = new Path();
        // Sweeps 280 degrees clockwise from 135, leaving an 80-degree gap at the bottom.
        path.addArc(rect, 135, 280);
        this.setBackgroundColor(Color.parseColor("#1f1e23"));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(Color.parseColor("#e67e22"));
        fillPaint.setStrokeWidth(40 * scale);
        fill = new Path();
        // Sweep is counter times the segment angle, for example 13 times 14 gives 182 degrees.
        fill.addArc(rect, 135, counter * getSegmentDegree());

        // Grown by 20dp on every side, half the 40dp track stroke, so the outline runs along the
        // track's outer edge.
        RectF rect2 = new RectF((width - frameSize) / 2 - (padding + (20 * scale)),
                (height - frameSize) / 2 - (padding + (20 *scale)),
                (width - frameSize) / 2 + frameSize + padding + (20 * scale),
                (height - frameSize) / 2 + frameSize + padding + (20 * scale));

        outLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outLinePaint.setStyle(Paint.Style.STROKE);
        outLinePaint.setColor(Color.parseColor( "#e67e22"));
        outLinePaint.setStrokeWidth(3 * scale);
        outline = new Path();
        outline.addArc(rect2, 135, 280);

        line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.WHITE);
        // Width is 5 raw pixels, not scaled by density like the other strokes.
        line.setStrokeWidth(5);
    }

    /**
     * Converts dp to pixels with the display metrics of the context passed to the constructor.
     */
    public float dipToPixels(float dipValue) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }
}
