/*
 * Binds a MaxiMainViewModel to the views of one fragment layout. Thirty-eight LiveData sources on
 * the viewmodel drive images, visibilities and texts, and twenty-three numbered click listeners
 * send commands or tab changes back to it. State flows through one long bitmask, mDirtyFlags.
 * setViewmodel, invalidateAll and the LiveData handlers behind onFieldChange set bits and ask for
 * a rebind; executeBindings later takes and clears the mask, re-reads only the sources whose bits
 * are set, re-registers their observers and pushes the values into the views. Clicks go through
 * _internalCallbackOnClick, which reads the current viewmodel at click time. After construction,
 * only invalidateAll sets bit 39, and that bit is the one that attaches the listeners.
 */
package com.weldarel.remo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.BR;
import com.weldarel.remo.R;
import com.weldarel.remo.ble.model.FanSetting;
import com.weldarel.remo.ble.model.HeatSetting;
import com.weldarel.remo.fragments.qube.QubeCommands;
import com.weldarel.remo.generated.callback.OnClickListener;

/**
 * Adds the concrete wiring to the layout's binding base class and implements
 * OnClickListener.Listener, so that the numbered listener objects built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class MaxiMainFragmentBindingImpl extends MaxiMainFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to bind; the public
     * constructor passes it through unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R.id keys of views that carry no binding expression to fixed slots 48 to 56 of the
     * bindings array, after the slots 0 to 47 that hold the views with expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor reads for that view.
        // arcView is put at 53 and read back as bindings[53] cast to ArcView, so renumbering only
        // one side would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lcdPanel, 48);
        sViewsWithIds.put(R.id.imgModeLayoutMaxi, 49);
        sViewsWithIds.put(R.id.deviceListPanel, 50);
        sViewsWithIds.put(R.id.mainPanel, 51);
        sViewsWithIds.put(R.id.homeButtonPanel1, 52);
        sViewsWithIds.put(R.id.arcView, 53);
        sViewsWithIds.put(R.id.relativeLayout3Maxi, 54);
        sViewsWithIds.put(R.id.settingsPanel1, 55);
        sViewsWithIds.put(R.id.tabBarPanel, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds slot 3, which the super call does not take. executeBindings hands it the bleActive
     * LiveData through BindingAdapters.bleAnimating whenever bit 5 is set or a full pass runs.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slot 40 is the first tab's container: its click listener mCallback20 calls changeTab(0), and
     * its background follows tab1Visible through updateTabBackground.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    /**
     * Slot 41 is the first tab's icon, switched by updateTabImage between the home_sel and home_av
     * drawables according to tab1Visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView41;
    /**
     * Slot 42 is the second tab's container: mCallback21 sends changeTab(1), and its background
     * follows tab2Visible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    /**
     * Slot 43 receives fanonly_sel or fanonly_av from updateTabImage, according to tab2Visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView43;
    /**
     * Slot 44 is the third tab's container: mCallback22 sends changeTab(2), and its background
     * follows tab3Visible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    /**
     * Slot 45 receives heat_sel or heat_av according to tab3Visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView45;
    /**
     * Slot 46 is the fourth tab's container: mCallback23 sends changeTab(3), and its background
     * follows tab4Visible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    /**
     * Slot 47 receives settings_sel or setting_av according to tab4Visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView47;
    /**
     * Each mCallbackN is built with sourceId N and is attached in the bit-39 block of
     * executeBindings. This one sits on btnDecrementMaxi and sends QubeCommands.TEMP_DOWN.
     */
    private final android.view.View.OnClickListener mCallback10;
    /**
     * On butUnit; sends QubeCommands.TEMP_UNIT.
     */
    private final android.view.View.OnClickListener mCallback18;
    /**
     * On btnOffMaxi; sends QubeCommands.STANDBY.
     */
    private final android.view.View.OnClickListener mCallback6;
    /**
     * On butHSHigh; sends QubeCommands.HEAT with HeatSetting.FULL.
     */
    private final android.view.View.OnClickListener mCallback14;
    /**
     * On btnLeftMaxi; calls help() on the viewmodel.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * On butSound; sends QubeCommands.SOUND.
     */
    private final android.view.View.OnClickListener mCallback16;
    /**
     * On slot 44, the third tab; calls changeTab(2).
     */
    private final android.view.View.OnClickListener mCallback22;
    /**
     * On slot 46, the fourth tab; calls changeTab(3).
     */
    private final android.view.View.OnClickListener mCallback23;
    /**
     * On btnRightMaxi; calls editFriendlyName().
     */
    private final android.view.View.OnClickListener mCallback3;
    /**
     * On butFS1; sends QubeCommands.FAN with FanSetting.ONE.
     */
    private final android.view.View.OnClickListener mCallback7;
    /**
     * On btnIncrementMaxi; sends QubeCommands.TEMP_UP.
     */
    private final android.view.View.OnClickListener mCallback11;
    /**
     * On btnFrostMaxi; sends QubeCommands.FROST.
     */
    private final android.view.View.OnClickListener mCallback19;
    /**
     * On butLock; sends QubeCommands.LOCK.
     */
    private final android.view.View.OnClickListener mCallback17;
    /**
     * On butLight; sends QubeCommands.LIGHT.
     */
    private final android.view.View.OnClickListener mCallback15;
    /**
     * On butHSAuto; sends QubeCommands.HEAT with HeatSetting.INTELLIGENT.
     */
    private final android.view.View.OnClickListener mCallback12;
    /**
     * On butFS2; sends QubeCommands.FAN with FanSetting.TWO.
     */
    private final android.view.View.OnClickListener mCallback8;
    /**
     * On butOscillate; sends QubeCommands.OSCILLATE.
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * On slot 40, the first tab; calls changeTab(0).
     */
    private final android.view.View.OnClickListener mCallback20;
    /**
     * On slot 42, the second tab; calls changeTab(1).
     */
    private final android.view.View.OnClickListener mCallback21;
    /**
     * On butFS3; sends QubeCommands.FAN with FanSetting.THREE.
     */
    private final android.view.View.OnClickListener mCallback9;
    /**
     * On butHSLow; sends QubeCommands.HEAT with HeatSetting.HALF.
     */
    private final android.view.View.OnClickListener mCallback13;
    /**
     * On butRunback; sends QubeCommands.RUNBACK.
     */
    private final android.view.View.OnClickListener mCallback5;
    /**
     * On btnDrawerMaxi; calls disconnect() and sends no command value.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the root's views into a 57-slot array and hands it to the private constructor. 57
     * is the 48 slots for views with expressions (0 to 47) plus the nine id-only slots 48 to 56
     * from sViewsWithIds.
     */
    public MaxiMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below assumes the layout puts the stated view type at that index. A layout change
     * that moves a view to another slot fails here with a ClassCastException instead of binding
     * the wrong view.
     */
    private MaxiMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 38 is the number of observable slots, matching localFieldId 0 to 37 in onFieldChange and
        // the updateLiveDataRegistration indices in executeBindings. The views follow the order
        // the parent constructor takes them in, which is why the slot indices jump around.
        super(bindingComponent, root, 38
            , (com.weldarel.remo.custom.ArcView) bindings[53]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[38]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on each bound view once its slot is filled, so getTag() on these views
        // returns null for other code instead of the value mapBindings used to find them.
        this.btnDecrementMaxi.setTag(null);
        this.btnDrawerMaxi.setTag(null);
        this.btnFrostMaxi.setTag(null);
        this.btnIncrementMaxi.setTag(null);
        this.btnLeftMaxi.setTag(null);
        this.btnOffMaxi.setTag(null);
        this.btnRightMaxi.setTag(null);
        this.butFS1.setTag(null);
        this.butFS2.setTag(null);
        this.butFS3.setTag(null);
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
        this.imgFanSetting.setTag(null);
        this.imgFrostIcon.setTag(null);
        this.imgLockMaxi.setTag(null);
        this.imgModeMaxi.setTag(null);
        this.imgModeMaxi2.setTag(null);
        this.imgModeMaxi3.setTag(null);
        this.imgOscillateMaxi.setTag(null);
        this.imgPanelBGMaxi.setTag(null);
        this.imgSoundMaxi.setTag(null);
        this.imgStandByMaxi.setTag(null);
        this.lblRunbackTime.setTag(null);
        // Slot 0 is the root ConstraintLayout. Like the other mboundView fields, it is kept here
        // because the super call does not take it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.ImageView) bindings[41];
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
        this.settingsPanel.setTag(null);
        this.txtDeviceNameMaxi.setTag(null);
        this.txtRunbackMaxi.setTag(null);
        this.txtTemperatureDialMaxi.setTag(null);
        this.txtTemperatureMaxi.setTag(null);
        // Links the root view to this binding object, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        mCallback10 = new com.weldarel.remo.generated.callback.OnClickListener(this, 10);
        // All 23 listener objects are final and are created here, before invalidateAll queues the
        // first pass that attaches them to their views.
        mCallback18 = new com.weldarel.remo.generated.callback.OnClickListener(this, 18);
        mCallback6 = new com.weldarel.remo.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.weldarel.remo.generated.callback.OnClickListener(this, 14);
        mCallback2 = new com.weldarel.remo.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.weldarel.remo.generated.callback.OnClickListener(this, 16);
        mCallback22 = new com.weldarel.remo.generated.callback.OnClickListener(this, 22);
        mCallback23 = new com.weldarel.remo.generated.callback.OnClickListener(this, 23);
        mCallback3 = new com.weldarel.remo.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.weldarel.remo.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.weldarel.remo.generated.callback.OnClickListener(this, 11);
        mCallback19 = new com.weldarel.remo.generated.callback.OnClickListener(this, 19);
        mCallback17 = new com.weldarel.remo.generated.callback.OnClickListener(this, 17);
        mCallback15 = new com.weldarel.remo.generated.callback.OnClickListener(this, 15);
        mCallback12 = new com.weldarel.remo.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.weldarel.remo.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.weldarel.remo.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.weldarel.remo.generated.callback.OnClickListener(this, 20);
        mCallback21 = new com.weldarel.remo.generated.callback.OnClickListener(this, 21);
        mCallback9 = new com.weldarel.remo.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.weldarel.remo.generated.callback.OnClickListener(this, 13);
        mCallback5 = new com.weldarel.remo.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass. Without it, no listener is attached and no view shows a
        // viewmodel value until some other bit gets set.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 39 alone instead of OR-ing it in. Every read mask in
     * executeBindings includes bit 39 and the listener block tests it alone, so this single bit
     * makes the next pass read all 38 sources and reattach all 23 listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also overwrites the all-ones value the field starts with, so the constructor's
                // first pass is driven by bit 39 alone.
                mDirtyFlags = 0x8000000000L;
        }
        // Stays outside the lock: requestRebind only queues executeBindings, which takes the same
        // lock itself to read and clear the mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-pass bit 39 or the viewmodel bit 38.
        // The read happens under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 9, the same id setViewmodel passes to notifyPropertyChanged. Any
     * other id returns false and leaves all state alone. A non-null object of another type makes
     * the cast throw ClassCastException, while null clears the viewmodel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewmodel((com.weldarel.remo.fragments.maxi.MaxiMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 38 (0x4000000000). Every read mask contains bit 38, so
     * the next pass re-reads all 38 getters from the new model and moves each observer slot onto
     * the new LiveData. The listener block, tied to bit 39 alone, is skipped because each listener
     * reads mViewmodel when clicked.
     */
    @Override
    public void setViewmodel(@Nullable com.weldarel.remo.fragments.maxi.MaxiMainViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // With a null model, the next pass registers null in every slot and all values fall
            // back to 0 or null. Every bound visibility then gets 0, which is View.VISIBLE, and
            // every text gets null.
            mDirtyFlags |= 0x4000000000L;
        }
        // Notifies observers of this binding that property 9 changed, before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Receives the slot number that updateLiveDataRegistration gave a LiveData source, casts the
     * object to the type that slot holds and delegates to a handler that sets the matching bit. A
     * true return marks the change as relevant, after which the base class queues a rebind. Ids
     * outside 0 to 37 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must stay equal to the indices passed to updateLiveDataRegistration and to
        // the bit positions the handlers set. Slot 36 is cast to MutableLiveData because the read
        // block stores getRunbackImage in a MutableLiveData variable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBackgroundImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelSoundIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelFan2ButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelOscillateButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelFan3ButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelBleActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelModeIcon1Image((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelTemperatureVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewmodelRunbackTimeVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelFrostIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelModeIcon1Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelLockButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewmodelHeat2ButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewmodelLightButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewmodelOscillateIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewmodelFan1ButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewmodelLockIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewmodelModeIcon3Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewmodelRunbackTimeShort((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewmodelModeIcon2Image((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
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
                return onChangeViewmodelModeIcon3Image((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeViewmodelModeIcon2Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeViewmodelRunbackImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 37 :
                return onChangeViewmodelHeat1ButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 (0x1) drives imgPanelBGMaxi's image. Only BR._all passes the check; any other fieldId
     * sets nothing and returns false, so no rebind follows.
     */
    private boolean onChangeViewmodelBackgroundImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBackgroundImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives imgSoundMaxi's visibility.
     */
    private boolean onChangeViewmodelSoundIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSoundIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives the image on butFS2, the button that sends FanSetting.TWO.
     */
    private boolean onChangeViewmodelFan2ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFan2ButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives the image on butOscillate.
     */
    private boolean onChangeViewmodelOscillateButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelOscillateButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives the image on butFS3, the button that sends FanSetting.THREE.
     */
    private boolean onChangeViewmodelFan3ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFan3ButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-runs bleAnimating on slot 3. That adapter receives the LiveData itself
     * rather than its Boolean value.
     */
    private boolean onChangeViewmodelBleActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelBleActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives imgModeMaxi's image. Its visibility has its own bit 10, so either can
     * change without touching the other.
     */
    private boolean onChangeViewmodelModeIcon1Image(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon1Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives only txtTemperatureMaxi's visibility; txtTemperatureDialMaxi has no
     * bound visibility.
     */
    private boolean onChangeViewmodelTemperatureVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTemperatureVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives txtRunbackMaxi's visibility, while its text follows bit 31.
     */
    private boolean onChangeViewmodelRunbackTimeVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelRunbackTimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives imgFrostIcon's visibility, independent of btnFrostMaxi's image at bit
     * 22.
     */
    private boolean onChangeViewmodelFrostIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFrostIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) drives imgModeMaxi's visibility.
     */
    private boolean onChangeViewmodelModeIcon1Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon1Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) drives butLock's image, while imgLockMaxi's visibility follows bit 16.
     */
    private boolean onChangeViewmodelLockButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLockButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives the image on butHSLow, not butHSHigh: heat2 pairs with the button
     * that sends HeatSetting.HALF.
     */
    private boolean onChangeViewmodelHeat2ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHeat2ButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) drives the image on butLight.
     */
    private boolean onChangeViewmodelLightButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLightButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) drives imgOscillateMaxi's visibility, separate from butOscillate's image at
     * bit 3.
     */
    private boolean onChangeViewmodelOscillateIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelOscillateIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) drives the image on butFS1, the button that sends FanSetting.ONE.
     */
    private boolean onChangeViewmodelFan1ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFan1ButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) drives imgLockMaxi's visibility.
     */
    private boolean onChangeViewmodelLockIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLockIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) drives imgModeMaxi3's visibility; its image is bit 34.
     */
    private boolean onChangeViewmodelModeIcon3Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon3Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) drives lblRunbackTime's text. This is a source separate from runbackTime at
     * bit 31.
     */
    private boolean onChangeViewmodelRunbackTimeShort(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRunbackTimeShort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) drives imgModeMaxi2's image; its visibility is bit 35.
     */
    private boolean onChangeViewmodelModeIcon2Image(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon2Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) drives fanPanel's visibility and the background and icon of the second
     * tab, slots 42 and 43.
     */
    private boolean onChangeViewmodelTab2Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) drives the image on butHSHigh, the button that sends HeatSetting.FULL.
     */
    private boolean onChangeViewmodelHeat3ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHeat3ButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) drives the image on btnFrostMaxi.
     */
    private boolean onChangeViewmodelFrostButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFrostButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) sets the same SpannableString into both txtTemperatureDialMaxi and
     * txtTemperatureMaxi.
     */
    private boolean onChangeViewmodelTemperature(androidx.lifecycle.LiveData<android.text.SpannableString> ViewmodelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) drives homePanel's visibility and the first tab, slots 40 and 41.
     */
    private boolean onChangeViewmodelTab1Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab1Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) drives the image on butUnit.
     */
    private boolean onChangeViewmodelTempUnitButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTempUnitButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) drives imgStandByMaxi's visibility, separate from btnOffMaxi's image at
     * bit 30.
     */
    private boolean onChangeViewmodelStandbyIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelStandbyIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) drives txtDeviceNameMaxi's text.
     */
    private boolean onChangeViewmodelGetDeviceName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelGetDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) drives settingsPanel's visibility and the fourth tab, slots 46 and 47.
     */
    private boolean onChangeViewmodelTab4Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab4Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) drives the image on butSound, while imgSoundMaxi's visibility is bit 1.
     */
    private boolean onChangeViewmodelSoundButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSoundButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000) drives the image on btnOffMaxi, the button that sends STANDBY.
     */
    private boolean onChangeViewmodelStandbyButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelStandbyButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000) drives txtRunbackMaxi's text.
     */
    private boolean onChangeViewmodelRunbackTime(androidx.lifecycle.LiveData<java.lang.String> ViewmodelRunbackTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000) is the first bit beyond 32, so the mask has to be a long. It drives
     * imgFanSetting's visibility.
     */
    private boolean onChangeViewmodelLargeFanIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelLargeFanIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000) drives heatPanel's visibility and the third tab, slots 44 and 45.
     */
    private boolean onChangeViewmodelTab3Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTab3Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000) drives imgModeMaxi3's image.
     */
    private boolean onChangeViewmodelModeIcon3Image(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon3Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000) drives imgModeMaxi2's visibility.
     */
    private boolean onChangeViewmodelModeIcon2Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeIcon2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 (0x1000000000) drives butRunback's image through setImageResource, not the
     * setImageSrc adapter used for the other buttons.
     */
    private boolean onChangeViewmodelRunbackImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelRunbackImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 (0x2000000000) drives the image on butHSAuto, the button that sends
     * HeatSetting.INTELLIGENT. It is the last source bit, just below the viewmodel bit 38.
     */
    private boolean onChangeViewmodelHeat1ButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHeat1ButtonImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in two phases over the same masks. The first phase reads: for each set source
     * bit it fetches the LiveData from the viewmodel, re-registers it in its slot and unboxes its
     * value. The second phase applies: it writes each value to its views.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock. A LiveData change that arrives while
        // the views are being updated therefore sets a fresh bit that the next pass handles,
        // rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when a source is null or absent: ints stay 0 and objects stay
        // null. Each apply block uses exactly its read block's mask, so a default reaches a view
        // only when the source was read and found missing, never because it was skipped.
        int viewmodelBackgroundImageGetValue = 0;
        int viewmodelSoundIconVisibleGetValue = 0;
        int viewmodelFan2ButtonImageGetValue = 0;
        int viewmodelOscillateButtonImageGetValue = 0;
        int viewmodelFan3ButtonImageGetValue = 0;
        java.lang.Boolean viewmodelBleActiveGetValue = null;
        int viewmodelModeIcon1ImageGetValue = 0;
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
        java.lang.String viewmodelRunbackTimeShortGetValue = null;
        int viewmodelModeIcon2ImageGetValue = 0;
        int viewmodelTab2VisibleGetValue = 0;
        // The tab LiveData objects are kept as well as their values, because updateTabBackground
        // and updateTabImage take the LiveData itself.
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab2Visible = null;
        int viewmodelHeat3ButtonImageGetValue = 0;
        int viewmodelFrostButtonImageGetValue = 0;
        android.text.SpannableString viewmodelTemperatureGetValue = null;
        int viewmodelTab1VisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab1Visible = null;
        int viewmodelTempUnitButtonImageGetValue = 0;
        int viewmodelStandbyIconVisibleGetValue = 0;
        java.lang.String viewmodelGetDeviceNameGetValue = null;
        int viewmodelTab4VisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab4Visible = null;
        int viewmodelSoundButtonImageGetValue = 0;
        int viewmodelStandbyButtonImageGetValue = 0;
        java.lang.String viewmodelRunbackTimeGetValue = null;
        int viewmodelLargeFanIconVisibleGetValue = 0;
        int viewmodelTab3VisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTab3Visible = null;
        int viewmodelModeIcon3ImageGetValue = 0;
        int viewmodelModeIcon2VisibleGetValue = 0;
        int viewmodelRunbackImageGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelRunbackImage = null;
        int viewmodelHeat1ButtonImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBackgroundImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSoundIconVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFan2ButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelOscillateButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFan3ButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelBleActive = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon1Image = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTemperatureVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelRunbackTimeVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFrostIconVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon1Visible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLockButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHeat2ButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLightButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelOscillateIconVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFan1ButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLockIconVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon3Visible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRunbackTimeShort = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon2Image = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHeat3ButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFrostButtonImage = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewmodelTemperature = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTempUnitButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelStandbyIconVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelGetDeviceName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSoundButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelStandbyButtonImage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRunbackTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelLargeFanIconVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon3Image = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeIcon2Visible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHeat1ButtonImage = null;
        // Reads the field once into a local, so a setViewmodel on another thread cannot switch
        // models halfway through the pass.
        com.weldarel.remo.fragments.maxi.MaxiMainViewModel viewmodel = mViewmodel;

        // 0xffffffffff covers bits 0 to 39, so the whole read phase is skipped only when the
        // snapshot is zero.
        if ((dirtyFlags & 0xffffffffffL) != 0) {


            // Each read mask is the source bit plus bits 38 and 39. For slot 0 that is
            // 0x8000000000 + 0x4000000000 + 0x1 = 0xc000000001, so a full pass, a new viewmodel or
            // a change to backgroundImage alone all re-read it.
            if ((dirtyFlags & 0xc000000001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.backgroundImage
                        viewmodelBackgroundImage = viewmodel.getBackgroundImage();
                    }
                    // Runs even when the viewmodel is null. Registering null in slot 0 stops
                    // watching the LiveData the slot held before, so a removed model no longer
                    // reaches onFieldChange.
                    updateLiveDataRegistration(0, viewmodelBackgroundImage);


                    // safeUnbox turns a null Integer into 0, so a LiveData with no value yet hands
                    // image 0 to imgPanelBGMaxi.
                    if (viewmodelBackgroundImage != null) {
                        // read viewmodel.backgroundImage.getValue()
                        viewmodelBackgroundImageGetValue = ViewDataBinding.safeUnbox(viewmodelBackgroundImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.soundIconVisible
                        viewmodelSoundIconVisible = viewmodel.getSoundIconVisible();
                    }
                    updateLiveDataRegistration(1, viewmodelSoundIconVisible);


                    // A null soundIconVisible value becomes 0, which setVisibility treats as
                    // View.VISIBLE, so the icon shows until the model posts a value.
                    if (viewmodelSoundIconVisible != null) {
                        // read viewmodel.soundIconVisible.getValue()
                        viewmodelSoundIconVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelSoundIconVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fan2ButtonImage
                        viewmodelFan2ButtonImage = viewmodel.getFan2ButtonImage();
                    }
                    // Slot numbers follow bit numbers: slot 2 reports through
                    // onChangeViewmodelFan2ButtonImage, which sets 0x4, the low bit of this
                    // block's mask 0xc000000004.
                    updateLiveDataRegistration(2, viewmodelFan2ButtonImage);


                    if (viewmodelFan2ButtonImage != null) {
                        // read viewmodel.fan2ButtonImage.getValue()
                        viewmodelFan2ButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelFan2ButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.oscillateButtonImage
                        viewmodelOscillateButtonImage = viewmodel.getOscillateButtonImage();
                    }
                    updateLiveDataRegistration(3, viewmodelOscillateButtonImage);


                    if (viewmodelOscillateButtonImage != null) {
                        // read viewmodel.oscillateButtonImage.getValue()
                        viewmodelOscillateButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelOscillateButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fan3ButtonImage
                        viewmodelFan3ButtonImage = viewmodel.getFan3ButtonImage();
                    }
                    updateLiveDataRegistration(4, viewmodelFan3ButtonImage);


                    if (viewmodelFan3ButtonImage != null) {
                        // read viewmodel.fan3ButtonImage.getValue()
                        viewmodelFan3ButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelFan3ButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.bleActive
                        viewmodelBleActive = viewmodel.getBleActive();
                    }
                    updateLiveDataRegistration(5, viewmodelBleActive);


                    // The Boolean is not unboxed here; the apply step for bit 5 passes
                    // viewmodelBleActive, the LiveData, to bleAnimating.
                    if (viewmodelBleActive != null) {
                        // read viewmodel.bleActive.getValue()
                        viewmodelBleActiveGetValue = viewmodelBleActive.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000000040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modeIcon1Image
                        viewmodelModeIcon1Image = viewmodel.getModeIcon1Image();
                    }
                    updateLiveDataRegistration(6, viewmodelModeIcon1Image);


                    if (viewmodelModeIcon1Image != null) {
                        // read viewmodel.modeIcon1Image.getValue()
                        viewmodelModeIcon1ImageGetValue = ViewDataBinding.safeUnbox(viewmodelModeIcon1Image.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.temperatureVisible
                        viewmodelTemperatureVisible = viewmodel.getTemperatureVisible();
                    }
                    updateLiveDataRegistration(7, viewmodelTemperatureVisible);


                    if (viewmodelTemperatureVisible != null) {
                        // read viewmodel.temperatureVisible.getValue()
                        viewmodelTemperatureVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelTemperatureVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.runbackTimeVisible
                        viewmodelRunbackTimeVisible = viewmodel.getRunbackTimeVisible();
                    }
                    updateLiveDataRegistration(8, viewmodelRunbackTimeVisible);


                    if (viewmodelRunbackTimeVisible != null) {
                        // read viewmodel.runbackTimeVisible.getValue()
                        viewmodelRunbackTimeVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelRunbackTimeVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.frostIconVisible
                        viewmodelFrostIconVisible = viewmodel.getFrostIconVisible();
                    }
                    updateLiveDataRegistration(9, viewmodelFrostIconVisible);


                    if (viewmodelFrostIconVisible != null) {
                        // read viewmodel.frostIconVisible.getValue()
                        viewmodelFrostIconVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelFrostIconVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modeIcon1Visible
                        viewmodelModeIcon1Visible = viewmodel.getModeIcon1Visible();
                    }
                    updateLiveDataRegistration(10, viewmodelModeIcon1Visible);


                    if (viewmodelModeIcon1Visible != null) {
                        // read viewmodel.modeIcon1Visible.getValue()
                        viewmodelModeIcon1VisibleGetValue = ViewDataBinding.safeUnbox(viewmodelModeIcon1Visible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000000800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lockButtonImage
                        viewmodelLockButtonImage = viewmodel.getLockButtonImage();
                    }
                    updateLiveDataRegistration(11, viewmodelLockButtonImage);


                    if (viewmodelLockButtonImage != null) {
                        // read viewmodel.lockButtonImage.getValue()
                        viewmodelLockButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelLockButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000001000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.heat2ButtonImage
                        viewmodelHeat2ButtonImage = viewmodel.getHeat2ButtonImage();
                    }
                    updateLiveDataRegistration(12, viewmodelHeat2ButtonImage);


                    if (viewmodelHeat2ButtonImage != null) {
                        // read viewmodel.heat2ButtonImage.getValue()
                        viewmodelHeat2ButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelHeat2ButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000002000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lightButtonImage
                        viewmodelLightButtonImage = viewmodel.getLightButtonImage();
                    }
                    updateLiveDataRegistration(13, viewmodelLightButtonImage);


                    if (viewmodelLightButtonImage != null) {
                        // read viewmodel.lightButtonImage.getValue()
                        viewmodelLightButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelLightButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000004000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.oscillateIconVisible
                        viewmodelOscillateIconVisible = viewmodel.getOscillateIconVisible();
                    }
                    updateLiveDataRegistration(14, viewmodelOscillateIconVisible);


                    if (viewmodelOscillateIconVisible != null) {
                        // read viewmodel.oscillateIconVisible.getValue()
                        viewmodelOscillateIconVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelOscillateIconVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000008000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fan1ButtonImage
                        viewmodelFan1ButtonImage = viewmodel.getFan1ButtonImage();
                    }
                    updateLiveDataRegistration(15, viewmodelFan1ButtonImage);


                    if (viewmodelFan1ButtonImage != null) {
                        // read viewmodel.fan1ButtonImage.getValue()
                        viewmodelFan1ButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelFan1ButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000010000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lockIconVisible
                        viewmodelLockIconVisible = viewmodel.getLockIconVisible();
                    }
                    updateLiveDataRegistration(16, viewmodelLockIconVisible);


                    if (viewmodelLockIconVisible != null) {
                        // read viewmodel.lockIconVisible.getValue()
                        viewmodelLockIconVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelLockIconVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000020000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modeIcon3Visible
                        viewmodelModeIcon3Visible = viewmodel.getModeIcon3Visible();
                    }
                    updateLiveDataRegistration(17, viewmodelModeIcon3Visible);


                    if (viewmodelModeIcon3Visible != null) {
                        // read viewmodel.modeIcon3Visible.getValue()
                        viewmodelModeIcon3VisibleGetValue = ViewDataBinding.safeUnbox(viewmodelModeIcon3Visible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000040000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.runbackTimeShort
                        viewmodelRunbackTimeShort = viewmodel.getRunbackTimeShort();
                    }
                    updateLiveDataRegistration(18, viewmodelRunbackTimeShort);


                    // Strings are not unboxed. A missing runbackTimeShort stays null and is passed
                    // to setText as null.
                    if (viewmodelRunbackTimeShort != null) {
                        // read viewmodel.runbackTimeShort.getValue()
                        viewmodelRunbackTimeShortGetValue = viewmodelRunbackTimeShort.getValue();
                    }
            }
            if ((dirtyFlags & 0xc000080000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modeIcon2Image
                        viewmodelModeIcon2Image = viewmodel.getModeIcon2Image();
                    }
                    updateLiveDataRegistration(19, viewmodelModeIcon2Image);


                    if (viewmodelModeIcon2Image != null) {
                        // read viewmodel.modeIcon2Image.getValue()
                        viewmodelModeIcon2ImageGetValue = ViewDataBinding.safeUnbox(viewmodelModeIcon2Image.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000100000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tab2Visible
                        viewmodelTab2Visible = viewmodel.getTab2Visible();
                    }
                    // Slot 20 both feeds an int for fanPanel's visibility and keeps its LiveData
                    // for the two tab adapters.
                    updateLiveDataRegistration(20, viewmodelTab2Visible);


                    if (viewmodelTab2Visible != null) {
                        // read viewmodel.tab2Visible.getValue()
                        viewmodelTab2VisibleGetValue = ViewDataBinding.safeUnbox(viewmodelTab2Visible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000200000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.heat3ButtonImage
                        viewmodelHeat3ButtonImage = viewmodel.getHeat3ButtonImage();
                    }
                    updateLiveDataRegistration(21, viewmodelHeat3ButtonImage);


                    if (viewmodelHeat3ButtonImage != null) {
                        // read viewmodel.heat3ButtonImage.getValue()
                        viewmodelHeat3ButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelHeat3ButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000400000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.frostButtonImage
                        viewmodelFrostButtonImage = viewmodel.getFrostButtonImage();
                    }
                    updateLiveDataRegistration(22, viewmodelFrostButtonImage);


                    if (viewmodelFrostButtonImage != null) {
                        // read viewmodel.frostButtonImage.getValue()
                        viewmodelFrostButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelFrostButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc000800000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.temperature
                        viewmodelTemperature = viewmodel.getTemperature();
                    }
                    updateLiveDataRegistration(23, viewmodelTemperature);


                    // The SpannableString is passed on as is, so any spans the model sets reach
                    // both temperature TextViews.
                    if (viewmodelTemperature != null) {
                        // read viewmodel.temperature.getValue()
                        viewmodelTemperatureGetValue = viewmodelTemperature.getValue();
                    }
            }
            if ((dirtyFlags & 0xc001000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tab1Visible
                        viewmodelTab1Visible = viewmodel.getTab1Visible();
                    }
                    updateLiveDataRegistration(24, viewmodelTab1Visible);


                    if (viewmodelTab1Visible != null) {
                        // read viewmodel.tab1Visible.getValue()
                        viewmodelTab1VisibleGetValue = ViewDataBinding.safeUnbox(viewmodelTab1Visible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc002000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tempUnitButtonImage
                        viewmodelTempUnitButtonImage = viewmodel.getTempUnitButtonImage();
                    }
                    updateLiveDataRegistration(25, viewmodelTempUnitButtonImage);


                    if (viewmodelTempUnitButtonImage != null) {
                        // read viewmodel.tempUnitButtonImage.getValue()
                        viewmodelTempUnitButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelTempUnitButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc004000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.standbyIconVisible
                        viewmodelStandbyIconVisible = viewmodel.getStandbyIconVisible();
                    }
                    updateLiveDataRegistration(26, viewmodelStandbyIconVisible);


                    if (viewmodelStandbyIconVisible != null) {
                        // read viewmodel.standbyIconVisible.getValue()
                        viewmodelStandbyIconVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelStandbyIconVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc008000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDeviceName
                        viewmodelGetDeviceName = viewmodel.getDeviceName();
                    }
                    updateLiveDataRegistration(27, viewmodelGetDeviceName);


                    if (viewmodelGetDeviceName != null) {
                        // read viewmodel.getDeviceName.getValue()
                        viewmodelGetDeviceNameGetValue = viewmodelGetDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tab4Visible
                        viewmodelTab4Visible = viewmodel.getTab4Visible();
                    }
                    updateLiveDataRegistration(28, viewmodelTab4Visible);


                    if (viewmodelTab4Visible != null) {
                        // read viewmodel.tab4Visible.getValue()
                        viewmodelTab4VisibleGetValue = ViewDataBinding.safeUnbox(viewmodelTab4Visible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc020000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.soundButtonImage
                        viewmodelSoundButtonImage = viewmodel.getSoundButtonImage();
                    }
                    updateLiveDataRegistration(29, viewmodelSoundButtonImage);


                    if (viewmodelSoundButtonImage != null) {
                        // read viewmodel.soundButtonImage.getValue()
                        viewmodelSoundButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelSoundButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc040000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.standbyButtonImage
                        viewmodelStandbyButtonImage = viewmodel.getStandbyButtonImage();
                    }
                    updateLiveDataRegistration(30, viewmodelStandbyButtonImage);


                    if (viewmodelStandbyButtonImage != null) {
                        // read viewmodel.standbyButtonImage.getValue()
                        viewmodelStandbyButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelStandbyButtonImage.getValue());
                    }
            }
            if ((dirtyFlags & 0xc080000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.runbackTime
                        viewmodelRunbackTime = viewmodel.getRunbackTime();
                    }
                    updateLiveDataRegistration(31, viewmodelRunbackTime);


                    if (viewmodelRunbackTime != null) {
                        // read viewmodel.runbackTime.getValue()
                        viewmodelRunbackTimeGetValue = viewmodelRunbackTime.getValue();
                    }
            }
            // From slot 32 on, masks such as 0xc100000000 need more than 32 bits, and every
            // constant carries the L suffix to stay a long.
            if ((dirtyFlags & 0xc100000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.largeFanIconVisible
                        viewmodelLargeFanIconVisible = viewmodel.getLargeFanIconVisible();
                    }
                    updateLiveDataRegistration(32, viewmodelLargeFanIconVisible);


                    if (viewmodelLargeFanIconVisible != null) {
                        // read viewmodel.largeFanIconVisible.getValue()
                        viewmodelLargeFanIconVisibleGetValue = ViewDataBinding.safeUnbox(viewmodelLargeFanIconVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc200000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.tab3Visible
                        viewmodelTab3Visible = viewmodel.getTab3Visible();
                    }
                    updateLiveDataRegistration(33, viewmodelTab3Visible);


                    if (viewmodelTab3Visible != null) {
                        // read viewmodel.tab3Visible.getValue()
                        viewmodelTab3VisibleGetValue = ViewDataBinding.safeUnbox(viewmodelTab3Visible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc400000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modeIcon3Image
                        viewmodelModeIcon3Image = viewmodel.getModeIcon3Image();
                    }
                    updateLiveDataRegistration(34, viewmodelModeIcon3Image);


                    if (viewmodelModeIcon3Image != null) {
                        // read viewmodel.modeIcon3Image.getValue()
                        viewmodelModeIcon3ImageGetValue = ViewDataBinding.safeUnbox(viewmodelModeIcon3Image.getValue());
                    }
            }
            if ((dirtyFlags & 0xc800000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modeIcon2Visible
                        viewmodelModeIcon2Visible = viewmodel.getModeIcon2Visible();
                    }
                    updateLiveDataRegistration(35, viewmodelModeIcon2Visible);


                    if (viewmodelModeIcon2Visible != null) {
                        // read viewmodel.modeIcon2Visible.getValue()
                        viewmodelModeIcon2VisibleGetValue = ViewDataBinding.safeUnbox(viewmodelModeIcon2Visible.getValue());
                    }
            }
            // Bit 36 lies in the top byte along with bits 38 and 39, so the mask reads
            // 0xd000000000: 0x1000000000 + 0x4000000000 + 0x8000000000.
            if ((dirtyFlags & 0xd000000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.runbackImage
                        viewmodelRunbackImage = viewmodel.getRunbackImage();
                    }
                    updateLiveDataRegistration(36, viewmodelRunbackImage);


                    if (viewmodelRunbackImage != null) {
                        // read viewmodel.runbackImage.getValue()
                        viewmodelRunbackImageGetValue = ViewDataBinding.safeUnbox(viewmodelRunbackImage.getValue());
                    }
            }
            // Likewise, 0xe000000000 is bit 37 (0x2000000000) plus 0x4000000000 plus 0x8000000000.
            if ((dirtyFlags & 0xe000000000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.heat1ButtonImage
                        viewmodelHeat1ButtonImage = viewmodel.getHeat1ButtonImage();
                    }
                    updateLiveDataRegistration(37, viewmodelHeat1ButtonImage);


                    if (viewmodelHeat1ButtonImage != null) {
                        // read viewmodel.heat1ButtonImage.getValue()
                        viewmodelHeat1ButtonImageGetValue = ViewDataBinding.safeUnbox(viewmodelHeat1ButtonImage.getValue());
                    }
            }
        }
        // Listeners are attached only when bit 39 is set, which happens after invalidateAll.
        // setViewmodel's bit 38 skips this block because each listener reads mViewmodel when
        // clicked.
        if ((dirtyFlags & 0x8000000000L) != 0) {

            // setOnClickListener replaces any earlier listener, so a second invalidateAll
            // reattaches the same objects rather than adding duplicates.
            this.btnDecrementMaxi.setOnClickListener(mCallback10);
            this.btnDrawerMaxi.setOnClickListener(mCallback1);
            this.btnFrostMaxi.setOnClickListener(mCallback19);
            this.btnIncrementMaxi.setOnClickListener(mCallback11);
            this.btnLeftMaxi.setOnClickListener(mCallback2);
            this.btnOffMaxi.setOnClickListener(mCallback6);
            this.btnRightMaxi.setOnClickListener(mCallback3);
            // Fan buttons get source ids 7, 8 and 9 in order FS1 to FS3. These ids, not the order
            // of the lines, decide which FanSetting is sent.
            this.butFS1.setOnClickListener(mCallback7);
            this.butFS2.setOnClickListener(mCallback8);
            this.butFS3.setOnClickListener(mCallback9);
            // butHSAuto gets id 12, butHSHigh id 14 and butHSLow id 13. The click handler maps 12,
            // 13 and 14 to INTELLIGENT, HALF and FULL.
            this.butHSAuto.setOnClickListener(mCallback12);
            this.butHSHigh.setOnClickListener(mCallback14);
            this.butHSLow.setOnClickListener(mCallback13);
            this.butLight.setOnClickListener(mCallback15);
            this.butLock.setOnClickListener(mCallback17);
            this.butOscillate.setOnClickListener(mCallback4);
            this.butRunback.setOnClickListener(mCallback5);
            this.butSound.setOnClickListener(mCallback16);
            this.butUnit.setOnClickListener(mCallback18);
            // The four tab containers get ids 20 to 23 in slot order 40, 42, 44, 46, which the
            // handler turns into changeTab(0) to changeTab(3).
            this.mboundView40.setOnClickListener(mCallback20);
            this.mboundView42.setOnClickListener(mCallback21);
            this.mboundView44.setOnClickListener(mCallback22);
            this.mboundView46.setOnClickListener(mCallback23);
        }
        // Apply steps reuse their read block's mask. Frost uses 0xc000400000, the same mask as the
        // read at slot 22, so the value written was read in this pass.
        if ((dirtyFlags & 0xc000400000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.btnFrostMaxi, viewmodelFrostButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc040000000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.btnOffMaxi, viewmodelStandbyButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc000008000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butFS1, viewmodelFan1ButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc000000004L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butFS2, viewmodelFan2ButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc000000010L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butFS3, viewmodelFan3ButtonImageGetValue);
        }
        // butHSAuto is bound to heat1, butHSHigh to heat3 and butHSLow to heat2, matching
        // INTELLIGENT, FULL and HALF in the click handler.
        if ((dirtyFlags & 0xe000000000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butHSAuto, viewmodelHeat1ButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc000200000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butHSHigh, viewmodelHeat3ButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc000001000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butHSLow, viewmodelHeat2ButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc000002000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butLight, viewmodelLightButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc000000800L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butLock, viewmodelLockButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc000000008L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butOscillate, viewmodelOscillateButtonImageGetValue);
        }
        // setImageResource is called directly with the unboxed id, with no adapter in between.
        if ((dirtyFlags & 0xd000000000L) != 0) {

            this.butRunback.setImageResource(viewmodelRunbackImageGetValue);
        }
        if ((dirtyFlags & 0xc020000000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butSound, viewmodelSoundButtonImageGetValue);
        }
        if ((dirtyFlags & 0xc002000000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butUnit, viewmodelTempUnitButtonImageGetValue);
        }
        // Visibility ints go straight to setVisibility. A tab2Visible value of View.GONE (8)
        // removes fanPanel from the layout, View.INVISIBLE (4) hides it but keeps its space, and a
        // missing value gives 0 and shows it.
        if ((dirtyFlags & 0xc000100000L) != 0) {

            this.fanPanel.setVisibility(viewmodelTab2VisibleGetValue);
            // Both colors are resolved from the view's resources on every pass for this bit. The
            // adapter gets the LiveData, not the unboxed int, and the two colors are passed in the
            // order their resource names list them.
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView42, viewmodelTab2Visible, getColorFromResource(this.mboundView42, R.color.tab_button_selected_background), getColorFromResource(this.mboundView42, R.color.tab_button_unselected_background));
            // Drawables are loaded through AppCompatResources from the icon view's context and
            // passed in the same position order as the colors above, the *_sel drawable first.
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView43, viewmodelTab2Visible, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView43.getContext(), R.drawable.fanonly_sel), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView43.getContext(), R.drawable.fanonly_av));
        }
        if ((dirtyFlags & 0xc200000000L) != 0) {

            this.heatPanel.setVisibility(viewmodelTab3VisibleGetValue);
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView44, viewmodelTab3Visible, getColorFromResource(this.mboundView44, R.color.tab_button_selected_background), getColorFromResource(this.mboundView44, R.color.tab_button_unselected_background));
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView45, viewmodelTab3Visible, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView45.getContext(), R.drawable.heat_sel), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView45.getContext(), R.drawable.heat_av));
        }
        // The first tab: tab1Visible drives homePanel together with slots 40 and 41, and
        // mCallback20 on slot 40 sends changeTab(0).
        if ((dirtyFlags & 0xc001000000L) != 0) {

            this.homePanel.setVisibility(viewmodelTab1VisibleGetValue);
            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView40, viewmodelTab1Visible, getColorFromResource(this.mboundView40, R.color.tab_button_selected_background), getColorFromResource(this.mboundView40, R.color.tab_button_unselected_background));
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView41, viewmodelTab1Visible, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView41.getContext(), R.drawable.home_sel), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView41.getContext(), R.drawable.home_av));
        }
        if ((dirtyFlags & 0xc100000000L) != 0) {

            this.imgFanSetting.setVisibility(viewmodelLargeFanIconVisibleGetValue);
        }
        // imgFrostIcon's visibility is independent of btnFrostMaxi's image; they use bits 9 and
        // 22.
        if ((dirtyFlags & 0xc000000200L) != 0) {

            this.imgFrostIcon.setVisibility(viewmodelFrostIconVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000010000L) != 0) {

            this.imgLockMaxi.setVisibility(viewmodelLockIconVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000000040L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.imgModeMaxi, viewmodelModeIcon1ImageGetValue);
        }
        // imgModeMaxi's image and visibility use separate bits, 6 and 10. When both are dirty, the
        // image is set before the visibility.
        if ((dirtyFlags & 0xc000000400L) != 0) {

            this.imgModeMaxi.setVisibility(viewmodelModeIcon1VisibleGetValue);
        }
        if ((dirtyFlags & 0xc000080000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.imgModeMaxi2, viewmodelModeIcon2ImageGetValue);
        }
        if ((dirtyFlags & 0xc800000000L) != 0) {

            this.imgModeMaxi2.setVisibility(viewmodelModeIcon2VisibleGetValue);
        }
        if ((dirtyFlags & 0xc400000000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.imgModeMaxi3, viewmodelModeIcon3ImageGetValue);
        }
        if ((dirtyFlags & 0xc000020000L) != 0) {

            this.imgModeMaxi3.setVisibility(viewmodelModeIcon3VisibleGetValue);
        }
        if ((dirtyFlags & 0xc000004000L) != 0) {

            this.imgOscillateMaxi.setVisibility(viewmodelOscillateIconVisibleGetValue);
        }
        // The panel background goes through the same setImageSrc adapter as the buttons.
        if ((dirtyFlags & 0xc000000001L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.imgPanelBGMaxi, viewmodelBackgroundImageGetValue);
        }
        if ((dirtyFlags & 0xc000000002L) != 0) {

            this.imgSoundMaxi.setVisibility(viewmodelSoundIconVisibleGetValue);
        }
        if ((dirtyFlags & 0xc004000000L) != 0) {

            this.imgStandByMaxi.setVisibility(viewmodelStandbyIconVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblRunbackTime, viewmodelRunbackTimeShortGetValue);
        }
        if ((dirtyFlags & 0xc000000020L) != 0) {

            // bleAnimating receives the LiveData object, which is null when no viewmodel is set.
            com.weldarel.remo.data.BindingAdapters.bleAnimating(this.mboundView3, viewmodelBleActive);
        }
        // The fourth tab: settingsPanel and slots 46 and 47 follow tab4Visible, and mCallback23 on
        // slot 46 sends changeTab(3).
        if ((dirtyFlags & 0xc010000000L) != 0) {

            com.weldarel.remo.data.BindingAdapters.updateTabBackground(this.mboundView46, viewmodelTab4Visible, getColorFromResource(this.mboundView46, R.color.tab_button_selected_background), getColorFromResource(this.mboundView46, R.color.tab_button_unselected_background));
            com.weldarel.remo.data.BindingAdapters.updateTabImage(this.mboundView47, viewmodelTab4Visible, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView47.getContext(), R.drawable.settings_sel), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView47.getContext(), R.drawable.setting_av));
            this.settingsPanel.setVisibility(viewmodelTab4VisibleGetValue);
        }
        if ((dirtyFlags & 0xc008000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceNameMaxi, viewmodelGetDeviceNameGetValue);
        }
        // txtRunbackMaxi takes its text from bit 31 and its visibility from bit 8, so either can
        // change alone.
        if ((dirtyFlags & 0xc080000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRunbackMaxi, viewmodelRunbackTimeGetValue);
        }
        if ((dirtyFlags & 0xc000000100L) != 0) {

            this.txtRunbackMaxi.setVisibility(viewmodelRunbackTimeVisibleGetValue);
        }
        if ((dirtyFlags & 0xc000800000L) != 0) {

            // One value feeds two TextViews. Only txtTemperatureMaxi also has its visibility
            // bound, at bit 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureDialMaxi, viewmodelTemperatureGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureMaxi, viewmodelTemperatureGetValue);
        }
        if ((dirtyFlags & 0xc000000080L) != 0) {

            this.txtTemperatureMaxi.setVisibility(viewmodelTemperatureVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.weldarel.remo.fragments.maxi.MaxiMainViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // sourceId is the number each mCallbackN was built with. Ids 1 to 23 each have a case, and
        // any other id falls through with no effect. Every case re-reads mViewmodel and does
        // nothing when it is null, so clicks made before setViewmodel are dropped.
        switch(sourceId) {
            // Slot 46, the fourth tab, selects tab index 3.
            case 23: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(3);
                }
                break;
            }
            case 6: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                // Both the model and the static QubeCommands.STANDBY must be non-null. The
                // command's getValue() is the argument buttonPressed receives.
                if (viewmodelJavaLangObjectNull && QubeCommands.STANDBY != null) {
                    // read QubeCommands.STANDBY.getValue()
                    QubeCommands.STANDBY.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.STANDBY.getValue())
                    viewmodel.buttonPressed(QubeCommands.STANDBY.getValue());
                }
                break;
            }
            case 12: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                // Heat buttons need three non-null values: the model, QubeCommands.HEAT and the
                // HeatSetting constant. If any of them is null, the click sends nothing.
                if (viewmodelJavaLangObjectNull && QubeCommands.HEAT != null) {
                    // read QubeCommands.HEAT.getValue()
                    QubeCommands.HEAT.getValue();

                    // INTELLIGENT belongs to butHSAuto, whose image follows heat1ButtonImage.
                    if (HeatSetting.INTELLIGENT != null) {
                        // read HeatSetting.INTELLIGENT.getValue()
                        HeatSetting.INTELLIGENT.getValue();

                        // read viewmodel.buttonPressedWithValue(QubeCommands.HEAT.getValue(), HeatSetting.INTELLIGENT.getValue())
                        viewmodel.buttonPressedWithValue(QubeCommands.HEAT.getValue(), HeatSetting.INTELLIGENT.getValue());
                    }
                }
                break;
            }
            case 15: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull && QubeCommands.LIGHT != null) {
                    // read QubeCommands.LIGHT.getValue()
                    QubeCommands.LIGHT.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.LIGHT.getValue())
                    viewmodel.buttonPressed(QubeCommands.LIGHT.getValue());
                }
                break;
            }
            case 7: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                // Fan buttons share QubeCommands.FAN and differ only in the FanSetting value:
                // butFS1 sends ONE, butFS2 sends TWO and butFS3 sends THREE.
                if (viewmodelJavaLangObjectNull && QubeCommands.FAN != null) {
                    // read QubeCommands.FAN.getValue()
                    QubeCommands.FAN.getValue();

                    if (FanSetting.ONE != null) {
                        // read FanSetting.ONE.getValue()
                        FanSetting.ONE.getValue();

                        // read viewmodel.buttonPressedWithValue(QubeCommands.FAN.getValue(), FanSetting.ONE.getValue())
                        viewmodel.buttonPressedWithValue(QubeCommands.FAN.getValue(), FanSetting.ONE.getValue());
                    }
                }
                break;
            }
            case 9: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull && QubeCommands.FAN != null) {
                    // read QubeCommands.FAN.getValue()
                    QubeCommands.FAN.getValue();

                    if (FanSetting.THREE != null) {
                        // read FanSetting.THREE.getValue()
                        FanSetting.THREE.getValue();

                        // read viewmodel.buttonPressedWithValue(QubeCommands.FAN.getValue(), FanSetting.THREE.getValue())
                        viewmodel.buttonPressedWithValue(QubeCommands.FAN.getValue(), FanSetting.THREE.getValue());
                    }
                }
                break;
            }
            // btnDrawerMaxi calls disconnect() and sends no QubeCommands value.
            case 1: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.disconnect();
                }
                break;
            }
            // Tab indices run from 0 for slot 40 to 3 for slot 46. Index 0 goes with the container
            // whose background follows tab1Visible.
            case 20: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(0);
                }
                break;
            }
            case 19: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull && QubeCommands.FROST != null) {
                    // read QubeCommands.FROST.getValue()
                    QubeCommands.FROST.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.FROST.getValue())
                    viewmodel.buttonPressed(QubeCommands.FROST.getValue());
                }
                break;
            }
            case 17: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull && QubeCommands.LOCK != null) {
                    // read QubeCommands.LOCK.getValue()
                    QubeCommands.LOCK.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.LOCK.getValue())
                    viewmodel.buttonPressed(QubeCommands.LOCK.getValue());
                }
                break;
            }
            // btnLeftMaxi calls help() on the viewmodel.
            case 2: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.help();
                }
                break;
            }
            case 16: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull && QubeCommands.SOUND != null) {
                    // read QubeCommands.SOUND.getValue()
                    QubeCommands.SOUND.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.SOUND.getValue())
                    viewmodel.buttonPressed(QubeCommands.SOUND.getValue());
                }
                break;
            }
            case 13: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                // butHSLow sends HeatSetting.HALF with the HEAT command.
                if (viewmodelJavaLangObjectNull && QubeCommands.HEAT != null) {
                    // read QubeCommands.HEAT.getValue()
                    QubeCommands.HEAT.getValue();

                    if (HeatSetting.HALF != null) {
                        // read HeatSetting.HALF.getValue()
                        HeatSetting.HALF.getValue();

                        // read viewmodel.buttonPressedWithValue(QubeCommands.HEAT.getValue(), HeatSetting.HALF.getValue())
                        viewmodel.buttonPressedWithValue(QubeCommands.HEAT.getValue(), HeatSetting.HALF.getValue());
                    }
                }
                break;
            }
            case 18: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                // butUnit sends TEMP_UNIT; its image follows tempUnitButtonImage at bit 25.
                if (viewmodelJavaLangObjectNull && QubeCommands.TEMP_UNIT != null) {
                    // read QubeCommands.TEMP_UNIT.getValue()
                    QubeCommands.TEMP_UNIT.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.TEMP_UNIT.getValue())
                    viewmodel.buttonPressed(QubeCommands.TEMP_UNIT.getValue());
                }
                break;
            }
            case 22: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(2);
                }
                break;
            }
            case 14: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                // butHSHigh sends HeatSetting.FULL with the HEAT command.
                if (viewmodelJavaLangObjectNull && QubeCommands.HEAT != null) {
                    // read QubeCommands.HEAT.getValue()
                    QubeCommands.HEAT.getValue();

                    if (HeatSetting.FULL != null) {
                        // read HeatSetting.FULL.getValue()
                        HeatSetting.FULL.getValue();

                        // read viewmodel.buttonPressedWithValue(QubeCommands.HEAT.getValue(), HeatSetting.FULL.getValue())
                        viewmodel.buttonPressedWithValue(QubeCommands.HEAT.getValue(), HeatSetting.FULL.getValue());
                    }
                }
                break;
            }
            // btnRightMaxi calls editFriendlyName().
            case 3: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.editFriendlyName();
                }
                break;
            }
            case 21: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {
                    viewmodel.changeTab(1);
                }
                break;
            }
            case 4: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull && QubeCommands.OSCILLATE != null) {
                    // read QubeCommands.OSCILLATE.getValue()
                    QubeCommands.OSCILLATE.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.OSCILLATE.getValue())
                    viewmodel.buttonPressed(QubeCommands.OSCILLATE.getValue());
                }
                break;
            }
            case 5: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                // butRunback sends RUNBACK; its image comes from runbackImage at bit 36.
                if (viewmodelJavaLangObjectNull && QubeCommands.RUNBACK != null) {
                    // read QubeCommands.RUNBACK.getValue()
                    QubeCommands.RUNBACK.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.RUNBACK.getValue())
                    viewmodel.buttonPressed(QubeCommands.RUNBACK.getValue());
                }
                break;
            }
            case 8: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull && QubeCommands.FAN != null) {
                    // read QubeCommands.FAN.getValue()
                    QubeCommands.FAN.getValue();

                    if (FanSetting.TWO != null) {
                        // read FanSetting.TWO.getValue()
                        FanSetting.TWO.getValue();

                        // read viewmodel.buttonPressedWithValue(QubeCommands.FAN.getValue(), FanSetting.TWO.getValue())
                        viewmodel.buttonPressedWithValue(QubeCommands.FAN.getValue(), FanSetting.TWO.getValue());
                    }
                }
                break;
            }
            // btnIncrementMaxi sends TEMP_UP and btnDecrementMaxi (case 10) sends TEMP_DOWN. Each
            // press results in exactly one buttonPressed call here.
            case 11: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull && QubeCommands.TEMP_UP != null) {
                    // read QubeCommands.TEMP_UP.getValue()
                    QubeCommands.TEMP_UP.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.TEMP_UP.getValue())
                    viewmodel.buttonPressed(QubeCommands.TEMP_UP.getValue());
                }
                break;
            }
            case 10: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull && QubeCommands.TEMP_DOWN != null) {
                    // read QubeCommands.TEMP_DOWN.getValue()
                    QubeCommands.TEMP_DOWN.getValue();

                    // read viewmodel.buttonPressed(QubeCommands.TEMP_DOWN.getValue())
                    viewmodel.buttonPressed(QubeCommands.TEMP_DOWN.getValue());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.backgroundImage
        flag 1 (0x2L): viewmodel.soundIconVisible
        flag 2 (0x4L): viewmodel.fan2ButtonImage
        flag 3 (0x8L): viewmodel.oscillateButtonImage
        flag 4 (0x10L): viewmodel.fan3ButtonImage
        flag 5 (0x20L): viewmodel.bleActive
        flag 6 (0x40L): viewmodel.modeIcon1Image
        flag 7 (0x80L): viewmodel.temperatureVisible
        flag 8 (0x100L): viewmodel.runbackTimeVisible
        flag 9 (0x200L): viewmodel.frostIconVisible
        flag 10 (0x400L): viewmodel.modeIcon1Visible
        flag 11 (0x800L): viewmodel.lockButtonImage
        flag 12 (0x1000L): viewmodel.heat2ButtonImage
        flag 13 (0x2000L): viewmodel.lightButtonImage
        flag 14 (0x4000L): viewmodel.oscillateIconVisible
        flag 15 (0x8000L): viewmodel.fan1ButtonImage
        flag 16 (0x10000L): viewmodel.lockIconVisible
        flag 17 (0x20000L): viewmodel.modeIcon3Visible
        flag 18 (0x40000L): viewmodel.runbackTimeShort
        flag 19 (0x80000L): viewmodel.modeIcon2Image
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
        flag 34 (0x400000000L): viewmodel.modeIcon3Image
        flag 35 (0x800000000L): viewmodel.modeIcon2Visible
        flag 36 (0x1000000000L): viewmodel.runbackImage
        flag 37 (0x2000000000L): viewmodel.heat1ButtonImage
        flag 38 (0x4000000000L): viewmodel
        flag 39 (0x8000000000L): null
    flag mapping end*/
}
