/*
 * Supplies a Size through a suspending main-thread call; invoke builds one from a fixed Size.
 */
package coil.size

import androidx.annotation.MainThread

fun interface SizeResolver {

    @MainThread
    suspend fun size(): Size?

    companion object {
        @JvmStatic
        @JvmName("create")
        operator fun invoke(size: Size): SizeResolver = RealSizeResolver(size)
    }
}
