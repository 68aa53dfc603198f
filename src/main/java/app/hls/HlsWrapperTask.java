/*
 * Runnable that calls one of two static HlsSampleStreamWrapper methods on the stored wrapper,
 * picked by kind.
 */
package app.hls;

import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;

public final class HlsWrapperTask implements Runnable {

    public final int kind;
    public final HlsSampleStreamWrapper wrapper;

    public HlsWrapperTask(HlsSampleStreamWrapper wrapper, int kind) {
        super();
        this.kind = kind;
        this.wrapper = wrapper;
    }


    @Override
    public final void run() {
        // Kind 0 goes to b and every other kind to a, so the letters do not follow the kind order;
        // check this mapping before adding a kind.
        switch (kind) {
            case 0:
                HlsSampleStreamWrapper.b(wrapper);
                return;
            default:
                HlsSampleStreamWrapper.a(wrapper);
                return;
        }
    }
}
