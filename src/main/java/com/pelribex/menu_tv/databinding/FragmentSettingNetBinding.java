/*
 * Gives typed access to the five views of the fragment_setting_net layout through androidx data
 * binding. The static inflate overloads build the view tree from that layout, and bind wraps a
 * tree already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which call into ViewDataBinding.
 * FragmentSettingNetBindingImpl extends this class and fills the view fields through the
 * constructor.
 */
package com.pelribex.menu_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.menu_tv.R;

/**
 * Binding for fragment_setting_net: the device id, the address and device-number fields and connect.
 */
public abstract class FragmentSettingNetBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor, and each is marked non-null.
   */
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout etInputLl;

  @NonNull
  public final TextView netFragmentDeviceIdTv;

  @NonNull
  public final EditText netFragmentEt;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public FragmentSettingNetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConnect, EditText etInput, LinearLayout etInputLl, TextView netFragmentDeviceIdTv, EditText netFragmentEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.etInput = etInput;
    this.etInputLl = etInputLl;
    this.netFragmentDeviceIdTv = netFragmentDeviceIdTv;
    this.netFragmentEt = netFragmentEt;
  }

  @NonNull
  public static FragmentSettingNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root. When
    // attachToRoot is true, that root is also added to root.
    return ViewDataBinding.<FragmentSettingNetBinding>inflateInternal(inflater, R.layout.fragment_setting_net, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingNetBinding>inflateInternal(inflater, R.layout.fragment_setting_net, null, false, component);
  }

  public static FragmentSettingNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingNetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingNetBinding)bind(component, view, R.layout.fragment_setting_net);
  }
}
