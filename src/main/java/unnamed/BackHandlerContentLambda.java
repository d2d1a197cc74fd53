/*
 * Bundles a back-handler call's arguments into a Function2 that Compose calls with a Composer and
 * a boxed int. It routes that call to one of three back-handler functions chosen by classId. The
 * flag, callback and two int masks pass through unchanged, and only the two call-time arguments
 * come from the caller.
 */
package unnamed;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import kotlin.jvm.functions.Function2;

public final class BackHandlerContentLambda implements Function2 {
    public final int classId;
    public final boolean enabled;
    public final Function2 onBack;
    public final int changed;
    public final int defaults;

    public BackHandlerContentLambda(boolean enabled, Function2 onBack, int changed, int defaults, int classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 and 1 select a specific library function; any other value, including
        // negatives, falls to the predictive back handler.
        switch (this.classId) {
            case 0:
                // obj2 is unboxed with intValue, so a null or non-Integer second argument throws.
                return BackHandler_androidKt.a(this.enabled, this.onBack, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return NavComposeUtils_androidKt.a(this.enabled, this.onBack, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PredictiveBackHandlerKt.b(this.enabled, this.onBack, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
