/*
 * Click listener that passes every click, with the clicked view, to
 * StyledPlayerControlViewLayoutManager.j on the stored manager.
 */
package app.player.ui;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class LayoutManagerClickListener implements View.OnClickListener {

    public final StyledPlayerControlViewLayoutManager manager;
    public final int kind;

    public LayoutManagerClickListener(StyledPlayerControlViewLayoutManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The same handler runs for every clicked view; the view goes through unchanged.
        StyledPlayerControlViewLayoutManager.j(manager, v);
    }
}
