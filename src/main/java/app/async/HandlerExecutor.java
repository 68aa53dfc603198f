package app.async;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each task by posting it to the given Handler, so the task runs on that Handler's thread;
 * kind is stored but never read.
 */
public final class HandlerExecutor implements Executor {

    /**
     * Executes tasks by posting them to a provided {@link Handler}.
     */

    public final int kind;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The boolean result of post is dropped, so a task that could not be queued is lost
        // without notice.
        handler.post(runnable);
    }
}
