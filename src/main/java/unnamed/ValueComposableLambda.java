/*
 * Pairs a primitive long with one object payload and, on invoke with a Composer and an int,
 * forwards both to one of three composable functions chosen by variant.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;

import kotlin.jvm.functions.Function2;

public final class ValueComposableLambda implements Function2 {
    public final int variant;
    /**
     * Kept as a primitive long, so it is passed without boxing; the default branch takes it after
     * the payload, the other two before.
     */
    public final long value;
    public final Object payload;

    public ValueComposableLambda(int variant, long value, Object payload) {
        this.variant = variant;
        this.value = value;
        this.payload = payload;
    }

    /**
     * Shortcut for the default branch: fixes variant 2 and stores the Painter as payload, which is
     * exactly what that branch casts to.
     */
    public ValueComposableLambda(Painter painter, long value) {
        this.variant = 2;
        this.payload = painter;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                return AndroidCursorHandle_androidKt.b(this.value, (Modifier) this.payload, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return FloatingActionButtonKt.d(this.value, (Function2) this.payload, (Composer) p1, ((Integer) p2).intValue());
            default:
                return UserAccountScreenKt.userAccountPainterRestart((Painter) this.payload, this.value, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
