/*
 * One-argument function that receives new window insets and hands them to a scaffold or search-bar
 * static, together with a stored MutableWindowInsets and a stored WindowInsets. Type 0 goes to
 * ScaffoldKt, type 1 to one SearchBarKt static, and any other value to another.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.internal.MutableWindowInsets;

import kotlin.jvm.functions.Function1;

public final class WindowInsetsFunction implements Function1 {

    public final int type;

    public final MutableWindowInsets mutableInsets;

    public final WindowInsets insets;

    /**
     * Parameter order: the mutable insets, then the fixed insets, then the selector.
     */
    public WindowInsetsFunction(MutableWindowInsets mutableWindowInsets, WindowInsets windowInsets, int type) {
        this.type = type;
        this.mutableInsets = mutableWindowInsets;
        this.insets = windowInsets;
    }

    public final Object invoke(Object value) {
        int type = this.type;
        WindowInsets windowInsets = this.insets;
        MutableWindowInsets mutableWindowInsets = this.mutableInsets;
        // The incoming value must be a WindowInsets; it is passed third, after both stored insets.
        WindowInsets newInsets = (WindowInsets) value;
        switch (type) {
            case 0:
                return ScaffoldKt.b(mutableWindowInsets, windowInsets, newInsets);
            case 1:
                return SearchBarKt.h(mutableWindowInsets, windowInsets, newInsets);
            default:
                return SearchBarKt.q(mutableWindowInsets, windowInsets, newInsets);
        }
    }
}
