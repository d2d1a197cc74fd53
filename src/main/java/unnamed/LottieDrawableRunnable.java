/*
 * Runnable that applies one of two static LottieDrawable calls to a held drawable when run.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableRunnable implements Runnable {
    public final LottieDrawable drawable;
    public final int kind;

    public LottieDrawableRunnable(LottieDrawable lottieDrawable, int i) {
        this.kind = i;
        this.drawable = lottieDrawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        LottieDrawable lottieDrawable = this.drawable;
        // Kind 0 runs p, and any other value runs l.
        if (i != 0) {
            LottieDrawable.l(lottieDrawable);
        } else {
            LottieDrawable.p(lottieDrawable);
        }
    }
}
