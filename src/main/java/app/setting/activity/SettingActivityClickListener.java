/*
 * Click listener bound to a SettingActivity, whose index picks the handler: 0 for the net tab, 1
 * for the error tab, 2 for the about tab and any other value for the settings title. Each handler
 * receives the activity and the clicked view.
 */
package app.setting.activity;

import android.view.View;

import com.pelribex.menu_tv.page.setting.SettingActivity;

public final class SettingActivityClickListener implements View.OnClickListener {
    public final int index;
    public final SettingActivity activity;

    public SettingActivityClickListener(SettingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SettingActivity.onNetTabClicked(this.activity, view);
                return;
            case 1:
                SettingActivity.onErrorTabClicked(this.activity, view);
                return;
            case 2:
                SettingActivity.onAboutTabClicked(this.activity, view);
                return;
            // Indexes outside 0 to 2, such as 3 or -1, all fall back to the title handler.
            default:
                SettingActivity.onSettingTitleClicked(this.activity, view);
                return;
        }
    }
}
