/*
 * Shares one layout-change listener among three targets: a coroutine ProducerScope, a
 * StyledPlayerControlView and its layout manager. Each constructor fixes a type tag, and
 * onLayoutChange casts the stored target by that tag and passes it, together with the view and its
 * eight new and old bounds in their original order, to the matching class's static helper.
 */
package listeners;

import android.view.View;

import androidx.activity.PipHintTrackerKt$trackPipAnimationHintView$flow$1;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Forwards layout changes to the target chosen by the constructor.
 */
public final class LayoutChangeAdapter implements View.OnLayoutChangeListener {
    /**
     * 0 for the ProducerScope, 1 for the control view, 2 for the layout manager.
     */
    public final int type;
    public final Object target;

    public LayoutChangeAdapter(ProducerScope target) {
        this.type = 0;
        this.target = target;
    }

    public LayoutChangeAdapter(StyledPlayerControlView target) {
        this.type = 1;
        this.target = target;
    }

    public LayoutChangeAdapter(StyledPlayerControlViewLayoutManager target) {
        this.type = 2;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Tag 2 is handled by default, so every tag a constructor can set has a branch.
        switch (type) {
            case 0:
                PipHintTrackerKt$trackPipAnimationHintView$flow$1.a((ProducerScope) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            case 1:
                StyledPlayerControlView.c((StyledPlayerControlView) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            default:
                StyledPlayerControlViewLayoutManager.g((StyledPlayerControlViewLayoutManager) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
        }
    }
}
