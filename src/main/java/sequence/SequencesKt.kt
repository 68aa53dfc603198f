package sequence

import kotlin.jvm.internal.Intrinsics

/**
 * Checks the sequence and the function for null, reporting them under the given names,
 * and returns the sequence's iterator.
 */
fun checkedIterator(sequence: Sequence<*>?, sequenceName: String?, function: Function1<*, *>?, functionName: String?): Iterator<*> {
    // The sequence is checked before the function, so when both are null only the sequence's name
    // is reported.
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The !! cannot throw: a null sequence already failed the check above.
    return sequence!!.iterator()
}
