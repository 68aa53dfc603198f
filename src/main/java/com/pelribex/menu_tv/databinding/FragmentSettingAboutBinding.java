/*
 * Typed handle for the fragment_setting_about layout, holding five TextViews. The constructor
 * takes them in alphabetical order of field name: address, company1, company, name, ver. That
 * order need not match their place in the layout, and the implementation maps its slots to it.
 * Static inflate and bind overloads all resolve to inflateInternal or bind with
 * R.layout.fragment_setting_about, using DataBindingUtil's default component when none is passed.
 */
package com.pelribex.menu_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.menu_tv.R;

public abstract class FragmentSettingAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentSettingAboutAddressTv;

  @NonNull
  public final TextView fragmentSettingAboutCompany1Tv;

  @NonNull
  public final TextView fragmentSettingAboutCompanyTv;

  @NonNull
  public final TextView fragmentSettingAboutNameTv;

  @NonNull
  public final TextView fragmentSettingAboutVerTv;

  /**
   * Argument order must match the field assignments below; swapping two TextView arguments still
   * compiles but binds the wrong views.
   */
  public FragmentSettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentSettingAboutAddressTv, TextView fragmentSettingAboutCompany1Tv,
      TextView fragmentSettingAboutCompanyTv, TextView fragmentSettingAboutNameTv,
      TextView fragmentSettingAboutVerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSettingAboutAddressTv = fragmentSettingAboutAddressTv;
    this.fragmentSettingAboutCompany1Tv = fragmentSettingAboutCompany1Tv;
    this.fragmentSettingAboutCompanyTv = fragmentSettingAboutCompanyTv;
    this.fragmentSettingAboutNameTv = fragmentSettingAboutNameTv;
    this.fragmentSettingAboutVerTv = fragmentSettingAboutVerTv;
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<FragmentSettingAboutBinding>inflateInternal(inflater, R.layout.fragment_setting_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the root gets no layout params from one.
    return ViewDataBinding.<FragmentSettingAboutBinding>inflateInternal(inflater, R.layout.fragment_setting_about, null, false, component);
  }

  public static FragmentSettingAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentSettingAboutBinding)bind(component, view, R.layout.fragment_setting_about);
  }
}
