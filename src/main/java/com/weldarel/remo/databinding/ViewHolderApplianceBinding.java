/*
 * Declares the binding type for the appliance list row layout. It exposes the row's two text views
 * and holds four bindable variables: index, click listener, appliance and selected. Its static
 * inflate and bind factories produce an instance for R.layout.view_holder_appliance. The setters
 * are abstract, so the view updates happen in the concrete subclass, while the getters here only
 * return the stored fields.
 */
package com.weldarel.remo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.R;
import com.weldarel.remo.fragments.scanner.DeviceScanListener;
import com.lanvirel.gdble.GDAppliance;

public abstract class ViewHolderApplianceBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtApplianceName;
    @NonNull
    public final TextView txtApplianceType;
    /**
     * The fields are protected so the subclass setters can write them and its executeBindings and
     * click handling can read them.
     */
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected DeviceScanListener mClickListener;
    @Bindable
    protected GDAppliance mAppliance;
    @Bindable
    protected Integer mSelected;

    /**
     * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
     */
    protected ViewHolderApplianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView txtApplianceName, TextView txtApplianceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtApplianceName = txtApplianceName;
        this.txtApplianceType = txtApplianceType;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public GDAppliance getAppliance() {
        return mAppliance;
    }

    public abstract void setClickListener(@Nullable DeviceScanListener clickListener);

    public abstract void setAppliance(@Nullable GDAppliance appliance);

    public abstract void setSelected(@Nullable Integer selected);

    @Nullable
    public DeviceScanListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public Integer getSelected() {
        return mSelected;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * Uses the default binding component. With attachToParent true, the inflated row is added to
     * root.
     */
    @NonNull
    public static ViewHolderApplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderApplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast fails if the layout's binding is not this type.
        return (ViewHolderApplianceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_appliance, root, attachToParent, component);
    }

    @NonNull
    public static ViewHolderApplianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHolderApplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ViewHolderApplianceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_appliance, null, false, component);
    }

    /**
     * Binds an already-inflated view instead of inflating a new one.
     */
    public static ViewHolderApplianceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderApplianceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHolderApplianceBinding) bind(component, view, R.layout.view_holder_appliance);
    }
}
