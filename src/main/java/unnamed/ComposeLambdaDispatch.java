/*
 * Captures the arguments of one of seven composable calls so Compose can run the call again later
 * as a Function2 of Composer and Integer. Each constructor fixes kind and packs its ten arguments
 * into shared untyped slots, and invoke casts them back in the order that composable expects. The
 * slots mean different things for each kind, so the field names fit only some cases. The two
 * stored ints are passed through unchanged, just before the Composer and the int that invoke
 * receives.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.window.PopupPositionProvider;

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.payments.OrderUiModel;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailScreenKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatch implements Function2 {
    // Selects which composable this instance re-invokes
    public final int kind;
    /**
     * Forwarded as the first of the two stored ints in every branch and never changed here.
     */
    public final int changed;
    /**
     * Forwarded as the second stored int, right before the Composer, in every branch.
     */
    public final int changed1;
    public final boolean enabled;
    /**
     * Holds a different type for each kind: a Stroke (0), a Function0 (1 and 3), a Set (2), a
     * CardText (4), a Function3 (5) or a TooltipState (6). invoke must cast it to match the
     * constructor that set kind.
     */
    public final Object content;
    public final boolean checked;
    /**
     * Holds a Modifier for every kind except 3, where it carries a Function0.
     */
    public final Object modifier;
    /**
     * Holds a Stroke (0), a List (1 and 4), a LinkedStoreProducts (2), a Function0 (3), a
     * SliderColors (5) or a Function3 (6).
     */
    public final Object colors;
    /**
     * Holds a MutableInteractionSource for kinds 0 and 5, a Function2 for kind 6 and a Function0
     * for the rest.
     */
    public final Object interactionSource;
    /**
     * Holds a Function1 for kinds 0, 1, 2 and 4, an OrderUiModel for 3, a SliderState for 5 and a
     * PopupPositionProvider for 6.
     */
    public final Object primary;
    /**
     * Holds a CheckboxColors (0), a Boxed Boolean (3), a Function3 (5) or a Function0 (1, 2, 4,
     * 6).
     */
    public final Object trailing;

    /**
     * Kind 0: the first Stroke goes to colors and the second to content, the same order in which
     * CheckboxKt.g reads them back.
     */
    public ComposeLambdaDispatch(boolean z, Function1 function1, Stroke stroke, Stroke stroke2, Modifier modifier, boolean z2, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.kind = 0;
        this.enabled = z;
        this.primary = function1;
        this.colors = stroke;
        this.content = stroke2;
        this.modifier = modifier;
        this.checked = z2;
        this.trailing = checkboxColors;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Kind 1: the List is kept in colors, and the three Function0 values go to content, trailing
     * and interactionSource, in that order.
     */
    public ComposeLambdaDispatch(List list, boolean z, boolean z2, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.colors = list;
        this.enabled = z;
        this.checked = z2;
        this.content = function0;
        this.primary = function1;
        this.trailing = function02;
        this.interactionSource = function03;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Kind 2: the product data sits in colors and the selection Set in content, and both are cast
     * back for productsListContent.
     */
    public ComposeLambdaDispatch(LinkedStoreProducts linkedStoreProducts, Set set, boolean z, boolean z2, Function1 function1, Function0 function02, Function0 function03, Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.colors = linkedStoreProducts;
        this.content = set;
        this.enabled = z;
        this.checked = z2;
        this.primary = function1;
        this.trailing = function02;
        this.interactionSource = function03;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Kind 3: the Boolean parameter is boxed and may be null. It is stored as an object in
     * trailing and cast back to Boolean, never unboxed, so null reaches showDetailScreen
     * unchanged.
     */
    public ComposeLambdaDispatch(OrderUiModel orderUiModel, Function0 function0, Function0 function02, Function0 function03, boolean z, Boolean bool, boolean z2, Function0 function04, int i, int i2) {
        this.kind = 3;
        this.primary = orderUiModel;
        this.colors = function0;
        this.content = function02;
        this.modifier = function03;
        this.enabled = z;
        this.trailing = bool;
        this.checked = z2;
        this.interactionSource = function04;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Kind 4: the CardText goes into content, and the first Function0 into trailing ahead of the
     * Function1 in primary.
     */
    public ComposeLambdaDispatch(List list, SduiBiositesAnalyticsCardsState.CardText cardText, Function0 function0, Function1 function1, boolean z, boolean z2, Function0 function02, Modifier modifier, int i, int i2) {
        this.kind = 4;
        this.colors = list;
        this.content = cardText;
        this.trailing = function0;
        this.primary = function1;
        this.enabled = z;
        this.checked = z2;
        this.interactionSource = function02;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Kind 5: the two Function3 slots are kept in order, the first in content and the second in
     * trailing.
     */
    public ComposeLambdaDispatch(SliderState sliderState, Modifier modifier, boolean z, boolean z2, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 function3, Function3 function32, int i, int i2) {
        this.kind = 5;
        this.primary = sliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.checked = z2;
        this.colors = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.trailing = function32;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Kind 6: the Function2 parameter is stored in interactionSource and the Function0 in
     * trailing.
     */
    public ComposeLambdaDispatch(PopupPositionProvider popupPositionProvider, Function3 function3, TooltipState tooltipState, Modifier modifier, Function0 function02, boolean z, boolean z2, Function2 function2, int i, int i2) {
        this.kind = 6;
        this.primary = popupPositionProvider;
        this.colors = function3;
        this.content = tooltipState;
        this.modifier = modifier;
        this.trailing = function02;
        this.enabled = z;
        this.checked = z2;
        this.interactionSource = function2;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return CheckboxKt.g(this.enabled, (Function1) this.primary, (Stroke) this.colors, (Stroke) this.content, (Modifier) this.modifier, this.checked, (CheckboxColors) this.trailing, (MutableInteractionSource) this.interactionSource, this.changed, this.changed1, (Composer) obj, intValue);
            case 1:
                return OfferingImporterScreenKt.renderSquarespaceStoreScreen((List) this.colors, this.enabled, this.checked, (Function0) this.content, (Function1) this.primary, (Function0) this.trailing, (Function0) this.interactionSource, (Modifier) this.modifier, this.changed, this.changed1, (Composer) obj, intValue);
            case 2:
                return OfferingImporterScreenKt.productsListContent((LinkedStoreProducts) this.colors, (Set) this.content, this.enabled, this.checked, (Function1) this.primary, (Function0) this.trailing, (Function0) this.interactionSource, (Modifier) this.modifier, this.changed, this.changed1, (Composer) obj, intValue);
            case 3:
                return PaymentsReceivedDetailScreenKt.showDetailScreen((OrderUiModel) this.primary, (Function0) this.colors, (Function0) this.content, (Function0) this.modifier, this.enabled, (Boolean) this.trailing, this.checked, (Function0) this.interactionSource, this.changed, this.changed1, (Composer) obj, intValue);
            case 4:
                return SduiBiositesAnalyticsCardsContainerKt.invokeCardsContainer((List) this.colors, (SduiBiositesAnalyticsCardsState.CardText) this.content, (Function0) this.trailing, (Function1) this.primary, this.enabled, this.checked, (Function0) this.interactionSource, (Modifier) this.modifier, this.changed, this.changed1, (Composer) obj, intValue);
            case 5:
                return SliderKt.a((SliderState) this.primary, (Modifier) this.modifier, this.enabled, this.checked, (SliderColors) this.colors, (MutableInteractionSource) this.interactionSource, (Function3) this.content, (Function3) this.trailing, this.changed, this.changed1, (Composer) obj, intValue);
            // Any kind other than 0 to 5 reaches this branch. In the shown constructors only the
            // one for kind 6 sets such a value.
            default:
                return TooltipKt.l((PopupPositionProvider) this.primary, (Function3) this.colors, (TooltipState) this.content, (Modifier) this.modifier, (Function0) this.trailing, this.enabled, this.checked, (Function2) this.interactionSource, this.changed, this.changed1, (Composer) obj, intValue);
        }
    }
}
