/*
 * Two-argument function whose selector picks one of 30 static or companion calls. invoke casts
 * both arguments to the pair the chosen branch expects, so an instance only works with one
 * argument shape. The shapes include Compose content lambdas (a Composer and an Integer), item
 * callbacks (a template state and a position), Saver functions (a SaverScope and a state),
 * serializer lookups (a KClass and a List), style-state readers, item comparisons and float pairs.
 */
package unnamed;

import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback;
import com.torlavio.unfold.product.state.ProductPreviewTemplateState;
import com.torlavio.unfold.sdui.presentation.components.SduiTemplateCarouselView;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarKt;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselKt;
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuSocialMediaOption;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;

public final class SwitchFunction2 implements Function2 {

    /**
     * Fixed at construction. Values 0 to 28 pick explicit branches and every other value takes the
     * default.
     */
    public final int type;

    public SwitchFunction2(int type) {
        this.type = type;
    }

    /**
     * The casts happen inside each branch, so a wrong argument type surfaces as ClassCastException
     * only when invoke runs. A null second argument in an Integer branch throws
     * NullPointerException on unboxing.
     */
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                return SduiStudioSliderBarKt.previewSduiStudioSliderBarContent((Composer) first, ((Integer) second).intValue());
            case 1:
                // Cases 1 to 3 take a template state and its index, matching the item click,
                // long-click and first-visible-item callbacks.
                return SduiTemplateCarouselView.noOpItemClick((ProductPreviewTemplateState) first, ((Integer) second).intValue());
            case 2:
                return SduiTemplateCarouselView.noOpItemLongClick((ProductPreviewTemplateState) first, ((Integer) second).intValue());
            case 3:
                return SduiTemplateCarouselView.noOpFirstVisibleItemChange((ProductPreviewTemplateState) first, ((Integer) second).intValue());
            case 4:
                return SduiToolsCarouselKt.previewContent((Composer) first, ((Integer) second).intValue());
            case 5:
                // Branches 5, 6, 9, 16, 26 and 27 take a SaverScope first and the state to save
                // second. All except 6 reach their method through the state's companion type.
                return ((SearchBarState.Companion) null).a((SaverScope) first, (SearchBarState) second);
            case 6:
                return SelectionRegistrarImpl.d((SaverScope) first, (SelectionRegistrarImpl) second);
            case 7:
                // Cases 7 and 8 pass a KClass and a List to two serializer-cache statics.
                return SerializersCacheKt.e((KClass) first, (List) second);
            case 8:
                return SerializersCacheKt.f((KClass) first, (List) second);
            case 9:
                return ((SheetState.Companion) null).c((SaverScope) first, (SheetState) second);
            case 10:
                // Cases 10 to 13 are four consecutive content lambdas; the case number minus 9
                // gives the option ordinal, so case 12 gives the third.
                return SideMenuSocialMediaOption.firstOptionContent((Composer) first, ((Integer) second).intValue());
            case 11:
                return SideMenuSocialMediaOption.secondOptionContent((Composer) first, ((Integer) second).intValue());
            case 12:
                return SideMenuSocialMediaOption.thirdOptionContent((Composer) first, ((Integer) second).intValue());
            case 13:
                return SideMenuSocialMediaOption.fourthOptionContent((Composer) first, ((Integer) second).intValue());
            case 14:
                // Cases 14 and 15 pass both items without a cast, so any pair of objects is
                // accepted.
                return SimpleItemDiffCallback.defaultAreItemsTheSame(first, second);
            case 15:
                return SimpleItemDiffCallback.defaultAreContentsTheSame(first, second);
            case 16:
                return ((SliderState.Companion) null).b((SaverScope) first, (SliderState) second);
            case 17:
                // Cases 17 to 25 each pair a StyleStateKey with a StyleState. The static names do
                // not follow case order: case 17 uses i and case 25 uses a.
                return StyleStateKt.i((StyleStateKey) first, (StyleState) second);
            case 18:
                return StyleStateKt.g((StyleStateKey) first, (StyleState) second);
            case 19:
                return StyleStateKt.h((StyleStateKey) first, (StyleState) second);
            case 20:
                return StyleStateKt.c((StyleStateKey) first, (StyleState) second);
            case 21:
                return StyleStateKt.b((StyleStateKey) first, (StyleState) second);
            case 22:
                return StyleStateKt.d((StyleStateKey) first, (StyleState) second);
            case 23:
                return StyleStateKt.f((StyleStateKey) first, (StyleState) second);
            case 24:
                return StyleStateKt.e((StyleStateKey) first, (StyleState) second);
            case 25:
                return StyleStateKt.a((StyleStateKey) first, (StyleState) second);
            case 26:
                return ((SwipeToDismissBoxState.Companion) null).d((SaverScope) first, (SwipeToDismissBoxState) second);
            case 27:
                return ((SwipeToDismissBoxState.Companion) null).b((SaverScope) first, (SwipeToDismissBoxState) second);
            case 28:
                // Case 28 also passes both arguments without a cast.
                return SwipeableKt.d(first, second);
            // Default, for 29 and any unmatched selector, unboxes two Floats, so both arguments
            // must be non-null Float values.
            default:
                return SwipeableState.b(((Float) first).floatValue(), ((Float) second).floatValue());
        }
    }
}
