/*
 * Declares the typed handle for the convector schedule layout: a ViewDataBinding subclass that
 * exposes the layout's id'd views as public final fields and holds the bindable schedule view
 * model. Callers create it through the static inflate or bind factories, which all resolve to
 * R.layout.convector_schedule_fragment. These use the default component unless one is passed in. A
 * concrete subclass must implement setViewmodel to apply a new model to the views.
 */
package com.weldarel.remo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.R;

public abstract class ConvectorScheduleFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnFri;
    @NonNull
    public final android.widget.Button btnSat;
    @NonNull
    public final android.widget.Button btnSun;
    @NonNull
    public final android.widget.Button btnThu;
    @NonNull
    public final android.widget.Button btnTue;
    @NonNull
    public final android.widget.Button btnWed;
    @NonNull
    public final android.widget.LinearLayout copyPaste;
    @NonNull
    public final android.widget.LinearLayout days;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.LinearLayout menubar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scheduleList;
    @NonNull
    public final android.widget.TextView txtDeviceNameManualBoost;
    /**
     * Backing field for the viewmodel variable. getViewmodel returns it as it stands, so it stays
     * null until a model is set.
     */
    @Bindable
    protected com.weldarel.remo.fragments.convector.ConvectorScheduleViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * view arguments come from the subclass's mapped bindings array and are stored as given.
     */
    protected ConvectorScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnFri
        , android.widget.Button btnSat
        , android.widget.Button btnSun
        , android.widget.Button btnThu
        , android.widget.Button btnTue
        , android.widget.Button btnWed
        , android.widget.LinearLayout copyPaste
        , android.widget.LinearLayout days
        , android.widget.ImageView logo
        , android.widget.LinearLayout menubar
        , androidx.recyclerview.widget.RecyclerView scheduleList
        , android.widget.TextView txtDeviceNameManualBoost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFri = btnFri;
        this.btnSat = btnSat;
        this.btnSun = btnSun;
        this.btnThu = btnThu;
        this.btnTue = btnTue;
        this.btnWed = btnWed;
        this.copyPaste = copyPaste;
        this.days = days;
        this.logo = logo;
        this.menubar = menubar;
        this.scheduleList = scheduleList;
        this.txtDeviceNameManualBoost = txtDeviceNameManualBoost;
    }
    /**
     * Abstract so the concrete binding decides how a new view model reaches the views.
     */
    public abstract void setViewmodel(@Nullable com.weldarel.remo.fragments.convector.ConvectorScheduleViewModel Viewmodel);
    @Nullable
    public com.weldarel.remo.fragments.convector.ConvectorScheduleViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Uses the default DataBindingComponent. With attachToRoot false, the root only supplies
     * layout parameters, and the caller adds the view itself.
     */
    @NonNull
    public static ConvectorScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConvectorScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConvectorScheduleFragmentBinding>inflateInternal(inflater, R.layout.convector_schedule_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the new view comes back detached.
     */
    @NonNull
    public static ConvectorScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConvectorScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConvectorScheduleFragmentBinding>inflateInternal(inflater, R.layout.convector_schedule_fragment, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ConvectorScheduleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConvectorScheduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind result is cast to this type, keyed by the same layout id as inflate.
        return (ConvectorScheduleFragmentBinding)bind(component, view, R.layout.convector_schedule_fragment);
    }
}
