package cache;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

/**
 * Reads the cached content length from content metadata, or -1 when it is absent.
 */
public final class ContentLengthReader {

    public static long getContentLength(ContentMetadata contentMetadata) {
        // -1 marks an unknown length, so callers must check for a negative value before using it
        // as a size.
        return contentMetadata.get("exo_len", -1L);
    }
}
