/*
 * Binds the boost screen's views to a ConvectorBoostViewModel. Five LiveData values from the model
 * (three boost images, the device name and the temperature) are observed and pushed into three
 * buttons and two text views. Eight views get click listeners that call back into the model. The
 * mDirtyFlags bit mask holds the shared state: one bit per observed LiveData, one for the view
 * model itself and one for a full refresh. setViewmodel, invalidateAll and the onChange handlers
 * set bits and request a rebind, and executeBindings later takes and clears the mask and updates
 * only the views whose bits are set. Clicks reach _internalCallbackOnClick with the number each
 * listener was built with; with no model set, a click does nothing.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldarel.remo.R;

public class ConvectorBoostFragmentBindingImpl extends ConvectorBoostFragmentBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null, so mapBindings looks for no included layouts; both statics are handed to
     * mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array: arcView at 11, relativeLayout3Maxi at 12 and buttonBar at 13, which the
        // private constructor casts and passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arcView, 11);
        sViewsWithIds.put(R.id.relativeLayout3Maxi, 12);
        sViewsWithIds.put(R.id.buttonBar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * executeBindings feeds mboundView10, mboundView9 and mboundView8 the three boost images, and
     * they take the two-hour, one-hour and half-hour clicks; mboundView4 takes a save click and
     * shows no bound data.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Each callback wraps this binding with a source id, from 1 for mCallback117 up to 8 for
     * mCallback124, and that id selects the case in _internalCallbackOnClick; all are built once
     * in the constructor and attached on the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, indexes 0 to 13, from binding
     * tags and the sViewsWithIds table; the private constructor then reads views out of it by
     * index.
     */
    public ConvectorBoostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConvectorBoostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; the nine views follow in the positional
        // order the superclass constructor takes.
        super(bindingComponent, root, 5
            , (com.weldarel.remo.custom.ArcView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared once the view is captured, so the marker used to find it is
        // not left on the view; setRootTag then ties the root view to this binding.
        this.btnDecrementMaxi.setTag(null);
        this.btnIncrementMaxi.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.menubar.setTag(null);
        this.txtDeviceNameManualBoost.setTag(null);
        this.txtTemperatureDialMaxi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.weldarel.remo.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id handed back on click: 8 two hours, 6 half hour, 4
        // temperature down, 1 cancel, 7 one hour, 5 temperature up, and 3 and 2 both save.
        mCallback124 = new com.weldarel.remo.generated.callback.OnClickListener(this, 8);
        mCallback122 = new com.weldarel.remo.generated.callback.OnClickListener(this, 6);
        mCallback120 = new com.weldarel.remo.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.weldarel.remo.generated.callback.OnClickListener(this, 7);
        mCallback121 = new com.weldarel.remo.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.weldarel.remo.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // bind, which attaches listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set, yet every mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70 and 0x40) includes 0x40, so this single bit refreshes all views and
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit still waits for executeBindings, including right after construction,
        // until the first scheduled bind runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this class uses for its view model, the same id setViewmodel
        // notifies; any other id changes nothing and returns false, and a value of another type
        // fails the cast with ClassCastException.
        if (9 == variableId) {
            setViewmodel((com.weldarel.remo.fragments.convector.ConvectorBoostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.weldarel.remo.fragments.convector.ConvectorBoostViewModel Viewmodel) {
        // Bit 0x20 alone makes executeBindings reread all five LiveData from the new model, since
        // each read mask includes 0x20, but leaves listeners untouched because they read
        // mViewmodel at click time; with a null model the texts get null and each image adapter
        // gets 0.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case sets that field's bit; an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBoostThreeImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelBoostTwoImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelBoostOneImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelTemperature((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBoostThreeImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostThreeImage, int fieldId) {
        // BR._all is the field id an observed LiveData change arrives with; returning true lets
        // the base class schedule a rebind, and setting only 0x1 means only the boostThreeImage
        // block and its image run.
        if (fieldId == com.weldarel.remo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBoostTwoImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostTwoImage, int fieldId) {
        if (fieldId == com.weldarel.remo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBoostOneImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostOneImage, int fieldId) {
        if (fieldId == com.weldarel.remo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeviceName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDeviceName, int fieldId) {
        if (fieldId == com.weldarel.remo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: bit 0x10 meets only mask 0x70 among the read masks, so a temperature change rereads
     * and rewrites txtTemperatureDialMaxi and nothing else.
     */
    private boolean onChangeViewmodelTemperature(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTemperature, int fieldId) {
        if (fieldId == com.weldarel.remo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every block works on the same instance even if
        // setViewmodel runs meanwhile.
        com.weldarel.remo.fragments.convector.ConvectorBoostViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelTemperatureGetValue = null;
        java.lang.Integer viewmodelBoostThreeImageGetValue = null;
        java.lang.Integer viewmodelBoostTwoImageGetValue = null;
        java.lang.Integer viewmodelBoostOneImageGetValue = null;
        java.lang.String viewmodelDeviceNameGetValue = null;
        // safeUnbox turns a null Integer into 0, so a missing model, a missing LiveData or an
        // unset value all reach setImageSrc as 0.
        int safeUnbox1 = 0;
        int safeUnbox2 = 0;
        int safeUnbox3 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostOneImage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTemperature = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostThreeImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostTwoImage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDeviceName = null;

        // 0x7f covers bits 0 to 6, so any pending bit enters the read phase, where each LiveData
        // is fetched only when its own mask matches.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is boostThreeImage (0x1), a new model (0x20) or a full refresh (0x40). Example:
            // a boostThreeImage change sets 0x1; 0x1 & 0x61 is nonzero while 0x1 & 0x62 is zero,
            // so only this image is reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.boostThreeImage
                        viewmodelBoostThreeImage = viewmodel.getBoostThreeImage();
                    }
                    // Registers this LiveData under local field 0 so its changes come back through
                    // onFieldChange case 0; it is called even with null so slot 0 follows whatever
                    // the current model supplies.
                    updateLiveDataRegistration(0, viewmodelBoostThreeImage);


                    if (viewmodelBoostThreeImage != null) {
                        // read viewmodel.boostThreeImage.getValue()
                        viewmodelBoostThreeImageGetValue = viewmodelBoostThreeImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostThreeImage.getValue())
                    safeUnbox3 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostThreeImageGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.boostTwoImage
                        viewmodelBoostTwoImage = viewmodel.getBoostTwoImage();
                    }
                    updateLiveDataRegistration(1, viewmodelBoostTwoImage);


                    if (viewmodelBoostTwoImage != null) {
                        // read viewmodel.boostTwoImage.getValue()
                        viewmodelBoostTwoImageGetValue = viewmodelBoostTwoImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostTwoImage.getValue())
                    safeUnbox2 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostTwoImageGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.boostOneImage
                        viewmodelBoostOneImage = viewmodel.getBoostOneImage();
                    }
                    updateLiveDataRegistration(2, viewmodelBoostOneImage);


                    if (viewmodelBoostOneImage != null) {
                        // read viewmodel.boostOneImage.getValue()
                        viewmodelBoostOneImageGetValue = viewmodelBoostOneImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostOneImage.getValue())
                    safeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostOneImageGetValue);
            }
            // Device name and temperature are strings handed straight to setText, so they need no
            // unboxing and a null value reaches setText as null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.deviceName
                        viewmodelDeviceName = viewmodel.getDeviceName();
                    }
                    updateLiveDataRegistration(3, viewmodelDeviceName);


                    if (viewmodelDeviceName != null) {
                        // read viewmodel.deviceName.getValue()
                        viewmodelDeviceNameGetValue = viewmodelDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.temperature
                        viewmodelTemperature = viewmodel.getTemperature();
                    }
                    updateLiveDataRegistration(4, viewmodelTemperature);


                    if (viewmodelTemperature != null) {
                        // read viewmodel.temperature.getValue()
                        viewmodelTemperatureGetValue = viewmodelTemperature.getValue();
                    }
            }
        }
        // Listeners are set only on a full refresh, which the constructor's invalidateAll triggers
        // once; a model change needs no reattachment because each click reads mViewmodel afresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDecrementMaxi.setOnClickListener(mCallback120);
            this.btnIncrementMaxi.setOnClickListener(mCallback121);
            this.logo.setOnClickListener(mCallback117);
            this.mboundView10.setOnClickListener(mCallback124);
            this.mboundView4.setOnClickListener(mCallback119);
            this.mboundView8.setOnClickListener(mCallback122);
            this.mboundView9.setOnClickListener(mCallback123);
            this.menubar.setOnClickListener(mCallback118);
        }
        // Each image is rewritten only when its own bit, a new model or a full refresh is pending;
        // mboundView10 shows boostThreeImage, mboundView8 boostOneImage and mboundView9
        // boostTwoImage.
        if ((dirtyFlags & 0x61L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView10, safeUnbox3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView8, safeUnbox1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView9, safeUnbox2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceNameManualBoost, viewmodelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureDialMaxi, viewmodelTemperatureGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the OnClickListener wrappers with the id each was built with; every case
        // copies mViewmodel into a local once, and a click while no model is set does nothing.
        switch(sourceId) {
            // Id 2 comes from menubar and saves, as id 3 from mboundView4 does.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.weldarel.remo.fragments.convector.ConvectorBoostViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.save();
                }
                break;
            }
            // Id 8 comes from mboundView10 and passes BoostTime.TWO_HOURS.getValue() to
            // changeBoostTime.
            case 8: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // com.weldarel.remo.ble.model.BoostTime.TWO_HOURS
                com.weldarel.remo.ble.model.BoostTime viewmodelTwoHoursComWeldarelRemoBleModelBoostTime = null;
                // viewmodel
                com.weldarel.remo.fragments.convector.ConvectorBoostViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelTwoHoursComWeldarelRemoBleModelBoostTime = com.weldarel.remo.ble.model.BoostTime.TWO_HOURS;

                    if ((viewmodelTwoHoursComWeldarelRemoBleModelBoostTime) != (null)) {



                        viewmodelTwoHoursComWeldarelRemoBleModelBoostTime.getValue();
                        viewmodel.changeBoostTime(com.weldarel.remo.ble.model.BoostTime.TWO_HOURS.getValue());
                    }
                }
                break;
            }
            // Id 6 comes from mboundView8 and requests the half-hour boost the same way.
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // com.weldarel.remo.ble.model.BoostTime.HALF_HOUR
                com.weldarel.remo.ble.model.BoostTime viewmodelHalfHourComWeldarelRemoBleModelBoostTime = null;
                // viewmodel
                com.weldarel.remo.fragments.convector.ConvectorBoostViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelHalfHourComWeldarelRemoBleModelBoostTime = com.weldarel.remo.ble.model.BoostTime.HALF_HOUR;

                    if ((viewmodelHalfHourComWeldarelRemoBleModelBoostTime) != (null)) {



                        viewmodelHalfHourComWeldarelRemoBleModelBoostTime.getValue();
                        viewmodel.changeBoostTime(com.weldarel.remo.ble.model.BoostTime.HALF_HOUR.getValue());
                    }
                }
                break;
            }
            // Id 4 comes from btnDecrementMaxi and sends the TEMP_DOWN command value through
            // buttonPressed; id 5 from btnIncrementMaxi sends TEMP_UP the same way.
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_DOWN
                com.weldarel.remo.fragments.convector.ConvectorCommands viewmodelTempDownComWeldarelRemoFragmentsConvectorConvectorCommands = null;
                // viewmodel
                com.weldarel.remo.fragments.convector.ConvectorBoostViewModel viewmodel = mViewmodel;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // read com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_DOWN
                    viewmodelTempDownComWeldarelRemoFragmentsConvectorConvectorCommands = com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_DOWN;


                    if ((viewmodelTempDownComWeldarelRemoFragmentsConvectorConvectorCommands) != (null)) {

                        // read com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_DOWN.getValue()
                        viewmodelTempDownComWeldarelRemoFragmentsConvectorConvectorCommands.getValue();
                        viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_DOWN.getValue());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_UP
                com.weldarel.remo.fragments.convector.ConvectorCommands viewmodelTempUpComWeldarelRemoFragmentsConvectorConvectorCommands = null;
                // viewmodel
                com.weldarel.remo.fragments.convector.ConvectorBoostViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelTempUpComWeldarelRemoFragmentsConvectorConvectorCommands = com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_UP;

                    if ((viewmodelTempUpComWeldarelRemoFragmentsConvectorConvectorCommands) != (null)) {



                        viewmodelTempUpComWeldarelRemoFragmentsConvectorConvectorCommands.getValue();
                        viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_UP.getValue());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.weldarel.remo.fragments.convector.ConvectorBoostViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.save();
                }
                break;
            }
            // Id 1 comes from logo and cancels through the model.
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.weldarel.remo.fragments.convector.ConvectorBoostViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.cancel();
                }
                break;
            }
            // Id 7 comes from mboundView9 and requests the one-hour boost.
            case 7: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // com.weldarel.remo.ble.model.BoostTime.ONE_HOUR
                com.weldarel.remo.ble.model.BoostTime viewmodelOneHourComWeldarelRemoBleModelBoostTime = null;
                // viewmodel
                com.weldarel.remo.fragments.convector.ConvectorBoostViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelOneHourComWeldarelRemoBleModelBoostTime = com.weldarel.remo.ble.model.BoostTime.ONE_HOUR;

                    if ((viewmodelOneHourComWeldarelRemoBleModelBoostTime) != (null)) {



                        viewmodelOneHourComWeldarelRemoBleModelBoostTime.getValue();
                        viewmodel.changeBoostTime(com.weldarel.remo.ble.model.BoostTime.ONE_HOUR.getValue());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.boostThreeImage
        flag 1 (0x2L): viewmodel.boostTwoImage
        flag 2 (0x4L): viewmodel.boostOneImage
        flag 3 (0x8L): viewmodel.deviceName
        flag 4 (0x10L): viewmodel.temperature
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
