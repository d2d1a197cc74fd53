/*
 * Captures a full argument list for a composable call so it can be replayed later as a
 * two-argument function of composer and changed bits. Two constructors fill the same generic
 * fields with different kinds of data. The first stores lazy list parameters for LazyDslKt.b or
 * LazyDslKt.f. The second stores linked store screen parameters and fixes the variant at 2. invoke
 * casts each field back to the type its branch expects, so the field names describe only the lazy
 * list layout.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore;
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.LinkedOfferingListScreenKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    // Selects which composable the call is routed to
    public final int variant;
    public final Modifier modifier;
    public final Object source;
    public final Object paddingValues;
    public final boolean reverse;
    public final Object arrangement;
    public final Object alignment;
    public final Object behavior;
    public final boolean flag;
    public final Object effect;
    public final Function1 callback;
    /**
     * Both stored integers are forwarded to every target in this order, after the captured
     * arguments and ahead of the composer and changed value given at invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Variant is the last parameter here. 0 selects LazyDslKt.b with a vertical arrangement and
     * horizontal alignment, and 1 selects LazyDslKt.f with the axes swapped. Any other value would
     * fall to the linked store branch and fail its casts, since source holds a LazyListState.
     */
    public LazyListLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean bl, Object object, Object object2, FlingBehavior flingBehavior, boolean bl2, OverscrollEffect overscrollEffect, Function1 function1, int n, int n2, int n3) {
        this.variant = n3;
        this.modifier = modifier;
        this.source = lazyListState;
        this.paddingValues = paddingValues;
        this.reverse = bl;
        this.arrangement = object;
        this.alignment = object2;
        this.behavior = flingBehavior;
        this.flag = bl2;
        this.effect = overscrollEffect;
        this.callback = function1;
        this.changedFlags = n;
        this.changedFlags1 = n2;
    }

    /**
     * Fixes the variant at 2 and reuses fields. source holds the store, paddingValues the
     * products, arrangement the Set, alignment a second Function1, and behavior and effect two
     * Function0 callbacks.
     */
    public LazyListLambda(LinkedStore linkedStore, Function1 function1, boolean bl, LinkedStoreProducts linkedStoreProducts, Set set, boolean bl2, Function1 function12, Function0 function0, Function0 function02, Modifier modifier, int n, int n2) {
        this.variant = 2;
        this.source = linkedStore;
        this.callback = function1;
        this.reverse = bl;
        this.paddingValues = linkedStoreProducts;
        this.arrangement = set;
        this.flag = bl2;
        this.alignment = function12;
        this.behavior = function0;
        this.effect = function02;
        this.modifier = modifier;
        this.changedFlags = n;
        this.changedFlags1 = n2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Arrangement and alignment are cast to the vertical list types, so an instance
                // built with horizontal ones under variant 0 fails here with ClassCastException.
                return LazyDslKt.b(this.modifier, (LazyListState) this.source, (PaddingValues) this.paddingValues, this.reverse, (Arrangement.Vertical) this.arrangement, (Alignment.Horizontal) this.alignment, (FlingBehavior) this.behavior, this.flag, (OverscrollEffect) this.effect, this.callback, this.changedFlags, this.changedFlags1, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same captured values as variant 0, but arrangement must be horizontal and
                // alignment vertical for these casts to succeed.
                return LazyDslKt.f(this.modifier, (LazyListState) this.source, (PaddingValues) this.paddingValues, this.reverse, (Arrangement.Horizontal) this.arrangement, (Alignment.Vertical) this.alignment, (FlingBehavior) this.behavior, this.flag, (OverscrollEffect) this.effect, this.callback, this.changedFlags, this.changedFlags1, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Argument order follows the second constructor: store, callback, reverse flag,
                // products, set, flag, three callbacks, then modifier and the two stored integers.
                return LinkedOfferingListScreenKt.linkedOfferingListScreenContent((LinkedStore) this.source, this.callback, this.reverse, (LinkedStoreProducts) this.paddingValues, (Set) this.arrangement, this.flag, (Function1) this.alignment, (Function0) this.behavior, (Function0) this.effect, this.modifier, this.changedFlags, this.changedFlags1, composer, changed);
            }
        }
    }
}
