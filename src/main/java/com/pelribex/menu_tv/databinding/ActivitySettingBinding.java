package com.pelribex.menu_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.menu_tv.R;

/**
 * Binding for activity_setting: the title, the three tabs and the fragment container.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView settingAboutIv;

  @NonNull
  public final LinearLayout settingAboutLl;

  @NonNull
  public final TextView settingAboutTv;

  @NonNull
  public final ImageView settingErrorIv;

  @NonNull
  public final LinearLayout settingErrorLl;

  @NonNull
  public final TextView settingErrorTv;

  @NonNull
  public final FrameLayout settingFragment;

  @NonNull
  public final ImageView settingNetIv;

  @NonNull
  public final LinearLayout settingNetLl;

  @NonNull
  public final TextView settingNetTv;

  @NonNull
  public final TextView settingTitleTv;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView settingAboutIv, LinearLayout settingAboutLl, TextView settingAboutTv, ImageView settingErrorIv, LinearLayout settingErrorLl, TextView settingErrorTv, FrameLayout settingFragment, ImageView settingNetIv, LinearLayout settingNetLl, TextView settingNetTv, TextView settingTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAboutIv = settingAboutIv;
    this.settingAboutLl = settingAboutLl;
    this.settingAboutTv = settingAboutTv;
    this.settingErrorIv = settingErrorIv;
    this.settingErrorLl = settingErrorLl;
    this.settingErrorTv = settingErrorTv;
    this.settingFragment = settingFragment;
    this.settingNetIv = settingNetIv;
    this.settingNetLl = settingNetLl;
    this.settingNetTv = settingNetTv;
    this.settingTitleTv = settingTitleTv;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
