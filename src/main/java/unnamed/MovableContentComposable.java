/*
 * Binds a MovableContent and an accompanying value into a function of a Composer and an int. Kind
 * chooses whether the GapComposer or the LinkComposer static method runs it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContent;

import kotlin.jvm.functions.Function2;

// Static lambdas from GapComposer and LinkComposer
public final class MovableContentComposable implements Function2 {
    public final int kind;
    public final MovableContent movableContent;
    /**
     * Kept as a plain Object and handed to the target without a cast or check.
     */
    public final Object driverManaged;
    
    public MovableContentComposable(MovableContent movableContent, Object driverManaged, int kind) {
        this.kind = kind;
        this.movableContent = movableContent;
        this.driverManaged = driverManaged;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object int1) {
        // Kind 0 goes to GapComposer.a, and every other value goes to LinkComposer.e.
        return switch (this.kind) {
            case 0 -> GapComposer.a(this.movableContent, this.driverManaged, (Composer)composer, (int)int1);
            default -> LinkComposer.e(this.movableContent, this.driverManaged, (Composer)composer, (int)int1);
        };
    }
}
