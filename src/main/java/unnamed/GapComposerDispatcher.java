/*
 * Exposes two static helpers of a GapComposer as a no-argument function; kind 0 calls b and any
 * other kind calls d, each receiving the captured composer.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class GapComposerDispatcher implements Function0 {

    public final int kind;

    public final GapComposer composer;

    public GapComposerDispatcher(GapComposer gapComposer, int kind) {
        this.kind = kind;
        this.composer = gapComposer;
    }

    public final Object invoke() {
        switch (this.kind) {
            default: {
                return GapComposer.d(this.composer);
            }
            case 0: 
        }
        return GapComposer.b(this.composer);
    }
}
