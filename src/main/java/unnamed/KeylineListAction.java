/*
 * Builds a carousel keyline list inside a KeylineListScope. It passes the stored size, arrangement
 * and spacing to KeylinesKt.a when kind is 0, or to KeylinesKt.b otherwise.
 */
package unnamed;

import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.KeylinesKt;

import kotlin.jvm.functions.Function1;

public final class KeylineListAction implements Function1 {
    public final Arrangement arrangement;
    public final int kind;
    public final float size;
    public final float spacing;

    public KeylineListAction(float f, Arrangement arrangement, float f2, int i) {
        this.kind = i;
        this.size = f;
        this.arrangement = arrangement;
        this.spacing = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        int i = this.kind;
        if (i != 0) {
            // The argument is cast without a check, so invoking with anything other than a
            // KeylineListScope throws ClassCastException.
            return KeylinesKt.b(this.size, this.arrangement, this.spacing, (KeylineListScope) t);
        }
        return KeylinesKt.a(this.size, this.arrangement, this.spacing, (KeylineListScope) t);
    }
}
