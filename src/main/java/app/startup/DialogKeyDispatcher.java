/*
 * Lets an AppCompatDialog serve as a KeyEventDispatcher.Component by forwarding each key event to
 * the dialog and returning its result.
 */
package app.startup;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyDispatcher implements KeyEventDispatcher.Component {
    public final int kind;
    public final AppCompatDialog dialog;

    public DialogKeyDispatcher(AppCompatDialog appCompatDialog, int kind) {
        this.kind = kind;
        this.dialog = appCompatDialog;
    }

    @Override // androidx.core.view.KeyEventDispatcher.Component
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // Only a default branch exists, so every kind value makes the same call.
        switch (this.kind) {
            default:
                return this.dialog.superDispatchKeyEvent(keyEvent);
        }
    }
}
