/*
 * Runnable that calls one of seven static layout manager methods on the stored manager, picked by
 * kind.
 */
package app.player.ui;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class LayoutManagerTask implements Runnable {

    public final StyledPlayerControlViewLayoutManager manager;
    public final int kind;

    public LayoutManagerTask(StyledPlayerControlViewLayoutManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 to 5 map to l, e, h, k, f and a in that order; 6 and every other value,
        // negatives included, reach b, so an unknown code still runs b.
        switch (kind) {
            case 0: StyledPlayerControlViewLayoutManager.l(manager); break;
            case 1: StyledPlayerControlViewLayoutManager.e(manager); break;
            case 2: StyledPlayerControlViewLayoutManager.h(manager); break;
            case 3: StyledPlayerControlViewLayoutManager.k(manager); break;
            case 4: StyledPlayerControlViewLayoutManager.f(manager); break;
            case 5: StyledPlayerControlViewLayoutManager.a(manager); break;
            default: StyledPlayerControlViewLayoutManager.b(manager); break;
        }
    }
}
