/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * static table turns each layout resource id into a local number from 1 to 12. getDataBinder
 * switches on that number, checks the root view's tag against the expected tag string, and builds
 * the matching binding. getLayoutId runs the reverse path, from a tag string to a layout resource
 * id, and convertBrIdToString turns a bindable property id into its name. The lookup tables are
 * filled once, when their classes load.
 */
package com.pelribex.menu_tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelribex.menu_tv.databinding.ActivityHomeBindingImpl;
import com.pelribex.menu_tv.databinding.ActivitySettingBindingImpl;
import com.pelribex.menu_tv.databinding.ActivitySplashBindingImpl;
import com.pelribex.menu_tv.databinding.DialogConfirmCancelBindingImpl;
import com.pelribex.menu_tv.databinding.DialogDownBindingImpl;
import com.pelribex.menu_tv.databinding.DialogLoadingBindingImpl;
import com.pelribex.menu_tv.databinding.FragmentRecyclerViewLayoutBindingImpl;
import com.pelribex.menu_tv.databinding.FragmentSettingAboutBindingImpl;
import com.pelribex.menu_tv.databinding.FragmentSettingExceptionBindingImpl;
import com.pelribex.menu_tv.databinding.FragmentSettingNetBindingImpl;
import com.pelribex.menu_tv.databinding.ItemMenuLayoutBindingImpl;
import com.pelribex.menu_tv.databinding.ItemStyleSixLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance answers lookups for the twelve layouts listed below and names two library mappers
 * as its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * safely mean an unknown layout in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGCONFIRMCANCEL = 4;

  private static final int LAYOUT_DIALOGDOWN = 5;

  private static final int LAYOUT_DIALOGLOADING = 6;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTSETTINGABOUT = 8;

  private static final int LAYOUT_FRAGMENTSETTINGEXCEPTION = 9;

  private static final int LAYOUT_FRAGMENTSETTINGNET = 10;

  private static final int LAYOUT_ITEMMENULAYOUT = 11;

  private static final int LAYOUT_ITEMSTYLESIXLAYOUT = 12;

  /**
   * Keyed by layout resource id and valued by local number, sized for the twelve entries added in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put pairs an R.layout id with its local number; a layout left out here makes
    // getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_cancel, LAYOUT_DIALOGCONFIRMCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down, LAYOUT_DIALOGDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view_layout, LAYOUT_FRAGMENTRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_about, LAYOUT_FRAGMENTSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_exception, LAYOUT_FRAGMENTSETTINGEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_net, LAYOUT_FRAGMENTSETTINGNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_layout, LAYOUT_ITEMMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_six_layout, LAYOUT_ITEMSTYLESIXLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding one mapper for the base adapter bindings and one
    // for the adapter library's bindings, listed as this mapper's dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which skips the switch and falls through to return null;
    // for example R.layout.keyboard_number is not in the table and so gives null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be the exact string for this layout; a missing tag is a hard
      // error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // Example: R.layout.activity_home maps to 1, and a root tag of layout/activity_home_0
          // builds ActivityHomeBindingImpl; any other tag value, such as another layout's tag,
          // throws below.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // Every case follows the same pattern: match the one expected tag, or throw with the
          // received tag in the message.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMCANCEL: {
          if ("layout/dialog_confirm_cancel_0".equals(tag)) {
            return new DialogConfirmCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWN: {
          if ("layout/dialog_down_0".equals(tag)) {
            return new DialogDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEWLAYOUT: {
          if ("layout/fragment_recycler_view_layout_0".equals(tag)) {
            return new FragmentRecyclerViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGABOUT: {
          if ("layout/fragment_setting_about_0".equals(tag)) {
            return new FragmentSettingAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGEXCEPTION: {
          if ("layout/fragment_setting_exception_0".equals(tag)) {
            return new FragmentSettingExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGNET: {
          if ("layout/fragment_setting_net_0".equals(tag)) {
            return new FragmentSettingNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENULAYOUT: {
          if ("layout/item_menu_layout_0".equals(tag)) {
            return new ItemMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLESIXLAYOUT: {
          if ("layout/item_style_six_layout_0".equals(tag)) {
            return new ItemStyleSixLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_six_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since the switch has a case that
    // returns or throws for every value the table holds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; a missing tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never builds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/dialog_down_0 gives R.layout.dialog_down, while a tag outside the twelve
    // keys gets null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put below, so any id other than 0 or 1 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the property names indexed by the ids declared in BR; the two entries mirror BR._all and
   * BR.model.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }

    /**
     * The private constructor keeps this holder from being instantiated; it exists to carry the
     * static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each layout's root tag string back to its resource id, the reverse direction of the local
   * lookup; read by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Keys must match the tag strings tested in getDataBinder exactly, or a tag resolved here
      // would then fail the check there.
      sKeys.put("layout/activity_home_0", com.pelribex.menu_tv.R.layout.activity_home);
      sKeys.put("layout/activity_setting_0", com.pelribex.menu_tv.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.pelribex.menu_tv.R.layout.activity_splash);
      sKeys.put("layout/dialog_confirm_cancel_0", com.pelribex.menu_tv.R.layout.dialog_confirm_cancel);
      sKeys.put("layout/dialog_down_0", com.pelribex.menu_tv.R.layout.dialog_down);
      sKeys.put("layout/dialog_loading_0", com.pelribex.menu_tv.R.layout.dialog_loading);
      sKeys.put("layout/fragment_recycler_view_layout_0", com.pelribex.menu_tv.R.layout.fragment_recycler_view_layout);
      sKeys.put("layout/fragment_setting_about_0", com.pelribex.menu_tv.R.layout.fragment_setting_about);
      sKeys.put("layout/fragment_setting_exception_0", com.pelribex.menu_tv.R.layout.fragment_setting_exception);
      sKeys.put("layout/fragment_setting_net_0", com.pelribex.menu_tv.R.layout.fragment_setting_net);
      sKeys.put("layout/item_menu_layout_0", com.pelribex.menu_tv.R.layout.item_menu_layout);
      sKeys.put("layout/item_style_six_layout_0", com.pelribex.menu_tv.R.layout.item_style_six_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
