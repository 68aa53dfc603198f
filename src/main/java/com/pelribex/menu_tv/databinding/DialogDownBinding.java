/*
 * Gives typed access to the dialog_down layout: its CircularProgress view and a bindable
 * DownViewModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_down, and the overloads without a component pass DataBindingUtil's
 * default component. setModel is abstract, so the concrete binding decides how a new model marks
 * state dirty and schedules a rebind.
 */
package com.pelribex.menu_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.menu_tv.R;
import com.pelribex.menu_tv.views.CircularProgress;
import com.pelribex.menu_tv.views.down.DownViewModel;

public abstract class DialogDownBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgress circularProgress;

  /**
   * Backing field for getModel; only setModel in the implementation assigns it, so it stays null
   * until a model is set.
   */
  @Bindable
  public DownViewModel mModel;

  public DialogDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgress circularProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgress = circularProgress;
  }

  public abstract void setModel(@Nullable DownViewModel model);

  @Nullable
  public DownViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent container, the inflated root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogDownBinding>inflateInternal(inflater, R.layout.dialog_down, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownBinding>inflateInternal(inflater, R.layout.dialog_down, null, false, component);
  }

  public static DialogDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_down layout.
    return (DialogDownBinding)bind(component, view, R.layout.dialog_down);
  }
}
