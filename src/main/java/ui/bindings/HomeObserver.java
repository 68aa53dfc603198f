/*
 * LiveData observer bound to a HomeActivity that forwards each change to one static handler chosen
 * by kind. Kinds 0 and 1 cast the value to Boolean for the dialog and push handlers, and any other
 * kind treats it as the List of loaded items.
 */
package ui.bindings;

import androidx.lifecycle.Observer;

import com.pelribex.menu_tv.page.home.HomeActivity;

import java.util.List;

public final class HomeObserver implements Observer {
  public final int kind;
  public final HomeActivity activity;

  public HomeObserver(HomeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    switch (kind) {
      case 0:
        HomeActivity.showOrDismissDialog(activity, (Boolean) value);
        break;
      case 1:
        HomeActivity.onPushLiveDataChanged(activity, (Boolean) value);
        break;
      default:
        HomeActivity.onItemListLoaded(activity, (List) value);
        break;
    }
  }
}
