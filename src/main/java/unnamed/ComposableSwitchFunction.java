/*
 * Stores the arguments of one of five composable calls in a shared set of loosely typed fields, so
 * the call can be repeated with a new Composer and changed value. Each constructor maps its
 * parameters onto the same fields in its own layout, and invoke reads them back with casts that
 * match that layout. As a result a field such as state may hold a list state, a shape, a callback
 * or a string, depending on the variant. One constructor takes the variant from its caller, and
 * the other three fix it to 0, 3 or 4.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.torlavio.unfold.biosite.domain.payments.Order;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailScreenKt;
import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambda: the variant selects which composable helper is called again with the
 * captured arguments, the composer and the changed flags passed to {@link #invoke}.
 */
public final class ComposableSwitchFunction implements Function2 {

    /**
     * Chooses both the target in invoke and how every Object field is cast. It must match the
     * constructor that filled the fields.
     */
    public final int variant;
    /**
     * The six Object fields are slots, not typed roles. Variant 0 puts the shape, colors, border,
     * interaction source and icon content into state, padding, arrangement, alignment and
     * flingBehavior. Variant 3 puts the order type into content and its callbacks into state,
     * padding, arrangement and flingBehavior. Variant 4 puts its strings into state and padding.
     */
    public final Object content;
    public final Object state;
    public final Object padding;
    public final Object arrangement;
    public final Object alignment;
    public final Object flingBehavior;
    /**
     * The two booleans are reused too. For variant 0 they hold checked and enabled, and for
     * variants 3 and 4 they hold two caller flags.
     */
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Serves the lazy-list calls, so variant should be 1 or 2, the only cases whose casts fit what
     * is stored here. Variant 1 reads arrangement and alignment as vertical and horizontal, and
     * variant 2 reads them as horizontal and vertical. Objects of the other orientation throw
     * ClassCastException in invoke.
     */
    public ComposableSwitchFunction(
            Modifier modifier,
            LazyListState lazyListState,
            PaddingValues paddingValues,
            boolean reverseLayout,
            Object arrangement,
            Object alignment,
            FlingBehavior flingBehavior,
            boolean userScrollEnabled,
            Function1 content,
            int changedFlags,
            int defaultFlags,
            int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = lazyListState;
        this.padding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant to 3. optionalFlag is a boxed Boolean kept in alignment, so it may be null,
     * and it is passed on to the target exactly as stored.
     */
    public ComposableSwitchFunction(
            Order.Type type,
            Function0 firstAction,
            Function0 secondAction,
            Function0 thirdAction,
            boolean firstFlag,
            Boolean optionalFlag,
            boolean secondFlag,
            Function0 fourthAction,
            Modifier modifier,
            int changedFlags,
            int defaultFlags) {
        this.variant = 3;
        this.content = type;
        this.state = firstAction;
        this.padding = secondAction;
        this.arrangement = thirdAction;
        this.reverseLayout = firstFlag;
        this.alignment = optionalFlag;
        this.userScrollEnabled = secondFlag;
        this.flingBehavior = fourthAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant to 4. The value and placeholder strings go into state and padding, the
     * text-change callback into content, and the other callback and two actions into arrangement,
     * alignment and flingBehavior.
     */
    public ComposableSwitchFunction(
            String value,
            String placeholder,
            Function1 onValueChange,
            Modifier modifier,
            boolean firstFlag,
            boolean secondFlag,
            Function1 onAction,
            Function0 firstCallback,
            Function0 secondCallback,
            int changedFlags,
            int defaultFlags) {
        this.variant = 4;
        this.state = value;
        this.padding = placeholder;
        this.content = onValueChange;
        this.modifier = modifier;
        this.reverseLayout = firstFlag;
        this.userScrollEnabled = secondFlag;
        this.arrangement = onAction;
        this.alignment = firstCallback;
        this.flingBehavior = secondCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant to 0 for the icon toggle button. checked goes into reverseLayout and enabled
     * into userScrollEnabled, and both are passed in those positions by invoke.
     */
    public ComposableSwitchFunction(
            boolean checked,
            Function1 onCheckedChange,
            Modifier modifier,
            boolean enabled,
            Shape shape,
            IconToggleButtonColors iconToggleButtonColors,
            BorderStroke borderStroke,
            MutableInteractionSource mutableInteractionSource,
            Function2 iconContent,
            int changedFlags,
            int defaultFlags) {
        this.variant = 0;
        this.reverseLayout = checked;
        this.content = onCheckedChange;
        this.modifier = modifier;
        this.userScrollEnabled = enabled;
        this.state = shape;
        this.padding = iconToggleButtonColors;
        this.arrangement = borderStroke;
        this.alignment = mutableInteractionSource;
        this.flingBehavior = iconContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every case appends the composer and changed arguments after the stored flags. The casts
        // on them and on the slots throw ClassCastException if the variant does not match how the
        // fields were filled. Values other than 0 to 3 reach the search bar default.
        switch (this.variant) {
            case 0:
                return IconButtonKt.l(this.reverseLayout, (Function1) this.content, this.modifier, this.userScrollEnabled, (Shape) this.state, (IconToggleButtonColors) this.padding, (BorderStroke) this.arrangement, (MutableInteractionSource) this.alignment, (Function2) this.flingBehavior, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            case 1:
                // Variants 1 and 2 call different functions with the same argument order. They
                // differ only in how arrangement and alignment are cast.
                return LazyDslKt.e(this.modifier, (LazyListState) this.state, (PaddingValues) this.padding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, (Alignment.Horizontal) this.alignment, (FlingBehavior) this.flingBehavior, this.userScrollEnabled, (Function1) this.content, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            case 2:
                return LazyDslKt.c(this.modifier, (LazyListState) this.state, (PaddingValues) this.padding, this.reverseLayout, (Arrangement.Horizontal) this.arrangement, (Alignment.Vertical) this.alignment, (FlingBehavior) this.flingBehavior, this.userScrollEnabled, (Function1) this.content, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            case 3:
                return PaymentsReceivedDetailScreenKt.restartPaymentDetailActions((Order.Type) this.content, (Function0) this.state, (Function0) this.padding, (Function0) this.arrangement, this.reverseLayout, (Boolean) this.alignment, this.userScrollEnabled, (Function0) this.flingBehavior, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return UnfoldSearchBarKt.restartUnfoldSearchBar((String) this.state, (String) this.padding, (Function1) this.content, this.modifier, this.reverseLayout, this.userScrollEnabled, (Function1) this.arrangement, (Function0) this.alignment, (Function0) this.flingBehavior, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
