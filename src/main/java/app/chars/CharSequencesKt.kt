package app.chars

import kotlin.jvm.internal.Intrinsics

/**
 * Checks the char sequence and the function for null, reporting them under the given names,
 * and returns the sequence's length.
 */
fun checkedLength(sequence: CharSequence?, sequenceName: String?, function: Function1<*, *>?, functionName: String?): Int {
    // The sequence is checked first, so when both are null only its name is reported.
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    // The !! cannot throw here; a null sequence already failed above.
    return sequence!!.length
}
