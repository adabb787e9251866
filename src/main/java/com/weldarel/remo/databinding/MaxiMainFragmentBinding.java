/*
 * Gives typed access to the views of the maxi_main_fragment layout and to the MaxiMainViewModel
 * bound to it. Callers get an instance only through the static inflate or bind methods. Each of
 * these passes R.layout.maxi_main_fragment to ViewDataBinding, and the overloads without a
 * component argument fill in DataBindingUtil's default component. The protected constructor
 * receives every view already resolved and stores it in a public final field that callers read
 * directly. The view model is assigned through the abstract setViewmodel and read back through
 * getViewmodel.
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
import com.weldarel.remo.fragments.maxi.MaxiMainViewModel;

/**
 * Abstract because setViewmodel has no body here, so any instance is a subclass; the factories
 * below return it typed as this class.
 */
public abstract class MaxiMainFragmentBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so they refer to the same view
   * objects for the life of the binding. Adding or removing a view means changing the field, the
   * constructor parameter and the assignment together.
   */
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Button btnDecrementMaxi;

  @NonNull
  public final Button btnDrawerMaxi;

  @NonNull
  public final Button btnFrostMaxi;

  @NonNull
  public final Button btnIncrementMaxi;

  @NonNull
  public final Button btnLeftMaxi;

  @NonNull
  public final Button btnOffMaxi;

  @NonNull
  public final Button btnRightMaxi;

  @NonNull
  public final Button butFS1;

  @NonNull
  public final Button butFS2;

  @NonNull
  public final Button butFS3;

  @NonNull
  public final Button butHSAuto;

  @NonNull
  public final Button butHSHigh;

  @NonNull
  public final Button butHSLow;

  @NonNull
  public final Button butLight;

  @NonNull
  public final Button butLock;

  @NonNull
  public final Button butOscillate;

  /**
   * Typed as ImageView, unlike the other but-prefixed fields, so Button methods are not available
   * on it.
   */
  @NonNull
  public final ImageView butRunback;

  @NonNull
  public final Button butSound;

  @NonNull
  public final Button butUnit;

  @NonNull
  public final RelativeLayout deviceListPanel;

  @NonNull
  public final RelativeLayout fanPanel;

  @NonNull
  public final RelativeLayout heatPanel;

  @NonNull
  public final LinearLayout homeButtonPanel1;

  @NonNull
  public final RelativeLayout homePanel;

  @NonNull
  public final ImageView imgFanSetting;

  @NonNull
  public final ImageView imgFrostIcon;

  @NonNull
  public final ImageView imgLockMaxi;

  @NonNull
  public final LinearLayout imgModeLayoutMaxi;

  @NonNull
  public final ImageView imgModeMaxi;

  @NonNull
  public final ImageView imgModeMaxi2;

  @NonNull
  public final ImageView imgModeMaxi3;

  @NonNull
  public final ImageView imgOscillateMaxi;

  @NonNull
  public final ImageView imgPanelBGMaxi;

  @NonNull
  public final ImageView imgSoundMaxi;

  @NonNull
  public final ImageView imgStandByMaxi;

  @NonNull
  public final TextView lblRunbackTime;

  @NonNull
  public final RelativeLayout lcdPanel;

  @NonNull
  public final RelativeLayout mainPanel;

  @NonNull
  public final RelativeLayout relativeLayout3Maxi;

  @NonNull
  public final RelativeLayout settingsPanel;

  @NonNull
  public final LinearLayout settingsPanel1;

  @NonNull
  public final LinearLayout tabBarPanel;

  /**
   * Typed as Button even though its prefix matches the TextView fields.
   */
  @NonNull
  public final Button txtDeviceNameMaxi;

  @NonNull
  public final TextView txtRunbackMaxi;

  @NonNull
  public final TextView txtTemperatureDialMaxi;

  @NonNull
  public final TextView txtTemperatureMaxi;

  @Bindable
  protected MaxiMainViewModel mViewmodel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, which uses the count
   * for its tracking of observable fields. Every other argument is stored under the field of the
   * same name, so callers must pass views in this exact positional order.
   */
  protected MaxiMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, Button btnDecrementMaxi, Button btnDrawerMaxi, Button btnFrostMaxi,
      Button btnIncrementMaxi, Button btnLeftMaxi, Button btnOffMaxi, Button btnRightMaxi,
      Button butFS1, Button butFS2, Button butFS3, Button butHSAuto, Button butHSHigh,
      Button butHSLow, Button butLight, Button butLock, Button butOscillate, ImageView butRunback,
      Button butSound, Button butUnit, RelativeLayout deviceListPanel, RelativeLayout fanPanel,
      RelativeLayout heatPanel, LinearLayout homeButtonPanel1, RelativeLayout homePanel,
      ImageView imgFanSetting, ImageView imgFrostIcon, ImageView imgLockMaxi,
      LinearLayout imgModeLayoutMaxi, ImageView imgModeMaxi, ImageView imgModeMaxi2,
      ImageView imgModeMaxi3, ImageView imgOscillateMaxi, ImageView imgPanelBGMaxi,
      ImageView imgSoundMaxi, ImageView imgStandByMaxi, TextView lblRunbackTime,
      RelativeLayout lcdPanel, RelativeLayout mainPanel, RelativeLayout relativeLayout3Maxi,
      RelativeLayout settingsPanel, LinearLayout settingsPanel1, LinearLayout tabBarPanel,
      Button txtDeviceNameMaxi, TextView txtRunbackMaxi, TextView txtTemperatureDialMaxi,
      TextView txtTemperatureMaxi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.btnDecrementMaxi = btnDecrementMaxi;
    this.btnDrawerMaxi = btnDrawerMaxi;
    this.btnFrostMaxi = btnFrostMaxi;
    this.btnIncrementMaxi = btnIncrementMaxi;
    this.btnLeftMaxi = btnLeftMaxi;
    this.btnOffMaxi = btnOffMaxi;
    this.btnRightMaxi = btnRightMaxi;
    this.butFS1 = butFS1;
    this.butFS2 = butFS2;
    this.butFS3 = butFS3;
    this.butHSAuto = butHSAuto;
    this.butHSHigh = butHSHigh;
    this.butHSLow = butHSLow;
    this.butLight = butLight;
    this.butLock = butLock;
    this.butOscillate = butOscillate;
    this.butRunback = butRunback;
    this.butSound = butSound;
    this.butUnit = butUnit;
    this.deviceListPanel = deviceListPanel;
    this.fanPanel = fanPanel;
    this.heatPanel = heatPanel;
    this.homeButtonPanel1 = homeButtonPanel1;
    this.homePanel = homePanel;
    this.imgFanSetting = imgFanSetting;
    this.imgFrostIcon = imgFrostIcon;
    this.imgLockMaxi = imgLockMaxi;
    this.imgModeLayoutMaxi = imgModeLayoutMaxi;
    this.imgModeMaxi = imgModeMaxi;
    this.imgModeMaxi2 = imgModeMaxi2;
    this.imgModeMaxi3 = imgModeMaxi3;
    this.imgOscillateMaxi = imgOscillateMaxi;
    this.imgPanelBGMaxi = imgPanelBGMaxi;
    this.imgSoundMaxi = imgSoundMaxi;
    this.imgStandByMaxi = imgStandByMaxi;
    this.lblRunbackTime = lblRunbackTime;
    this.lcdPanel = lcdPanel;
    this.mainPanel = mainPanel;
    this.relativeLayout3Maxi = relativeLayout3Maxi;
    this.settingsPanel = settingsPanel;
    this.settingsPanel1 = settingsPanel1;
    this.tabBarPanel = tabBarPanel;
    this.txtDeviceNameMaxi = txtDeviceNameMaxi;
    this.txtRunbackMaxi = txtRunbackMaxi;
    this.txtTemperatureDialMaxi = txtTemperatureDialMaxi;
    this.txtTemperatureMaxi = txtTemperatureMaxi;
  }

  @Nullable
  public MaxiMainViewModel getViewmodel() {
    // Returns whatever was last stored in mViewmodel, which is null if nothing has been assigned.
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable MaxiMainViewModel viewmodel);

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the top view.
   */
  @NonNull
  public static MaxiMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxiMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate variants end in inflateInternal with the same layout id, so a layout
    // rename must change both calls.
    return ViewDataBinding.<MaxiMainFragmentBinding>inflateInternal(inflater, R.layout.maxi_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MaxiMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxiMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the top view without a parent or parent-derived layout
    // parameters; the caller must attach it.
    return ViewDataBinding.<MaxiMainFragmentBinding>inflateInternal(inflater, R.layout.maxi_main_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view passed is
   * expected to be the root of a maxi_main_fragment tree.
   */
  @NonNull
  public static MaxiMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxiMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result of bind to this class.
    return (MaxiMainFragmentBinding)bind(component, view, R.layout.maxi_main_fragment);
  }
}
