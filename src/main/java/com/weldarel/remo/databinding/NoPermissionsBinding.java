/*
 * Exposes the two named views of the no_permissions layout, a Button and a TextView, as public
 * final fields. It also offers static inflate and bind factories that pass R.layout.no_permissions
 * to ViewDataBinding. It has no view model field or setter. The constructor forwards the
 * component, root and field count to the superclass and stores the two views.
 */
package com.weldarel.remo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.R;

public abstract class NoPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final Button requestPermissionsButton;

  @NonNull
  public final TextView title;

  /**
   * Argument order is the button first, then the title. NoPermissionsBindingImpl matches it by
   * passing bindings[2] before bindings[1].
   */
  protected NoPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button requestPermissionsButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestPermissionsButton = requestPermissionsButton;
    this.title = title;
  }

  @NonNull
  public static NoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoPermissionsBinding>inflateInternal(inflater, R.layout.no_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static NoPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view belongs to no parent until the
    // caller adds it.
    return ViewDataBinding.<NoPermissionsBinding>inflateInternal(inflater, R.layout.no_permissions, null, false, component);
  }

  @NonNull
  public static NoPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoPermissionsBinding)bind(component, view, R.layout.no_permissions);
  }
}
