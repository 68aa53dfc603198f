/*
 * Click listener that passes the stored control view and the clicked view to
 * StyledPlayerControlView.a on every click.
 */
package app.player.ui;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class StyledControlClickListener implements View.OnClickListener {

    public final StyledPlayerControlView target;
    public final int kind;

    public StyledControlClickListener(StyledPlayerControlView view, int kind) {
        this.target = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        StyledPlayerControlView.a(target, v);
    }
}
