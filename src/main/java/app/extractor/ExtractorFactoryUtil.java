/*
 * Supplies Extractor arrays, either from a given ExtractorsFactory's no-argument createExtractors
 * or as a fresh array of length zero.
 */
package app.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorFactoryUtil {
    static {
        ExtractorsFactory factory = ExtractorsFactory.EMPTY;
    }

    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }

    /**
     * The default path routes to the empty array, so callers receive no extractors and must cope
     * with a length of zero.
     */
    public static Extractor[] createDefaultExtractors() {
        return createEmptyExtractors();
    }

    public static Extractor[] createEmptyExtractors() {
        return new Extractor[0];
    }
}
