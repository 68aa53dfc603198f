/*
 * Focus-change listener for a SettingNetFragment. It passes the view and focus flag to the
 * onEtFocusChange handler for index 0, or to the connect handler for any other index.
 */
package app.setting.net;

import android.view.View;

import com.pelribex.menu_tv.page.setting.net.SettingNetFragment;

public final class SettingNetFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final SettingNetFragment fragment;

    public SettingNetFocusListener(SettingNetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (index) {
            case 0:
                SettingNetFragment.onEtFocusChange(this.fragment, view, hasFocus);
                return;
            // Both gaining and losing focus reach the handler, because hasFocus is forwarded
            // without filtering.
            default:
                SettingNetFragment.onConnectFocusChange(this.fragment, view, hasFocus);
                return;
        }
    }
}
