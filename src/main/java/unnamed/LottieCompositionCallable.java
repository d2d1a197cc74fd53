/*
 * Packages a Lottie composition load as a Callable, so it runs on whichever thread calls call().
 * The context, source string and cache key are captured once. Kind 0 uses factory method p and any
 * other kind uses d.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final int kind;
    public final Context context;
    public final String source;
    public final String cacheKey;

    /**
     * The kind is the second parameter, between the context and the two strings.
     */
    public LottieCompositionCallable(Context context, int i, String str, String str2) {
        this.kind = i;
        this.context = context;
        this.source = str;
        this.cacheKey = str2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return LottieCompositionFactory.p(this.context, this.source, this.cacheKey);
            default:
                return LottieCompositionFactory.d(this.context, this.source, this.cacheKey);
        }
    }
}
