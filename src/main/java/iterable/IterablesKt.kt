package iterable

import kotlin.jvm.internal.Intrinsics

/**
 * Checks the iterable and the function for null, reporting them under the given names,
 * and returns the iterable's iterator.
 */
fun checkedIterator(iterable: Iterable<*>?, iterableName: String?, function: Function1<*, *>?, functionName: String?): Iterator<*> {
    // The iterable is checked before the function, so when both are null only the iterable's name
    // is reported.
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The !! cannot throw: a null iterable already failed the check above.
    return iterable!!.iterator()
}
