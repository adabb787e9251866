/*
 * Binds a QubeMainViewModel to one screen's views and routes that screen's clicks back to it. The
 * constructor finds 59 views once, and executeBindings keeps 37 LiveData values of the view model
 * in step with images, visibilities and texts. It also attaches 23 click wrappers that call the
 * view model with commands or tab indexes. Changes are recorded as bits in one long, mDirtyFlags:
 * bits 0 to 36 belong to the LiveData slots, bit 37 means the view model reference changed, and
 * bit 38 means a full redraw. setViewmodel and the change handlers only set bits and request a
 * rebind. executeBindings later takes and clears the whole mask under the same lock and updates
 * only the views whose bits are set.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.weldarel.remo.R;

/**
 * Implementing the OnClickListener.Listener interface lets every click wrapper built in the
 * constructor call back into this binding with its own source id, so a single switch in
 * _internalCallbackOnClick handles all clickable views of the layout.
 */
public class QubeMainFragmentBindingImpl extends QubeMainFragmentBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound here, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings uses this table to drop each
     * such view into a fixed slot of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots, 50 to 58, follow the tag-located slots 0 to 49, which is why the array size
        // passed to mapBindings is 59. An added entry here must raise that count and must match
        // the index the private constructor reads for it.
        sViewsWithIds.put(R.id.lcdPanel, 50);
        sViewsWithIds.put(R.id.imgModeLayoutMaxi, 51);
        sViewsWithIds.put(R.id.deviceListPanel, 52);
        sViewsWithIds.put(R.id.mainPanel, 53);
        sViewsWithIds.put(R.id.homeButtonPanel1, 54);
        sViewsWithIds.put(R.id.arcView, 55);
        sViewsWithIds.put(R.id.relativeLayout3Maxi, 56);
        sViewsWithIds.put(R.id.settingsPanel1, 57);
        sViewsWithIds.put(R.id.tabBarPanel, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that the bindings touch but that have no named field in the
     * base class; the number is the view's slot in the bindings array. 41 is the button that shows
     * frostButtonImage, 42, 44, 46 and 48 are the four tab buttons, and 43, 45, 47 and 49 are the
     * images updated with them.
     */
    @NonNull
    private final android.widget.Button mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    @NonNull
    private final android.widget.ImageView mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    @NonNull
    private final android.widget.ImageView mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    @NonNull
    private final android.widget.ImageView mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final android.widget.ImageView mboundView49;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN wraps this binding with source id N minus 3. For example, mCallback4 carries
     * id 1 and mCallback26 carries id 23. The click switch goes by that id, not by the field name,
     * so renaming a field changes nothing, but changing an id in the constructor reroutes the
     * click.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback18;

    public QubeMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the inflated tree fills a 59-slot array: views with binding tags land in
        // their tag's slot and views listed in sViewsWithIds land in slots 50 to 58. The private
        // constructor then reads the array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The 37 passed up is the number of observer slots; it has to match the registration ids 0 to
     * 36 used by updateLiveDataRegistration and the cases of onFieldChange. The other arguments
     * cast bindings slots to the base class's typed view fields, so each index and its cast must
     * agree with the layout, or construction throws ClassCastException.
     */
    private QubeMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 37
            , (com.weldarel.remo.custom.ArcView) bindings[55]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[40]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings located these views through their binding tags; setting each tag back to
        // null afterwards leaves View.getTag free for other use. The mboundView fields below get
        // the same treatment.
        this.btnDecrementMaxi.setTag(null);
        this.btnDrawerMaxi.setTag(null);
        this.btnFrostMaxi.setTag(null);
        this.btnIncrementMaxi.setTag(null);
        this.btnLeftMaxi.setTag(null);
        this.btnOffMaxi.setTag(null);
        this.btnRightMaxi.setTag(null);
        this.butDelayedStart.setTag(null);
        this.butFS2.setTag(null);
        this.butHSAuto.setTag(null);
        this.butHSHigh.setTag(null);
        this.butHSLow.setTag(null);
        this.butLight.setTag(null);
        this.butLock.setTag(null);
        this.butOscillate.setTag(null);
        this.butRunback.setTag(null);
        this.butSound.setTag(null);
        this.butUnit.setTag(null);
        this.fanPanel.setTag(null);
        this.heatPanel.setTag(null);
        this.homePanel.setTag(null);
        this.imgBluetooth.setTag(null);
        this.imgFanSetting.setTag(null);
        this.imgFrostIcon.setTag(null);
        this.imgLightMaxi.setTag(null);
        this.imgLockMaxi.setTag(null);
        this.imgModeMaxi.setTag(null);
        this.imgModeMaxi2.setTag(null);
        this.imgModeMaxi3.setTag(null);
        this.imgOscillateMaxi.setTag(null);
        this.imgPanelBGMaxi.setTag(null);
        this.imgSoundMaxi.setTag(null);
        this.imgStandByMaxi.setTag(null);
        this.lblDelayedStartTime.setTag(null);
        this.lblRunbackTime.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout; nothing below binds a value or listener to
        // it, so it is kept only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView41 = (android.widget.Button) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.ImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.ImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.ImageView) bindings[49];
        this.mboundView49.setTag(null);
        this.settingsPanel.setTag(null);
        this.txtDeviceNameMaxi.setTag(null);
        this.txtRunbackMaxi.setTag(null);
        this.txtTemperatureDialMaxi.setTag(null);
        this.txtTemperatureMaxi.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from the root
        // alone, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback15 = new com.weldarel.remo.generated.callback.OnClickListener(this, 12);
        // The ids given to the wrappers are the case labels of _internalCallbackOnClick. Ids 1 to
        // 3 are the drawer, left and right buttons, 4 to 19 send device commands, and 20 to 23
        // switch to tabs 0 to 3. Each wrapper is built once here and attached again on every full
        // redraw.
        mCallback16 = new com.weldarel.remo.generated.callback.OnClickListener(this, 13);
        mCallback9 = new com.weldarel.remo.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.weldarel.remo.generated.callback.OnClickListener(this, 22);
        mCallback13 = new com.weldarel.remo.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.weldarel.remo.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.weldarel.remo.generated.callback.OnClickListener(this, 11);
        mCallback26 = new com.weldarel.remo.generated.callback.OnClickListener(this, 23);
        mCallback7 = new com.weldarel.remo.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.weldarel.remo.generated.callback.OnClickListener(this, 20);
        mCallback11 = new com.weldarel.remo.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.weldarel.remo.generated.callback.OnClickListener(this, 9);
        mCallback24 = new com.weldarel.remo.generated.callback.OnClickListener(this, 21);
        mCallback21 = new com.weldarel.remo.generated.callback.OnClickListener(this, 18);
        mCallback20 = new com.weldarel.remo.generated.callback.OnClickListener(this, 17);
        mCallback10 = new com.weldarel.remo.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.weldarel.remo.generated.callback.OnClickListener(this, 19);
        mCallback19 = new com.weldarel.remo.generated.callback.OnClickListener(this, 16);
        mCallback6 = new com.weldarel.remo.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.weldarel.remo.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.weldarel.remo.generated.callback.OnClickListener(this, 14);
        mCallback4 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.weldarel.remo.generated.callback.OnClickListener(this, 15);
        // Runs last so that every mCallback field is already set when the first executeBindings
        // attaches listeners. It also replaces the all-ones starting value of mDirtyFlags with the
        // single full-redraw bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that reads or writes mDirtyFlags holds this same monitor, so a bit set by a
        // change handler cannot be lost between the copy and the reset in executeBindings.
        synchronized(this) {
                // Assigns rather than ORs: bit 38 alone is enough, because every apply check in
                // executeBindings uses a mask that contains 0x4000000000L. For example, with 0x10L
                // pending the value becomes 0x4000000000L, yet the bleActive block still runs,
                // since its mask 0x6000000010L also holds bit 38.
                mDirtyFlags = 0x4000000000L;
        }
        // Only schedules the pass; the views change when executeBindings runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change whose view update has not
            // run yet. Only zero, the value executeBindings leaves after copying, gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9, the view model, is accepted. Any other id returns false and leaves
        // all state untouched, so a caller can tell this binding has no such variable. If id 9
        // arrives with another type, the cast below throws ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setViewmodel((com.weldarel.remo.fragments.qube.QubeMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.weldarel.remo.fragments.qube.QubeMainViewModel Viewmodel) {
        // The field is written outside the lock. executeBindings and the click handler each copy
        // it into a local once, so one pass or one click works against a single view model even if
        // this runs meanwhile.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 37 is part of every LiveData mask in executeBindings, so a new view model makes
            // the next pass call all 37 getters again and move each observer slot to the new
            // LiveData objects. The listener block, tied to bit 38 only, does not run again.
            mDirtyFlags |= 0x2000000000L;
        }
        // Uses the same id 9 that setVariable accepts, so anything observing this binding as an
        // Observable learns that its view model property changed.
        notifyPropertyChanged(9);
        // Requests the pass that applies bit 37. Passing null is allowed: every getter is skipped,
        // each slot is registered with null, and ints fall back to 0 and strings to null.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot localFieldId to that slot's handler. The slot numbers
        // are the first argument of each updateLiveDataRegistration call, so slot 23 must be the
        // SpannableString temperature, slot 4 the Boolean bleActive, and so on; reordering one
        // side alone breaks the casts. Unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDelayedStartImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelBackgroundImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelSoundIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelOscillateButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelBleActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelTemperatureVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewmodelRunbackTimeVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelFrostIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewmodelModeIcon1Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelLockButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelHeat2ButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelLightButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewmodelOscillateIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewmodelFan1ButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewmodelLockIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewmodelModeIcon3Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewmodelRunbackTimeShort((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewmodelLightIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewmodelModeIcon2Image((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewmodelGetDelayedTimeShort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewmodelTab2Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewmodelHeat3ButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewmodelFrostButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewmodelTemperature((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 24 :
                return onChangeViewmodelTab1Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewmodelTempUnitButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewmodelStandbyIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewmodelGetDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewmodelTab4Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewmodelSoundButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeViewmodelStandbyButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeViewmodelRunbackTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewmodelLargeFanIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeViewmodelTab3Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeViewmodelModeIcon2Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeViewmodelRunbackImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeViewmodelHeat1ButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one rule. A LiveData observer reports fieldId 0, so only then does the
     * handler OR in its slot's bit, 1 shifted left by the slot number, and return true to request
     * a rebind. For slot 0 that bit is 0x1L. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewmodelDelayedStartImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelDelayedStartImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 gives bit 0x2L. The value is the drawable id for imgPanelBGMaxi, applied through
     * BindingAdapters.setImageSrc.
     */
    private boolean onChangeViewmodelBackgroundImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4L: imgSoundMaxi's visibility.
     */
    private boolean onChangeViewmodelSoundIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSoundIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOscillateButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelOscillateButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10L. Unlike most slots, the apply step hands the LiveData object itself, not
     * its value, to the imgBluetooth adapter.
     */
    private boolean onChangeViewmodelBleActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelBleActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20L, drives only txtTemperatureMaxi's visibility; the dial text view next to
     * it has no bound visibility.
     */
    private boolean onChangeViewmodelTemperatureVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTemperatureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRunbackTimeVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelRunbackTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFrostIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFrostIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100L: imgModeMaxi's visibility. imgModeMaxi2 and imgModeMaxi3 use slots 34 and
     * 15.
     */
    private boolean onChangeViewmodelModeIcon1Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLockButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLockButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeat2ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHeat2ButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLightButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLightButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOscillateIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelOscillateIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFan1ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFan1ButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000L, is the lock icon's visibility; the lock button's image is the separate
     * slot 9.
     */
    private boolean onChangeViewmodelLockIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLockIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelModeIcon3Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000L, is the short runback string shown in lblRunbackTime; the longer
     * runbackTime in slot 31 goes to txtRunbackMaxi.
     */
    private boolean onChangeViewmodelRunbackTimeShort(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRunbackTimeShort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLightIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLightIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000L, covers only imgModeMaxi2's image. Its visibility is slot 34, so
     * either can change without redoing the other.
     */
    private boolean onChangeViewmodelModeIcon2Image(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon2Image, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGetDelayedTimeShort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGetDelayedTimeShort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000L, drives three updates in executeBindings: fanPanel's visibility and
     * the background and image of the second tab button.
     */
    private boolean onChangeViewmodelTab2Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeat3ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHeat3ButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFrostButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFrostButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000L. One SpannableString feeds both txtTemperatureDialMaxi and
     * txtTemperatureMaxi.
     */
    private boolean onChangeViewmodelTemperature(androidx.lifecycle.LiveData<android.text.SpannableString> ViewmodelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTab1Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTempUnitButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTempUnitButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStandbyIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelStandbyIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000L, is the device name shown in txtDeviceNameMaxi.
     */
    private boolean onChangeViewmodelGetDeviceName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelGetDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTab4Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab4Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSoundButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSoundButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStandbyButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelStandbyButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 needs the L suffix. As an int literal, 0x80000000 is negative, and widened to long it
     * would set bits 31 to 63, including the view model and full-redraw bits.
     */
    private boolean onChangeViewmodelRunbackTime(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRunbackTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * From slot 32 on, the bits lie beyond the int range, so the flag word has to be a long. 39 of
     * its 64 bits are in use.
     */
    private boolean onChangeViewmodelLargeFanIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLargeFanIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTab3Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelModeIcon2Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, bit 0x800000000L, is butRunback's image. Like slot 0 it is a MutableLiveData, but
     * it is observed and read the same way.
     */
    private boolean onChangeViewmodelRunbackImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelRunbackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36, bit 0x1000000000L, is the last LiveData bit. Bits 37 and 38 are set only by
     * setViewmodel and invalidateAll.
     */
    private boolean onChangeViewmodelHeat1ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHeat1ButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages with identical masks. First, for each LiveData whose own bit, bit 37 or
     * bit 38 is set, it calls the getter again, re-registers the observer and reads the value.
     * Then it pushes those values into views. Because fetch and apply test the same mask, a
     * default 0 or null left by a skipped fetch is never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a change that arrives mid-pass sets a
            // fresh bit and causes another pass, instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works against the same view model reference.
        com.weldarel.remo.fragments.qube.QubeMainViewModel viewmodel = mViewmodel;
        // Holders for the values read below; each keeps 0 or null when its fetch block is skipped.
        int viewmodelDelayedStartImageGetValue = 0;
        int viewmodelBackgroundImageGetValue = 0;
        int viewmodelSoundIconVisibleGetValue = 0;
        int viewmodelOscillateButtonImageGetValue = 0;
        // bleActive and the four tab LiveData are declared at method scope because the apply stage
        // passes the LiveData objects themselves to adapters. The other LiveData references stay
        // local to their fetch blocks.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelBleActive = null;
        java.lang.Boolean viewmodelBleActiveGetValue = null;
        int viewmodelTemperatureVisibleGetValue = 0;
        int viewmodelRunbackTimeVisibleGetValue = 0;
        int viewmodelFrostIconVisibleGetValue = 0;
        int viewmodelModeIcon1VisibleGetValue = 0;
        int viewmodelLockButtonImageGetValue = 0;
        int viewmodelHeat2ButtonImageGetValue = 0;
        int viewmodelLightButtonImageGetValue = 0;
        int viewmodelOscillateIconVisibleGetValue = 0;
        int viewmodelFan1ButtonImageGetValue = 0;
        int viewmodelLockIconVisibleGetValue = 0;
        int viewmodelModeIcon3VisibleGetValue = 0;
        java.lang.String viewmodelRunbackTimeShortValue = null;
        int viewmodelLightIconVisibleGetValue = 0;
        int viewmodelModeIcon2ImageGetValue = 0;
        java.lang.String viewmodelGetDelayedTimeShortValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab2Visible = null;
        int viewmodelTab2VisibleGetValue = 0;
        int viewmodelHeat3ButtonImageGetValue = 0;
        int viewmodelFrostButtonImageGetValue = 0;
        android.text.SpannableString viewmodelTemperatureValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab1Visible = null;
        int viewmodelTab1VisibleGetValue = 0;
        int viewmodelTempUnitButtonImageGetValue = 0;
        int viewmodelStandbyIconVisibleGetValue = 0;
        java.lang.String viewmodelGetDeviceNameValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab4Visible = null;
        int viewmodelTab4VisibleGetValue = 0;
        int viewmodelSoundButtonImageGetValue = 0;
        int viewmodelStandbyButtonImageGetValue = 0;
        java.lang.String viewmodelRunbackTimeValue = null;
        int viewmodelLargeFanIconVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab3Visible = null;
        int viewmodelTab3VisibleGetValue = 0;
        int viewmodelModeIcon2VisibleGetValue = 0;
        int viewmodelRunbackImageGetValue = 0;
        int viewmodelHeat1ButtonImageGetValue = 0;

        // 0x7fffffffffL covers bits 0 to 38, every bit this binding uses, so the whole fetch stage
        // is skipped when nothing is dirty. With only bit 38 set, 0x4000000000L & 0x7fffffffffL is
        // nonzero, and every block below runs.
        if ((dirtyFlags & 0x7fffffffffL) != 0) {

            // Each mask is the slot's own bit plus 0x6000000000L, which holds bits 37 and 38. A
            // change to delayedStartImage alone sets 0x1L. Here 0x1L & 0x6000000001L is nonzero,
            // but 0x1L & 0x6000000002L is zero, so only this block of the fetch stage runs.
            if ((dirtyFlags & 0x6000000001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelDelayedStartImage = null;
                    // With a null view model the LiveData stays null. Registering null then
                    // empties slot 0, and the value becomes 0.
                    if (viewmodel != null) {
                        // read viewmodel.delayedStartImage
                        viewmodelDelayedStartImage = viewmodel.getDelayedStartImage();
                    }
                    // Points observer slot 0 at this LiveData, replacing any earlier object in
                    // that slot. Later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewmodelDelayedStartImage);
                    // safeUnbox turns a null Integer, from a missing LiveData or an unset value,
                    // into 0 instead of throwing on unboxing.
                    viewmodelDelayedStartImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDelayedStartImage != null ? viewmodelDelayedStartImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBackgroundImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.backgroundImage
                        viewmodelBackgroundImage = viewmodel.getBackgroundImage();
                    }
                    updateLiveDataRegistration(1, viewmodelBackgroundImage);
                    viewmodelBackgroundImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBackgroundImage != null ? viewmodelBackgroundImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000004L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSoundIconVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.soundIconVisible
                        viewmodelSoundIconVisible = viewmodel.getSoundIconVisible();
                    }
                    updateLiveDataRegistration(2, viewmodelSoundIconVisible);
                    viewmodelSoundIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSoundIconVisible != null ? viewmodelSoundIconVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelOscillateButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.oscillateButtonImage
                        viewmodelOscillateButtonImage = viewmodel.getOscillateButtonImage();
                    }
                    updateLiveDataRegistration(3, viewmodelOscillateButtonImage);
                    viewmodelOscillateButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOscillateButtonImage != null ? viewmodelOscillateButtonImage.getValue() : null);
            }
            // No unboxing is done for this Boolean. The apply stage gives the LiveData object
            // itself to the imgBluetooth adapter.
            if ((dirtyFlags & 0x6000000010L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.bleActive
                        viewmodelBleActive = viewmodel.getBleActive();
                    }
                    updateLiveDataRegistration(4, viewmodelBleActive);
                    if (viewmodelBleActive != null) {
                        // read viewmodel.bleActive.getValue()
                        viewmodelBleActiveGetValue = viewmodelBleActive.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000000020L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTemperatureVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.temperatureVisible
                        viewmodelTemperatureVisible = viewmodel.getTemperatureVisible();
                    }
                    updateLiveDataRegistration(5, viewmodelTemperatureVisible);
                    viewmodelTemperatureVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTemperatureVisible != null ? viewmodelTemperatureVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000040L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelRunbackTimeVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.runbackTimeVisible
                        viewmodelRunbackTimeVisible = viewmodel.getRunbackTimeVisible();
                    }
                    updateLiveDataRegistration(6, viewmodelRunbackTimeVisible);
                    viewmodelRunbackTimeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRunbackTimeVisible != null ? viewmodelRunbackTimeVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000080L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFrostIconVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.frostIconVisible
                        viewmodelFrostIconVisible = viewmodel.getFrostIconVisible();
                    }
                    updateLiveDataRegistration(7, viewmodelFrostIconVisible);
                    viewmodelFrostIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFrostIconVisible != null ? viewmodelFrostIconVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000100L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon1Visible = null;
                    if (viewmodel != null) {
                        // read viewmodel.modeIcon1Visible
                        viewmodelModeIcon1Visible = viewmodel.getModeIcon1Visible();
                    }
                    updateLiveDataRegistration(8, viewmodelModeIcon1Visible);
                    viewmodelModeIcon1VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelModeIcon1Visible != null ? viewmodelModeIcon1Visible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLockButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.lockButtonImage
                        viewmodelLockButtonImage = viewmodel.getLockButtonImage();
                    }
                    updateLiveDataRegistration(9, viewmodelLockButtonImage);
                    viewmodelLockButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLockButtonImage != null ? viewmodelLockButtonImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000400L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHeat2ButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.heat2ButtonImage
                        viewmodelHeat2ButtonImage = viewmodel.getHeat2ButtonImage();
                    }
                    updateLiveDataRegistration(10, viewmodelHeat2ButtonImage);
                    viewmodelHeat2ButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHeat2ButtonImage != null ? viewmodelHeat2ButtonImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000800L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLightButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.lightButtonImage
                        viewmodelLightButtonImage = viewmodel.getLightButtonImage();
                    }
                    updateLiveDataRegistration(11, viewmodelLightButtonImage);
                    viewmodelLightButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLightButtonImage != null ? viewmodelLightButtonImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6000001000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelOscillateIconVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.oscillateIconVisible
                        viewmodelOscillateIconVisible = viewmodel.getOscillateIconVisible();
                    }
                    updateLiveDataRegistration(12, viewmodelOscillateIconVisible);
                    viewmodelOscillateIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOscillateIconVisible != null ? viewmodelOscillateIconVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000002000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFan1ButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.fan1ButtonImage
                        viewmodelFan1ButtonImage = viewmodel.getFan1ButtonImage();
                    }
                    updateLiveDataRegistration(13, viewmodelFan1ButtonImage);
                    viewmodelFan1ButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFan1ButtonImage != null ? viewmodelFan1ButtonImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6000004000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLockIconVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.lockIconVisible
                        viewmodelLockIconVisible = viewmodel.getLockIconVisible();
                    }
                    updateLiveDataRegistration(14, viewmodelLockIconVisible);
                    viewmodelLockIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLockIconVisible != null ? viewmodelLockIconVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000008000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon3Visible = null;
                    if (viewmodel != null) {
                        // read viewmodel.modeIcon3Visible
                        viewmodelModeIcon3Visible = viewmodel.getModeIcon3Visible();
                    }
                    updateLiveDataRegistration(15, viewmodelModeIcon3Visible);
                    viewmodelModeIcon3VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelModeIcon3Visible != null ? viewmodelModeIcon3Visible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000010000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewmodelRunbackTimeShort = null;
                    if (viewmodel != null) {
                        // read viewmodel.runbackTimeShort
                        viewmodelRunbackTimeShort = viewmodel.getRunbackTimeShort();
                    }
                    updateLiveDataRegistration(16, viewmodelRunbackTimeShort);
                    // Strings are not unboxed: a null LiveData or a null value leaves the text
                    // null for the setText call below.
                    if (viewmodelRunbackTimeShort != null) {
                        viewmodelRunbackTimeShortValue = viewmodelRunbackTimeShort.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000020000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLightIconVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.lightIconVisible
                        viewmodelLightIconVisible = viewmodel.getLightIconVisible();
                    }
                    updateLiveDataRegistration(17, viewmodelLightIconVisible);
                    viewmodelLightIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLightIconVisible != null ? viewmodelLightIconVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000040000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon2Image = null;
                    if (viewmodel != null) {
                        // read viewmodel.modeIcon2Image
                        viewmodelModeIcon2Image = viewmodel.getModeIcon2Image();
                    }
                    updateLiveDataRegistration(18, viewmodelModeIcon2Image);
                    viewmodelModeIcon2ImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelModeIcon2Image != null ? viewmodelModeIcon2Image.getValue() : null);
            }
            if ((dirtyFlags & 0x6000080000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGetDelayedTimeShort = null;
                    if (viewmodel != null) {
                        // read viewmodel.getDelayedTimeShort
                        viewmodelGetDelayedTimeShort = viewmodel.getDelayedTimeShort();
                    }
                    updateLiveDataRegistration(19, viewmodelGetDelayedTimeShort);
                    if (viewmodelGetDelayedTimeShort != null) {
                        viewmodelGetDelayedTimeShortValue = viewmodelGetDelayedTimeShort.getValue();
                    }
            }
            // viewmodelTab2Visible keeps the LiveData for the tab adapters in the apply stage. Its
            // unboxed value is used only for fanPanel's visibility.
            if ((dirtyFlags & 0x6000100000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tab2Visible
                        viewmodelTab2Visible = viewmodel.getTab2Visible();
                    }
                    updateLiveDataRegistration(20, viewmodelTab2Visible);
                    viewmodelTab2VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTab2Visible != null ? viewmodelTab2Visible.getValue() : null);
            }
            if ((dirtyFlags & 0x6000200000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHeat3ButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.heat3ButtonImage
                        viewmodelHeat3ButtonImage = viewmodel.getHeat3ButtonImage();
                    }
                    updateLiveDataRegistration(21, viewmodelHeat3ButtonImage);
                    viewmodelHeat3ButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHeat3ButtonImage != null ? viewmodelHeat3ButtonImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6000400000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFrostButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.frostButtonImage
                        viewmodelFrostButtonImage = viewmodel.getFrostButtonImage();
                    }
                    updateLiveDataRegistration(22, viewmodelFrostButtonImage);
                    viewmodelFrostButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFrostButtonImage != null ? viewmodelFrostButtonImage.getValue() : null);
            }
            // The SpannableString is passed through as is, so any spans the view model set reach
            // both temperature text views.
            if ((dirtyFlags & 0x6000800000L) != 0) {
                    androidx.lifecycle.LiveData<android.text.SpannableString> viewmodelTemperature = null;
                    if (viewmodel != null) {
                        // read viewmodel.temperature
                        viewmodelTemperature = viewmodel.getTemperature();
                    }
                    updateLiveDataRegistration(23, viewmodelTemperature);
                    if (viewmodelTemperature != null) {
                        viewmodelTemperatureValue = viewmodelTemperature.getValue();
                    }
            }
            if ((dirtyFlags & 0x6001000000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tab1Visible
                        viewmodelTab1Visible = viewmodel.getTab1Visible();
                    }
                    updateLiveDataRegistration(24, viewmodelTab1Visible);
                    viewmodelTab1VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTab1Visible != null ? viewmodelTab1Visible.getValue() : null);
            }
            if ((dirtyFlags & 0x6002000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTempUnitButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.tempUnitButtonImage
                        viewmodelTempUnitButtonImage = viewmodel.getTempUnitButtonImage();
                    }
                    updateLiveDataRegistration(25, viewmodelTempUnitButtonImage);
                    viewmodelTempUnitButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTempUnitButtonImage != null ? viewmodelTempUnitButtonImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6004000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelStandbyIconVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.standbyIconVisible
                        viewmodelStandbyIconVisible = viewmodel.getStandbyIconVisible();
                    }
                    updateLiveDataRegistration(26, viewmodelStandbyIconVisible);
                    viewmodelStandbyIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelStandbyIconVisible != null ? viewmodelStandbyIconVisible.getValue() : null);
            }
            // Slot 27 registers the device name LiveData returned by getDeviceName; its string
            // goes to txtDeviceNameMaxi.
            if ((dirtyFlags & 0x6008000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewmodelGetDeviceName = null;
                    if (viewmodel != null) {
                        // read viewmodel.getDeviceName
                        viewmodelGetDeviceName = viewmodel.getDeviceName();
                    }
                    updateLiveDataRegistration(27, viewmodelGetDeviceName);
                    if (viewmodelGetDeviceName != null) {
                        viewmodelGetDeviceNameValue = viewmodelGetDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010000000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tab4Visible
                        viewmodelTab4Visible = viewmodel.getTab4Visible();
                    }
                    updateLiveDataRegistration(28, viewmodelTab4Visible);
                    viewmodelTab4VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTab4Visible != null ? viewmodelTab4Visible.getValue() : null);
            }
            if ((dirtyFlags & 0x6020000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSoundButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.soundButtonImage
                        viewmodelSoundButtonImage = viewmodel.getSoundButtonImage();
                    }
                    updateLiveDataRegistration(29, viewmodelSoundButtonImage);
                    viewmodelSoundButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSoundButtonImage != null ? viewmodelSoundButtonImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6040000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelStandbyButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.standbyButtonImage
                        viewmodelStandbyButtonImage = viewmodel.getStandbyButtonImage();
                    }
                    updateLiveDataRegistration(30, viewmodelStandbyButtonImage);
                    viewmodelStandbyButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelStandbyButtonImage != null ? viewmodelStandbyButtonImage.getValue() : null);
            }
            if ((dirtyFlags & 0x6080000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewmodelRunbackTime = null;
                    if (viewmodel != null) {
                        // read viewmodel.runbackTime
                        viewmodelRunbackTime = viewmodel.getRunbackTime();
                    }
                    updateLiveDataRegistration(31, viewmodelRunbackTime);
                    if (viewmodelRunbackTime != null) {
                        viewmodelRunbackTimeValue = viewmodelRunbackTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLargeFanIconVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.largeFanIconVisible
                        viewmodelLargeFanIconVisible = viewmodel.getLargeFanIconVisible();
                    }
                    updateLiveDataRegistration(32, viewmodelLargeFanIconVisible);
                    viewmodelLargeFanIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLargeFanIconVisible != null ? viewmodelLargeFanIconVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x6200000000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.tab3Visible
                        viewmodelTab3Visible = viewmodel.getTab3Visible();
                    }
                    updateLiveDataRegistration(33, viewmodelTab3Visible);
                    viewmodelTab3VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTab3Visible != null ? viewmodelTab3Visible.getValue() : null);
            }
            if ((dirtyFlags & 0x6400000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon2Visible = null;
                    if (viewmodel != null) {
                        // read viewmodel.modeIcon2Visible
                        viewmodelModeIcon2Visible = viewmodel.getModeIcon2Visible();
                    }
                    updateLiveDataRegistration(34, viewmodelModeIcon2Visible);
                    viewmodelModeIcon2VisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelModeIcon2Visible != null ? viewmodelModeIcon2Visible.getValue() : null);
            }
            // runbackImage, like delayedStartImage, comes back as MutableLiveData, but it is
            // registered and read like the others.
            if ((dirtyFlags & 0x6800000000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelRunbackImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.runbackImage
                        viewmodelRunbackImage = viewmodel.getRunbackImage();
                    }
                    updateLiveDataRegistration(35, viewmodelRunbackImage);
                    viewmodelRunbackImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRunbackImage != null ? viewmodelRunbackImage.getValue() : null);
            }
            // 0x7000000000L is bit 36 plus bits 37 and 38. This last mask only looks different
            // because bit 36 sits next to them.
            if ((dirtyFlags & 0x7000000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHeat1ButtonImage = null;
                    if (viewmodel != null) {
                        // read viewmodel.heat1ButtonImage
                        viewmodelHeat1ButtonImage = viewmodel.getHeat1ButtonImage();
                    }
                    updateLiveDataRegistration(36, viewmodelHeat1ButtonImage);
                    viewmodelHeat1ButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHeat1ButtonImage != null ? viewmodelHeat1ButtonImage.getValue() : null);
            }
        }
        // Only the full-redraw bit attaches listeners, so a view model change leaves them in
        // place. That works because each click reads mViewmodel when it fires, not when the
        // listener was attached.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            this.btnDecrementMaxi.setOnClickListener(mCallback12);
            this.btnDrawerMaxi.setOnClickListener(mCallback4);
            this.btnFrostMaxi.setOnClickListener(mCallback20);
            this.btnIncrementMaxi.setOnClickListener(mCallback13);
            this.btnLeftMaxi.setOnClickListener(mCallback5);
            this.btnOffMaxi.setOnClickListener(mCallback9);
            this.btnRightMaxi.setOnClickListener(mCallback6);
            this.butDelayedStart.setOnClickListener(mCallback10);
            this.butFS2.setOnClickListener(mCallback11);
            this.butHSAuto.setOnClickListener(mCallback14);
            this.butHSHigh.setOnClickListener(mCallback16);
            this.butHSLow.setOnClickListener(mCallback15);
            this.butLight.setOnClickListener(mCallback17);
            this.butLock.setOnClickListener(mCallback19);
            this.butOscillate.setOnClickListener(mCallback7);
            this.butRunback.setOnClickListener(mCallback8);
            this.butSound.setOnClickListener(mCallback18);
            this.butUnit.setOnClickListener(mCallback21);
            this.mboundView41.setOnClickListener(mCallback22);
            this.mboundView42.setOnClickListener(mCallback23);
            this.mboundView44.setOnClickListener(mCallback24);
            this.mboundView46.setOnClickListener(mCallback25);
            this.mboundView48.setOnClickListener(mCallback26);
        }
        // Image slots carry a drawable resource id from the view model; with no view model or no
        // value it arrives here as 0.
        if ((dirtyFlags & 0x6040000000L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.btnOffMaxi, viewmodelStandbyButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6000000001L) != 0) {
            // butDelayedStart and butRunback take their resource through setImageResource
            // directly; the other image bindings go through BindingAdapters.setImageSrc.
            this.butDelayedStart.setImageResource(viewmodelDelayedStartImageGetValue);
        }
        if ((dirtyFlags & 0x6000002000L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butFS2, viewmodelFan1ButtonImageGetValue);
        }
        if ((dirtyFlags & 0x7000000000L) != 0) {
            // butHSAuto shows heat1ButtonImage and, when clicked, sends HEAT with INTELLIGENT.
            // butHSLow pairs heat2 with HALF, and butHSHigh pairs heat3 with FULL.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butHSAuto, viewmodelHeat1ButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6000200000L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butHSHigh, viewmodelHeat3ButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6000000400L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butHSLow, viewmodelHeat2ButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6000000800L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butLight, viewmodelLightButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6000000200L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butLock, viewmodelLockButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6000000008L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butOscillate, viewmodelOscillateButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6800000000L) != 0) {
            this.butRunback.setImageResource(viewmodelRunbackImageGetValue);
        }
        if ((dirtyFlags & 0x6020000000L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butSound, viewmodelSoundButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6002000000L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butUnit, viewmodelTempUnitButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6000100000L) != 0) {
            // One tab bit refreshes three views: the panel's visibility from the unboxed value,
            // then the tab button's background and image from the LiveData. If tab2Visible
            // changes, 0x100000L is set, and 0x100000L & 0x6000100000L is nonzero. So fanPanel,
            // mboundView44 and mboundView45 are refreshed, and no other tab is touched.
            this.fanPanel.setVisibility(viewmodelTab2VisibleGetValue);
            // Both colors are resolved from the tab view's context each time this block runs. The
            // adapter gets the selected and unselected colors together with the LiveData.
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView44, viewmodelTab2Visible, getColorFromResource(this.mboundView44, R.color.tab_button_selected_background), getColorFromResource(this.mboundView44, R.color.tab_button_unselected_background));
            // Two drawables are loaded for each tab update, the _sel and the _av resource, and
            // both are handed to the adapter with the LiveData.
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView45, viewmodelTab2Visible, AppCompatResources.getDrawable(this.mboundView45.getContext(), R.drawable.fanonly_sel), AppCompatResources.getDrawable(this.mboundView45.getContext(), R.drawable.fanonly_av));
        }
        if ((dirtyFlags & 0x6200000000L) != 0) {
            this.heatPanel.setVisibility(viewmodelTab3VisibleGetValue);
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView46, viewmodelTab3Visible, getColorFromResource(this.mboundView46, R.color.tab_button_selected_background), getColorFromResource(this.mboundView46, R.color.tab_button_unselected_background));
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView47, viewmodelTab3Visible, AppCompatResources.getDrawable(this.mboundView47.getContext(), R.drawable.heat_sel), AppCompatResources.getDrawable(this.mboundView47.getContext(), R.drawable.heat_av));
        }
        if ((dirtyFlags & 0x6001000000L) != 0) {
            // Tab numbering: tab1Visible drives homePanel and mboundView42 and 43, whose click
            // calls changeTab(0). tab2 pairs with changeTab(1), tab3 with 2 and tab4 with 3, so
            // the number in each LiveData name is one above the index sent.
            this.homePanel.setVisibility(viewmodelTab1VisibleGetValue);
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView42, viewmodelTab1Visible, getColorFromResource(this.mboundView42, R.color.tab_button_selected_background), getColorFromResource(this.mboundView42, R.color.tab_button_unselected_background));
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView43, viewmodelTab1Visible, AppCompatResources.getDrawable(this.mboundView43.getContext(), R.drawable.home_sel), AppCompatResources.getDrawable(this.mboundView43.getContext(), R.drawable.home_av));
        }
        if ((dirtyFlags & 0x6000000010L) != 0) {
            // bleAnimating receives the LiveData, which is null when there is no view model.
            com.weldarel.remo.data.BindingAdapters.bleAnimating(this.imgBluetooth, viewmodelBleActive);
        }
        if ((dirtyFlags & 0x6100000000L) != 0) {
            // Visibility slots pass their Integer straight to setVisibility. A missing value
            // unboxes to 0, which is View.VISIBLE, so with no view model these views are shown.
            this.imgFanSetting.setVisibility(viewmodelLargeFanIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x6000000080L) != 0) {
            this.imgFrostIcon.setVisibility(viewmodelFrostIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x6000020000L) != 0) {
            this.imgLightMaxi.setVisibility(viewmodelLightIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x6000004000L) != 0) {
            this.imgLockMaxi.setVisibility(viewmodelLockIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x6000000100L) != 0) {
            this.imgModeMaxi.setVisibility(viewmodelModeIcon1VisibleGetValue);
        }
        if ((dirtyFlags & 0x6000040000L) != 0) {
            // imgModeMaxi2 is updated by two independent checks, the image from slot 18 and the
            // visibility from slot 34. Their order does not matter, since each sets a different
            // property.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.imgModeMaxi2, viewmodelModeIcon2ImageGetValue);
        }
        if ((dirtyFlags & 0x6400000000L) != 0) {
            this.imgModeMaxi2.setVisibility(viewmodelModeIcon2VisibleGetValue);
        }
        if ((dirtyFlags & 0x6000008000L) != 0) {
            this.imgModeMaxi3.setVisibility(viewmodelModeIcon3VisibleGetValue);
        }
        if ((dirtyFlags & 0x6000001000L) != 0) {
            this.imgOscillateMaxi.setVisibility(viewmodelOscillateIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x6000000002L) != 0) {
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.imgPanelBGMaxi, viewmodelBackgroundImageGetValue);
        }
        if ((dirtyFlags & 0x6000000004L) != 0) {
            this.imgSoundMaxi.setVisibility(viewmodelSoundIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x6004000000L) != 0) {
            this.imgStandByMaxi.setVisibility(viewmodelStandbyIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x6000080000L) != 0) {
            // The delayed start label gets the string straight from the LiveData, which may be
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDelayedStartTime, viewmodelGetDelayedTimeShortValue);
        }
        if ((dirtyFlags & 0x6000010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblRunbackTime, viewmodelRunbackTimeShortValue);
        }
        if ((dirtyFlags & 0x6000400000L) != 0) {
            // mboundView41 shows frostButtonImage, and its click sends FROST through source id 19.
            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView41, viewmodelFrostButtonImageGetValue);
        }
        if ((dirtyFlags & 0x6010000000L) != 0) {
            // The fourth tab is handled like the others, except that settingsPanel's visibility is
            // set after the tab adapters. Nothing in the block depends on that order.
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView48, viewmodelTab4Visible, getColorFromResource(this.mboundView48, R.color.tab_button_selected_background), getColorFromResource(this.mboundView48, R.color.tab_button_unselected_background));
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView49, viewmodelTab4Visible, AppCompatResources.getDrawable(this.mboundView49.getContext(), R.drawable.settings_sel), AppCompatResources.getDrawable(this.mboundView49.getContext(), R.drawable.setting_av));
            this.settingsPanel.setVisibility(viewmodelTab4VisibleGetValue);
        }
        if ((dirtyFlags & 0x6008000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceNameMaxi, viewmodelGetDeviceNameValue);
        }
        if ((dirtyFlags & 0x6080000000L) != 0) {
            // txtRunbackMaxi has two separate checks: text from runbackTime, slot 31, and
            // visibility from runbackTimeVisible, slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRunbackMaxi, viewmodelRunbackTimeValue);
        }
        if ((dirtyFlags & 0x6000000040L) != 0) {
            this.txtRunbackMaxi.setVisibility(viewmodelRunbackTimeVisibleGetValue);
        }
        if ((dirtyFlags & 0x6000800000L) != 0) {
            // Both temperature views are set whenever slot 23, bit 37 or bit 38 is dirty, so they
            // always show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureDialMaxi, viewmodelTemperatureValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureMaxi, viewmodelTemperatureValue);
        }
        if ((dirtyFlags & 0x6000000020L) != 0) {
            // Only txtTemperatureMaxi has a bound visibility; txtTemperatureDialMaxi is never
            // hidden or shown from here.
            this.txtTemperatureMaxi.setVisibility(viewmodelTemperatureVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldarel.remo.fragments.qube.QubeMainViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);

        // Switches on the source id fixed when the wrapper was built. Every case first requires
        // the view model copied just above to be non-null, so clicks before setViewmodel, or after
        // it is set to null, do nothing.
        switch(sourceId) {
            // Ids 1 to 3 call view model actions with no argument: disconnect from btnDrawerMaxi,
            // help from btnLeftMaxi, and editFriendlyName from btnRightMaxi.
            case 1: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.disconnect();
                }
                break;
            }
            case 2: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.help();
                }
                break;
            }
            case 3: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.editFriendlyName();
                }
                break;
            }
            case 4: {
                // Command cases check that the QubeCommands constant is non-null, then pass its
                // getValue result to buttonPressed. Id 4 comes from butOscillate.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.OSCILLATE) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.OSCILLATE.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.OSCILLATE.getValue());
                }
                break;
            }
            case 5: {
                // Id 5 comes from butRunback and id 6 from btnOffMaxi, which shows
                // standbyButtonImage.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.RUNBACK) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.RUNBACK.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.RUNBACK.getValue());
                }
                break;
            }
            case 6: {
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.STANDBY) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.STANDBY.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.STANDBY.getValue());
                }
                break;
            }
            case 7: {
                // Id 7 comes from butDelayedStart and id 8 from butFS2, which shows
                // fan1ButtonImage.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.DELAYED_START) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.DELAYED_START.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.DELAYED_START.getValue());
                }
                break;
            }
            case 8: {
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.FAN) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.FAN.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.FAN.getValue());
                }
                break;
            }
            case 9: {
                // Id 9 comes from btnDecrementMaxi and id 10 from btnIncrementMaxi, the two
                // temperature step buttons.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.TEMP_DOWN) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.TEMP_DOWN.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.TEMP_DOWN.getValue());
                }
                break;
            }
            case 10: {
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.TEMP_UP) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.TEMP_UP.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.TEMP_UP.getValue());
                }
                break;
            }
            case 11: {
                // Heat cases send one command plus a second value: HEAT together with a
                // HeatSetting, and both constants are null-checked. Id 11 sends INTELLIGENT.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.HEAT) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.HEAT.getValue();
                    if ((com.weldarel.remo.ble.model.HeatSetting.INTELLIGENT) != (null)) {
                        com.weldarel.remo.ble.model.HeatSetting.INTELLIGENT.getValue();
                        viewmodel.buttonPressedWithValue(com.weldarel.remo.fragments.qube.QubeCommands.HEAT.getValue(), com.weldarel.remo.ble.model.HeatSetting.INTELLIGENT.getValue());
                    }
                }
                break;
            }
            case 12: {
                // Id 12, from butHSLow, sends HEAT with HALF.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.HEAT) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.HEAT.getValue();
                    if ((com.weldarel.remo.ble.model.HeatSetting.HALF) != (null)) {
                        com.weldarel.remo.ble.model.HeatSetting.HALF.getValue();
                        viewmodel.buttonPressedWithValue(com.weldarel.remo.fragments.qube.QubeCommands.HEAT.getValue(), com.weldarel.remo.ble.model.HeatSetting.HALF.getValue());
                    }
                }
                break;
            }
            case 13: {
                // Id 13, from butHSHigh, sends HEAT with FULL.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.HEAT) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.HEAT.getValue();
                    if ((com.weldarel.remo.ble.model.HeatSetting.FULL) != (null)) {
                        com.weldarel.remo.ble.model.HeatSetting.FULL.getValue();
                        viewmodel.buttonPressedWithValue(com.weldarel.remo.fragments.qube.QubeCommands.HEAT.getValue(), com.weldarel.remo.ble.model.HeatSetting.FULL.getValue());
                    }
                }
                break;
            }
            case 14: {
                // Ids 14 to 16 come from butLight, butSound and butLock, each sending its single
                // command without a value.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.LIGHT) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.LIGHT.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.LIGHT.getValue());
                }
                break;
            }
            case 15: {
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.SOUND) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.SOUND.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.SOUND.getValue());
                }
                break;
            }
            case 16: {
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.LOCK) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.LOCK.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.LOCK.getValue());
                }
                break;
            }
            case 17: {
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.FAN) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.FAN.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.FAN.getValue());
                }
                break;
            }
            case 18: {
                // Id 18 comes from butUnit, which shows tempUnitButtonImage.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.TEMP_UNIT) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.TEMP_UNIT.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.TEMP_UNIT.getValue());
                }
                break;
            }
            case 19: {
                // Id 19 comes from mboundView41, the button whose image is frostButtonImage.
                if (viewmodelJavaLangObjectNull && (com.weldarel.remo.fragments.qube.QubeCommands.FROST) != (null)) {
                    com.weldarel.remo.fragments.qube.QubeCommands.FROST.getValue();
                    viewmodel.buttonPressed(com.weldarel.remo.fragments.qube.QubeCommands.FROST.getValue());
                }
                break;
            }
            case 20: {
                // Ids 20 to 23 come from the tab views mboundView42, 44, 46 and 48 and pass the
                // zero-based indexes 0 to 3.
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(0);
                }
                break;
            }
            case 21: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(1);
                }
                break;
            }
            case 22: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(2);
                }
                break;
            }
            case 23: {
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.delayedStartImage
        flag 1 (0x2L): viewmodel.backgroundImage
        flag 2 (0x4L): viewmodel.soundIconVisible
        flag 3 (0x8L): viewmodel.oscillateButtonImage
        flag 4 (0x10L): viewmodel.bleActive
        flag 5 (0x20L): viewmodel.temperatureVisible
        flag 6 (0x40L): viewmodel.runbackTimeVisible
        flag 7 (0x80L): viewmodel.frostIconVisible
        flag 8 (0x100L): viewmodel.modeIcon1Visible
        flag 9 (0x200L): viewmodel.lockButtonImage
        flag 10 (0x400L): viewmodel.heat2ButtonImage
        flag 11 (0x800L): viewmodel.lightButtonImage
        flag 12 (0x1000L): viewmodel.oscillateIconVisible
        flag 13 (0x2000L): viewmodel.fan1ButtonImage
        flag 14 (0x4000L): viewmodel.lockIconVisible
        flag 15 (0x8000L): viewmodel.modeIcon3Visible
        flag 16 (0x10000L): viewmodel.runbackTimeShort
        flag 17 (0x20000L): viewmodel.lightIconVisible
        flag 18 (0x40000L): viewmodel.modeIcon2Image
        flag 19 (0x80000L): viewmodel.getDelayedTimeShort
        flag 20 (0x100000L): viewmodel.tab2Visible
        flag 21 (0x200000L): viewmodel.heat3ButtonImage
        flag 22 (0x400000L): viewmodel.frostButtonImage
        flag 23 (0x800000L): viewmodel.temperature
        flag 24 (0x1000000L): viewmodel.tab1Visible
        flag 25 (0x2000000L): viewmodel.tempUnitButtonImage
        flag 26 (0x4000000L): viewmodel.standbyIconVisible
        flag 27 (0x8000000L): viewmodel.getDeviceName
        flag 28 (0x10000000L): viewmodel.tab4Visible
        flag 29 (0x20000000L): viewmodel.soundButtonImage
        flag 30 (0x40000000L): viewmodel.standbyButtonImage
        flag 31 (0x80000000L): viewmodel.runbackTime
        flag 32 (0x100000000L): viewmodel.largeFanIconVisible
        flag 33 (0x200000000L): viewmodel.tab3Visible
        flag 34 (0x400000000L): viewmodel.modeIcon2Visible
        flag 35 (0x800000000L): viewmodel.runbackImage
        flag 36 (0x1000000000L): viewmodel.heat1ButtonImage
        flag 37 (0x2000000000L): viewmodel
        flag 38 (0x4000000000L): null
    flag mapping end*/
}
