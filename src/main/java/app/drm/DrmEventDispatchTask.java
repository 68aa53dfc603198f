/*
 * Defers one of five static EventDispatcher calls as a Runnable, and each call receives the stored
 * dispatcher and listener. Unlike the tasks built by constructor overload, this one takes its kind
 * code from the caller. Codes 0 through 3 select fixed cases. Any other int, such as 4, 9 or -1,
 * lands in the default branch.
 */
package app.drm;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventDispatchTask implements Runnable {
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventDispatchTask(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener
            listener, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.c(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher.e(this.dispatcher, this.listener);
                return;
            // The default branch catches every out-of-range code, so a mistyped kind still
            // dispatches rather than doing nothing.
            default:
                DrmSessionEventListener.EventDispatcher.d(this.dispatcher, this.listener);
                return;
        }
    }
}
