/*
 * Holds only a variant number. When invoked with one argument, it casts that argument and forwards
 * it to one of thirty static functions, chosen by variant, spanning database formatting, fragment
 * views, lazy list, grid, staggered grid and plane layout helpers, text input state and screen
 * callbacks. No other state is kept, so every instance with the same variant behaves the same. The
 * caller must pass an argument of the type the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.NavOptionsBuilder;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialPostUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionItemEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingActivity;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.fragments.LayoutItemPreviewFragment;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlanePositionProvider;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneScope;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneScopeKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneStateKt;
import com.mellevik.templatedatakit.db.LatestDatabaseProvider;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;

public final /* synthetic */ class GenericFunction1Dispatcher implements Function1 {
    public final /* synthetic */ int variant;

    /**
     * Variants 0 to 28 each select a specific target. Every other value, including negatives and
     * anything above 28, selects the default branch.
     */
    public /* synthetic */ GenericFunction1Dispatcher(int i) {
        this.variant = i;
    }

    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return LatestDatabaseProvider.configureMetadataFormat((DateTimeFormatBuilder.WithDateTime) obj);
            // Variants 1 to 3 pass the same View argument to three different LayoutItemFragment
            // functions, and variant 4 passes it to the preview fragment.
            case 1:
                return LayoutItemFragment.bindRootView((View) obj);
            case 2:
                return LayoutItemFragment.bindContentView((View) obj);
            case 3:
                return LayoutItemFragment.bindControlsView((View) obj);
            case 4:
                return LayoutItemPreviewFragment.bindPreviewView((View) obj);
            case 5:
                return LazyGridIntervalContent.h((LazyGridItemSpanScope) obj);
            // Variants 6, 10 and 16 each take a Placeable.PlacementScope and forward it to the
            // grid, list and staggered-grid measure files respectively.
            case 6:
                return LazyGridMeasureKt.c((Placeable.PlacementScope) obj);
            // Variants 7, 12 and 17 take a List, and variants 8, 9, 11 and 13 take an Integer.
            // Both casts accept null, leaving any null handling to the target.
            case 7:
                return LazyGridState.d((List) obj);
            case 8:
                return LazyGridStateKt.d((Integer) obj);
            case 9:
                return LazyGridStateKt.b((Integer) obj);
            case 10:
                return LazyListMeasureKt.c((Placeable.PlacementScope) obj);
            case 11:
                return LazyListScope.a((Integer) obj);
            case 12:
                return LazyListState.a((List) obj);
            case 13:
                return LazyPlaneScope.defaultItemKey((Integer) obj);
            // Unlike its neighbours, variant 14 forwards the argument uncast, so a value of any
            // type reaches nullItemKey.
            case 14:
                return LazyPlaneScopeKt.nullItemKey(obj);
            case 15:
                return LazyPlaneStateKt.defaultOffset((LazyPlanePositionProvider) obj);
            case 16:
                return LazyStaggeredGridMeasureKt.c((Placeable.PlacementScope) obj);
            case 17:
                return LazyStaggeredGridState.b((List) obj);
            // Variants 18 to 20 serve the legacy text field code: 18 takes a TextFieldValue, 19 a
            // List and 20 an ImeAction.
            case 18:
                return LegacyTextFieldState.d((TextFieldValue) obj);
            case 19:
                return LegacyTextInputMethodRequest.c((List) obj);
            case 20:
                return LegacyTextInputMethodRequest.b((ImeAction) obj);
            // Variants 21, 24, 25 and 27 all take a String, so they differ only in which handler
            // receives the text.
            case 21:
                return LinkSectionItemEditorScreenKt.onLinkInputChanged((String) obj);
            case 22:
                return LinkedSocialGridConnectedScreenKt.postKey((LinkedSocialPostUiModel) obj);
            // Variants 22 and 23 both target LinkedSocialGridConnectedScreenKt, one taking a post
            // model and the other a grid span scope.
            case 23:
                return LinkedSocialGridConnectedScreenKt.fullLineSpan((LazyGridItemSpanScope) obj);
            case 24:
                return LinkedStoresOnboardingActivity.onStoreUrlChanged((String) obj);
            case 25:
                return LinkedStoresOnboardingActivity.onStoreNameChanged((String) obj);
            case 26:
                return LinkedStoresOnboardingScreenKt.headerContentTransform((AnimatedContentTransitionScope) obj);
            case 27:
                return LinkedStoresOnboardingScreenKt.stripSpaces((String) obj);
            // Variant 28 and the default branch both take a NavOptionsBuilder but reach two
            // separate helpers in LinkedStoresOnboardingScreenKt. Any variant above 28 therefore
            // reaches the second helper.
            case 28:
                return LinkedStoresOnboardingScreenKt.applyEtsySingleTop((NavOptionsBuilder) obj);
            default:
                return LinkedStoresOnboardingScreenKt.applyShopifySingleTop((NavOptionsBuilder) obj);
        }
    }
}
