/*
 * Exposes the views of the schedule row layout and the five values bound into it, along with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The factories without a component argument pass the default binding component to the overloads
 * that take one, and those overloads hand the row layout resource to ViewDataBinding. The setters
 * are abstract; a subclass must store each value in the matching protected field for the getters
 * here to return it.
 */
package com.weldarel.remo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.model.ScheduleEntry;
import com.weldarel.remo.fragments.schedule.SchedulesListListener;

/**
 * Holds only view references and bound values, so all rebinding work belongs to the subclass that
 * implements the setters.
 */
public abstract class ViewHolderScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView disclosureIcon;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgScheduleNumber;

  @NonNull
  public final RelativeLayout temperatureContaineer;

  @NonNull
  public final TextView textView10;

  /**
   * Backing fields for the bindable values. Each stays null until its setter runs, and the getters
   * return it unchanged.
   */
  @Bindable
  protected ScheduleEntry mSchedule;

  @Bindable
  protected String mDay;

  @Bindable
  protected Integer mProgram;

  @Bindable
  protected Integer mProgramDrawable;

  @Bindable
  protected SchedulesListListener mClickListener;

  /**
   * The five views arrive already located by the subclass. The int goes straight to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ViewHolderScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView disclosureIcon, ImageView imageView2, ImageView imgScheduleNumber,
      RelativeLayout temperatureContaineer, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclosureIcon = disclosureIcon;
    this.imageView2 = imageView2;
    this.imgScheduleNumber = imgScheduleNumber;
    this.temperatureContaineer = temperatureContaineer;
    this.textView10 = textView10;
  }

  public abstract void setSchedule(@Nullable ScheduleEntry schedule);

  @Nullable
  public ScheduleEntry getSchedule() {
    return mSchedule;
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  public abstract void setProgram(@Nullable Integer program);

  @Nullable
  public Integer getProgram() {
    return mProgram;
  }

  public abstract void setProgramDrawable(@Nullable Integer programDrawable);

  @Nullable
  public Integer getProgramDrawable() {
    return mProgramDrawable;
  }

  public abstract void setClickListener(@Nullable SchedulesListListener clickListener);

  @Nullable
  public SchedulesListListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules: with true, the
   * new row view is added to root.
   */
  @NonNull
  public static ViewHolderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_holder_schedule,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewHolderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderScheduleBinding>inflateInternal(inflater, R.layout.view_holder_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ViewHolderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_holder_schedule,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewHolderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderScheduleBinding>inflateInternal(inflater, R.layout.view_holder_schedule, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the schedule row layout, using the default
   * component.
   */
  public static ViewHolderScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewHolderScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view. The cast holds only for a view from that
    // layout.
    return (ViewHolderScheduleBinding)bind(component, view, R.layout.view_holder_schedule);
  }
}
