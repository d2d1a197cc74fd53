/*
 * Wraps a ZipInputStream so that one of two static LottieCompositionFactory calls on it can run
 * later as a Runnable; the same stream object is passed on every run().
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.zip.ZipInputStream;

public final class LottieZipRunnable implements Runnable {
    // Selects which call run() makes.
    public final int mode;
    public final ZipInputStream stream;

    public LottieZipRunnable(ZipInputStream stream, int mode) {
        this.mode = mode;
        this.stream = stream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        ZipInputStream stream = this.stream;
        // Mode 0 calls b and every other value calls g; neither result is kept, since run()
        // returns nothing.
        switch (mode) {
            case 0:
                LottieCompositionFactory.b(stream);
                return;
            default:
                LottieCompositionFactory.g(stream);
                return;
        }
    }
}
