/*
 * Defers loading of a Lottie composition from a ZipInputStream to whatever calls this Callable.
 * The captured context, stream and cache key go to one of two LottieCompositionFactory methods
 * chosen by kind.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieZipLoader implements Callable {
    public final int kind;
    public final String cacheKey;
    public final Context context;
    public final ZipInputStream zipStream;

    /**
     * The stream is only handed on when call runs, on the calling thread. Kind 0 selects j and any
     * other kind selects q.
     */
    public LottieZipLoader(Context context, ZipInputStream zipInputStream, String str, int i) {
        this.kind = i;
        this.context = context;
        this.zipStream = zipInputStream;
        this.cacheKey = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        String str = this.cacheKey;
        ZipInputStream zipInputStream = this.zipStream;
        Context context = this.context;
        switch (i) {
            case 0:
                return LottieCompositionFactory.j(context, zipInputStream, str);
            default:
                return LottieCompositionFactory.q(context, zipInputStream, str);
        }
    }
}
