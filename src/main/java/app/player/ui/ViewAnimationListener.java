/*
 * Animator update listener that passes each frame, with a stored view, to one of two layout
 * manager handlers or to ViewPropertyAnimatorCompat.a for a property animator listener.
 */
package app.player.ui;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final View view;
    public final int kind;

    /**
     * Callers give kind 0 or 1; 2 or any other value would reach the default branch and fail the
     * ViewPropertyAnimatorUpdateListener cast.
     */
    public ViewAnimationListener(StyledPlayerControlViewLayoutManager manager, View view, int kind) {
        this.target = manager;
        this.view = view;
        this.kind = kind;
    }

    /**
     * Sets kind to 2 so that the default branch, which expects this listener type, handles it.
     */
    public ViewAnimationListener(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.target = listener;
        this.view = view;
        this.kind = 2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The same stored view goes to every branch, so one listener instance serves exactly one
        // view.
        switch (kind) {
            case 0: StyledPlayerControlViewLayoutManager.c((StyledPlayerControlViewLayoutManager) target, view, animation); break;
            case 1: StyledPlayerControlViewLayoutManager.d((StyledPlayerControlViewLayoutManager) target, view, animation); break;
            default: ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) target, view, animation); break;
        }
    }
}
