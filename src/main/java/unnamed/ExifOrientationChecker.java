/*
 * Implements ExifOrientationStrategy by delegating the supports check to one of three static
 * ExifOrientationStrategy methods, picked by a constructor-fixed selector.
 */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

import okio.BufferedSource;

public final class ExifOrientationChecker implements ExifOrientationStrategy {
    public final int selector;

    public ExifOrientationChecker(int i) {
        this.selector = i;
    }

    @Override // coil3.decode.ExifOrientationStrategy
    public final boolean supports(String str, BufferedSource bufferedSource) {
        // A value of 0 uses b, 1 uses c, and any other value uses a. The string and the source are
        // passed through untouched.
        switch (this.selector) {
            case 0:
                return ExifOrientationStrategy.b(str, bufferedSource);
            case 1:
                return ExifOrientationStrategy.c(str, bufferedSource);
            default:
                return ExifOrientationStrategy.a(str, bufferedSource);
        }
    }
}
