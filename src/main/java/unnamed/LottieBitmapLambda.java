/*
 * Lets one class serve as four separate deferred initializers for a LottieBitmapSource. Each
 * instance holds the source and a mode, and invoke() runs the matching static init method on that
 * source and returns its result.
 */
package unnamed;

import com.torlavio.unfold.util.export.LottieBitmapSource;

import kotlin.jvm.functions.Function0;

public final class LottieBitmapLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    public final LottieBitmapSource lottieBitmapSource;

    public LottieBitmapLambda(LottieBitmapSource lottieBitmapSource, int i) {
        this.mode = i;
        this.lottieBitmapSource = lottieBitmapSource;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        LottieBitmapSource lottieBitmapSource = this.lottieBitmapSource;
        // Modes 0, 1 and 2 map to the first, second and third initializer; any other value, not
        // only 3, runs the fourth.
        switch (i) {
            case 0:
                return LottieBitmapSource.initFirstValue(lottieBitmapSource);
            case 1:
                return LottieBitmapSource.initSecondValue(lottieBitmapSource);
            case 2:
                return LottieBitmapSource.initThirdValue(lottieBitmapSource);
            default:
                return LottieBitmapSource.initFourthValue(lottieBitmapSource);
        }
    }
}
