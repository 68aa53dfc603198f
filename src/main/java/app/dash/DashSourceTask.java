/*
 * Runnable that calls one of two static DashMediaSource methods on the stored media source, picked
 * by kind.
 */
package app.dash;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

public final class DashSourceTask implements Runnable {

    public final int kind;
    public final DashMediaSource mediaSource ;
    public DashSourceTask(DashMediaSource mediaSource, int kind) {
        this.kind = kind;
        this.mediaSource = mediaSource;
    }
    @Override
    public final void run() {
        // Kind 0 runs j and any other value runs k; nothing is caught here, so any exception
        // reaches whoever calls run.
        switch (kind) {
            case 0:
                DashMediaSource.j(mediaSource);
                return;
            default:
                DashMediaSource.k(mediaSource);
                return;
        }
    }
}
