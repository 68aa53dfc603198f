package cache;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

/**
 * Builds cache keys from a DataSpec, falling back to its URI when no key is set.
 */
public final class CacheKeys {
    static {
        // Touches the default key factory so its class is initialized.
        CacheKeyFactory factory = CacheKeyFactory.DEFAULT;
    }

    /**
     * Gives the same result as cacheKeyOrUri.
     */
    public static String buildCacheKey(DataSpec dataSpec) {
        return cacheKeyOrUri(dataSpec);
    }

    /**
     * An explicit key wins over the URI. A spec with a null key yields uri.toString(), so the URI
     * must be non-null in that case.
     */
    public static String cacheKeyOrUri(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }
}
