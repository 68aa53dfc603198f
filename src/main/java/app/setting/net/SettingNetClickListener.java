/*
 * Click listener for a SettingNetFragment. Index 0 calls the input handler and every other index
 * calls the connect handler; each gets the fragment and the clicked view.
 */
package app.setting.net;

import android.view.View;

import com.pelribex.menu_tv.page.setting.net.SettingNetFragment;

public final class SettingNetClickListener implements View.OnClickListener {
    public final int index;
    public final SettingNetFragment fragment;

    public SettingNetClickListener(SettingNetFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SettingNetFragment.onInputClick(this.fragment, view);
                return;
            // The index acts as a two-way switch, so values such as 1 or 7 both connect.
            default:
                SettingNetFragment.onConnectClick(this.fragment, view);
                return;
        }
    }
}
