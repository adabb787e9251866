/*
 * Implements the scan screen binding: it finds the layout's views, watches six LiveData values of
 * DeviceScanViewModel, and copies their current values into view visibility and the pin code text.
 * Each change source sets one bit in mDirtyFlags: LiveData slots 0 to 5 set 0x1 to 0x20,
 * setViewmodel sets 0x40 and invalidateAll sets 0x80. requestRebind later runs executeBindings,
 * which takes and clears the bits and refreshes only the views whose mask overlaps them. Clicks on
 * btnConnect come back through _internalCallbackOnClick, which forwards them to the view model.
 */
package com.weldarel.remo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.R;

public class DeviceScanFragmentBindingImpl extends DeviceScanFragmentBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no binding expression are found by id. scanNavigation lands in slot 6 of the
    // seven-slot bindings array, after the root in slot 0 and the five bound views in slots 1 to
    // 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scanNavigation, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Click listener built with callback id 1. It is attached to btnConnect only during a pass where
   * the full-invalidation bit 0x80 is set.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback36;

  public DeviceScanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a seven-entry array from the root: tagged views go to their fixed slots,
    // and the navigation view goes to the slot given in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DeviceScanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of LiveData slots watched, matching localFieldId cases 0 to 5 in
    // onFieldChange. Each array index here must match the slot mapBindings assigned to that view.
    super(bindingComponent, root, 6
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.Button) bindings[5]
      , (android.widget.ProgressBar) bindings[4]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    // The tags used to locate the bound views during mapping are cleared once each view has been
    // captured.
    this.applianceList.setTag(null);
    this.btnConnect.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progress.setTag(null);
    this.txtHeader.setTag(null);
    this.txtPinCode.setTag(null);
    // Stores this binding on the root view so that a later lookup or bind on the same view finds
    // this instance.
    setRootTag(root);
    // listeners
    mCallback36 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
    // Sets only bit 0x80, but every refresh mask in executeBindings includes 0x80, so the first
    // pass updates all views and attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them in, because 0x80 on its own already selects
        // every refresh, so earlier bits no longer matter.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts with every bit set, so this reports pending work even before the
      // constructor's invalidateAll. It stays true until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the variable id this class uses for the view model, the same id passed to
    // notifyPropertyChanged in setViewmodel. Any other id is reported as not set by returning
    // false.
    if (9 == variableId) {
      setViewmodel((com.weldarel.remo.fragments.scanner.DeviceScanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.weldarel.remo.fragments.scanner.DeviceScanViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x40 is in every refresh mask, so a new view model re-reads all six LiveData values
      // and re-registers their observers. The click listener is not re-attached, because that
      // depends on 0x80 only.
      mDirtyFlags |= 0x40L;
    }
    // Tells observers of this binding that its view model property changed.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
    // case casts to the LiveData type registered in that slot. An unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelIsPincodeVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewmodelIsHeaderVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewmodelIsConnectButtonVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewmodelIsTableVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewmodelPinCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewmodelIsProgressVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelIsPincodeVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelIsPincodeVisible, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
    // returned, so a rebind follows. The other five handlers follow the same pattern with bits 0x2
    // to 0x20.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsHeaderVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelIsHeaderVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsConnectButtonVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelIsConnectButtonVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsTableVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelIsTableVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelPinCode(androidx.lifecycle.LiveData<java.lang.String> ViewmodelPinCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelIsProgressVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelIsProgressVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelIsPincodeVisible = null;
    java.lang.String viewmodelPinCodeGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewmodelPinCode = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelIsHeaderVisible = null;
    java.lang.Integer viewmodelIsProgressVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelIsConnectButtonVisible = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsProgressVisibleGetValue = 0;
    java.lang.Integer viewmodelIsHeaderVisibleGetValue = null;
    // Read once so that every block below uses the same view model, even if setViewmodel runs
    // meanwhile.
    com.weldarel.remo.fragments.scanner.DeviceScanViewModel viewmodel = mViewmodel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelIsProgressVisible = null;
    java.lang.Integer viewmodelIsPincodeVisibleGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPincodeVisibleGetValue = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHeaderVisibleGetValue = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsTableVisibleGetValue = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewmodelIsConnectButtonVisibleGetValue = 0;
    java.lang.Integer viewmodelIsConnectButtonVisibleGetValue = null;
    java.lang.Integer viewmodelIsTableVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewmodelIsTableVisible = null;

    // 0xff covers all eight bits, and each inner mask combines one LiveData bit with 0x40 and
    // 0x80. Example: a pin code change sets 0x10, which matches only 0xd0, so only the pinCode
    // block runs and only txtPinCode's text is updated.
    if ((dirtyFlags & 0xffL) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.isPincodeVisible
          viewmodelIsPincodeVisible = viewmodel.isPincodeVisible();
        }
        // With a null view model this registers null, which drops any earlier observer in slot 0.
        // A non-null LiveData replaces it, so the observer follows the current view model.
        updateLiveDataRegistration(0, viewmodelIsPincodeVisible);


        if (viewmodelIsPincodeVisible != null) {
          // read viewmodel.isPincodeVisible.getValue()
          viewmodelIsPincodeVisibleGetValue = viewmodelIsPincodeVisible.getValue();
        }


        // safeUnbox turns a null Integer into 0, which is View.VISIBLE. A missing view model or an
        // unset value therefore leaves txtPinCode visible. The other visibility blocks behave the
        // same way.
        androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPincodeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsPincodeVisibleGetValue);
      }
      if ((dirtyFlags & 0xc2L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.isHeaderVisible
          viewmodelIsHeaderVisible = viewmodel.isHeaderVisible();
        }
        updateLiveDataRegistration(1, viewmodelIsHeaderVisible);


        if (viewmodelIsHeaderVisible != null) {
          // read viewmodel.isHeaderVisible.getValue()
          viewmodelIsHeaderVisibleGetValue = viewmodelIsHeaderVisible.getValue();
        }


        androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHeaderVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsHeaderVisibleGetValue);
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.isConnectButtonVisible
          viewmodelIsConnectButtonVisible = viewmodel.isConnectButtonVisible();
        }
        updateLiveDataRegistration(2, viewmodelIsConnectButtonVisible);


        if (viewmodelIsConnectButtonVisible != null) {
          // read viewmodel.isConnectButtonVisible.getValue()
          viewmodelIsConnectButtonVisibleGetValue = viewmodelIsConnectButtonVisible.getValue();
        }


        androidxDatabindingViewDataBindingSafeUnboxViewmodelIsConnectButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsConnectButtonVisibleGetValue);
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.isTableVisible
          viewmodelIsTableVisible = viewmodel.isTableVisible();
        }
        updateLiveDataRegistration(3, viewmodelIsTableVisible);


        if (viewmodelIsTableVisible != null) {
          // read viewmodel.isTableVisible.getValue()
          viewmodelIsTableVisibleGetValue = viewmodelIsTableVisible.getValue();
        }


        androidxDatabindingViewDataBindingSafeUnboxViewmodelIsTableVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsTableVisibleGetValue);
      }
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.pinCode
          viewmodelPinCode = viewmodel.getPinCode();
        }
        // The pin code text is not unboxed, so a null view model or null value passes null on to
        // setText.
        updateLiveDataRegistration(4, viewmodelPinCode);


        if (viewmodelPinCode != null) {
          // read viewmodel.pinCode.getValue()
          viewmodelPinCodeGetValue = viewmodelPinCode.getValue();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.isProgressVisible
          viewmodelIsProgressVisible = viewmodel.isProgressVisible();
        }
        updateLiveDataRegistration(5, viewmodelIsProgressVisible);


        if (viewmodelIsProgressVisible != null) {
          // read viewmodel.isProgressVisible.getValue()
          viewmodelIsProgressVisibleGetValue = viewmodelIsProgressVisible.getValue();
        }


        androidxDatabindingViewDataBindingSafeUnboxViewmodelIsProgressVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsProgressVisibleGetValue);
      }
    }
    // Views are written only when their bits were dirty. The locals of the other views keep their
    // defaults and are never applied.
    if ((dirtyFlags & 0xc8L) != 0) {

      this.applianceList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsTableVisibleGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      this.btnConnect.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsConnectButtonVisibleGetValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {

      // The listener object never changes, so it is attached only on full invalidation, not on
      // every pass.
      this.btnConnect.setOnClickListener(mCallback36);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsProgressVisibleGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      this.txtHeader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsHeaderVisibleGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPinCode, viewmodelPinCodeGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      this.txtPinCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsPincodeVisibleGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // viewmodel != null
      boolean viewmodelJavaLangObjectNull = false;
      // viewmodel
      com.weldarel.remo.fragments.scanner.DeviceScanViewModel viewmodel = mViewmodel;



      // mViewmodel is read at click time, so a click before setViewmodel, or after it is set to
      // null, does nothing. sourceId is not checked because only callback 1 exists here.
      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {


          viewmodel.connectAppliance();
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
