/*
 * RxJava consumer bound to a HomeActivity, with kind choosing which static activity handler
 * receives each emitted value. Kind 0 casts the value to PushData and any other kind casts it to
 * ItemPushData, so an emission of the wrong type throws ClassCastException.
 */
package ui.bindings;

import com.pelribex.menu_tv.cy_push.ItemPushData;
import com.pelribex.menu_tv.cy_push.PushData;
import com.pelribex.menu_tv.page.home.HomeActivity;

import io.reactivex.functions.Consumer;

public final class HomeConsumer implements Consumer {
  public final int kind;
  public final HomeActivity activity;

  public HomeConsumer(HomeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        HomeActivity.onPushDataReceived(activity, (PushData) value);
        break;
      default:
        HomeActivity.onItemPushDataReceived(activity, (ItemPushData) value);
        break;
    }
  }
}
