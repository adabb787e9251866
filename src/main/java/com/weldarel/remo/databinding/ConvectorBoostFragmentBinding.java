/*
 * Typed binding for the convector_boost_fragment layout, exposing its id-tagged views, including
 * an ArcView dial and increment and decrement buttons, plus the ConvectorBoostViewModel. Every
 * inflate and bind overload resolves to R.layout.convector_boost_fragment through ViewDataBinding,
 * substituting the default binding component when none is passed.
 */
package com.weldarel.remo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.R;
import com.weldarel.remo.custom.ArcView;
import com.weldarel.remo.fragments.convector.ConvectorBoostViewModel;

public abstract class ConvectorBoostFragmentBinding extends ViewDataBinding {
  /**
   * Dial whose fill follows ArcView's counter and max once drawArc runs again.
   */
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Button btnDecrementMaxi;

  @NonNull
  public final Button btnIncrementMaxi;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout menubar;

  @NonNull
  public final RelativeLayout relativeLayout3Maxi;

  @NonNull
  public final TextView txtDeviceNameManualBoost;

  @NonNull
  public final TextView txtTemperatureDialMaxi;

  @Bindable
  protected ConvectorBoostViewModel mViewmodel;

  /**
   * Takes the views in field order plus the observable field count for ViewDataBinding.
   */
  protected ConvectorBoostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcView arcView, Button btnDecrementMaxi, Button btnIncrementMaxi,
      LinearLayout buttonBar, ImageView logo, LinearLayout menubar, RelativeLayout relativeLayout3Maxi,
      TextView txtDeviceNameManualBoost, TextView txtTemperatureDialMaxi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.btnDecrementMaxi = btnDecrementMaxi;
    this.btnIncrementMaxi = btnIncrementMaxi;
    this.buttonBar = buttonBar;
    this.logo = logo;
    this.menubar = menubar;
    this.relativeLayout3Maxi = relativeLayout3Maxi;
    this.txtDeviceNameManualBoost = txtDeviceNameManualBoost;
    this.txtTemperatureDialMaxi = txtTemperatureDialMaxi;
  }

  /**
   * Accepts null, so layout expressions must handle a missing model.
   */
  public abstract void setViewmodel(@Nullable ConvectorBoostViewModel viewmodel);

  @Nullable
  public ConvectorBoostViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Attaches to parent only when attachToParent is true.
   */
  @NonNull
  public static ConvectorBoostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the three-argument inflate passes the default
   * component here.
   */
  @Deprecated
  @NonNull
  public static ConvectorBoostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ConvectorBoostFragmentBinding>inflateInternal(inflater, R.layout.convector_boost_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates detached with no parent, so root layout params from the XML are dropped.
   */
  @NonNull
  public static ConvectorBoostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConvectorBoostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConvectorBoostFragmentBinding>inflateInternal(inflater, R.layout.convector_boost_fragment, null, false, component);
  }

  /**
   * Binds an existing convector_boost_fragment view rather than inflating one.
   */
  @NonNull
  public static ConvectorBoostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConvectorBoostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from convector_boost_fragment.
    return (ConvectorBoostFragmentBinding)bind(component, view, R.layout.convector_boost_fragment);
  }
}
