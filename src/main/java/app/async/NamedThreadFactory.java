/*
 * Thread factory that passes its stored name and the task to one of two static helpers and returns
 * the thread that helper builds.
 */
package app.async;

import androidx.emoji2.text.ConcurrencyHelpers;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

// Creates threads for the given name through the library helper selected by kind.
public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;
    public final String threadName;

    public NamedThreadFactory(String threadName, int kind) {
        this.kind = kind;
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // Kind 0 routes to ConcurrencyHelpers.a and any other value to Util.a, so no kind value
        // makes this method throw on its own.
        switch (kind) {
            case 0:
                return ConcurrencyHelpers.a(threadName, r);
            default:
                return Util.a(threadName, r);
        }
    }
}
