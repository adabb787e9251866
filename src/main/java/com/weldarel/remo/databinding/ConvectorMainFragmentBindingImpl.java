/*
 * Keeps a screen's views in step with twenty-eight LiveData properties of a
 * ConvectorMainViewModel, and sends eight button clicks back to that view model. Changes arrive
 * through setViewmodel, invalidateAll or onFieldChange. Each of these only sets bits in the shared
 * mDirtyFlags word under the object's lock and asks for a rebind. executeBindings later takes and
 * clears that word. It re-reads and re-observes only the properties whose own bit, the view-model
 * bit 28 or the full-refresh bit 29 is set, then writes the values into visibilities, image
 * sources, spacing and text. Click listeners are attached only on a full refresh and dispatch by
 * source id through _internalCallbackOnClick.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import com.weldarel.remo.R;
import com.weldarel.remo.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the eight listener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id. The view fields it fills, and
 * mViewmodel, are inherited from ConvectorMainFragmentBinding, since they are assigned here
 * without being declared.
 */
public class ConvectorMainFragmentBindingImpl extends ConvectorMainFragmentBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings has no nested bindings to create, and
     * hasPendingBindings only needs to check this binding's own flags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots in the bindings array for views that are reached by id
     * only. The slot numbers 33 to 41 sit above the 0 to 32 range that holds the views whose tags
     * the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs one id with one slot. If a slot number here changes, the matching
        // bindings[...] index in the private constructor must change with it, or the wrong view is
        // cast into that position.
        sViewsWithIds.put(com.weldarel.remo.R.id.lcdPanel, 33);
        sViewsWithIds.put(com.weldarel.remo.R.id.txtLcdAutoOnOff, 34);
        sViewsWithIds.put(com.weldarel.remo.R.id.txtLcdProg, 35);
        sViewsWithIds.put(com.weldarel.remo.R.id.txtLcdMan, 36);
        sViewsWithIds.put(com.weldarel.remo.R.id.txtLcdOff, 37);
        sViewsWithIds.put(com.weldarel.remo.R.id.deviceNamePanel, 38);
        sViewsWithIds.put(com.weldarel.remo.R.id.relativeLayout4, 39);
        sViewsWithIds.put(com.weldarel.remo.R.id.buttonPanel1, 40);
        sViewsWithIds.put(com.weldarel.remo.R.id.butUnit, 41);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its width is set through BindingAdapters.setSpaceWidthBig from the adaptive-start-button
     * visibility. Being private and final, it is touched only by that binding step and the
     * constructor.
     */
    @androidx.annotation.NonNull
    private final android.widget.Space mboundView23;
    /**
     * Its visibility follows adaptiveStartButtonVisible, together with the other five views driven
     * by bit 19.
     */
    @androidx.annotation.NonNull
    private final android.widget.Space mboundView25;
    /**
     * Shown or hidden by the same adaptiveStartButtonVisible value as mboundView25, so the two
     * always agree.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * The second Space whose width is passed to setSpaceWidthBig with the
     * adaptiveStartButtonVisible value and the same pair of dimensions as mboundView23.
     */
    @androidx.annotation.NonNull
    private final android.widget.Space mboundView29;
    /**
     * Its visibility follows adaptiveStartButtonVisible, like mboundView25.
     */
    @androidx.annotation.NonNull
    private final android.widget.Space mboundView31;
    /**
     * Shown or hidden together with mboundView31 from the same adaptiveStartButtonVisible value.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView32;
    // listeners
    private final View.OnClickListener mCallback30;
    /**
     * The eight click listeners are built once in the constructor and attached only when bit 29 is
     * set, so replacing the view model keeps them. Each carries a source id from 1 to 8:
     * mCallback28 is 1, mCallback29 is 2, mCallback30 is 3, and so on up to 8 for mCallback35. The
     * view model is read at click time, not at attach time, so the listeners follow setViewmodel
     * without being reattached.
     */
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback34;

    /**
     * mapBindings walks the view tree under root and fills a 42-slot array, slots 0 to 41. It
     * places tagged views by their tag number and the id-only views listed in sViewsWithIds by
     * their mapped slot. The array is then handed to the private constructor, which casts each
     * slot to its view type.
     */
    public ConvectorMainFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 28 as the local field count to the base class, one slot per observed LiveData. This
     * matches localFieldId 0 to 27 in onFieldChange and the updateLiveDataRegistration calls in
     * executeBindings. The cast arguments must stay in the parent constructor's parameter order. A
     * slot index that points at a view of another type fails with a ClassCastException while the
     * screen is built.
     */
    private ConvectorMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find each bound view in slots 0 to 32. The
        // views in slots 33 to 41 were found by id and get no setTag call.
        this.blestatus.setTag(null);
        this.btnAdaptive.setTag(null);
        this.btnAuto.setTag(null);
        this.btnLeftMaxi.setTag(null);
        this.btnManualMode.setTag(null);
        this.btnRightMaxi.setTag(null);
        this.butBoostConvector.setTag(null);
        this.butMenuConvector.setTag(null);
        this.butOffConvector.setTag(null);
        this.imgAdaptiveStart.setTag(null);
        this.imgAutoFour.setTag(null);
        this.imgAutoOne.setTag(null);
        this.imgAutoThree.setTag(null);
        this.imgAutoTwo.setTag(null);
        this.imgFrostConvector.setTag(null);
        this.imgLCDBG.setTag(null);
        this.imgProg.setTag(null);
        // The root layout and six spacing or container views are kept in this class's own private
        // fields. They are cast from the array and have their tags cleared in the same way as the
        // inherited views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.Space) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.Space) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.Space) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.Space) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.txtAutoOff.setTag(null);
        this.txtAutoOn.setTag(null);
        this.txtBoost.setTag(null);
        this.txtBoostTime.setTag(null);
        this.txtDeviceNameConvector.setTag(null);
        this.txtLcdAutoString.setTag(null);
        this.txtModeConvector.setTag(null);
        this.txtTemperatureConvector.setTag(null);
        this.txtTimeConvector.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 3);
        // The listeners are created before invalidateAll, so they already exist when the first
        // pass attaches them under bit 29. The second argument is the source id that
        // _internalCallbackOnClick switches on.
        mCallback28 = new OnClickListener(this, 1);
        mCallback32 = new OnClickListener(this, 5);
        mCallback31 = new OnClickListener(this, 4);
        mCallback35 = new OnClickListener(this, 8);
        mCallback33 = new OnClickListener(this, 6);
        mCallback29 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 7);
        // Overwrites the all-ones start value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass. That pass attaches every listener and reads all 28 properties.
        // The field initializer has already run by this point, because Java runs field
        // initializers right after super returns and before the rest of the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 29 alone is enough: every mask tested in
        // executeBindings includes it, so any earlier pending bits are covered. For example,
        // pending 0x20 becomes 0x20000000, and 0x20000000 & 0x30000020 is non-zero, so
        // imgAutoThree still updates.
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so calls made before
        // that pass runs merge into it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen. Any set bit counts as pending, whether it came from a LiveData change, a new view
        // model or a full refresh.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is handled here. It is routed to setViewmodel with an unchecked cast, so
     * a value of another type fails with a ClassCastException. Null is passed through as a null
     * view model.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewmodel((com.weldarel.remo.fragments.convector.ConvectorMainViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and reports false, so the caller can tell
            // the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the view-model bit 28 (0x10000000), which appears in every per-property mask. The next
     * pass therefore re-reads all 28 LiveData from the new model and moves each observer
     * registration onto it. Bit 29 stays clear, so the listeners are not reattached. A null model
     * is accepted: the reads then yield null LiveData, the registrations are dropped and each
     * unboxed value becomes 0.
     */
    @Override
    public void setViewmodel(@androidx.annotation.Nullable com.weldarel.remo.fragments.convector.ConvectorMainViewModel Viewmodel) {
        // The field is written outside the lock, while the flag is set inside it. executeBindings
        // copies mViewmodel into a local once, after clearing the flags, so a single pass works on
        // one model throughout.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Notifies anything observing this binding's property 9 before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called with the local field id that updateLiveDataRegistration gave each LiveData. The
     * switch routes it to the matching handler, which casts the object to its LiveData type. Ids
     * outside 0 to 27 return false, so no rebind follows. Each id is also the bit position of its
     * dirty flag: id 17 sets 1 << 17 = 0x20000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBoostVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelModeString((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelProgram4Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelBackgroundImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelBoostString((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelProgram3Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewmodelScheduleImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelBleActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelTemperatureVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelTimeVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewmodelFrostIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelBoostImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewmodelAutoVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewmodelProgram1Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewmodelManualImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewmodelAutoOnVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewmodelAutoOffVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewmodelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewmodelAdaptiveStartIconVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewmodelAdaptiveStartButtonVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewmodelModeVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewmodelStandbyImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewmodelBoostTimeVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewmodelProgram2Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewmodelProgramVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewmodelDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewmodelAdaptiveStartImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewmodelTemperature((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole LiveData value, sets bit 0 and returns true, which
     * tells the base class to request a rebind. Any other field id returns false and leaves the
     * flags alone. Bit 0 leads the next pass to re-read boostVisible and apply it to txtBoost.
     */
    private boolean onChangeViewmodelBoostVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostVisible, int fieldId) {
        if (fieldId == 0) {
            // The lock makes the OR atomic with executeBindings' read-and-clear, so a change
            // arriving mid-pass is either seen by that pass or left set for the next one, never
            // lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) makes the next pass re-read modeString and set txtModeConvector's text from it,
     * using the Integer as a string resource id.
     */
    private boolean onChangeViewmodelModeString(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) re-reads program4Visible and applies it to imgAutoFour's visibility only.
     */
    private boolean onChangeViewmodelProgram4Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelProgram4Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) re-reads backgroundImage and passes it as an int to setImageSrc for imgLCDBG.
     */
    private boolean onChangeViewmodelBackgroundImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBackgroundImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) updates txtBoostTime's text only. Its visibility has its own bit 22, so either
     * can change without the other.
     */
    private boolean onChangeViewmodelBoostString(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-reads program3Visible for imgAutoThree. Only the blocks whose mask contains
     * 0x20 run, so no other view is touched.
     */
    private boolean onChangeViewmodelProgram3Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelProgram3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-reads scheduleImage and sets btnAuto's image through setImageSrc.
     */
    private boolean onChangeViewmodelScheduleImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelScheduleImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) handles the Boolean bleActive. Unlike the other properties, it leads to the
     * LiveData object itself being passed to bleAnimating, not an unboxed value.
     */
    private boolean onChangeViewmodelBleActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelBleActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) updates txtTemperatureConvector's visibility. The text itself is on bit 27.
     */
    private boolean onChangeViewmodelTemperatureVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTemperatureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) updates txtTimeConvector's visibility. The time text uses bit 17.
     */
    private boolean onChangeViewmodelTimeVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) re-reads frostIconVisible and applies it to imgFrostConvector.
     */
    private boolean onChangeViewmodelFrostIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelFrostIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) re-reads boostImage and sets butBoostConvector's image through setImageSrc.
     */
    private boolean onChangeViewmodelBoostImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) re-reads autoVisible and applies it to txtLcdAutoString's visibility.
     */
    private boolean onChangeViewmodelAutoVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAutoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) re-reads program1Visible for imgAutoOne.
     */
    private boolean onChangeViewmodelProgram1Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelProgram1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) re-reads manualImage and sets btnManualMode's image.
     */
    private boolean onChangeViewmodelManualImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelManualImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) re-reads autoOnVisible and applies it to txtAutoOn.
     */
    private boolean onChangeViewmodelAutoOnVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAutoOnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) re-reads autoOffVisible and applies it to txtAutoOff.
     */
    private boolean onChangeViewmodelAutoOffVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAutoOffVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) re-reads the time String and sets txtTimeConvector's text without unboxing,
     * so null stays null.
     */
    private boolean onChangeViewmodelTime(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) re-reads adaptiveStartIconVisible and applies it to imgAdaptiveStart.
     */
    private boolean onChangeViewmodelAdaptiveStartIconVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAdaptiveStartIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) re-reads adaptiveStartButtonVisible. That one value sets two Space widths
     * and four visibilities in the same pass.
     */
    private boolean onChangeViewmodelAdaptiveStartButtonVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAdaptiveStartButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) updates txtModeConvector's visibility, separately from its text on bit 1.
     */
    private boolean onChangeViewmodelModeVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelModeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) re-reads standbyImage and sets butOffConvector's image.
     */
    private boolean onChangeViewmodelStandbyImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelStandbyImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) re-reads boostTimeVisible and applies it to txtBoostTime's visibility.
     */
    private boolean onChangeViewmodelBoostTimeVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelBoostTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) re-reads program2Visible for imgAutoTwo.
     */
    private boolean onChangeViewmodelProgram2Visible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelProgram2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) re-reads programVisible for imgProg.
     */
    private boolean onChangeViewmodelProgramVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelProgramVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) re-reads deviceName and sets txtDeviceNameConvector's text.
     */
    private boolean onChangeViewmodelDeviceName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) re-reads adaptiveStartImage and sets btnAdaptive's image.
     */
    private boolean onChangeViewmodelAdaptiveStartImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelAdaptiveStartImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) re-reads the SpannableString temperature. It is passed on as a
     * CharSequence, so its spans reach txtTemperatureConvector.
     */
    private boolean onChangeViewmodelTemperature(androidx.lifecycle.LiveData<android.text.SpannableString> ViewmodelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass. Every local starts as null or 0. A property whose bits are clear
     * keeps those defaults but is also never applied, because each apply step below tests the same
     * mask as its read step.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a LiveData change that lands
        // while views are being updated sets a fresh bit and causes another pass, instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewmodel once keeps the whole pass on one model even if setViewmodel runs
        // meanwhile. That call sets bit 28 again, so the newer model is bound on the following
        // pass.
        com.weldarel.remo.fragments.convector.ConvectorMainViewModel viewmodel = mViewmodel;

        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostVisible = null;
        java.lang.Integer viewmodelBoostVisibleGetValue = null;
        int viewmodelBoostVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeString = null;
        java.lang.Integer viewmodelModeStringGetValue = null;
        int viewmodelMode = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgram4Visible = null;
        java.lang.Integer viewmodelProgram4VisibleGetValue = null;
        int viewmodelProgram4VisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBackgroundImage = null;
        java.lang.Integer viewmodelBackgroundImageGetValue = null;
        int viewmodelBackgroundImageInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostString = null;
        java.lang.Integer viewmodelBoostStringGetValue = null;
        int viewmodelBoostStringInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgram3Visible = null;
        java.lang.Integer viewmodelProgram3VisibleGetValue = null;
        int viewmodelProgram3VisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelScheduleImage = null;
        java.lang.Integer viewmodelScheduleImageGetValue = null;
        int viewmodelScheduleImageInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelBleActive1 = null;
        java.lang.Boolean viewmodelBleActive = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTemperatureVisible = null;
        java.lang.Integer viewmodelTemperatureVisibleGetValue = null;
        int viewmodelTemperatureVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTimeVisible = null;
        java.lang.Integer viewmodelTimeVisibleGetValue = null;
        int viewmodelTimeVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelFrostIconVisible = null;
        java.lang.Integer viewmodelFrostIconVisibleGetValue = null;
        int viewmodelFrostIconVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostImage = null;
        java.lang.Integer viewmodelBoostImageGetValue = null;
        int viewmodelBoostImageInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAutoVisible = null;
        java.lang.Integer viewmodelAutoVisibleGetValue = null;
        int viewmodelAutoVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgram1Visible = null;
        java.lang.Integer viewmodelProgram1VisibleGetValue = null;
        int viewmodelProgram1VisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelManualImage = null;
        java.lang.Integer viewmodelManualImageGetValue = null;
        int viewmodelManualImageInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAutoOnVisible = null;
        java.lang.Integer viewmodelAutoOnVisibleGetValue = null;
        int viewmodelAutoOnVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAutoOffVisible = null;
        java.lang.Integer viewmodelAutoOffVisibleGetValue = null;
        int viewmodelAutoOffVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTime = null;
        java.lang.String viewmodelTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAdaptiveStartIconVisible = null;
        java.lang.Integer viewmodelAdaptiveStartIconVisibleGetValue = null;
        int viewmodelAdaptiveStartIconVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAdaptiveStartButtonVisible = null;
        java.lang.Integer viewmodelAdaptiveStartButtonVisibleGetValue = null;
        int viewmodelAdaptiveStartButtonVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelModeVisible = null;
        java.lang.Integer viewmodelModeVisibleGetValue = null;
        int viewmodelModeVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelStandbyImage = null;
        java.lang.Integer viewmodelStandbyImageGetValue = null;
        int viewmodelStandbyImageInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelBoostTimeVisible = null;
        java.lang.Integer viewmodelBoostTimeVisibleGetValue = null;
        int viewmodelBoostTimeVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgram2Visible = null;
        java.lang.Integer viewmodelProgram2VisibleGetValue = null;
        int viewmodelProgram2VisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgramVisible = null;
        java.lang.Integer viewmodelProgramVisibleGetValue = null;
        int viewmodelProgramVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDeviceName = null;
        java.lang.String viewmodelDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelAdaptiveStartImage = null;
        java.lang.Integer viewmodelAdaptiveStartImageGetValue = null;
        int viewmodelAdaptiveStartImageInt = 0;
        androidx.lifecycle.LiveData<android.text.SpannableString> viewmodelTemperature = null;
        android.text.SpannableString viewmodelTemperatureGetValue = null;

        // 0x3fffffff covers bits 0 to 29. When none of them is set, no LiveData is read or
        // re-registered, and the apply steps below also find nothing to do.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // The mask 0x30000001 is bit 0 plus bit 28 (new view model) and bit 29 (full refresh).
            // With only bit 0 pending, 0x1 & 0x30000001 = 0x1, so boostVisible is re-read. With
            // only bit 5 pending the result is 0 and this block is skipped.
            if ((dirtyFlags & 0x30000001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.boostVisible
                        viewmodelBoostVisible = viewmodel.getBoostVisible();
                    }
                    // Re-registering even when the LiveData object is unchanged keeps local field
                    // 0 attached to whatever the current model returns. A null model passes null,
                    // which drops the old observation, so a discarded model's LiveData no longer
                    // marks this binding dirty.
                    updateLiveDataRegistration(0, viewmodelBoostVisible);


                    // A null LiveData or a null value leaves the boxed local null. safeUnbox then
                    // yields 0, which as a visibility equals View.VISIBLE.
                    if (viewmodelBoostVisible != null) {
                        // read viewmodel.boostVisible.getValue()
                        viewmodelBoostVisibleGetValue = viewmodelBoostVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostVisible.getValue())
                    viewmodelBoostVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostVisibleGetValue);
            }
            // Field 1. The Integer read here is later given to TextView.setText(int), the overload
            // that takes a string resource id, not a number to print.
            if ((dirtyFlags & 0x30000002L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.modeString
                        viewmodelModeString = viewmodel.getModeString();
                    }
                    updateLiveDataRegistration(1, viewmodelModeString);


                    if (viewmodelModeString != null) {
                        // read viewmodel.modeString.getValue()
                        viewmodelModeStringGetValue = viewmodelModeString.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.modeString.getValue())
                    viewmodelMode = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelModeStringGetValue);
            }
            // Field 2, program4Visible. The unboxed int goes straight to setVisibility on
            // imgAutoFour.
            if ((dirtyFlags & 0x30000004L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.program4Visible
                        viewmodelProgram4Visible = viewmodel.getProgram4Visible();
                    }
                    updateLiveDataRegistration(2, viewmodelProgram4Visible);


                    if (viewmodelProgram4Visible != null) {
                        // read viewmodel.program4Visible.getValue()
                        viewmodelProgram4VisibleGetValue = viewmodelProgram4Visible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.program4Visible.getValue())
                    viewmodelProgram4VisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgram4VisibleGetValue);
            }
            // Field 3, backgroundImage. The int is handed to setImageSrc for imgLCDBG, and 0 is
            // passed when the model or value is null.
            if ((dirtyFlags & 0x30000008L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.backgroundImage
                        viewmodelBackgroundImage = viewmodel.getBackgroundImage();
                    }
                    updateLiveDataRegistration(3, viewmodelBackgroundImage);


                    if (viewmodelBackgroundImage != null) {
                        // read viewmodel.backgroundImage.getValue()
                        viewmodelBackgroundImageGetValue = viewmodelBackgroundImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.backgroundImage.getValue())
                    viewmodelBackgroundImageInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBackgroundImageGetValue);
            }
            // Field 4. Like modeString, this Integer is used as a string resource id for
            // txtBoostTime's text.
            if ((dirtyFlags & 0x30000010L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.boostString
                        viewmodelBoostString = viewmodel.getBoostString();
                    }
                    updateLiveDataRegistration(4, viewmodelBoostString);


                    if (viewmodelBoostString != null) {
                        // read viewmodel.boostString.getValue()
                        viewmodelBoostStringGetValue = viewmodelBoostString.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostString.getValue())
                    viewmodelBoostStringInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostStringGetValue);
            }
            // Field 5, program3Visible, for imgAutoThree.
            if ((dirtyFlags & 0x30000020L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.program3Visible
                        viewmodelProgram3Visible = viewmodel.getProgram3Visible();
                    }
                    updateLiveDataRegistration(5, viewmodelProgram3Visible);


                    if (viewmodelProgram3Visible != null) {
                        // read viewmodel.program3Visible.getValue()
                        viewmodelProgram3VisibleGetValue = viewmodelProgram3Visible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.program3Visible.getValue())
                    viewmodelProgram3VisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgram3VisibleGetValue);
            }
            // Field 6, scheduleImage. Its int becomes btnAuto's image through setImageSrc.
            if ((dirtyFlags & 0x30000040L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.scheduleImage
                        viewmodelScheduleImage = viewmodel.getScheduleImage();
                    }
                    updateLiveDataRegistration(6, viewmodelScheduleImage);


                    if (viewmodelScheduleImage != null) {
                        // read viewmodel.scheduleImage.getValue()
                        viewmodelScheduleImageGetValue = viewmodelScheduleImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.scheduleImage.getValue())
                    viewmodelScheduleImageInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelScheduleImageGetValue);
            }
            // Field 7. The Boolean is not unboxed: the apply step passes the LiveData object
            // itself to bleAnimating, which may be null when there is no model.
            if ((dirtyFlags & 0x30000080L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.bleActive
                        viewmodelBleActive1 = viewmodel.getBleActive();
                    }
                    updateLiveDataRegistration(7, viewmodelBleActive1);


                    if (viewmodelBleActive1 != null) {
                        // read viewmodel.bleActive.getValue()
                        viewmodelBleActive = viewmodelBleActive1.getValue();
                    }
            }
            // Field 8, temperatureVisible, for txtTemperatureConvector's visibility.
            if ((dirtyFlags & 0x30000100L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.temperatureVisible
                        viewmodelTemperatureVisible = viewmodel.getTemperatureVisible();
                    }
                    updateLiveDataRegistration(8, viewmodelTemperatureVisible);


                    if (viewmodelTemperatureVisible != null) {
                        // read viewmodel.temperatureVisible.getValue()
                        viewmodelTemperatureVisibleGetValue = viewmodelTemperatureVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.temperatureVisible.getValue())
                    viewmodelTemperatureVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTemperatureVisibleGetValue);
            }
            // Field 9, timeVisible, for txtTimeConvector's visibility.
            if ((dirtyFlags & 0x30000200L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.timeVisible
                        viewmodelTimeVisible = viewmodel.getTimeVisible();
                    }
                    updateLiveDataRegistration(9, viewmodelTimeVisible);


                    if (viewmodelTimeVisible != null) {
                        // read viewmodel.timeVisible.getValue()
                        viewmodelTimeVisibleGetValue = viewmodelTimeVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.timeVisible.getValue())
                    viewmodelTimeVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTimeVisibleGetValue);
            }
            // Field 10, frostIconVisible, for imgFrostConvector.
            if ((dirtyFlags & 0x30000400L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.frostIconVisible
                        viewmodelFrostIconVisible = viewmodel.getFrostIconVisible();
                    }
                    updateLiveDataRegistration(10, viewmodelFrostIconVisible);


                    if (viewmodelFrostIconVisible != null) {
                        // read viewmodel.frostIconVisible.getValue()
                        viewmodelFrostIconVisibleGetValue = viewmodelFrostIconVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.frostIconVisible.getValue())
                    viewmodelFrostIconVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFrostIconVisibleGetValue);
            }
            // Field 11, boostImage, for butBoostConvector's image.
            if ((dirtyFlags & 0x30000800L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.boostImage
                        viewmodelBoostImage = viewmodel.getBoostImage();
                    }
                    updateLiveDataRegistration(11, viewmodelBoostImage);


                    if (viewmodelBoostImage != null) {
                        // read viewmodel.boostImage.getValue()
                        viewmodelBoostImageGetValue = viewmodelBoostImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostImage.getValue())
                    viewmodelBoostImageInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostImageGetValue);
            }
            // Field 12, autoVisible, for txtLcdAutoString.
            if ((dirtyFlags & 0x30001000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.autoVisible
                        viewmodelAutoVisible = viewmodel.getAutoVisible();
                    }
                    updateLiveDataRegistration(12, viewmodelAutoVisible);


                    if (viewmodelAutoVisible != null) {
                        // read viewmodel.autoVisible.getValue()
                        viewmodelAutoVisibleGetValue = viewmodelAutoVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.autoVisible.getValue())
                    viewmodelAutoVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAutoVisibleGetValue);
            }
            // Field 13, program1Visible, for imgAutoOne.
            if ((dirtyFlags & 0x30002000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.program1Visible
                        viewmodelProgram1Visible = viewmodel.getProgram1Visible();
                    }
                    updateLiveDataRegistration(13, viewmodelProgram1Visible);


                    if (viewmodelProgram1Visible != null) {
                        // read viewmodel.program1Visible.getValue()
                        viewmodelProgram1VisibleGetValue = viewmodelProgram1Visible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.program1Visible.getValue())
                    viewmodelProgram1VisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgram1VisibleGetValue);
            }
            // Field 14, manualImage, for btnManualMode's image.
            if ((dirtyFlags & 0x30004000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.manualImage
                        viewmodelManualImage = viewmodel.getManualImage();
                    }
                    updateLiveDataRegistration(14, viewmodelManualImage);


                    if (viewmodelManualImage != null) {
                        // read viewmodel.manualImage.getValue()
                        viewmodelManualImageGetValue = viewmodelManualImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.manualImage.getValue())
                    viewmodelManualImageInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelManualImageGetValue);
            }
            // Field 15, autoOnVisible, for txtAutoOn.
            if ((dirtyFlags & 0x30008000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.autoOnVisible
                        viewmodelAutoOnVisible = viewmodel.getAutoOnVisible();
                    }
                    updateLiveDataRegistration(15, viewmodelAutoOnVisible);


                    if (viewmodelAutoOnVisible != null) {
                        // read viewmodel.autoOnVisible.getValue()
                        viewmodelAutoOnVisibleGetValue = viewmodelAutoOnVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.autoOnVisible.getValue())
                    viewmodelAutoOnVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAutoOnVisibleGetValue);
            }
            // Field 16, autoOffVisible, for txtAutoOff.
            if ((dirtyFlags & 0x30010000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.autoOffVisible
                        viewmodelAutoOffVisible = viewmodel.getAutoOffVisible();
                    }
                    updateLiveDataRegistration(16, viewmodelAutoOffVisible);


                    if (viewmodelAutoOffVisible != null) {
                        // read viewmodel.autoOffVisible.getValue()
                        viewmodelAutoOffVisibleGetValue = viewmodelAutoOffVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.autoOffVisible.getValue())
                    viewmodelAutoOffVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAutoOffVisibleGetValue);
            }
            // Field 17. The String is kept as is, so a null model or value passes null text to the
            // text adapter.
            if ((dirtyFlags & 0x30020000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.time
                        viewmodelTime = viewmodel.getTime();
                    }
                    updateLiveDataRegistration(17, viewmodelTime);


                    if (viewmodelTime != null) {
                        // read viewmodel.time.getValue()
                        viewmodelTimeGetValue = viewmodelTime.getValue();
                    }
            }
            // Field 18, adaptiveStartIconVisible, for imgAdaptiveStart.
            if ((dirtyFlags & 0x30040000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.adaptiveStartIconVisible
                        viewmodelAdaptiveStartIconVisible = viewmodel.getAdaptiveStartIconVisible();
                    }
                    updateLiveDataRegistration(18, viewmodelAdaptiveStartIconVisible);


                    if (viewmodelAdaptiveStartIconVisible != null) {
                        // read viewmodel.adaptiveStartIconVisible.getValue()
                        viewmodelAdaptiveStartIconVisibleGetValue = viewmodelAdaptiveStartIconVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.adaptiveStartIconVisible.getValue())
                    viewmodelAdaptiveStartIconVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAdaptiveStartIconVisibleGetValue);
            }
            // Field 19. This single int later drives six views: the widths of mboundView23 and
            // mboundView29, and the visibility of mboundView25, 26, 31 and 32.
            if ((dirtyFlags & 0x30080000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.adaptiveStartButtonVisible
                        viewmodelAdaptiveStartButtonVisible = viewmodel.getAdaptiveStartButtonVisible();
                    }
                    updateLiveDataRegistration(19, viewmodelAdaptiveStartButtonVisible);


                    if (viewmodelAdaptiveStartButtonVisible != null) {
                        // read viewmodel.adaptiveStartButtonVisible.getValue()
                        viewmodelAdaptiveStartButtonVisibleGetValue = viewmodelAdaptiveStartButtonVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.adaptiveStartButtonVisible.getValue())
                    viewmodelAdaptiveStartButtonVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAdaptiveStartButtonVisibleGetValue);
            }
            // Field 20, modeVisible, for txtModeConvector's visibility.
            if ((dirtyFlags & 0x30100000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.modeVisible
                        viewmodelModeVisible = viewmodel.getModeVisible();
                    }
                    updateLiveDataRegistration(20, viewmodelModeVisible);


                    if (viewmodelModeVisible != null) {
                        // read viewmodel.modeVisible.getValue()
                        viewmodelModeVisibleGetValue = viewmodelModeVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.modeVisible.getValue())
                    viewmodelModeVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelModeVisibleGetValue);
            }
            // Field 21, standbyImage, for butOffConvector's image.
            if ((dirtyFlags & 0x30200000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.standbyImage
                        viewmodelStandbyImage = viewmodel.getStandbyImage();
                    }
                    updateLiveDataRegistration(21, viewmodelStandbyImage);


                    if (viewmodelStandbyImage != null) {
                        // read viewmodel.standbyImage.getValue()
                        viewmodelStandbyImageGetValue = viewmodelStandbyImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.standbyImage.getValue())
                    viewmodelStandbyImageInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelStandbyImageGetValue);
            }
            // Field 22, boostTimeVisible, for txtBoostTime's visibility.
            if ((dirtyFlags & 0x30400000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.boostTimeVisible
                        viewmodelBoostTimeVisible = viewmodel.getBoostTimeVisible();
                    }
                    updateLiveDataRegistration(22, viewmodelBoostTimeVisible);


                    if (viewmodelBoostTimeVisible != null) {
                        // read viewmodel.boostTimeVisible.getValue()
                        viewmodelBoostTimeVisibleGetValue = viewmodelBoostTimeVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.boostTimeVisible.getValue())
                    viewmodelBoostTimeVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBoostTimeVisibleGetValue);
            }
            // Field 23, program2Visible, for imgAutoTwo.
            if ((dirtyFlags & 0x30800000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.program2Visible
                        viewmodelProgram2Visible = viewmodel.getProgram2Visible();
                    }
                    updateLiveDataRegistration(23, viewmodelProgram2Visible);


                    if (viewmodelProgram2Visible != null) {
                        // read viewmodel.program2Visible.getValue()
                        viewmodelProgram2VisibleGetValue = viewmodelProgram2Visible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.program2Visible.getValue())
                    viewmodelProgram2VisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgram2VisibleGetValue);
            }
            // Field 24. The mask 0x31000000 is bit 24 with bits 28 and 29. The value goes to
            // imgProg.
            if ((dirtyFlags & 0x31000000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.programVisible
                        viewmodelProgramVisible = viewmodel.getProgramVisible();
                    }
                    updateLiveDataRegistration(24, viewmodelProgramVisible);


                    if (viewmodelProgramVisible != null) {
                        // read viewmodel.programVisible.getValue()
                        viewmodelProgramVisibleGetValue = viewmodelProgramVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.programVisible.getValue())
                    viewmodelProgramVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgramVisibleGetValue);
            }
            // Field 25. deviceName is a String and is not unboxed. It goes to
            // txtDeviceNameConvector.
            if ((dirtyFlags & 0x32000000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.deviceName
                        viewmodelDeviceName = viewmodel.getDeviceName();
                    }
                    updateLiveDataRegistration(25, viewmodelDeviceName);


                    if (viewmodelDeviceName != null) {
                        // read viewmodel.deviceName.getValue()
                        viewmodelDeviceNameGetValue = viewmodelDeviceName.getValue();
                    }
            }
            // Field 26, the adaptiveStartImage int, for btnAdaptive's image.
            if ((dirtyFlags & 0x34000000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.adaptiveStartImage
                        viewmodelAdaptiveStartImage = viewmodel.getAdaptiveStartImage();
                    }
                    updateLiveDataRegistration(26, viewmodelAdaptiveStartImage);


                    if (viewmodelAdaptiveStartImage != null) {
                        // read viewmodel.adaptiveStartImage.getValue()
                        viewmodelAdaptiveStartImageGetValue = viewmodelAdaptiveStartImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.adaptiveStartImage.getValue())
                    viewmodelAdaptiveStartImageInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAdaptiveStartImageGetValue);
            }
            // Field 27. The SpannableString keeps its spans through to txtTemperatureConvector.
            if ((dirtyFlags & 0x38000000L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.temperature
                        viewmodelTemperature = viewmodel.getTemperature();
                    }
                    updateLiveDataRegistration(27, viewmodelTemperature);


                    if (viewmodelTemperature != null) {
                        // read viewmodel.temperature.getValue()
                        viewmodelTemperatureGetValue = viewmodelTemperature.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30000080L) != 0) {
            // api target 1

            com.weldarel.remo.data.BindingAdapters.bleAnimating(this.blestatus, viewmodelBleActive1);
        }
        // Sets btnAdaptive's image through setImageSrc from adaptiveStartImage, with 0 when the
        // model or value is null.
        if ((dirtyFlags & 0x34000000L) != 0) {
            // api target 1

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.btnAdaptive, viewmodelAdaptiveStartImageInt);
        }
        // Only the full-refresh bit attaches listeners. They are fixed objects that read the view
        // model at click time, so a new model needs no reattaching. btnAdaptive gets id 6, which
        // sends ADAPTIVE_START.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // api target 1

            this.btnAdaptive.setOnClickListener(mCallback33);
            // btnAuto gets id 5, which sends SCHEDULE.
            this.btnAuto.setOnClickListener(mCallback32);
            // btnLeftMaxi gets id 2, which calls help().
            this.btnLeftMaxi.setOnClickListener(mCallback29);
            // btnManualMode gets id 4, which sends MANUAL.
            this.btnManualMode.setOnClickListener(mCallback31);
            // btnRightMaxi gets id 3, which calls editFriendlyName().
            this.btnRightMaxi.setOnClickListener(mCallback30);
            // butBoostConvector gets id 7, which sends BOOST.
            this.butBoostConvector.setOnClickListener(mCallback34);
            // butMenuConvector gets id 1, which calls disconnect().
            this.butMenuConvector.setOnClickListener(mCallback28);
            // butOffConvector gets id 8, which sends STANDBY.
            this.butOffConvector.setOnClickListener(mCallback35);
        }
        // btnAuto's image comes from scheduleImage and is refreshed whenever bit 6, 28 or 29 is
        // set.
        if ((dirtyFlags & 0x30000040L) != 0) {
            // api target 1

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.btnAuto, viewmodelScheduleImageInt);
        }
        // btnManualMode's image comes from manualImage on bit 14, 28 or 29.
        if ((dirtyFlags & 0x30004000L) != 0) {
            // api target 1

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.btnManualMode, viewmodelManualImageInt);
        }
        // butBoostConvector's image comes from boostImage on bit 11, 28 or 29.
        if ((dirtyFlags & 0x30000800L) != 0) {
            // api target 1

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butBoostConvector, viewmodelBoostImageInt);
        }
        // butOffConvector's image comes from standbyImage on bit 21, 28 or 29.
        if ((dirtyFlags & 0x30200000L) != 0) {
            // api target 1

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.butOffConvector, viewmodelStandbyImageInt);
        }
        // The int goes straight to setVisibility, so the view model is expected to hold
        // View.VISIBLE, INVISIBLE or GONE (0, 4 or 8).
        if ((dirtyFlags & 0x30040000L) != 0) {
            // api target 1

            this.imgAdaptiveStart.setVisibility(viewmodelAdaptiveStartIconVisibleInt);
        }
        // imgAutoFour follows program4Visible. A missing value gives 0 and leaves the view
        // visible.
        if ((dirtyFlags & 0x30000004L) != 0) {
            // api target 1

            this.imgAutoFour.setVisibility(viewmodelProgram4VisibleInt);
        }
        // imgAutoOne follows program1Visible in the same way.
        if ((dirtyFlags & 0x30002000L) != 0) {
            // api target 1

            this.imgAutoOne.setVisibility(viewmodelProgram1VisibleInt);
        }
        // imgAutoThree follows program3Visible.
        if ((dirtyFlags & 0x30000020L) != 0) {
            // api target 1

            this.imgAutoThree.setVisibility(viewmodelProgram3VisibleInt);
        }
        // imgAutoTwo follows program2Visible.
        if ((dirtyFlags & 0x30800000L) != 0) {
            // api target 1

            this.imgAutoTwo.setVisibility(viewmodelProgram2VisibleInt);
        }
        // imgFrostConvector follows frostIconVisible.
        if ((dirtyFlags & 0x30000400L) != 0) {
            // api target 1

            this.imgFrostConvector.setVisibility(viewmodelFrostIconVisibleInt);
        }
        // imgLCDBG's image comes from backgroundImage via setImageSrc.
        if ((dirtyFlags & 0x30000008L) != 0) {
            // api target 1

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.imgLCDBG, viewmodelBackgroundImageInt);
        }
        // imgProg follows programVisible, on mask 0x31000000.
        if ((dirtyFlags & 0x31000000L) != 0) {
            // api target 1

            this.imgProg.setVisibility(viewmodelProgramVisibleInt);
        }
        // One visibility int both sets the two Space widths through setSpaceWidthBig and sets the
        // visibility of four views. The two dimensions are read from resources on each pass as
        // pixel floats, via getDimension.
        if ((dirtyFlags & 0x30080000L) != 0) {
            // api target 1

            com.weldarel.remo.data.BindingAdapters.setSpaceWidthBig(this.mboundView23, viewmodelAdaptiveStartButtonVisibleInt, this.mboundView23.getResources().getDimension(R.dimen.space20), this.mboundView23.getResources().getDimension(R.dimen.space60));
            // Same value as the spacing call above, so this view hides and shows in step with it.
            this.mboundView25.setVisibility(viewmodelAdaptiveStartButtonVisibleInt);
            this.mboundView26.setVisibility(viewmodelAdaptiveStartButtonVisibleInt);
            // Second Space, given the same visibility and the same two dimensions as mboundView23.
            com.weldarel.remo.data.BindingAdapters.setSpaceWidthBig(this.mboundView29, viewmodelAdaptiveStartButtonVisibleInt, this.mboundView29.getResources().getDimension(R.dimen.space20), this.mboundView29.getResources().getDimension(R.dimen.space60));
            this.mboundView31.setVisibility(viewmodelAdaptiveStartButtonVisibleInt);
            this.mboundView32.setVisibility(viewmodelAdaptiveStartButtonVisibleInt);
        }
        // txtAutoOff follows autoOffVisible on bit 16, 28 or 29.
        if ((dirtyFlags & 0x30010000L) != 0) {
            // api target 1

            this.txtAutoOff.setVisibility(viewmodelAutoOffVisibleInt);
        }
        // txtAutoOn follows autoOnVisible on bit 15, 28 or 29.
        if ((dirtyFlags & 0x30008000L) != 0) {
            // api target 1

            this.txtAutoOn.setVisibility(viewmodelAutoOnVisibleInt);
        }
        // txtBoost follows boostVisible, the first property in the flag order.
        if ((dirtyFlags & 0x30000001L) != 0) {
            // api target 1

            this.txtBoost.setVisibility(viewmodelBoostVisibleInt);
        }
        // Uses the int overload of setText, so the value is looked up as a string resource id
        // rather than shown as digits.
        if ((dirtyFlags & 0x30000010L) != 0) {
            // api target 1

            this.txtBoostTime.setText(viewmodelBoostStringInt);
        }
        // Visibility of the same view, on its own mask. Text and visibility updates do not force
        // each other.
        if ((dirtyFlags & 0x30400000L) != 0) {
            // api target 1

            this.txtBoostTime.setVisibility(viewmodelBoostTimeVisibleInt);
        }
        // Sets the text through TextViewBindingAdapter.setText, not TextView.setText, so the value
        // is compared with the current text before it is set.
        if ((dirtyFlags & 0x32000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceNameConvector, viewmodelDeviceNameGetValue);
        }
        // txtLcdAutoString follows autoVisible.
        if ((dirtyFlags & 0x30001000L) != 0) {
            // api target 1

            this.txtLcdAutoString.setVisibility(viewmodelAutoVisibleInt);
        }
        // Like txtBoostTime, the int is treated as a string resource id for the mode text.
        if ((dirtyFlags & 0x30000002L) != 0) {
            // api target 1

            this.txtModeConvector.setText(viewmodelMode);
        }
        // txtModeConvector's visibility comes from modeVisible, separately from its text.
        if ((dirtyFlags & 0x30100000L) != 0) {
            // api target 1

            this.txtModeConvector.setVisibility(viewmodelModeVisibleInt);
        }
        // The SpannableString is passed as a CharSequence, so any styling spans it carries are
        // kept on screen.
        if ((dirtyFlags & 0x38000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperatureConvector, viewmodelTemperatureGetValue);
        }
        // txtTemperatureConvector's visibility comes from temperatureVisible on bit 8, 28 or 29.
        if ((dirtyFlags & 0x30000100L) != 0) {
            // api target 1

            this.txtTemperatureConvector.setVisibility(viewmodelTemperatureVisibleInt);
        }
        // The time String goes through the same adapter as the device name and temperature text.
        if ((dirtyFlags & 0x30020000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeConvector, viewmodelTimeGetValue);
        }
        // txtTimeConvector's visibility comes from timeVisible, the last step of the pass.
        if ((dirtyFlags & 0x30000200L) != 0) {
            // api target 1

            this.txtTimeConvector.setVisibility(viewmodelTimeVisibleInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.weldarel.remo.fragments.convector.ConvectorMainViewModel viewmodel = mViewmodel;
        // com.weldarel.remo.fragments.convector.ConvectorCommands.MANUAL
        com.weldarel.remo.fragments.convector.ConvectorCommands viewmodelButtonPressedConvectorCommandsMANUAL = null;
        // com.weldarel.remo.fragments.convector.ConvectorCommands.SCHEDULE
        com.weldarel.remo.fragments.convector.ConvectorCommands viewmodelButtonPressedConvectorCommandsSCHEDULE = null;
        // com.weldarel.remo.fragments.convector.ConvectorCommands.STANDBY
        com.weldarel.remo.fragments.convector.ConvectorCommands viewmodelButtonPressedConvectorCommandsSTANDBY = null;
        // com.weldarel.remo.fragments.convector.ConvectorCommands.BOOST
        com.weldarel.remo.fragments.convector.ConvectorCommands viewmodelButtonPressedConvectorCommandsBOOST = null;
        // com.weldarel.remo.fragments.convector.ConvectorCommands.ADAPTIVE_START
        com.weldarel.remo.fragments.convector.ConvectorCommands viewmodelButtonPressedConvectorCommandsADAPTIVE_START = null;



        // Each listener's source id selects one action. The view model is read from mViewmodel at
        // click time, and when it is null the click does nothing. Ids outside 1 to 8 match no case
        // and are ignored.
        switch(sourceId) {
            // Id 8, from butOffConvector. buttonPressed receives the value returned by getValue()
            // on ConvectorCommands.STANDBY.
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.STANDBY) : empty
                if (viewmodelJavaLangObjectNull) {
                    viewmodelButtonPressedConvectorCommandsSTANDBY = com.weldarel.remo.fragments.convector.ConvectorCommands.STANDBY;
                    // com.weldarel.remo.fragments.convector.ConvectorCommands.STANDBY != null
                    boolean ConvectorCommandsSTANDBYJavaLangObjectNull = (viewmodelButtonPressedConvectorCommandsSTANDBY) != (null);

                    if (ConvectorCommandsSTANDBYJavaLangObjectNull) {
                        viewmodelButtonPressedConvectorCommandsSTANDBY.getValue();
                        // viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.STANDBY)
                        viewmodel.buttonPressed(viewmodelButtonPressedConvectorCommandsSTANDBY.getValue());
                    }
                }
                // Each case ends with break, so one click runs exactly one action.
                break;
            }
            // Id 7, from butBoostConvector. buttonPressed receives BOOST's getValue() result.
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.BOOST) : empty
                if (viewmodelJavaLangObjectNull) {
                    viewmodelButtonPressedConvectorCommandsBOOST = com.weldarel.remo.fragments.convector.ConvectorCommands.BOOST;
                    // com.weldarel.remo.fragments.convector.ConvectorCommands.BOOST != null
                    boolean ConvectorCommandsBOOSTJavaLangObjectNull = (viewmodelButtonPressedConvectorCommandsBOOST) != (null);

                    if (ConvectorCommandsBOOSTJavaLangObjectNull) {
                        viewmodelButtonPressedConvectorCommandsBOOST.getValue();
                        // viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.BOOST)
                        viewmodel.buttonPressed(viewmodelButtonPressedConvectorCommandsBOOST.getValue());
                    }
                }
                break;
            }
            // Id 6, from btnAdaptive. buttonPressed receives ADAPTIVE_START's getValue() result.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.ADAPTIVE_START) : empty
                if (viewmodelJavaLangObjectNull) {
                    viewmodelButtonPressedConvectorCommandsADAPTIVE_START = com.weldarel.remo.fragments.convector.ConvectorCommands.ADAPTIVE_START;
                    // com.weldarel.remo.fragments.convector.ConvectorCommands.ADAPTIVE_START != null
                    boolean ConvectorCommandsADAPTIVE_STARTJavaLangObjectNull = (viewmodelButtonPressedConvectorCommandsADAPTIVE_START) != (null);

                    if (ConvectorCommandsADAPTIVE_STARTJavaLangObjectNull) {
                        viewmodelButtonPressedConvectorCommandsADAPTIVE_START.getValue();
                        // viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.ADAPTIVE_START)
                        viewmodel.buttonPressed(viewmodelButtonPressedConvectorCommandsADAPTIVE_START.getValue());
                    }
                }
                break;
            }
            // Id 5, from btnAuto. buttonPressed receives SCHEDULE's getValue() result.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.SCHEDULE) : empty
                if (viewmodelJavaLangObjectNull) {
                    viewmodelButtonPressedConvectorCommandsSCHEDULE = com.weldarel.remo.fragments.convector.ConvectorCommands.SCHEDULE;
                    // com.weldarel.remo.fragments.convector.ConvectorCommands.SCHEDULE != null
                    boolean ConvectorCommandsSCHEDULEJavaLangObjectNull = (viewmodelButtonPressedConvectorCommandsSCHEDULE) != (null);

                    if (ConvectorCommandsSCHEDULEJavaLangObjectNull) {
                        viewmodelButtonPressedConvectorCommandsSCHEDULE.getValue();
                        // viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.SCHEDULE)
                        viewmodel.buttonPressed(viewmodelButtonPressedConvectorCommandsSCHEDULE.getValue());
                    }
                }
                break;
            }
            // Id 4, from btnManualMode. buttonPressed receives MANUAL's getValue() result.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.MANUAL) : empty
                if (viewmodelJavaLangObjectNull) {
                    viewmodelButtonPressedConvectorCommandsMANUAL = com.weldarel.remo.fragments.convector.ConvectorCommands.MANUAL;
                    // com.weldarel.remo.fragments.convector.ConvectorCommands.MANUAL != null
                    boolean ConvectorCommandsMANUALJavaLangObjectNull = (viewmodelButtonPressedConvectorCommandsMANUAL) != (null);

                    if (ConvectorCommandsMANUALJavaLangObjectNull) {
                        viewmodelButtonPressedConvectorCommandsMANUAL.getValue();
                        // viewmodel.buttonPressed(com.weldarel.remo.fragments.convector.ConvectorCommands.MANUAL)
                        viewmodel.buttonPressed(viewmodelButtonPressedConvectorCommandsMANUAL.getValue());
                    }
                }
                break;
            }
            // Id 3, from btnRightMaxi. It calls editFriendlyName with no argument.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? viewmodel.editFriendlyName() : empty
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.editFriendlyName()
                    viewmodel.editFriendlyName();
                }
                break;
            }
            // Id 2, from btnLeftMaxi. It calls help.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? viewmodel.help() : empty
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.help()
                    viewmodel.help();
                }
                break;
            }
            // Id 1, from butMenuConvector. It calls disconnect.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? viewmodel.disconnect() : empty
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.disconnect()
                    viewmodel.disconnect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.boostVisible
        flag 1 (0x2L): viewmodel.modeString
        flag 2 (0x4L): viewmodel.program4Visible
        flag 3 (0x8L): viewmodel.backgroundImage
        flag 4 (0x10L): viewmodel.boostString
        flag 5 (0x20L): viewmodel.program3Visible
        flag 6 (0x40L): viewmodel.scheduleImage
        flag 7 (0x80L): viewmodel.bleActive
        flag 8 (0x100L): viewmodel.temperatureVisible
        flag 9 (0x200L): viewmodel.timeVisible
        flag 10 (0x400L): viewmodel.frostIconVisible
        flag 11 (0x800L): viewmodel.boostImage
        flag 12 (0x1000L): viewmodel.autoVisible
        flag 13 (0x2000L): viewmodel.program1Visible
        flag 14 (0x4000L): viewmodel.manualImage
        flag 15 (0x8000L): viewmodel.autoOnVisible
        flag 16 (0x10000L): viewmodel.autoOffVisible
        flag 17 (0x20000L): viewmodel.time
        flag 18 (0x40000L): viewmodel.adaptiveStartIconVisible
        flag 19 (0x80000L): viewmodel.adaptiveStartButtonVisible
        flag 20 (0x100000L): viewmodel.modeVisible
        flag 21 (0x200000L): viewmodel.standbyImage
        flag 22 (0x400000L): viewmodel.boostTimeVisible
        flag 23 (0x800000L): viewmodel.program2Visible
        flag 24 (0x1000000L): viewmodel.programVisible
        flag 25 (0x2000000L): viewmodel.deviceName
        flag 26 (0x4000000L): viewmodel.adaptiveStartImage
        flag 27 (0x8000000L): viewmodel.temperature
        flag 28 (0x10000000L): viewmodel
        flag 29 (0x20000000L): null
    flag mapping end*/
}
