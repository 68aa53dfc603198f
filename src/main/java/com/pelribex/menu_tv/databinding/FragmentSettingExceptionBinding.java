/*
 * Typed handle for the fragment_setting_exception layout, exposing three groups of views, for
 * clear storage, download and upload. Each group has an ImageView, a LinearLayout and a TextView.
 * The constructor assigns the nine final fields once, group by group in the order image, layout,
 * text, so callers reach each view directly. Static inflate and bind overloads all end in
 * inflateInternal or bind with R.layout.fragment_setting_exception, and pass DataBindingUtil's
 * default component when none is given.
 */
package com.pelribex.menu_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelribex.menu_tv.R;

public abstract class FragmentSettingExceptionBinding extends ViewDataBinding {
  /**
   * The three clear-storage views come first; the download and upload groups follow the same
   * image, layout, text pattern.
   */
  @NonNull
  public final ImageView exceptionSettingClearStorageIv;

  @NonNull
  public final LinearLayout exceptionSettingClearStorageLl;

  @NonNull
  public final TextView exceptionSettingClearStorageTv;

  @NonNull
  public final ImageView exceptionSettingDownloadIv;

  @NonNull
  public final LinearLayout exceptionSettingDownloadLl;

  @NonNull
  public final TextView exceptionSettingDownloadTv;

  @NonNull
  public final ImageView exceptionSettingUploadIv;

  @NonNull
  public final LinearLayout exceptionSettingUploadLl;

  @NonNull
  public final TextView exceptionSettingUploadTv;

  /**
   * The nine view arguments arrive in a fixed order: clear storage, download, upload, each as
   * image, layout, text. Swapping two arguments of the same type still compiles but binds the
   * wrong views.
   */
  public FragmentSettingExceptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView exceptionSettingClearStorageIv,
      LinearLayout exceptionSettingClearStorageLl, TextView exceptionSettingClearStorageTv,
      ImageView exceptionSettingDownloadIv, LinearLayout exceptionSettingDownloadLl,
      TextView exceptionSettingDownloadTv, ImageView exceptionSettingUploadIv,
      LinearLayout exceptionSettingUploadLl, TextView exceptionSettingUploadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionSettingClearStorageIv = exceptionSettingClearStorageIv;
    this.exceptionSettingClearStorageLl = exceptionSettingClearStorageLl;
    this.exceptionSettingClearStorageTv = exceptionSettingClearStorageTv;
    this.exceptionSettingDownloadIv = exceptionSettingDownloadIv;
    this.exceptionSettingDownloadLl = exceptionSettingDownloadLl;
    this.exceptionSettingDownloadTv = exceptionSettingDownloadTv;
    this.exceptionSettingUploadIv = exceptionSettingUploadIv;
    this.exceptionSettingUploadLl = exceptionSettingUploadLl;
    this.exceptionSettingUploadTv = exceptionSettingUploadTv;
  }

  @NonNull
  public static FragmentSettingExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<FragmentSettingExceptionBinding>inflateInternal(inflater, R.layout.fragment_setting_exception, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent container, the root gets no layout params from one.
    return ViewDataBinding.<FragmentSettingExceptionBinding>inflateInternal(inflater, R.layout.fragment_setting_exception, null, false, component);
  }

  public static FragmentSettingExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingExceptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentSettingExceptionBinding)bind(component, view, R.layout.fragment_setting_exception);
  }
}
