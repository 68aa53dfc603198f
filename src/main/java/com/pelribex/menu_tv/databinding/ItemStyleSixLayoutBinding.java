/*
 * Gives typed access to the item_style_six_layout layout through androidx data binding, with no
 * view fields beyond the root. inflate builds the tree from the layout, and bind wraps a tree
 * already inflated from it. The overloads without a component supply DataBindingUtil's default
 * component and defer to the deprecated ones, which call into ViewDataBinding.
 * ItemStyleSixLayoutBindingImpl is the concrete subclass.
 */
package com.pelribex.menu_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.menu_tv.R;

/**
 * Binding for item_style_six_layout; the adapter looks its views up by id through the holder.
 */
public abstract class ItemStyleSixLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  public ItemStyleSixLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStyleSixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStyleSixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleSixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to root. Otherwise a given root only lends
    // its layout parameters.
    return ViewDataBinding.<ItemStyleSixLayoutBinding>inflateInternal(inflater, R.layout.item_style_six_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStyleSixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStyleSixLayoutBinding>inflateInternal(inflater, R.layout.item_style_six_layout, null, false, component);
  }

  public static ItemStyleSixLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleSixLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds for the view, and the result is cast to
    // this type.
    return (ItemStyleSixLayoutBinding)bind(component, view, R.layout.item_style_six_layout);
  }
}
