/*
 * Typed binding for the c4_main_fragment layout: it exposes each view with an id as a final field
 * and holds the C4MainViewModel bound to that layout. The static inflate and bind methods all
 * route through ViewDataBinding with R.layout.c4_main_fragment, using the default binding
 * component when none is given, so callers get this type back without casting. setViewmodel is
 * abstract, so a concrete subclass supplies how the model is applied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldarel.remo.R;
import com.weldarel.remo.custom.ArcView;
import com.weldarel.remo.fragments.c4.C4MainViewModel;

public abstract class C4MainFragmentBinding extends ViewDataBinding {
  /**
   * The dial view; its segment state lives in ArcView's public counter and max fields.
   */
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final Button backbutton;

  @NonNull
  public final ImageView bleicon;

  @NonNull
  public final Button btnFri;

  @NonNull
  public final Button btnLeftMaxi;

  @NonNull
  public final Button btnRightMaxi;

  @NonNull
  public final Button btnSat;

  @NonNull
  public final Button btnSun;

  @NonNull
  public final Button btnThu;

  @NonNull
  public final Button btnTue;

  @NonNull
  public final Button btnWed;

  @NonNull
  public final LinearLayout copyPaste;

  @NonNull
  public final LinearLayout days;

  @NonNull
  public final RelativeLayout deviceListPanel;

  @NonNull
  public final LinearLayout homeButtonPanel1;

  @NonNull
  public final ImageView lcdPanel;

  @NonNull
  public final RelativeLayout relativeLayout3Maxi;

  /**
   * List of schedule entries; it shows no rows until an adapter and layout manager are set on it.
   */
  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final LinearLayout screenicons;

  @NonNull
  public final ImageView standbyicon;

  @NonNull
  public final LinearLayout tabBarPanel;

  @NonNull
  public final Button txtDeviceNameMaxi;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtProgram;

  @NonNull
  public final TextView txtTemperatureMaxi;

  @Bindable
  protected C4MainViewModel mViewmodel;

  /**
   * Receives the views already found by id in the root, in the same order as the fields, plus the
   * count of observable local fields passed to ViewDataBinding.
   */
  protected C4MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, Button backbutton, ImageView bleicon, Button btnFri, Button btnLeftMaxi,
      Button btnRightMaxi, Button btnSat, Button btnSun, Button btnThu, Button btnTue,
      Button btnWed, LinearLayout copyPaste, LinearLayout days, RelativeLayout deviceListPanel,
      LinearLayout homeButtonPanel1, ImageView lcdPanel, RelativeLayout relativeLayout3Maxi,
      RecyclerView scheduleList, LinearLayout screenicons, ImageView standbyicon,
      LinearLayout tabBarPanel, Button txtDeviceNameMaxi, TextView txtMode, TextView txtProgram,
      TextView txtTemperatureMaxi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.backbutton = backbutton;
    this.bleicon = bleicon;
    this.btnFri = btnFri;
    this.btnLeftMaxi = btnLeftMaxi;
    this.btnRightMaxi = btnRightMaxi;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTue = btnTue;
    this.btnWed = btnWed;
    this.copyPaste = copyPaste;
    this.days = days;
    this.deviceListPanel = deviceListPanel;
    this.homeButtonPanel1 = homeButtonPanel1;
    this.lcdPanel = lcdPanel;
    this.relativeLayout3Maxi = relativeLayout3Maxi;
    this.scheduleList = scheduleList;
    this.screenicons = screenicons;
    this.standbyicon = standbyicon;
    this.tabBarPanel = tabBarPanel;
    this.txtDeviceNameMaxi = txtDeviceNameMaxi;
    this.txtMode = txtMode;
    this.txtProgram = txtProgram;
    this.txtTemperatureMaxi = txtTemperatureMaxi;
  }

  /**
   * Null is allowed, so bound expressions must cope with a missing view model.
   */
  public abstract void setViewmodel(@Nullable C4MainViewModel viewmodel);

  @Nullable
  public C4MainViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates c4_main_fragment under parent, attaching it only when attachToParent is true; parent
   * still supplies layout params when not attached.
   */
  @NonNull
  public static C4MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the three-argument inflate passes
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static C4MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<C4MainFragmentBinding>inflateInternal(inflater, R.layout.c4_main_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so root layout params from the XML are not applied.
   */
  @NonNull
  public static C4MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static C4MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<C4MainFragmentBinding>inflateInternal(inflater, R.layout.c4_main_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from c4_main_fragment instead of inflating a new one.
   */
  @NonNull
  public static C4MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static C4MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from c4_main_fragment, since bind returns the binding for
    // that layout.
    return (C4MainFragmentBinding)bind(component, view, R.layout.c4_main_fragment);
  }
}
