/*
 * Focus-change listener bound to a SettingActivity. Its index routes the view and focus flag to
 * the net tab handler (0), the error tab handler (1) or the about tab handler.
 */
package app.setting.activity;

import android.view.View;

import com.pelribex.menu_tv.page.setting.SettingActivity;

public final class SettingActivityFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final SettingActivity activity;

    public SettingActivityFocusListener(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (index) {
            case 0:
                SettingActivity.onNetTabFocusChanged(this.activity, view, hasFocus);
                return;
            case 1:
                SettingActivity.onErrorTabFocusChanged(this.activity, view, hasFocus);
                return;
            // Any index other than 0 or 1 goes to the about tab handler; unlike the click
            // listener, this switch has no title case.
            default:
                SettingActivity.onAboutTabFocusChanged(this.activity, view, hasFocus);
        }
    }
}
