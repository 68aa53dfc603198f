/*
 * Runnable that calls one of two methods on a stored emoji font metadata loader, chosen by the
 * kind code fixed when it is built.
 */
package app.async;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class MetadataLoadTask implements Runnable {

    public final int kind;
    public final FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader;

    public MetadataLoadTask(FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void run() {
        // Kind 0 calls loadInternal; every other value, including negative ones, falls through to
        // createMetadata.
        switch (kind) {
            case 0:
                loader.loadInternal();
                return;
            default:
                loader.createMetadata();
                return;
        }
    }
}
