/*
 * Closes streams during cleanup, dropping any IOException from close so it cannot replace the
 * result already in hand.
 */
package com.pelribex.menu_tv.network.download_image;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtils {

    /**
     * Closes quietly; a null stream is skipped.
     */
    public static void closed(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
