package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieResultListener implements LottieListener {

    // Selects which call onResult forwards to.
    public final int classId;
    public final String key;
    public final AtomicBoolean listener;

    /**
     * The AtomicBoolean is stored by reference, so instances built with the same one share its
     * state.
     */
    public LottieResultListener(String str, AtomicBoolean atomicBoolean, int classId) {
        this.classId = classId;
        this.key = str;
        this.listener = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // Handing a Throwable to a classId 0 instance, or a composition to any other, throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                LottieCompositionFactory.s(this.key, this.listener, (LottieComposition) obj);
                return;
            default:
                LottieCompositionFactory.c(this.key, this.listener, (Throwable) obj);
                return;
        }
    }
}
