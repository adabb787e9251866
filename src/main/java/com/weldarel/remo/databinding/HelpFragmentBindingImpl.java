/*
 * Implements the help screen binding: it finds the layout's views and routes clicks on tvSeven to
 * HelpViewModel.help(). It observes no LiveData, so its only work on a rebind is attaching the
 * click listener. mDirtyFlags uses bit 0x1 for a view model change and 0x2 for full invalidation,
 * and executeBindings acts only on 0x2.
 */
package com.weldarel.remo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.R;

public class HelpFragmentBindingImpl extends HelpFragmentBinding implements com.weldarel.remo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ten views without binding expressions are found by id into slots 2 to 11. Slot 0 is the root
    // and slot 1 is tvSeven, the one view with a binding expression, which makes twelve slots for
    // mapBindings.
    sViewsWithIds.put(R.id.tvOne, 2);
    sViewsWithIds.put(R.id.tvTwo, 3);
    sViewsWithIds.put(R.id.tvThree, 4);
    sViewsWithIds.put(R.id.llOne, 5);
    sViewsWithIds.put(R.id.tvFive, 6);
    sViewsWithIds.put(R.id.ivOne, 7);
    sViewsWithIds.put(R.id.ivTwo, 8);
    sViewsWithIds.put(R.id.tvFour, 9);
    sViewsWithIds.put(R.id.tvSix, 10);
    sViewsWithIds.put(R.id.scanNavigation, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Click listener with callback id 1, attached to tvSeven when bit 0x2 is set.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback27;

  public HelpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private HelpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because nothing here is observed. This matches the empty switch in
    // onFieldChange.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[5]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.Button) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and tvSeven carried binding tags, so only those two are cleared.
    this.tvSeven.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new com.weldarel.remo.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x2, which the first executeBindings pass needs in order to attach the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (9 == variableId) {
      setViewmodel((com.weldarel.remo.fragments.help.HelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 schedules a rebind, but executeBindings acts only on 0x2, so no view changes. Clicks
   * still see the new view model because the handler reads mViewmodel when it is called.
   */
  @Override
  public void setViewmodel(@Nullable com.weldarel.remo.fragments.help.HelpViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weldarel.remo.fragments.help.HelpViewModel viewmodel = mViewmodel;
    // Runs only on full invalidation, such as the constructor's invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.tvSeven.setOnClickListener(mCallback27);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel
    com.weldarel.remo.fragments.help.HelpViewModel viewmodel = mViewmodel;



    // Clicks before setViewmodel, or with a null view model, are ignored. sourceId is not checked
    // because only callback 1 is wired.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {


      viewmodel.help();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
