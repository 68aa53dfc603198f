package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * Sealed, so every result subtype is known at compile time and a when over them can be exhaustive.
 */
sealed class ImageResult {

    abstract val drawable: Drawable?

    /** The request that was executed to produce this result. */
    abstract val request: ImageRequest

    /**
     * Describes how the final drawable was produced.
     */
    data class Metadata(
        /** The memory cache key of the final [Drawable], if any. */
        val memoryCacheKey: MemoryCache.Key?,

        /** True if the result was sampled. */
        val isSampled: Boolean,

        /** The data source that produced the result. */
        val dataSource: DataSource,

        /** True if a placeholder memory cache key was present. */
        val isPlaceholderMemoryCacheKeyPresent: Boolean,
    )
}
