/*
 * Hook that takes a BinarySearchSeeker.TimestampSeeker; its body is empty.
 */
package app.extractor;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public final class TimestampSeekerHelper {

    public static void prepareSeeker(BinarySearchSeeker.TimestampSeeker seeker) {

    }
}
