/*
 * Focus-change listener for a SettingExceptionFragment. The index sends the view and focus flag to
 * the upload handler (0), the download handler (1) or the clear storage handler.
 */
package app.setting.exception;

import android.view.View;

import com.pelribex.menu_tv.page.setting.exception.SettingExceptionFragment;

public final class SettingExceptionFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final SettingExceptionFragment fragment;
    public SettingExceptionFocusListener(SettingExceptionFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (index) {
            case 0:
                SettingExceptionFragment.onUploadFocusChanged(this.fragment, view, hasFocus);
                return;
            case 1:
                SettingExceptionFragment.onDownloadFocusChanged(this.fragment, view, hasFocus);
                return;
            // Every index other than 0 or 1 lands on the clear storage handler, including negative
            // values.
            default:
                SettingExceptionFragment.onClearStorageFocusChanged(this.fragment, view, hasFocus);
        }
    }
}
