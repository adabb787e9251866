/*
 * Static data-binding adapters that apply layout attributes to views: image and background
 * setters, tab highlighting keyed to a LiveData position, list selection colouring, a blink
 * animation and a Space width switch. The tab adapters treat position 0 as selected and fall back
 * to the default image or colour for a null LiveData, a null value or any other position.
 */
package com.weldarel.remo.data;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;

import com.weldarel.remo.R;

/**
 * This class contain the binding adapter that we used with the data binding classes.
 */

public class BindingAdapters {

    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Shares android:background with the Button adapter below; this one treats the int as a
     * colour, the other as a drawable resource id.
     */
    @BindingAdapter("android:background")
    public static void setBackground(View view,@ColorInt int resId) {
         view.setBackgroundColor(resId);
    }

   @BindingAdapter("srcCompat")
    public static void setImageSrc(ImageView imageView, int imageResId) {
        imageView.setImageResource(imageResId);
    }

    @BindingAdapter("android:background")
    public static void setImageSrc(Button imageButton, int imageResId) {
        imageButton.setBackgroundResource(imageResId);
    }
    /**
     * All three attributes must be set for this adapter to apply; only a LiveData value of 0
     * selects selectedImg.
     */
    @BindingAdapter(value = {"tabPos", "selectedImg","defaultImg"})
    public static void updateTabImage(ImageView view, LiveData<Integer> pos, Drawable selectedImg, Drawable defaultImg) {
        if (pos != null) {
            if (pos.getValue() != null) {
                if (pos.getValue() == 0)
                    view.setImageDrawable(selectedImg);
                else
                    view.setImageDrawable(defaultImg);
            } else
                view.setImageDrawable(defaultImg);

        } else
            view.setImageDrawable(defaultImg);
    }

    /**
     * Same decision as updateTabImage, applied to the layout's background colour.
     */
    @BindingAdapter(value = {"tabPos", "selectedColor","defaultColor"})
    public static void updateTabBackground(LinearLayout layout, LiveData<Integer> pos, @ColorInt int selectedColor, @ColorInt int defaultColor) {
        if (pos != null) {
            if (pos.getValue() != null) {
                if (pos.getValue() == 0)
                    layout.setBackgroundColor(selectedColor);
                    else
                        layout.setBackgroundColor(defaultColor);
                    } else
                        layout.setBackgroundColor(defaultColor);
            } else
                layout.setBackgroundColor(defaultColor);

    }
    /**
     * Only a value of 1 paints selectedColor; 0 or any other number gives defaultColor.
     */
    @BindingAdapter(value = {"selected", "selectedColor","defaultColor"})
    public static void applianceListSelected(LinearLayout layout,Integer isSelected,@ColorInt int selectedColor,@ColorInt int defaultColor) {
        if(isSelected==1) {
            layout.setBackgroundColor(selectedColor);
        }
        else
            layout.setBackgroundColor(defaultColor);
    }

    /**
     * Starts the blink animation only for a true value; false or null leaves the current animation
     * untouched.
     */
    @BindingAdapter("animateIt")
    public static void bleAnimating(ImageView view, LiveData<Boolean> animate) {
        if(animate!=null&&animate.getValue()!=null&&animate.getValue()){
            Animation blinkAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.blink);
            blinkAnim.setRepeatMode(Animation.INFINITE);
            view.startAnimation(blinkAnim);
        }
    }
    /**
     * Index 0 takes width0 and any other index width1; the float is truncated to whole pixels,
     * e.g. 12.9 becomes 12.
     */
    @BindingAdapter({"index","width0","width1"})
    public static void setSpaceWidthBig(Space view, int index, float width0,float width1) {
           ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
           if(index==0)
                layoutParams.width = (int) width0;
           else
               layoutParams.width = (int) width1;

            // Reassigning the params makes the view request a new layout with the new width.
            view.setLayoutParams(layoutParams);
    }
}
