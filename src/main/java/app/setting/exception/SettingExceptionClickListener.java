/*
 * Click listener for a SettingExceptionFragment, whose index selects upload (0), check version (1)
 * or, for any other value, clear storage. The fragment and the clicked view are forwarded.
 */
package app.setting.exception;

import android.view.View;

import com.pelribex.menu_tv.page.setting.exception.SettingExceptionFragment;

public final class SettingExceptionClickListener implements View.OnClickListener {
    public final int index;
    public final SettingExceptionFragment fragment;
    public SettingExceptionClickListener(SettingExceptionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SettingExceptionFragment.onUploadClicked(this.fragment, view);
                return;
            case 1:
                SettingExceptionFragment.onCheckVersionClicked(this.fragment, view);
                return;
            // An out-of-range index such as 5 still runs the clear storage handler rather than
            // doing nothing.
            default:
                SettingExceptionFragment.onClearStorageClicked(this.fragment, view);
                return;
        }
    }
}
