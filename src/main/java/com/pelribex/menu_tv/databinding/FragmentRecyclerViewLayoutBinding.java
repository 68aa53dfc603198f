/*
 * Typed handle for the fragment_recycler_view_layout layout, exposing its RecyclerView as
 * fragmentRv. The static inflate and bind overloads choose whether a parent container and a
 * binding component are used. Those without a component pass DataBindingUtil's default, and all
 * end in inflateInternal or bind with this layout's resource id. The view is assigned once in the
 * constructor and is final.
 */
package com.pelribex.menu_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelribex.menu_tv.R;

public abstract class FragmentRecyclerViewLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; in the implementation this view is also the layout's root.
   */
  @NonNull
  public final RecyclerView fragmentRv;

  public FragmentRecyclerViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRv = fragmentRv;
  }

  @NonNull
  public static FragmentRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated RecyclerView to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<FragmentRecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the root gets no layout params from one.
    return ViewDataBinding.<FragmentRecyclerViewLayoutBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_layout, null, false, component);
  }

  public static FragmentRecyclerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentRecyclerViewLayoutBinding)bind(component, view, R.layout.fragment_recycler_view_layout);
  }
}
