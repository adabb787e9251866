/*
 * Holds typed references to the views of the device_scan_fragment layout and to the scan view
 * model bound to it. It also offers static factories that create a binding for that layout or
 * attach one to a view that is already inflated. The inflate overloads inflate
 * R.layout.device_scan_fragment through ViewDataBinding.inflateInternal, and the bind overloads go
 * through the base bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses supply setViewmodel, which stores into
 * mViewmodel and schedules the view updates.
 */
package com.weldarel.remo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldarel.remo.R;
import com.weldarel.remo.fragments.scanner.DeviceScanViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class DeviceScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView applianceList;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final BottomNavigationView scanNavigation;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtPinCode;

  /**
   * Read by getViewmodel and by the subclass when it refreshes views. It stays null until
   * setViewmodel is called, so callers of getViewmodel must handle null.
   */
  @Bindable
  protected DeviceScanViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * are stored unchanged, so each must already have been found in the inflated layout.
   */
  protected DeviceScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView applianceList, Button btnConnect, ProgressBar progress,
      BottomNavigationView scanNavigation, TextView txtHeader, TextView txtPinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applianceList = applianceList;
    this.btnConnect = btnConnect;
    this.progress = progress;
    this.scanNavigation = scanNavigation;
    this.txtHeader = txtHeader;
    this.txtPinCode = txtPinCode;
  }

  public abstract void setViewmodel(@Nullable DeviceScanViewModel viewmodel);

  @Nullable
  public DeviceScanViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DeviceScanFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Nullable
  @Deprecated
  public static DeviceScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root view is added to root or only takes its
    // layout parameters from it.
    return ViewDataBinding.<DeviceScanFragmentBinding>inflateInternal(inflater, R.layout.device_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Nullable
  @Deprecated
  public static DeviceScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is created without parent layout
    // parameters and is returned detached for the caller to place.
    return ViewDataBinding.<DeviceScanFragmentBinding>inflateInternal(inflater, R.layout.device_scan_fragment, null, false, component);
  }

  public static DeviceScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DeviceScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a device_scan_fragment layout, since the base
    // bind picks the binding class by this layout id.
    return (DeviceScanFragmentBinding)bind(component, view, R.layout.device_scan_fragment);
  }
}
