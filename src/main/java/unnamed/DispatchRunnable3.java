/*
 * Runnable that passes a stored object and a boolean to one of four static methods, chosen by
 * variant. The three-argument constructor takes the variant from its caller. The InputStream
 * constructor fixes it at 2, so the stream reaches the LottieCompositionFactory call.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;

public final class DispatchRunnable3 implements Runnable {
    public final boolean flag;
    public final Object target;
    public final int variant;

    /**
     * Any variant is accepted here. Variants 0 and 1 cast obj to the media3 types, 2 casts it to
     * InputStream, and every other value takes the PreCacheHelper branch. If obj does not match
     * its branch, run() throws ClassCastException.
     */
    public DispatchRunnable3(Object obj, boolean z, int i) {
        this.variant = i;
        this.target = obj;
        this.flag = z;
    }

    public DispatchRunnable3(boolean z, InputStream inputStream) {
        this.variant = 2;
        this.flag = z;
        this.target = inputStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AudioRendererEventListener.EventDispatcher.a((AudioRendererEventListener.EventDispatcher) this.target, this.flag);
                return;
            case 1:
                DownloadHelper.d((DownloadHelper) this.target, this.flag);
                return;
            case 2:
                LottieCompositionFactory.k(this.flag, (InputStream) this.target);
                return;
            default:
                PreCacheHelper.c((PreCacheHelper) this.target, this.flag);
                return;
        }
    }
}
