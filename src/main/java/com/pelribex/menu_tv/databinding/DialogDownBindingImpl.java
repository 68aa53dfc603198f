/*
 * Keeps the dialog_down TextView's text in step with the model's progress string. A long of dirty
 * bits records what changed: 0x1 the observed progress field, 0x2 the model, 0x4 a full
 * invalidation. setModel and the field-change callback set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock, moves the listener to the current
 * progress field and writes its value into the text view. The mask 0x7 covers all three bits, so
 * any one of them leads to the same text update.
 */
package com.pelribex.menu_tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelribex.menu_tv.R;

public class DialogDownBindingImpl extends DialogDownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the bindings array holds the progress view; slots 0 and 1 are the root and the
    // text view.
    sViewsWithIds.put(R.id.circularProgress, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public DialogDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: root, text view and progress view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, id 0, is reserved for observing model.progress.
    super(bindingComponent, root, 1
        , (com.pelribex.menu_tv.views.CircularProgress) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used to find these views once they are captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets the text even before a model
    // exists; with no model the text is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already forces the full update.
        mDirtyFlags = 0x4L;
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
    // 1 is the id of the "model" variable
    if (1 == variableId) {
      // A value that is not a DownViewModel throws ClassCastException here.
      setModel((com.pelribex.menu_tv.views.down.DownViewModel) variable);
    }
    else {
      // Unknown ids return false, so callers can tell the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.pelribex.menu_tv.views.down.DownViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 1 is the model variable, the same id setVariable checks.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelProgress(androidx.databinding.ObservableField<java.lang.String> ModelProgress, int fieldId) {
    // 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other field ids are ignored and trigger no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together means a change that arrives during this pass sets
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelribex.menu_tv.views.down.DownViewModel model = mModel;
    java.lang.String modelProgressGet = null;
    androidx.databinding.ObservableField<java.lang.String> modelProgress = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.progress
                    modelProgress = model.progress;
                }
                // Runs even when modelProgress is null, so a listener left on a previous model's
                // field is dropped; replacing the model moves the listener to the new model's
                // field.
                updateRegistration(0, modelProgress);


                if (modelProgress != null) {
                    // read model.progress.get()
                    modelProgressGet = modelProgress.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null model or a null progress value passes null as the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelProgressGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.progress
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
