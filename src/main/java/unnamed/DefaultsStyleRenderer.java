/*
 * Defers a Material 3 defaults composable call until Compose supplies the Composer and an int, by
 * capturing every other argument at construction. Each of the two constructors records which
 * defaults object it was given: index 0 means BottomSheetDefaults and index 1 means
 * TabRowDefaults. invoke casts the stored defaults back to that type before forwarding the
 * captured values.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class DefaultsStyleRenderer implements Function2 {
    public final long color;
    public final float firstSize;
    public final float secondSize;
    /**
     * Never passed in by callers; each constructor hard-codes it, which ties it to the type held
     * in defaults.
     */
    public final int index;
    public final Modifier modifier;
    /**
     * Typed as Object so one field can hold either defaults class, and the cast in invoke works
     * because the same constructor always sets this field and index together.
     */
    public final Object defaults;
    public final Shape shape;
    public final int changedFlags;
    public final int defaultFlags;

    public DefaultsStyleRenderer(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float firstSize, float secondSize, Shape shape, long color, int changedFlags, int defaultFlags) {
        this.index = 0;
        this.defaults = bottomSheetDefaults;
        this.modifier = modifier;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.shape = shape;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes color before shape, the reverse of the other constructor, to match the parameter order
     * of TabRowDefaults.a.
     */
    public DefaultsStyleRenderer(TabRowDefaults tabRowDefaults, Modifier modifier, float firstSize, float secondSize, long color, Shape shape, int changedFlags, int defaultFlags) {
        this.index = 1;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.color = color;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                return BottomSheetDefaults.b((BottomSheetDefaults) this.defaults, this.modifier, this.firstSize, this.secondSize, this.shape, this.color, this.changedFlags, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return TabRowDefaults.a((TabRowDefaults) this.defaults, this.modifier, this.firstSize, this.secondSize, this.color, this.shape, this.changedFlags, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
