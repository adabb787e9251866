/*
 * Binds a schedule-entry screen layout to a ScheduleEntryViewModel. Eight LiveData values from the
 * view model supply text and images for fixed views, and eight click callbacks forward taps to
 * view-model actions. Any change sets bits in mDirtyFlags and requests a rebind; changes come
 * through setViewmodel, the onChange handlers or invalidateAll. executeBindings later takes and
 * clears those bits under the lock. It re-reads only the LiveData whose bits are set, re-registers
 * observation of them and pushes the values to the views. Taps reach _internalCallbackOnClick with
 * the source id given to each callback; it reads the current view model and does nothing when that
 * is null.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldarel.remo.R;

public class ScheduleEntryFragmentBindingImpl extends ScheduleEntryFragmentBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 15
        // to 18 of the bindings array; the other slots are filled from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temperatureContaineer, 15);
        sViewsWithIds.put(R.id.arcView, 16);
        sViewsWithIds.put(R.id.dataPickers, 17);
        sViewsWithIds.put(R.id.heatModeButtons, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array that is not passed to the
     * superclass constructor, so executeBindings can update it directly.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * The number in a callback's name does not match its source id. mCallback89 carries id 4,
     * mCallback86 id 1, and so on; the constructor's assignments are the mapping
     * _internalCallbackOnClick relies on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // dirty bits: 0x1-0x80 the viewmodel's LiveData fields, 0x100 viewmodel, 0x200 click listeners
    private long mDirtyFlags = -1L;

    /**
     * Fills a 19-slot array (indexes 0 to 18) from the root's tagged views and sViewsWithIds, then
     * hands it to the private constructor.
     */
    public ScheduleEntryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observed local fields, one per LiveData slot 0 to 7 used by
     * updateLiveDataRegistration and onFieldChange.
     */
    private ScheduleEntryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.weldarel.remo.custom.ArcView) bindings[16]
            , (android.widget.Button) bindings[11]
            , (android.widget.TableLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // bindings array.
        this.btnEndTime.setTag(null);
        this.imageView2.setTag(null);
        this.imgScheduleNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.textView10.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.weldarel.remo.generated.callback.OnClickListener(this, 4);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on: 1 topBar, 2 mboundView7, 3 mboundView9, 4 mboundView10, 5 btnEndTime, 6 to 8
        // mboundView12 to mboundView14.
        mCallback87 = new com.weldarel.remo.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
        mCallback92 = new com.weldarel.remo.generated.callback.OnClickListener(this, 7);
        mCallback90 = new com.weldarel.remo.generated.callback.OnClickListener(this, 5);
        mCallback88 = new com.weldarel.remo.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.weldarel.remo.generated.callback.OnClickListener(this, 8);
        mCallback91 = new com.weldarel.remo.generated.callback.OnClickListener(this, 6);
        // Must follow creation of the callbacks, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    /**
     * Sets exactly 0x200 rather than all bits. Every mask in executeBindings includes 0x200, so
     * this one bit forces all LiveData reads, all view updates and the listener attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits loses nothing, since 0x200 alone already covers every
                // update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9, the view model, is accepted. Any other id returns false so the caller
     * knows this layout has no such variable. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewmodel((com.weldarel.remo.fragments.schedule.ScheduleEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed; the getters are then skipped, and the views get 0 image ids
     * and null text.
     */
    @Override
    public void setViewmodel(@Nullable com.weldarel.remo.fragments.schedule.ScheduleEntryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x100 is part of every LiveData mask (0x301 to 0x380), so a new view model makes the
            // next pass read all eight LiveData and move the observers onto the new ones. Click
            // listeners are not re-attached, because 0x200 is not set.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 9 changed, before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. A true
     * result makes the base class schedule a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHsOneImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelTemperatureDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelHsThreeImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelHsTwoImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelProgramNumberDrawable((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelTemperature((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelEndTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelStartTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Slot k sets bit 1 << k, so slot 0 sets 0x1 and
     * slot 7 sets 0x80, matching the low bits tested in executeBindings.
     */
    private boolean onChangeViewmodelHsOneImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHsOneImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which drives imageView2.
     */
    private boolean onChangeViewmodelTemperatureDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelTemperatureDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which drives mboundView14, not mboundView13; hsTwo and hsThree are stored
     * in the opposite bit order.
     */
    private boolean onChangeViewmodelHsThreeImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHsThreeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHsTwoImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelHsTwoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgramNumberDrawable(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelProgramNumberDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 5 to 7 hold String LiveData; their bits 0x20, 0x40 and 0x80 drive the text views.
     */
    private boolean onChangeViewmodelTemperature(androidx.lifecycle.LiveData<java.lang.String> ViewmodelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndTime(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTime(androidx.lifecycle.LiveData<java.lang.String> ViewmodelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The locals start at 0 or null, and those defaults reach the views whenever the view model or
     * a LiveData is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewmodelHsOneImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHsOneImage = null;
        java.lang.String viewmodelEndTimeGetValue = null;
        int viewmodelProgramNumberDrawableGetValue = 0;
        int viewmodelTemperatureDrawableGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTemperature = null;
        int viewmodelHsThreeImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHsTwoImage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelStartTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEndTime = null;
        int viewmodelHsTwoImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelHsThreeImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelTemperatureDrawable = null;
        java.lang.String viewmodelTemperatureGetValue = null;
        java.lang.String viewmodelStartTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgramNumberDrawable = null;

        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once, so the whole pass uses a single instance even if setViewmodel
        // runs concurrently.
        com.weldarel.remo.fragments.schedule.ScheduleEntryViewModel viewmodel = mViewmodel;

        // 0x3ff covers all ten dirty bits, so nothing below runs when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // If only hsOneImage changed, dirtyFlags is 0x1. 0x1 & 0x301 is non-zero so this block
            // runs, while 0x1 & 0x302 is 0 and the other reads are skipped. A new view model
            // (0x100) or invalidateAll (0x200) matches every mask.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewmodel.hsOneImage
                    viewmodelHsOneImage = (viewmodel != null) ? viewmodel.getHsOneImage() : null;
                    // Re-points slot 0 at the current LiveData, dropping the observer on any
                    // previous one; a null LiveData just unregisters. safeUnbox then turns a null
                    // value into 0.
                    updateLiveDataRegistration(0, viewmodelHsOneImage);
                    // read viewmodel.hsOneImage.getValue()
                    viewmodelHsOneImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelHsOneImage != null) ? viewmodelHsOneImage.getValue() : null);
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewmodel.temperatureDrawable
                    viewmodelTemperatureDrawable = (viewmodel != null) ? viewmodel.getTemperatureDrawable() : null;
                    updateLiveDataRegistration(1, viewmodelTemperatureDrawable);
                    // read viewmodel.temperatureDrawable.getValue()
                    viewmodelTemperatureDrawableGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelTemperatureDrawable != null) ? viewmodelTemperatureDrawable.getValue() : null);
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewmodel.hsThreeImage
                    viewmodelHsThreeImage = (viewmodel != null) ? viewmodel.getHsThreeImage() : null;
                    updateLiveDataRegistration(2, viewmodelHsThreeImage);
                    // read viewmodel.hsThreeImage.getValue()
                    viewmodelHsThreeImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelHsThreeImage != null) ? viewmodelHsThreeImage.getValue() : null);
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewmodel.hsTwoImage
                    viewmodelHsTwoImage = (viewmodel != null) ? viewmodel.getHsTwoImage() : null;
                    updateLiveDataRegistration(3, viewmodelHsTwoImage);
                    // read viewmodel.hsTwoImage.getValue()
                    viewmodelHsTwoImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelHsTwoImage != null) ? viewmodelHsTwoImage.getValue() : null);
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewmodel.programNumberDrawable
                    viewmodelProgramNumberDrawable = (viewmodel != null) ? viewmodel.getProgramNumberDrawable() : null;
                    updateLiveDataRegistration(4, viewmodelProgramNumberDrawable);
                    // read viewmodel.programNumberDrawable.getValue()
                    viewmodelProgramNumberDrawableGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelProgramNumberDrawable != null) ? viewmodelProgramNumberDrawable.getValue() : null);
            }

            // String values are not unboxed, so a null value reaches setText as null.
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewmodel.temperature
                    viewmodelTemperature = (viewmodel != null) ? viewmodel.getTemperature() : null;
                    updateLiveDataRegistration(5, viewmodelTemperature);
                    // read viewmodel.temperature.getValue()
                    viewmodelTemperatureGetValue = (viewmodelTemperature != null) ? viewmodelTemperature.getValue() : null;
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewmodel.endTime
                    viewmodelEndTime = (viewmodel != null) ? viewmodel.getEndTime() : null;
                    updateLiveDataRegistration(6, viewmodelEndTime);
                    // read viewmodel.endTime.getValue()
                    viewmodelEndTimeGetValue = (viewmodelEndTime != null) ? viewmodelEndTime.getValue() : null;
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewmodel.startTime
                    viewmodelStartTime = (viewmodel != null) ? viewmodel.getStartTime() : null;
                    updateLiveDataRegistration(7, viewmodelStartTime);
                    // read viewmodel.startTime.getValue()
                    viewmodelStartTimeGetValue = (viewmodelStartTime != null) ? viewmodelStartTime.getValue() : null;
            }
        }
        // Only invalidateAll sets 0x200, so listeners are attached in the first pass and on
        // explicit invalidation, never on data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnEndTime.setOnClickListener(mCallback90);
            this.mboundView10.setOnClickListener(mCallback89);
            this.mboundView12.setOnClickListener(mCallback91);
            this.mboundView13.setOnClickListener(mCallback92);
            this.mboundView14.setOnClickListener(mCallback93);
            this.mboundView7.setOnClickListener(mCallback87);
            this.mboundView9.setOnClickListener(mCallback88);
            this.topBar.setOnClickListener(mCallback86);
        }
        // The end time is shown in two places, btnEndTime and mboundView6.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEndTime, viewmodelEndTimeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelEndTimeGetValue);
        }
        // The Integer value is used directly as a drawable resource id.
        if ((dirtyFlags & 0x302L) != 0) {

            this.imageView2.setImageResource(viewmodelTemperatureDrawableGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.imgScheduleNumber.setImageResource(viewmodelProgramNumberDrawableGetValue);
        }
        // The start time is shown on mboundView10, the button that opens the start-time choice,
        // and on mboundView3.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelStartTimeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelStartTimeGetValue);
        }
        // The hs images map by bits: 0x1 to mboundView12, 0x8 to mboundView13, 0x4 to
        // mboundView14. These are the same buttons that send heat modes 1 to 3.
        if ((dirtyFlags & 0x301L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView12, viewmodelHsOneImageGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView13, viewmodelHsTwoImageGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.weldarel.remo.data.BindingAdapters.setImageSrc(this.mboundView14, viewmodelHsThreeImageGetValue);
        }
        // The temperature text goes to both mboundView8 and textView10.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelTemperatureGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewmodelTemperatureGetValue);
        }
    }

    /**
     * mViewmodel is read at tap time, so a tap after setViewmodel(null) does nothing. Worked case:
     * tapping mboundView9 fires mCallback88, which carries id 3, and that calls buttonPressed(1).
     * The clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.weldarel.remo.fragments.schedule.ScheduleEntryViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            // Id 1 comes from topBar.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.save();
                }
                break;
            }
            // Id 2 (mboundView7) sends 2 and id 3 (mboundView9) sends 1, so the argument does not
            // follow the id order.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.buttonPressed(2);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.buttonPressed(1);
                }
                break;
            }
            // Id 4 is mboundView10, the view that shows the start time.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.chooseStartTime();
                }
                break;
            }
            // Id 5 is btnEndTime, the view that shows the end time.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.chooseEndTime();
                }
                break;
            }
            // Ids 6, 7 and 8 are mboundView12, 13 and 14, and they send heat modes 1, 2 and 3 in
            // that order.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeHeatMode(1);
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeHeatMode(2);
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.changeHeatMode(3);
                }
                break;
            }
        }
    }
}
