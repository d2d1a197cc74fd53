/*
 * Wraps one captured Function2 as another two-argument function. Its two arguments are forwarded,
 * together with the captured function, to one of sixteen static helpers chosen by the variant.
 * Most variants treat the arguments as a Composer and an int and go to Material components, a tab
 * or the app theme. Variants 8 and 9 treat them as a SaverScope and a value for list and map
 * savers, and 12 and 15 treat them as a String and a List. The captured function is the same
 * object in every branch; only the helper changes.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import com.torlavio.unfold.library.design.compose.theme.UnfoldThemeKt;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ThemeWrapperLambda implements Function2 {
    public final int variant;

    /**
     * Passed last to the composable helpers but first to the saver, string value and engine
     * helpers, so each branch must follow its own helper's parameter order.
     */
    public final Function2 content;

    public ThemeWrapperLambda(int i, Function2 content) {
        this.variant = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts applied to p1 and p2 depend on the variant. Calling a saver variant with a
        // Composer, or a Composer variant with a String, throws ClassCastException.
        switch (this.variant) {
            // Variants 0 to 3 all go to AlertDialogKt with the same argument order and differ only
            // in which helper they call.
            case 0: {
                final Composer composer2 = (Composer) p1;
                // Unboxing p2 to int means a null second argument throws before the helper runs.
                // The same holds in every Composer branch.
                final int intValue2 = (int) p2;
                final Function2 content = this.content;
                final Composer composer3 = composer2;
                return AlertDialogKt.a(composer3, intValue2, content);
            }
            case 1: {
                final Composer composer4 = (Composer) p1;
                final int intValue3 = (int) p2;
                final Function2 content2 = this.content;
                return AlertDialogKt.f(composer4, intValue3, content2);
            }
            case 2: {
                final Composer composer5 = (Composer) p1;
                final int intValue4 = (int) p2;
                final Function2 content3 = this.content;
                return AlertDialogKt.h(composer5, intValue4, content3);
            }
            case 3: {
                final Composer composer6 = (Composer) p1;
                final int intValue5 = (int) p2;
                final Function2 content4 = this.content;
                return AlertDialogKt.g(composer6, intValue5, content4);
            }
            case 4: {
                final Composer composer7 = (Composer) p1;
                final int intValue6 = (int) p2;
                final Function2 content5 = this.content;
                return AppBarKt.i(composer7, intValue6, content5);
            }
            case 5: {
                final Composer composer8 = (Composer) p1;
                final int intValue7 = (int) p2;
                final Function2 content6 = this.content;
                return BottomNavigationKt.j(composer8, intValue7, content6);
            }
            case 6: {
                final Composer composer9 = (Composer) p1;
                final int intValue8 = (int) p2;
                final Function2 content7 = this.content;
                return FloatingActionButtonKt.c(composer9, intValue8, content7);
            }
            case 7: {
                final Composer composer10 = (Composer) p1;
                final int intValue9 = (int) p2;
                final Function2 content8 = this.content;
                return FloatingActionButtonKt.f(composer10, intValue9, content8);
            }
            // Saver variants pass p2 through as a plain Object, with no cast or unboxing, because
            // the saved value can be of any type.
            case 8: {
                final SaverScope saverScope = (SaverScope) p1;
                Object o2 = p2;
                final Function2 content9 = this.content;
                final SaverScope saverScope2 = saverScope;
                return ListSaverKt.a(content9, saverScope2, o2);
            }
            case 9: {
                final SaverScope saverScope3 = (SaverScope) p1;
                Object o3 = p2;
                final Function2 content10 = this.content;
                final SaverScope saverScope4 = saverScope3;
                return MapSaverKt.b(content10, saverScope4, o3);
            }
            case 10: {
                final Composer composer11 = (Composer) p1;
                final int intValue10 = (int) p2;
                final Function2 content11 = this.content;
                return MaterialThemeKt.b(composer11, intValue10, content11);
            }
            case 11: {
                final Composer composer12 = (Composer) p1;
                final int intValue11 = (int) p2;
                final Function2 content12 = this.content;
                return NavigationRailKt.k(composer12, intValue11, content12);
            }
            // Variant 12 expects a String key and a List of values, the same shape as the default
            // branch.
            case 12: {
                final String s = (String) p1;
                final List o4 = (List) p2;
                final Function2 content13 = this.content;
                final String s2 = s;
                return StringValuesKt.b(content13, s2, o4);
            }
            case 13: {
                final Composer composer13 = (Composer) p1;
                final int intValue12 = (int) p2;
                final Function2 content14 = this.content;
                return TabKt.a(composer13, intValue12, content14);
            }
            // Variant 14 wraps the content in the app's own theme instead of a library helper.
            case 14: {
                final Composer composer14 = (Composer) p1;
                final int intValue13 = (int) p2;
                final Function2 content15 = this.content;
                return UnfoldThemeKt.unfoldThemeContent(composer14, intValue13, content15);
            }
            // Any variant from 15 upward reaches this branch, so an unknown value is treated as a
            // String and List call to the engine helper instead of being rejected.
            default: {
                final String s3 = (String) p1;
                final List o5 = (List) p2;
                final Function2 content16 = this.content;
                final String s4 = s3;
                return UtilsKt.b(content16, s4, o5);
            }
        }
    }
}
