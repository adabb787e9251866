/*
 * Declares the base binding for the convector manual screen layout. It holds nine final view
 * references, including an ArcView, decrement and increment buttons and the device name and
 * temperature texts, plus a protected bindable ConvectorManualViewModel that a subclass fills
 * through setViewmodel. The static inflate and bind methods reach the convector_manual_fragment
 * layout through the ViewDataBinding helpers, with the short overloads defaulting the binding
 * component.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.weldarel.remo.R;

/**
 * Base class for the layouts. This is a generated class and you should not modify
 * it directly, instead you should modify the layout files.
 */
public abstract class ConvectorManualFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These nine views, in this order, match the nine the boost binding passes to its own
     * superclass, from arcView to txtTemperatureDialMaxi.
     */
    @NonNull
    public final com.weldarel.remo.custom.ArcView arcView;
    @NonNull
    public final android.widget.Button btnDecrementMaxi;
    @NonNull
    public final android.widget.Button btnIncrementMaxi;
    @NonNull
    public final android.widget.LinearLayout buttonBar;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.LinearLayout menubar;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout3Maxi;
    @NonNull
    public final android.widget.TextView txtDeviceNameManualBoost;
    @NonNull
    public final android.widget.TextView txtTemperatureDialMaxi;
    /**
     * Null until a subclass's setViewmodel stores a model; getViewmodel returns it as is.
     */
    @Bindable
    protected com.weldarel.remo.fragments.convector.ConvectorManualViewModel mViewmodel;

    /**
     * Arguments are positional and assigned in order; swapping two views of the same type, such as
     * the two buttons, would go unnoticed and bind the wrong fields.
     */
    protected ConvectorManualFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weldarel.remo.custom.ArcView arcView
        , android.widget.Button btnDecrementMaxi
        , android.widget.Button btnIncrementMaxi
        , android.widget.LinearLayout buttonBar
        , android.widget.ImageView logo
        , android.widget.LinearLayout menubar
        , android.widget.RelativeLayout relativeLayout3Maxi
        , android.widget.TextView txtDeviceNameManualBoost
        , android.widget.TextView txtTemperatureDialMaxi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcView = arcView;
        this.btnDecrementMaxi = btnDecrementMaxi;
        this.btnIncrementMaxi = btnIncrementMaxi;
        this.buttonBar = buttonBar;
        this.logo = logo;
        this.menubar = menubar;
        this.relativeLayout3Maxi = relativeLayout3Maxi;
        this.txtDeviceNameManualBoost = txtDeviceNameManualBoost;
        this.txtTemperatureDialMaxi = txtTemperatureDialMaxi;
    }

    public abstract void setViewmodel(@Nullable com.weldarel.remo.fragments.convector.ConvectorManualViewModel Viewmodel);

    @Nullable
    public com.weldarel.remo.fragments.convector.ConvectorManualViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ConvectorManualFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConvectorManualFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConvectorManualFragmentBinding>inflateInternal(inflater, R.layout.convector_manual_fragment, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the view comes back detached and without root-derived layout
     * parameters.
     */
    @NonNull
    public static ConvectorManualFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConvectorManualFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ConvectorManualFragmentBinding>inflateInternal(inflater, R.layout.convector_manual_fragment, null, false, component);
    }
    /**
     * Wraps a view already inflated from convector_manual_fragment rather than inflating another.
     */
    @NonNull
    public static ConvectorManualFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConvectorManualFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ConvectorManualFragmentBinding)bind(component, view, R.layout.convector_manual_fragment);
    }
}
