/*
 * Implements the appliance row binding. The name, type and name colour come from a GDAppliance,
 * the row's look comes from the selected value, and a click on the row calls
 * DeviceScanListener.onClick with the appliance and index. The setters and invalidateAll set dirty
 * bits and request a rebind, and executeBindings consumes those bits. It observes no fields, so
 * onFieldChange always returns false.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldarel.remo.R;

public class ViewHolderApplianceBindingImpl extends ViewHolderApplianceBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every bound view is found by tag, not by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Carries source id 1; it is the only callback, so _internalCallbackOnClick ignores the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty bits: 0x1 index, 0x2 clickListener, 0x4 appliance, 0x8 selected, 0x10 click listener
    private long mDirtyFlags = -1L;

    public ViewHolderApplianceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderApplianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtApplianceName.setTag(null);
        this.txtApplianceType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x10, yet every mask in executeBindings (0x14, 0x18, 0x10) includes it, so one bit
     * redraws the whole row.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids: 4 index, 2 clickListener, 1 appliance, 8 selected. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (2 == variableId) {
            setClickListener((com.weldarel.remo.fragments.scanner.DeviceScanListener) variable);
        } else if (1 == variableId) {
            setAppliance((com.lanvirel.gdble.GDAppliance) variable);
        } else if (8 == variableId) {
            setSelected((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            // No mask in executeBindings includes 0x1, so a new index updates no view; it is only
            // read when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.weldarel.remo.fragments.scanner.DeviceScanListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x2 is likewise in no mask; the listener is read at click time rather than bound to
            // a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAppliance(@Nullable com.lanvirel.gdble.GDAppliance Appliance) {
        this.mAppliance = Appliance;
        synchronized (this) {
            // 0x4 is in mask 0x14, so a new appliance refreshes both texts and the name colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Integer Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // 0x8 is in mask 0x18, which re-runs applianceListSelected for the row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The four variables are read into locals first, so the pass works on one consistent set of
     * values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int applianceIsBondedGetColorTxtApplianceNameAndroidColorWhiteAppliance = 0;
        java.lang.String applianceFriendlyName = null;
        java.lang.String applianceType = null;
        java.lang.Integer index = mIndex;
        com.weldarel.remo.fragments.scanner.DeviceScanListener clickListener = mClickListener;
        com.lanvirel.gdble.GDAppliance appliance = mAppliance;
        boolean applianceIsBonded = false;
        java.lang.Integer selected = mSelected;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs for a new appliance (0x4) or a full invalidation (0x10). A null appliance leaves
        // both texts null and isBonded false, which gives white. The colour is bondColour when
        // bonded and white otherwise, resolved from txtApplianceName's resources.
        if ((dirtyFlags & 0x14L) != 0) {

            if (appliance != null) {
                // read appliance.type
                applianceType = appliance.getType();
                // read appliance.friendlyName
                applianceFriendlyName = appliance.getFriendlyName();
                // read appliance.isBonded()
                applianceIsBonded = appliance.isBonded();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (applianceIsBonded) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read appliance.isBonded() ? @color/bondColour : @color/white
            applianceIsBondedGetColorTxtApplianceNameAndroidColorWhiteAppliance = applianceIsBonded ? getColorFromResource(txtApplianceName, R.color.bondColour) : getColorFromResource(txtApplianceName, R.color.white);
        }
        // The row click listener is attached only when invalidateAll's 0x10 is seen.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes selected, which may be null, along with the toolbar and unselected colours
            // resolved from the row's resources.
            com.weldarel.remo.data.BindingAdapters.applianceListSelected(this.mboundView0, selected, getColorFromResource(this.mboundView0, R.color.toolbar_colour), getColorFromResource(this.mboundView0, R.color.appliance_list_unselected));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The name text and colour are always set together, so a bond change without a name
            // change still recolours the row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApplianceName, applianceFriendlyName);
            this.txtApplianceName.setTextColor(applianceIsBondedGetColorTxtApplianceNameAndroidColorWhiteAppliance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApplianceType, applianceType);
        }
    }

    /**
     * Reads the listener, appliance and index at tap time and passes them on unchanged, nulls
     * included; nothing happens when no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.weldarel.remo.fragments.scanner.DeviceScanListener clickListener = mClickListener;
        // index
        java.lang.Integer index = mIndex;
        // appliance
        com.lanvirel.gdble.GDAppliance appliance = mAppliance;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(appliance, index);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind here.
        return false;
    }
}
