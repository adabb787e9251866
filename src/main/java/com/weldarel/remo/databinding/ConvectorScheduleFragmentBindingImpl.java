/*
 * Binds the convector schedule screen to a ConvectorScheduleViewModel. It reads eleven LiveData
 * values from the view model, colours the seven day buttons, shows or hides the day row and the
 * copy and paste buttons, sets the device name text, and forwards twelve kinds of click to view
 * model methods. The shared state is one bit mask, mDirtyFlags: setViewmodel, invalidateAll and
 * the LiveData change handlers set bits in it under a lock. executeBindings takes and clears the
 * mask, then redoes only the blocks whose bits are set. Clicks arrive through numbered
 * OnClickListener objects that call back into _internalCallbackOnClick, which maps each number to
 * one view model call.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldarel.remo.R;

/**
 * Implements the callback listener interface so that every numbered OnClickListener built in the
 * constructor can route its click back to this object by source id.
 */
public class ConvectorScheduleFragmentBindingImpl extends ConvectorScheduleFragmentBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression;
     * sIncludes is null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The schedule list and the copy/paste container take slots 15 and 16, the last two of the
        // 17 slots that mapBindings fills.
        sViewsWithIds.put(R.id.scheduleList, 15);
        sViewsWithIds.put(R.id.copyPaste, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Button at slot 13: its visibility follows pasteButtonVisible and a click calls
     * pasteSchedule.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * Button at slot 14: its visibility follows copyButtonVisible and a click calls copySchedule.
     */
    @NonNull
    private final android.widget.Button mboundView14;
    /**
     * TextView at slot 4; a click on it calls save, the same as a click on the menubar.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Button at slot 6 that plays the Monday role: its text colour follows mondaySelected and a
     * click passes "Monday" to scheduleDayPressed.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries a source id from 1 to 12, set in the constructor; the number in the
     * field name is not that id, so mCallback74 has id 1 and mCallback85 has id 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Asks mapBindings for 17 slots, indices 0 to 16, which covers the highest index the private
     * constructor casts.
     */
    public ConvectorScheduleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConvectorScheduleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observed local fields, ids 0 to 10, which matches
        // the cases in onFieldChange and the registration ids in executeBindings; each cast below
        // must match the view type at that slot in the layout.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags drops the markers the data binding library uses to find bound views,
        // so that these views can take ordinary tags later.
        this.btnFri.setTag(null);
        this.btnSat.setTag(null);
        this.btnSun.setTag(null);
        this.btnThu.setTag(null);
        this.btnTue.setTag(null);
        this.btnWed.setTag(null);
        this.days.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.menubar.setTag(null);
        this.txtDeviceNameManualBoost.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.weldarel.remo.generated.callback.OnClickListener(this, 6);
        // Id mapping used in the click switch: 1 logo, 2 menubar, 3 slot-4 text, 4 to 10 Monday
        // through Sunday, 11 paste, 12 copy.
        mCallback74 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.weldarel.remo.generated.callback.OnClickListener(this, 9);
        mCallback76 = new com.weldarel.remo.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.weldarel.remo.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.weldarel.remo.generated.callback.OnClickListener(this, 10);
        mCallback77 = new com.weldarel.remo.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.weldarel.remo.generated.callback.OnClickListener(this, 11);
        mCallback80 = new com.weldarel.remo.generated.callback.OnClickListener(this, 7);
        mCallback78 = new com.weldarel.remo.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.weldarel.remo.generated.callback.OnClickListener(this, 12);
        mCallback81 = new com.weldarel.remo.generated.callback.OnClickListener(this, 8);
        // Marks everything dirty so the first executeBindings pass attaches listeners and reads
        // every LiveData even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x1000 alone passes every block mask in
                // executeBindings, because each mask includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or a full invalidation, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 9 is accepted, the same id setViewmodel passes to notifyPropertyChanged; any
        // other id leaves the binding unchanged and reports false so the caller knows the variable
        // was not handled here.
        if (9 == variableId) {
            setViewmodel((com.weldarel.remo.fragments.convector.ConvectorScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.weldarel.remo.fragments.convector.ConvectorScheduleViewModel Viewmodel) {
        // The field is written before the flag is set, so the executeBindings pass that sees bit
        // 0x800 also sees the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x800 is part of every LiveData block mask (0x1800 | own bit), so a new view
            // model makes all eleven LiveData values be read again and observed afresh.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        // Notifies observers of the variable first, then queues the rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration in
        // executeBindings; each id maps to one dirty bit equal to 1 shifted left by the id, for
        // example id 3 gives 0x8 and id 10 gives 0x400.
        switch (localFieldId) {
            case 0 :
                // The cast must match the LiveData type registered under id 0 in executeBindings,
                // or this throws ClassCastException.
                return onChangeViewmodelSundaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelSevenDayScheduleVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelCopyButtonVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelThursdaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelMondaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelSaturdaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelFridaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelTuesdaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                // Id 8 is the only String LiveData; its bit 0x100 drives the device name text.
                return onChangeViewmodelDeviceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelWednesdaySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelPasteButtonVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 10 is not one of this binding's observed fields, so no bit is set.
        return false;
    }
    /**
     * Every onChange handler follows this pattern: on a whole-value change it ORs its bit into
     * mDirtyFlags and returns true so the base binding schedules a rebind; the LiveData argument
     * itself is not read.
     */
    private boolean onChangeViewmodelSundaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSundaySelected, int fieldId) {
        // Only field id 0 is treated as a change of the whole value; any other id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSevenDayScheduleVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSevenDayScheduleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCopyButtonVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelCopyButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelThursdaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelThursdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMondaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelMondaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSaturdaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelSaturdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFridaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelFridaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTuesdaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelTuesdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Device name changes set bit 0x100, which passes only the mask 0x1900 in executeBindings, so
     * only the text view is updated.
     */
    private boolean onChangeViewmodelDeviceName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWednesdaySelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelWednesdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasteButtonVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelPasteButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it snapshots the dirty mask, recomputes the values whose blocks are
     * dirty, then writes each result to its view under the same mask. Because a block and its view
     * write test the same mask, a value is never written without having been recomputed in the
     * same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSundaySelected = null;
        java.lang.Boolean viewmodelSundaySelectedGetValue = null;
        boolean viewmodelSundaySelectedColorBtnSundbondColourBtnSunactivated = false;
        int viewmodelSundaySelectedColorBtnSundbondColourBtnSunactivatedViewmodelGetColorBtnSundR_colorActivated = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSevenDayScheduleVisible = null;
        java.lang.Integer viewmodelSevenDayScheduleVisibleGetValue = null;
        int viewmodelSevenDayScheduleVisibleInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelCopyButtonVisible = null;
        java.lang.Integer viewmodelCopyButtonVisibleGetValue = null;
        int viewmodelCopyButtonVisibleInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelThursdaySelected = null;
        java.lang.Boolean viewmodelThursdaySelectedGetValue = null;
        boolean viewmodelThursdaySelectedColorBtnThubondColourBtnThuactivated = false;
        int viewmodelThursdaySelectedColorBtnThubondColourBtnThuactivatedViewmodelGetColorBtnThuR_colorActivated = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelMondaySelected = null;
        java.lang.Boolean viewmodelMondaySelectedGetValue = null;
        boolean viewmodelMondaySelectedColorMboundView6bondColourMboundView6activated = false;
        int viewmodelMondaySelectedColorMboundView6bondColourMboundView6activatedViewmodelGetColorMboundView6R_colorActivated = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSaturdaySelected = null;
        java.lang.Boolean viewmodelSaturdaySelectedGetValue = null;
        boolean viewmodelSaturdaySelectedColorBtnSatbondColourBtnSatactivated = false;
        int viewmodelSaturdaySelectedColorBtnSatbondColourBtnSatactivatedViewmodelGetColorBtnSatR_colorActivated = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelFridaySelected = null;
        java.lang.Boolean viewmodelFridaySelectedGetValue = null;
        boolean viewmodelFridaySelectedColorBtnFribondColourBtnFriactivated = false;
        int viewmodelFridaySelectedColorBtnFribondColourBtnFriactivatedViewmodelGetColorBtnFriR_colorActivated = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelTuesdaySelected = null;
        java.lang.Boolean viewmodelTuesdaySelectedGetValue = null;
        boolean viewmodelTuesdaySelectedColorBtnTuebondColourBtnTueactivated = false;
        int viewmodelTuesdaySelectedColorBtnTuebondColourBtnTueactivatedViewmodelGetColorBtnTueR_colorActivated = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDeviceName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelWednesdaySelected = null;
        java.lang.Boolean viewmodelWednesdaySelectedGetValue = null;
        boolean viewmodelWednesdaySelectedColorBtnWedbondColourBtnWedactivated = false;
        int viewmodelWednesdaySelectedColorBtnWedbondColourBtnWedactivatedViewmodelGetColorBtnWedR_colorActivated = 0;
        java.lang.String viewmodelDeviceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelPasteButtonVisible = null;
        java.lang.Integer viewmodelPasteButtonVisibleGetValue = null;
        int viewmodelPasteButtonVisibleInt0 = 0;
        // Reading the field once gives the whole pass one consistent view model, even if
        // setViewmodel runs meanwhile.
        com.weldarel.remo.fragments.convector.ConvectorScheduleViewModel viewmodel = mViewmodel;

        // selected day buttons are coloured bondColour, the others activated
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 combines invalidateAll (0x1000), a new view model (0x800) and the Sunday
            // field bit (0x1). Example: if only the Thursday LiveData changed, dirtyFlags is 0x8,
            // so this test gives 0 and Sunday is skipped, while the Thursday test (0x8 & 0x1808)
            // is non-zero.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sundaySelected
                        viewmodelSundaySelected = viewmodel.getSundaySelected();
                    }
                    // Observes the current LiveData under id 0 and stops observing the one held
                    // before; with a null view model the LiveData is null and no observer is kept.
                    updateLiveDataRegistration(0, viewmodelSundaySelected);


                    if (viewmodelSundaySelected != null) {
                        // read viewmodel.sundaySelected.getValue()
                        viewmodelSundaySelectedGetValue = viewmodelSundaySelected.getValue();
                    }
                    // safeUnbox turns a null Boolean, from a null view model, a null LiveData or
                    // an unset value, into false, so Sunday then shows the activated colour.
                    viewmodelSundaySelectedColorBtnSundbondColourBtnSunactivated = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSundaySelectedGetValue);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewmodelSundaySelectedColorBtnSundbondColourBtnSunactivated) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // Resolves the colour through the button's own context, so the button's theme
                    // applies.
                    viewmodelSundaySelectedColorBtnSundbondColourBtnSunactivatedViewmodelGetColorBtnSundR_colorActivated = viewmodelSundaySelectedColorBtnSundbondColourBtnSunactivated ? getColorFromResource(btnSun, R.color.bondColour) : getColorFromResource(btnSun, R.color.activated);
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.SevenDayScheduleVisible
                        viewmodelSevenDayScheduleVisible = viewmodel.getSevenDayScheduleVisible();
                    }
                    updateLiveDataRegistration(1, viewmodelSevenDayScheduleVisible);


                    if (viewmodelSevenDayScheduleVisible != null) {
                        // read viewmodel.SevenDayScheduleVisible.getValue()
                        viewmodelSevenDayScheduleVisibleGetValue = viewmodelSevenDayScheduleVisible.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so the day
                    // row stays visible until the LiveData holds a value.
                    viewmodelSevenDayScheduleVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSevenDayScheduleVisibleGetValue);
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.CopyButtonVisible
                        viewmodelCopyButtonVisible = viewmodel.getCopyButtonVisible();
                    }
                    updateLiveDataRegistration(2, viewmodelCopyButtonVisible);


                    if (viewmodelCopyButtonVisible != null) {
                        // read viewmodel.CopyButtonVisible.getValue()
                        viewmodelCopyButtonVisibleGetValue = viewmodelCopyButtonVisible.getValue();
                    }
                    viewmodelCopyButtonVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCopyButtonVisibleGetValue);
            }

            // Same pattern as Sunday with field bit 0x8 and registration id 3; the colour is
            // chosen for btnThu.
            if ((dirtyFlags & 0x1808L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.thursdaySelected
                        viewmodelThursdaySelected = viewmodel.getThursdaySelected();
                    }
                    updateLiveDataRegistration(3, viewmodelThursdaySelected);


                    if (viewmodelThursdaySelected != null) {
                        // read viewmodel.thursdaySelected.getValue()
                        viewmodelThursdaySelectedGetValue = viewmodelThursdaySelected.getValue();
                    }
                    viewmodelThursdaySelectedColorBtnThubondColourBtnThuactivated = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelThursdaySelectedGetValue);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewmodelThursdaySelectedColorBtnThubondColourBtnThuactivated) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    viewmodelThursdaySelectedColorBtnThubondColourBtnThuactivatedViewmodelGetColorBtnThuR_colorActivated = viewmodelThursdaySelectedColorBtnThubondColourBtnThuactivated ? getColorFromResource(btnThu, R.color.bondColour) : getColorFromResource(btnThu, R.color.activated);
            }

            // Monday's button is the view at slot 6, so this block's colour is written to
            // mboundView6.
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.mondaySelected
                        viewmodelMondaySelected = viewmodel.getMondaySelected();
                    }
                    updateLiveDataRegistration(4, viewmodelMondaySelected);


                    if (viewmodelMondaySelected != null) {
                        // read viewmodel.mondaySelected.getValue()
                        viewmodelMondaySelectedGetValue = viewmodelMondaySelected.getValue();
                    }
                    viewmodelMondaySelectedColorMboundView6bondColourMboundView6activated = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMondaySelectedGetValue);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewmodelMondaySelectedColorMboundView6bondColourMboundView6activated) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    viewmodelMondaySelectedColorMboundView6bondColourMboundView6activatedViewmodelGetColorMboundView6R_colorActivated = viewmodelMondaySelectedColorMboundView6bondColourMboundView6activated ? getColorFromResource(mboundView6, R.color.bondColour) : getColorFromResource(mboundView6, R.color.activated);
            }

            if ((dirtyFlags & 0x1820L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.saturdaySelected
                        viewmodelSaturdaySelected = viewmodel.getSaturdaySelected();
                    }
                    updateLiveDataRegistration(5, viewmodelSaturdaySelected);


                    if (viewmodelSaturdaySelected != null) {
                        // read viewmodel.saturdaySelected.getValue()
                        viewmodelSaturdaySelectedGetValue = viewmodelSaturdaySelected.getValue();
                    }
                    viewmodelSaturdaySelectedColorBtnSatbondColourBtnSatactivated = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSaturdaySelectedGetValue);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewmodelSaturdaySelectedColorBtnSatbondColourBtnSatactivated) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    viewmodelSaturdaySelectedColorBtnSatbondColourBtnSatactivatedViewmodelGetColorBtnSatR_colorActivated = viewmodelSaturdaySelectedColorBtnSatbondColourBtnSatactivated ? getColorFromResource(btnSat, R.color.bondColour) : getColorFromResource(btnSat, R.color.activated);
            }

            if ((dirtyFlags & 0x1840L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.fridaySelected
                        viewmodelFridaySelected = viewmodel.getFridaySelected();
                    }
                    updateLiveDataRegistration(6, viewmodelFridaySelected);


                    if (viewmodelFridaySelected != null) {
                        // read viewmodel.fridaySelected.getValue()
                        viewmodelFridaySelectedGetValue = viewmodelFridaySelected.getValue();
                    }
                    viewmodelFridaySelectedColorBtnFribondColourBtnFriactivated = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFridaySelectedGetValue);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewmodelFridaySelectedColorBtnFribondColourBtnFriactivated) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    viewmodelFridaySelectedColorBtnFribondColourBtnFriactivatedViewmodelGetColorBtnFriR_colorActivated = viewmodelFridaySelectedColorBtnFribondColourBtnFriactivated ? getColorFromResource(btnFri, R.color.bondColour) : getColorFromResource(btnFri, R.color.activated);
            }

            if ((dirtyFlags & 0x1880L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.tuesdaySelected
                        viewmodelTuesdaySelected = viewmodel.getTuesdaySelected();
                    }
                    updateLiveDataRegistration(7, viewmodelTuesdaySelected);


                    if (viewmodelTuesdaySelected != null) {
                        // read viewmodel.tuesdaySelected.getValue()
                        viewmodelTuesdaySelectedGetValue = viewmodelTuesdaySelected.getValue();
                    }
                    viewmodelTuesdaySelectedColorBtnTuebondColourBtnTueactivated = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTuesdaySelectedGetValue);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewmodelTuesdaySelectedColorBtnTuebondColourBtnTueactivated) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    viewmodelTuesdaySelectedColorBtnTuebondColourBtnTueactivatedViewmodelGetColorBtnTueR_colorActivated = viewmodelTuesdaySelectedColorBtnTuebondColourBtnTueactivated ? getColorFromResource(btnTue, R.color.bondColour) : getColorFromResource(btnTue, R.color.activated);
            }

            // The device name is passed on as a String without unboxing, so a null value reaches
            // setText as null.
            if ((dirtyFlags & 0x1900L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.deviceName
                        viewmodelDeviceName = viewmodel.getDeviceName();
                    }
                    updateLiveDataRegistration(8, viewmodelDeviceName);


                    if (viewmodelDeviceName != null) {
                        // read viewmodel.deviceName.getValue()
                        viewmodelDeviceNameGetValue = viewmodelDeviceName.getValue();
                    }
            }

            // Mask 0x1a00 is 0x1800 plus Wednesday's bit 0x200.
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.wednesdaySelected
                        viewmodelWednesdaySelected = viewmodel.getWednesdaySelected();
                    }
                    updateLiveDataRegistration(9, viewmodelWednesdaySelected);


                    if (viewmodelWednesdaySelected != null) {
                        // read viewmodel.wednesdaySelected.getValue()
                        viewmodelWednesdaySelectedGetValue = viewmodelWednesdaySelected.getValue();
                    }
                    viewmodelWednesdaySelectedColorBtnWedbondColourBtnWedactivated = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelWednesdaySelectedGetValue);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewmodelWednesdaySelectedColorBtnWedbondColourBtnWedactivated) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    viewmodelWednesdaySelectedColorBtnWedbondColourBtnWedactivatedViewmodelGetColorBtnWedR_colorActivated = viewmodelWednesdaySelectedColorBtnWedbondColourBtnWedactivated ? getColorFromResource(btnWed, R.color.bondColour) : getColorFromResource(btnWed, R.color.activated);
            }

            // Mask 0x1c00 is 0x1800 plus the paste visibility bit 0x400; a null value unboxes to
            // 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1c00L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.pasteButtonVisible
                        viewmodelPasteButtonVisible = viewmodel.getPasteButtonVisible();
                    }
                    updateLiveDataRegistration(10, viewmodelPasteButtonVisible);


                    if (viewmodelPasteButtonVisible != null) {
                        // read viewmodel.pasteButtonVisible.getValue()
                        viewmodelPasteButtonVisibleGetValue = viewmodelPasteButtonVisible.getValue();
                    }
                    viewmodelPasteButtonVisibleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPasteButtonVisibleGetValue);
            }
        }
        // Each view write tests the same mask as the block that computed its value.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.btnFri.setTextColor(viewmodelFridaySelectedColorBtnFribondColourBtnFriactivatedViewmodelGetColorBtnFriR_colorActivated);
        }
        // Only a full invalidation sets 0x1000, so listeners are attached once, in the first pass;
        // a new view model does not need them attached again because the click handler reads
        // mViewmodel when each click happens.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnFri.setOnClickListener(mCallback81);
            this.btnSat.setOnClickListener(mCallback82);
            this.btnSun.setOnClickListener(mCallback83);
            this.btnThu.setOnClickListener(mCallback80);
            this.btnTue.setOnClickListener(mCallback78);
            this.btnWed.setOnClickListener(mCallback79);
            this.logo.setOnClickListener(mCallback74);
            this.mboundView13.setOnClickListener(mCallback84);
            this.mboundView14.setOnClickListener(mCallback85);
            this.mboundView4.setOnClickListener(mCallback76);
            this.mboundView6.setOnClickListener(mCallback77);
            this.menubar.setOnClickListener(mCallback75);
        }
        // 0x1820 is Saturday's mask, matching the block that chose the btnSat colour.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.btnSat.setTextColor(viewmodelSaturdaySelectedColorBtnSatbondColourBtnSatactivatedViewmodelGetColorBtnSatR_colorActivated);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.btnSun.setTextColor(viewmodelSundaySelectedColorBtnSundbondColourBtnSunactivatedViewmodelGetColorBtnSundR_colorActivated);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.btnThu.setTextColor(viewmodelThursdaySelectedColorBtnThubondColourBtnThuactivatedViewmodelGetColorBtnThuR_colorActivated);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.btnTue.setTextColor(viewmodelTuesdaySelectedColorBtnTuebondColourBtnTueactivatedViewmodelGetColorBtnTueR_colorActivated);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.btnWed.setTextColor(viewmodelWednesdaySelectedColorBtnWedbondColourBtnWedactivatedViewmodelGetColorBtnWedR_colorActivated);
        }
        // The Integer from SevenDayScheduleVisible is used directly as a View visibility constant.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.days.setVisibility(viewmodelSevenDayScheduleVisibleInt0);
        }
        // The paste button's visibility comes from pasteButtonVisible (bit 0x400).
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView13.setVisibility(viewmodelPasteButtonVisibleInt0);
        }
        // The copy button's visibility comes from copyButtonVisible (bit 0x4).
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView14.setVisibility(viewmodelCopyButtonVisibleInt0);
        }
        // mboundView6 takes Monday's colour under mask 0x1810.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView6.setTextColor(viewmodelMondaySelectedColorMboundView6bondColourMboundView6activatedViewmodelGetColorMboundView6R_colorActivated);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The binding adapter sets the text of the device name view to the LiveData value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeviceNameManualBoost, viewmodelDeviceNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldarel.remo.fragments.convector.ConvectorScheduleViewModel viewmodel10 = mViewmodel;
        // With no view model set, every click is ignored rather than failing.
        if (viewmodel10 == null) {
            return;
        }
        // sourceId is the number given to each OnClickListener in the constructor; an id outside 1
        // to 12 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                viewmodel10.cancel();
                break;
            }
            case 2: {
                viewmodel10.save();
                break;
            }
            // Id 3 (the slot-4 text view) calls save just as id 2 (the menubar) does.
            case 3: {
                viewmodel10.save();
                break;
            }
            case 4: {
                // Day names are passed as plain English strings; scheduleDayPressed must accept
                // exactly these spellings.
                viewmodel10.scheduleDayPressed(("Monday"));
                break;
            }
            case 5: {
                viewmodel10.scheduleDayPressed(("Tuesday"));
                break;
            }
            case 6: {
                viewmodel10.scheduleDayPressed(("Wednesday"));
                break;
            }
            case 7: {
                viewmodel10.scheduleDayPressed(("Thursday"));
                break;
            }
            case 8: {
                viewmodel10.scheduleDayPressed(("Friday"));
                break;
            }
            case 9: {
                viewmodel10.scheduleDayPressed(("Saturday"));
                break;
            }
            case 10: {
                viewmodel10.scheduleDayPressed(("Sunday"));
                break;
            }
            // Id 11 belongs to the slot-13 button, whose visibility follows pasteButtonVisible.
            case 11: {
                viewmodel10.pasteSchedule();
                break;
            }
            // Id 12 belongs to the slot-14 button, whose visibility follows copyButtonVisible.
            case 12: {
                viewmodel10.copySchedule();
                break;
            }
        }
    }
}
