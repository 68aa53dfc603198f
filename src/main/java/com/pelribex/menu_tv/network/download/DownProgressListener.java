package com.pelribex.menu_tv.network.download;

/**
 * Progress of a download: bytes read so far, the whole length (-1 when unknown) and whether it ended.
 */
public interface DownProgressListener {
    /**
     * Called on every read, on the thread reading the body. With done true, read has stopped
     * growing.
     */
    void update(long read, long contentLength, boolean done);
}
