/*
 * Gives typed access to the views of the schedule_entry_fragment layout and to a
 * ScheduleEntryViewModel. Its static inflate and bind factories all pass
 * R.layout.schedule_entry_fragment to ViewDataBinding, adding DataBindingUtil's default component
 * when none is given. The constructor stores each of the nine views in a public final field. The
 * model is set through the abstract setViewmodel and read through getViewmodel.
 */
package com.weldarel.remo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.R;
import com.weldarel.remo.custom.ArcView;
import com.weldarel.remo.fragments.schedule.ScheduleEntryViewModel;

public abstract class ScheduleEntryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Button btnEndTime;

  @NonNull
  public final TableLayout dataPickers;

  @NonNull
  public final LinearLayout heatModeButtons;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgScheduleNumber;

  @NonNull
  public final RelativeLayout temperatureContaineer;

  @NonNull
  public final TextView textView10;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View topBar;

  @Bindable
  protected ScheduleEntryViewModel mViewmodel;

  /**
   * The component and local field count go to ViewDataBinding. The nine views are stored
   * positionally under same-named fields, so argument order must match.
   */
  protected ScheduleEntryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, Button btnEndTime, TableLayout dataPickers, LinearLayout heatModeButtons,
      ImageView imageView2, ImageView imgScheduleNumber, RelativeLayout temperatureContaineer,
      TextView textView10, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.btnEndTime = btnEndTime;
    this.dataPickers = dataPickers;
    this.heatModeButtons = heatModeButtons;
    this.imageView2 = imageView2;
    this.imgScheduleNumber = imgScheduleNumber;
    this.temperatureContaineer = temperatureContaineer;
    this.textView10 = textView10;
    this.topBar = topBar;
  }

  @Nullable
  public ScheduleEntryViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable ScheduleEntryViewModel viewmodel);

  @NonNull
  public static ScheduleEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleEntryFragmentBinding>inflateInternal(inflater, R.layout.schedule_entry_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the returned tree has no parent until the caller adds
    // it.
    return ViewDataBinding.<ScheduleEntryFragmentBinding>inflateInternal(inflater, R.layout.schedule_entry_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated schedule_entry_fragment tree instead of creating a new one.
   */
  @NonNull
  public static ScheduleEntryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleEntryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleEntryFragmentBinding)bind(component, view, R.layout.schedule_entry_fragment);
  }
}
