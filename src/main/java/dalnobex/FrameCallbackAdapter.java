/*
 * Lets either a Runnable or a CancellableContinuation be driven by Choreographer frames: each
 * constructor stores its target with a fixed type tag, and doFrame uses the tag to cast the target
 * back and hand it, with the frame time in nanoseconds, to the matching static helper.
 */
package dalnobex;

import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Forwards frame callbacks to the target chosen by the constructor.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final int type;
    public final Object target;

    public FrameCallbackAdapter(Runnable target) {
        this.type = 0;
        this.target = target;
    }

    public FrameCallbackAdapter(CancellableContinuation target) {
        this.type = 1;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Only tag 1 reaches the default branch, so its cast to CancellableContinuation always
        // matches the stored target.
        switch (type) {
            case 0:
                ProfileInstallerInitializer.Choreographer16Impl.a((Runnable) target, frameTimeNanos);
                break;
            default:
                HandlerDispatcherKt.a((CancellableContinuation) target, frameTimeNanos);
                break;
        }
    }
}
