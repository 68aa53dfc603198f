/*
 * Runnable that either passes the stored control view to PlayerControlView.a or hides it, picked
 * by kind.
 */
package app.player.ui;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlRunnable implements Runnable {

    public final PlayerControlView target;
    public final int kind;

    public PlayerControlRunnable(PlayerControlView view, int kind) {
        this.target = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 0 calls the static helper a; any other kind calls the view's public hide method.
        switch (kind) {
            case 0: PlayerControlView.a(target); break;
            default: target.hide(); break;
        }
    }
}
