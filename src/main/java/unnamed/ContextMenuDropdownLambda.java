/*
 * Kotlin Function2 taking a Composer and an Integer, the shape of a composable lambda, and passing
 * them with three values captured at construction to one of two static functions of the text
 * context menu dropdown provider. Kind 0 picks one function; any other kind picks the other.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuDropdownLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final long offset;
    public final int changedBits;

    /**
     * The constructor order differs from the field order: the first int becomes flags, the second
     * changedBits and the third kind, while the long becomes offset.
     */
    public ContextMenuDropdownLambda(int i, int i2, int i3, long j) {
        this.kind = i3;
        this.flags = i;
        this.offset = j;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the Integer argument is null.
                int intValue = ((Integer) obj2).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.l(this.flags, this.offset, this.changedBits, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.a(this.flags, this.offset, this.changedBits, composer2, intValue2);
        }
    }
}
