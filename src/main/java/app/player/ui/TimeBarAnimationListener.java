/*
 * Animator update listener that sends each animation frame either to one of two layout manager
 * handlers or to a DefaultTimeBar handler.
 */
package app.player.ui;

import android.animation.ValueAnimator;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class TimeBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    /**
     * Sets kind to 2, which the switch sends to the default DefaultTimeBar branch.
     */
    public TimeBarAnimationListener(DefaultTimeBar timeBar) {
        this.target = timeBar;
        this.kind = 2;
    }

    /**
     * Callers pass kind 0 or 1 here; 2 or any other value would reach the default branch and fail
     * the DefaultTimeBar cast with ClassCastException.
     */
    public TimeBarAnimationListener(StyledPlayerControlViewLayoutManager manager, int kind) {
        this.target = manager;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: StyledPlayerControlViewLayoutManager.i((StyledPlayerControlViewLayoutManager) target, animation); break;
            case 1: StyledPlayerControlViewLayoutManager.m((StyledPlayerControlViewLayoutManager) target, animation); break;
            default: DefaultTimeBar.b((DefaultTimeBar) target, animation); break;
        }
    }
}
