/*
 * Binds the convector manual-control screen: it finds the screen's views, mirrors five LiveData
 * values of a ConvectorManualViewModel into three image buttons and two text views, and routes
 * eight click sources back to view-model calls. Changes arrive as dirty bits in mDirtyFlags, set
 * by invalidateAll, setViewmodel or the onChange helpers, and each of these leads to a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Clicks go through one shared listener type that calls
 * _internalCallbackOnClick with a fixed source id, and that method reads mViewmodel at click time.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldarel.remo.R;

/**
 * Implements the generated Listener so each OnClickListener built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class ConvectorManualFragmentBindingImpl extends ConvectorManualFragmentBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions get fixed slots 11 to 13 in the bindings
     * array, and the private constructor passes those slots on to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arcView, 11);
        sViewsWithIds.put(R.id.relativeLayout3Maxi, 12);
        sViewsWithIds.put(R.id.buttonBar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 shows the hsThreeImage value and sends HIGH on click. mboundView8 shows
     * hsOneImage and sends ECO. mboundView9 shows hsTwoImage and sends LOW.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * mboundView4 has no text binding; its click (source 3) calls save, the same as the menubar.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id given in the constructor:
     * mCallback37 through mCallback44 map to ids 1 through 8 in that order.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Bit map: 0x1 hsOneImage, 0x2 hsThreeImage, 0x4 hsTwoImage, 0x8 deviceName, 0x10 temperature,
     * 0x20 viewmodel variable, 0x40 full invalidate. It starts as all ones, but the constructor's
     * invalidateAll replaces it with 0x40 before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConvectorManualFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-slot array (indices 0 to 13), using the
        // layout's tags and sViewsWithIds; the private constructor then picks views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConvectorManualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching localFieldId 0 to 4 in
        // onFieldChange and in the updateLiveDataRegistration calls.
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
        // Clears the tags mapBindings used to locate each bound view; setRootTag below then marks
        // the root view with this binding.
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
        mCallback39 = new com.weldarel.remo.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.weldarel.remo.generated.callback.OnClickListener(this, 7);
        mCallback42 = new com.weldarel.remo.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.weldarel.remo.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.weldarel.remo.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.weldarel.remo.generated.callback.OnClickListener(this, 8);
        mCallback41 = new com.weldarel.remo.generated.callback.OnClickListener(this, 5);
        // Sets only the 0x40 bit, yet every mask in executeBindings includes 0x40, so the first
        // pass reads all five LiveData values and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. This loses nothing,
                // because 0x40 alone passes every branch in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "viewmodel" variable
        if (9 == variableId) {
            setViewmodel((com.weldarel.remo.fragments.convector.ConvectorManualViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported with false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.weldarel.remo.fragments.convector.ConvectorManualViewModel Viewmodel) {
        // Null is accepted. The next pass then registers null for all five LiveData slots, passes
        // 0 to setImageSrc and sets null text.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is part of every value mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
            // makes all five LiveData be fetched and observed again. Listeners are gated by 0x40
            // only, so they stay as they are.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the viewmodel property; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 hsOneImage, 1
        // hsThreeImage, 2 hsTwoImage, 3 deviceName, 4 temperature. Any other id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHsOneImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelHsThreeImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelHsTwoImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelTemperature((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets the bit; returning true tells the
     * base class a rebind is needed. The four helpers below follow the same rule, each with its
     * own bit.
     */
    private boolean onChangeViewmodelHsOneImage(androidx.lifecycle.LiveData<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read back under mask 0x62 and drives the image of mboundView10.
     */
    private boolean onChangeViewmodelHsThreeImage(androidx.lifecycle.LiveData<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read back under mask 0x64 and drives the image of mboundView9.
     */
    private boolean onChangeViewmodelHsTwoImage(androidx.lifecycle.LiveData<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read back under mask 0x68 and drives the device name text.
     */
    private boolean onChangeViewmodelDeviceName(androidx.lifecycle.LiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read back under mask 0x70 and drives the temperature text.
     */
    private boolean onChangeViewmodelTemperature(androidx.lifecycle.LiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and zeroing the flags in one locked step means a change that lands while views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTemperatureGetValue = (null);
        // Read once into a local so the whole pass uses the same view model, even if setViewmodel
        // runs meanwhile.
        com.weldarel.remo.fragments.convector.ConvectorManualViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHsOneImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHsThreeImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHsTwoImage = null;
        // Defaults for a null view model or a null LiveData. A view whose mask does not match is
        // left untouched, so these values are only written when their branch runs.
        int viewmodelHsOneImageGetValueInt = 0;
        int viewmodelHsThreeImageGetValueInt = 0;
        int viewmodelHsTwoImageGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDeviceName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTemperature = null;
        java.lang.String viewmodelDeviceNameGetValue = (null);

        // 0x7f is the union of all seven bits. For example, a temperature change gives 0x10, which
        // passes here and at 0x70 but fails 0x61, 0x62, 0x64 and 0x68, so only the temperature
        // text is read and set again.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hsOneImage
                            viewmodelHsOneImage = viewmodel.getHsOneImage();
                        }
                        // Registering on every pass moves the observer to whichever LiveData the
                        // current view model returns, or drops it when that is null. safeUnbox
                        // below turns a null value into 0.
                        updateLiveDataRegistration(0, viewmodelHsOneImage);

                        // read androidx.lifecycle.LiveData<java.lang.Integer> viewmodel.hsOneImage.getValue()
                        viewmodelHsOneImageGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHsOneImage != null ? viewmodelHsOneImage.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hsThreeImage
                            viewmodelHsThreeImage = viewmodel.getHsThreeImage();
                        }
                        updateLiveDataRegistration(1, viewmodelHsThreeImage);

                        // read androidx.lifecycle.LiveData<java.lang.Integer> viewmodel.hsThreeImage.getValue()
                        viewmodelHsThreeImageGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHsThreeImage != null ? viewmodelHsThreeImage.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.hsTwoImage
                            viewmodelHsTwoImage = viewmodel.getHsTwoImage();
                        }
                        updateLiveDataRegistration(2, viewmodelHsTwoImage);

                        // read androidx.lifecycle.LiveData<java.lang.Integer> viewmodel.hsTwoImage.getValue()
                        viewmodelHsTwoImageGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHsTwoImage != null ? viewmodelHsTwoImage.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.deviceName
                            viewmodelDeviceName = viewmodel.getDeviceName();
                        }
                        updateLiveDataRegistration(3, viewmodelDeviceName);

                        // read androidx.lifecycle.LiveData<java.lang.String> viewmodel.deviceName.getValue()
                        viewmodelDeviceNameGetValue = viewmodelDeviceName != null ? viewmodelDeviceName.getValue() : null;
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.temperature
                            viewmodelTemperature = viewmodel.getTemperature();
                        }
                        updateLiveDataRegistration(4, viewmodelTemperature);

                        // read androidx.lifecycle.LiveData<java.lang.String> viewmodel.temperature.getValue()
                        viewmodelTemperatureGetValue = viewmodelTemperature != null ? viewmodelTemperature.getValue() : null;
                }
        }
        // Listeners are attached only on a full invalidate. They need no refresh later because
        // they read mViewmodel when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnDecrementMaxi.setOnClickListener(mCallback40);
            this.btnIncrementMaxi.setOnClickListener(mCallback41);
            this.logo.setOnClickListener(mCallback37);
            this.mboundView10.setOnClickListener(mCallback44);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView8.setOnClickListener(mCallback42);
            this.mboundView9.setOnClickListener(mCallback43);
            this.menubar.setOnClickListener(mCallback38);
        }
        // The image values go to the buttons as follows: hsThreeImage to mboundView10, hsOneImage
        // to mboundView8 and hsTwoImage to mboundView9.
        if ((dirtyFlags & 0x62L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView10, viewmodelHsThreeImageGetValueInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView8, viewmodelHsOneImageGetValueInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView9, viewmodelHsTwoImageGetValueInt);
        }
        // Text is written only when its own bit, the viewmodel bit or the invalidate bit is set.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceNameManualBoost, viewmodelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureDialMaxi, viewmodelTemperatureGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.weldarel.remo.fragments.convector.ConvectorManualViewModel viewmodel = mViewmodel;



        // sourceId is the id each OnClickListener got in the constructor. A null view model at
        // click time makes every case a no-op.
        switch(sourceId) {
            // Source 1 comes from the logo view and cancels.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.cancel();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.save();
                }
                break;
            }
            // Source 2 (menubar) and source 3 (mboundView4) both call save.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.save();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                        // Source 4 comes from btnDecrementMaxi; buttonPressed receives TEMP_DOWN's
                        // value, not the constant itself.
                        if(com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_DOWN != null){
                            com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_DOWN.getValue();
                            viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_DOWN.getValue());
                        }
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                        // Source 5 comes from btnIncrementMaxi and sends TEMP_UP's value the same
                        // way.
                        if(com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_UP != null){
                            com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_UP.getValue();
                            viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.TEMP_UP.getValue());
                        }
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                        // Sources 6 to 8 come from mboundView8, mboundView9 and mboundView10 and
                        // pass the ECO, LOW or HIGH value to changeHeatMode.
                        if(com.weldarel.remo.ble.model.HeatModeType.ECO != null){
                            com.weldarel.remo.ble.model.HeatModeType.ECO.getValue();
                            viewmodel.changeHeatMode(com.weldarel.remo.ble.model.HeatModeType.ECO.getValue());
                        }
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                        if(com.weldarel.remo.ble.model.HeatModeType.LOW != null){
                            com.weldarel.remo.ble.model.HeatModeType.LOW.getValue();
                            viewmodel.changeHeatMode(com.weldarel.remo.ble.model.HeatModeType.LOW.getValue());
                        }
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                        if(com.weldarel.remo.ble.model.HeatModeType.HIGH != null){
                            com.weldarel.remo.ble.model.HeatModeType.HIGH.getValue();
                            viewmodel.changeHeatMode(com.weldarel.remo.ble.model.HeatModeType.HIGH.getValue());
                        }
                }
                break;
            }
        }
    }
}
