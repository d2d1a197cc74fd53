/*
 * Captures every argument of one call to ChipKt.o or SearchBarDefaults.j and makes that call when
 * Compose invokes the object with a Composer and an Integer. Only the constructors set kind, to 0
 * or to 1, so kind always matches the types stored in the shared Object fields. invoke casts each
 * Object field back to the type its constructor accepted. A new constructor or a changed field
 * assignment must keep these pairs in step, or the casts fail at composition time.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// kind 0 renders a chip, any other kind a search bar input field; the Object fields hold the values of whichever is in use
public final class ChipOrSearchBarContent implements Function2 {
    public final int kind;
    /**
     * Holds a Function0 click action when kind is 0 and the SearchBarDefaults receiver when kind
     * is 1.
     */
    public final Object defaultsOrOnClick;
    /**
     * Holds the chip's Function2 content for kind 0 and the search String for kind 1.
     */
    public final Object textOrContent;
    /**
     * Holds a Shape for kind 0 and a Function1 for kind 1.
     */
    public final Object shape;
    /**
     * Holds SelectableChipColors for kind 0 and a Function1 for kind 1.
     */
    public final Object paddingOrColors;
    public final boolean enabled;
    /**
     * Holds SelectableChipElevation for kind 0 and a Function1 for kind 1.
     */
    public final Object textStyleOrElevation;
    public final Modifier modifier;
    public final boolean selectedOrExpanded;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 extraContent;
    /**
     * Holds a BorderStroke for kind 0 and TextFieldColors for kind 1.
     */
    public final Object colorsOrBorder;
    public final MutableInteractionSource contentInteractionSource;
    /**
     * These three ints reach either call unchanged as its last integer arguments; this class never
     * reads or alters them.
     */
    public final int chipComposedMask0;
    public final int chipComposedMask1;
    public final int defaultsMask;

    public ChipOrSearchBarContent(
            boolean enabled,
            Function0 onClickAction,
            Function2 suffix,
            Modifier modifier,
            boolean selected,
            Function2 prefix,
            Function2 chipContentValue,
            Function2 contentContainer,
            Shape chipShape,
            SelectableChipColors chipColors,
            SelectableChipElevation chipElevation,
            BorderStroke chipBorder,
            MutableInteractionSource chipContentInteractionSource,
            int chipComposedMask0,
            int chipComposedMask1,
            int defaultsMask) {
        this.kind = 0;

        this.enabled = enabled;
        this.defaultsOrOnClick = onClickAction;
        // The parameter named suffix fills leadingContent, the third argument of ChipKt.o.
        // Likewise prefix becomes trailingContent, the sixth argument.
        this.leadingContent = suffix;
        this.modifier = modifier;
        this.selectedOrExpanded = selected;
        this.trailingContent = prefix;
        // chipContentValue goes into extraContent and contentContainer into textOrContent. In the
        // call, chipContentValue is therefore the seventh argument and contentContainer the
        // eighth.
        this.extraContent = chipContentValue;
        this.textOrContent = contentContainer;
        this.shape = chipShape;
        this.paddingOrColors = chipColors;
        this.textStyleOrElevation = chipElevation;
        this.colorsOrBorder = chipBorder;
        this.contentInteractionSource = chipContentInteractionSource;
        this.chipComposedMask0 = chipComposedMask0;
        this.chipComposedMask1 = chipComposedMask1;
        this.defaultsMask = defaultsMask;
    }


    public ChipOrSearchBarContent(
            SearchBarDefaults searchBarDefaults,
            String searchText,
            Function1 shapeOf,
            Function1 paddingFor,
            boolean enabled,
            Function1 inputTextStyle,
            Modifier modifier,
            boolean expanded,
            Function2 leading,
            Function2 trailing,
            Function2 insets,
            TextFieldColors colors2,
            MutableInteractionSource contentInteractionSource,
            int chipComposedMask0,
            int chipComposedMask1,
            int defaultsMask) {
        // Marks the search bar variant; invoke relies on this to choose the SearchBarDefaults.j
        // branch.
        this.kind = 1;

        this.defaultsOrOnClick = searchBarDefaults;
        this.textOrContent = searchText;
        this.shape = shapeOf;
        this.paddingOrColors = paddingFor;
        this.enabled = enabled;
        this.textStyleOrElevation = inputTextStyle;
        this.modifier = modifier;
        this.selectedOrExpanded = expanded;
        this.leadingContent = leading;
        this.trailingContent = trailing;
        this.extraContent = insets;
        this.colorsOrBorder = colors2;
        this.contentInteractionSource = contentInteractionSource;
        this.chipComposedMask0 = chipComposedMask0;
        this.chipComposedMask1 = chipComposedMask1;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (kind) {
            // Each Object field is cast to the type the kind-0 constructor took. The argument
            // order here must match ChipKt.o's parameter order exactly, because neighbouring
            // Function2 values are not distinguished by type.
            case 0 -> ChipKt.o(enabled, (Function0) defaultsOrOnClick, leadingContent, modifier, selectedOrExpanded, trailingContent, extraContent, (Function2) textOrContent, (Shape) shape, (SelectableChipColors) paddingOrColors, (SelectableChipElevation) textStyleOrElevation, (BorderStroke) colorsOrBorder, contentInteractionSource, chipComposedMask0, chipComposedMask1, defaultsMask, (Composer) p1, (Integer) p2);
            // Reached by kind 1, the only other value the constructors can set. Three Function2
            // fields sit in a row here, so reordering them changes behaviour without any type
            // error.
            default -> SearchBarDefaults.j((SearchBarDefaults) defaultsOrOnClick, (String) textOrContent, (Function1) shape, (Function1) paddingOrColors, enabled, (Function1) textStyleOrElevation, modifier, selectedOrExpanded, leadingContent, trailingContent, extraContent, (TextFieldColors) colorsOrBorder, contentInteractionSource, chipComposedMask0, chipComposedMask1, defaultsMask, (Composer) p1, (Integer) p2);
        };
    }
}
