/*
 * Exposes one of two static conversions as a java.util.function.Function. Kind 0 passes a String
 * to TagSet, and any other kind passes a DynamicScheme to MaterialDynamicColors.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

import org.jsoup.parser.TagSet;

public final class TransformDispatchFunction implements Function {
    public final int kind;

    public TransformDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        // The input is cast inside the chosen branch, so the type it must have depends on kind.
        switch (kind) {
            case 0:
                return TagSet.l((String) input);
            default:
                return MaterialDynamicColors.m((DynamicScheme) input);
        }
    }
}
