/*
 * Holds the arguments for one of two AlertDialogKt members and replays them when invoked with a
 * Composer and an int. A $id of 0 picks material3's AlertDialogKt.f, and any other value picks
 * androidx.compose.material's AlertDialogKt.d.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AlertDialogComposableLambda implements Function2 {
    public final int $id;
    public final int $changed;
    public final Function2 $content;
    public final float $bgAlpha;
    public final float $topPadding;

    /**
     * The first float goes to $topPadding and the second to $bgAlpha, which is the order invoke
     * passes them in.
     */
    public AlertDialogComposableLambda(float f, float f2, Function2 function2, int i, int i2) {
        this.$id = i2;
        this.$topPadding = f;
        this.$bgAlpha = f2;
        this.$content = function2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return AlertDialogKt.f(this.$topPadding, this.$bgAlpha, this.$content, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material.AlertDialogKt.d(this.$topPadding, this.$bgAlpha, this.$content, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
