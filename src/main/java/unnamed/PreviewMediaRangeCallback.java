package unnamed;

import com.torlavio.unfold.product.component.PreviewMediaView;

import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

public final class PreviewMediaRangeCallback implements Function2 {
    public final int dispatchIndex;
    public final PreviewMediaView view;

    public PreviewMediaRangeCallback(final PreviewMediaView view, final int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Index 0 expects two Durations. Any other index expects two Integers. A mismatched
        // argument fails with ClassCastException at the cast.
        switch (this.dispatchIndex) {
            default:
                return PreviewMediaView.getFallbackBitmap(this.view, (Integer)first, (Integer)second);
            case 0:
                return PreviewMediaView.forwardVideoProgress(this.view, (Duration)first, (Duration)second);
        }
    }
}
