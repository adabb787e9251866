/*
 * Implements the schedule row binding. It locates the row views, keeps a bit set of which bound
 * values changed, and on each rebind pushes only the affected values into the views. Setters store
 * a value, mark its bit and request a rebind; executeBindings later takes and clears the bits
 * under the same lock and updates only the views whose inputs changed. Clicks on the row root and
 * on the disclosure icon both pass through numbered callbacks into _internalCallbackOnClick, which
 * reads day, program and the listener at click time and hands day and program to the listener.
 */
package com.weldarel.remo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldarel.remo.BR;
import com.weldarel.remo.R;

public class ViewHolderScheduleBindingImpl extends ViewHolderScheduleBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temperatureContaineer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ViewHolderScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout: 6 is disclosureIcon, 3 is imageView2, 1 is
        // imgScheduleNumber, 7 is the container, 4 is textView10, 0 is the root, and 2 and 5 are
        // the two time texts. A local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapping used to find each view.
        this.disclosureIcon.setTag(null);
        this.imageView2.setTag(null);
        this.imgScheduleNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.weldarel.remo.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every view block in executeBindings tests a mask
                // that includes it, so this one bit refreshes all of them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id matches none of the five variables; a false result tells the
        // caller the variable was ignored.
        boolean variableSet = true;
        if (BR.schedule == variableId) {
            setSchedule((com.weldarel.remo.ble.model.ScheduleEntry) variable);
        }
        else if (BR.program == variableId) {
            setProgram((java.lang.Integer) variable);
        }
        else if (BR.programDrawable == variableId) {
            setProgramDrawable((java.lang.Integer) variable);
        }
        else if (BR.day == variableId) {
            setDay((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.weldarel.remo.fragments.schedule.SchedulesListListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the field, set its own dirty bit under the
     * lock, notify property listeners and request a rebind. Only the schedule bit (0x1) and the
     * programDrawable bit (0x4) feed a view. The program, day and clickListener bits are set, but
     * no view block reads them, because those values are read when a click arrives.
     */
    public void setSchedule(@Nullable com.weldarel.remo.ble.model.ScheduleEntry Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }
    public void setProgram(@Nullable java.lang.Integer Program) {
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.program);
        super.requestRebind();
    }
    public void setProgramDrawable(@Nullable java.lang.Integer ProgramDrawable) {
        this.mProgramDrawable = ProgramDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.programDrawable);
        super.requestRebind();
    }
    public void setDay(@Nullable java.lang.String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.weldarel.remo.fragments.schedule.SchedulesListListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A setter that runs during the rebind
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldarel.remo.ble.model.ScheduleEntry schedule = mSchedule;
        java.lang.Integer program = mProgram;
        java.lang.Integer programDrawable = mProgramDrawable;
        java.lang.String day = mDay;
        com.weldarel.remo.fragments.schedule.SchedulesListListener clickListener = mClickListener;
        java.lang.String scheduleTemperatureString = null;
        int programDrawableInt = 0;
        int scheduleTemperatureDrawable = 0;
        java.lang.String scheduleStartTimeFormatted = null;
        java.lang.String scheduleEndTimeFormatted = null;

        // Mask 0x21 means a schedule change or a full rebind. With a null schedule, the texts stay
        // null and the drawable id stays 0, and those defaults are still written to the views
        // below. Example: after only setSchedule, dirtyFlags is 0x1, so this block and its
        // matching view block run while both 0x24 blocks are skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            if (schedule != null) {
                // read Schedule.temperatureString
                scheduleTemperatureString = schedule.getTemperatureString();
                // read Schedule.temperatureDrawable
                scheduleTemperatureDrawable = schedule.getTemperatureDrawable();
                // read Schedule.startTimeFormatted
                scheduleStartTimeFormatted = schedule.getStartTimeFormatted();
                // read Schedule.endTimeFormatted
                scheduleEndTimeFormatted = schedule.getEndTimeFormatted();
            }
        }
        // safeUnbox turns a null programDrawable into 0 instead of throwing.
        if ((dirtyFlags & 0x24L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(programDrawable)
                programDrawableInt = androidx.databinding.ViewDataBinding.safeUnbox(programDrawable);
        }
        // Listeners are attached only on a full rebind. They are objects built once in the
        // constructor, so later rebinds do not need to set them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.disclosureIcon.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.imageView2.setImageResource(scheduleTemperatureDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleStartTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scheduleEndTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, scheduleTemperatureString);
        }
        // Example: setProgramDrawable leaves only 0x4 set, which matches 0x24, so
        // imgScheduleNumber is the only view updated.
        if ((dirtyFlags & 0x24L) != 0) {

            this.imgScheduleNumber.setImageResource(programDrawableInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // day
        java.lang.String day = mDay;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.weldarel.remo.fragments.schedule.SchedulesListListener clickListener = mClickListener;
        // program
        java.lang.Integer program = mProgram;



        // Both sources do the same thing. The values come from the fields at the moment of the
        // click, so the listener gets the latest day and program, and a null listener makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(day, program);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(day, program);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): program
        flag 2 (0x4L): programDrawable
        flag 3 (0x8L): day
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
