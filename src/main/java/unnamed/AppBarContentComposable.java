/*
 * Wraps one of two composable calls as a function of a Composer and an int, so the call can be run
 * again later with the same captured arguments. The six values stored at construction are passed
 * on unchanged each time, after them the Composer and int from the caller.
 */
package unnamed;

import androidx.compose.material3.AppBarColumnKt;
import androidx.compose.material3.AppBarRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Static lambdas from AppBarColumnKt and AppBarRowKt
public final class AppBarContentComposable implements Function2 {
    /**
     * Picks the target: 0 calls AppBarColumnKt.a, and any other value, negatives included, calls
     * AppBarRowKt.a.
     */
    public final int kind;
    public final Function3 function3;
    public final Modifier modifier;
    public final int count;
    public final Function1 function1;
    public final int changed;
    public final int defaults;
    
    public AppBarContentComposable(Function3 function3, Modifier modifier, int count, Function1 function1, int changed, int defaults, int kind) {
        this.kind = kind;
        this.function3 = function3;
        this.modifier = modifier;
        this.count = count;
        this.function1 = function1;
        this.changed = changed;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object composer, final Object int1) {
        return switch (this.kind) {
            case 0 -> AppBarColumnKt.a(this.function3, this.modifier, this.count, this.function1, this.changed, this.defaults, (Composer)composer, (int)int1);
            default -> AppBarRowKt.a(this.function3, this.modifier, this.count, this.function1, this.changed, this.defaults, (Composer)composer, (int)int1);
        };
    }
}
