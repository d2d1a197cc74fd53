/*
 * Gathers thirty two-argument callbacks behind one Function2, with type selecting the target. Each
 * branch casts the two Object arguments to the types its target expects and returns that target's
 * result. Targets range from functions taking a SaverScope and a state object, through URL builder
 * and character-tree helpers, to preview composables. Values 0 to 28 have their own branch, and
 * every other value reaches the app review bottom sheet content. No state besides type is kept, so
 * one instance per type can be shared.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.torlavio.unfold.adapters.ColorsPagerAdapter;
import com.torlavio.unfold.app_review.ComposableSingletons$AppReviewBottomSheetLayoutKt;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.analytics.composables.ComposableSingletons$AnalyticsPeriodRadioGroupKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.ComposableSingletons$AnalyticsPixelTrackingSectionKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.auth.ComposableSingletons$AccountVerificationScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.font.AvailableFontsAdapter;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.ComposableSingletons$AcuityLinksListScreenKt;
import com.torlavio.unfold.fragments.color.ColorPaletteFragment;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SaverDispatcher implements Function2 {

    /**
     * Out-of-range values are not rejected; anything other than 0 to 28 uses the default branch.
     */
    public final int type;

    public SaverDispatcher(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                // Branches 0 to 4, 9 to 12, 15 and 16 take a SaverScope first and the matching
                // state object second.
                return ((AnchoredDraggableState.Companion) null).a((SaverScope) first, (AnchoredDraggableState) second);
            case 1:
                // Three different AnchoredDraggableState classes from separate packages share the
                // simple name, so branches 1 to 4 use fully qualified names to pick the right one.
                return ((androidx.compose.material3.internal.AnchoredDraggableState.Companion) null).a((SaverScope) first, (androidx.compose.material3.internal.AnchoredDraggableState) second);
            case 2:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).a((SaverScope) first, (androidx.compose.foundation.gestures.AnchoredDraggableState) second);
            case 3:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).b((SaverScope) first, (androidx.compose.foundation.gestures.AnchoredDraggableState) second);
            case 4:
                return ((androidx.compose.foundation.gestures.AnchoredDraggableState.Companion) null).d((SaverScope) first, (androidx.compose.foundation.gestures.AnchoredDraggableState) second);
            case 5:
                // Branch 5 expects a CharSequence first and an Integer second.
                Integer num = (Integer) second;
                return ((AsciiCharTree.Companion) null).b((CharSequence) first, num);
            case 6:
                // Branches 6 and 7 take the same argument types, a String and the input fields,
                // and differ only in which preview input helper receives them.
                return AudienceMemberDetailsKt.onContentPreviewInput((String) first, (SectionMailingList.InputFields) second);
            case 7:
                return AudienceMemberDetailsKt.onDetailsPreviewInput((String) first, (SectionMailingList.InputFields) second);
            case 8:
                return AvailableFontsAdapter.isSameFont((AvailableFontPack) first, (AvailableFontPack) second);
            case 9:
                return ((BackdropScaffoldState.Companion) null).a((SaverScope) first, (BackdropScaffoldState) second);
            case 10:
                return BottomAppBarState.Companion.a((SaverScope) first, (BottomAppBarState) second);
            case 11:
                return ((BottomDrawerState.Companion) null).a((SaverScope) first, (BottomDrawerState) second);
            case 12:
                return ((BottomSheetState.Companion) null).a((SaverScope) first, (BottomSheetState) second);
            case 13:
                // Branches 13 and 14 both take two URLBuilder values and differ only in the helper
                // called.
                return BuildersKt.b((URLBuilder) first, (URLBuilder) second);
            case 14:
                return BuildersKt.q((URLBuilder) first, (URLBuilder) second);
            case 15:
                return CarouselPagerState.g((SaverScope) first, (CarouselPagerState) second);
            case 16:
                return CarouselState.c((SaverScope) first, (CarouselState) second);
            case 17:
                // Branch 17 pairs an HttpMethod with an Integer.
                return CharsKt.a((HttpMethod) first, (Integer) second);
            case 18:
                // Branches 18 and 19 cast to Integer and Boolean, so a Long or another Number in
                // the first slot fails with ClassCastException.
                return ColorPaletteFragment.onColorChanged((Integer) first, (Boolean) second);
            case 19:
                return ColorsPagerAdapter.ignoreColorChange((Integer) first, (Boolean) second);
            case 20:
                // Branch 20 takes a String accumulator and a context element, the argument order
                // of a CoroutineContext fold operation.
                return CombinedContext.b((String) first, (CoroutineContext.Element) second);
            case 21:
                // Branches 21 to 28 and the default are composable calls: the first argument is
                // the Composer and the second the boxed flags Integer.
                return ComposableSingletons$AccountVerificationScreenKt.renderDefaultPreview((Composer) first, (Integer) second);
            case 22:
                return ComposableSingletons$AccountVerificationScreenKt.renderSuccessPreview((Composer) first, (Integer) second);
            case 23:
                return ComposableSingletons$AccountVerificationScreenKt.renderErrorPreview((Composer) first, (Integer) second);
            case 24:
                return ComposableSingletons$AcuityLinksListScreenKt.PreviewAcuityLinksListScreen1890932741((Composer) first, (Integer) second);
            case 25:
                return ComposableSingletons$AcuityLinksListScreenKt.PreviewAcuityLinksListScreen874734795((Composer) first, (Integer) second);
            case 26:
                return ComposableSingletons$AcuityLinksListScreenKt.PreviewAcuityLinksListScreen203904619((Composer) first, (Integer) second);
            case 27:
                return ComposableSingletons$AnalyticsPeriodRadioGroupKt.renderContent((Composer) first, (Integer) second);
            case 28:
                return ComposableSingletons$AnalyticsPixelTrackingSectionKt.invokeContent((Composer) first, (Integer) second);
            default:
                // Reached for 29 and for every other unlisted value, including negatives.
                return ComposableSingletons$AppReviewBottomSheetLayoutKt.renderContent((Composer) first, (Integer) second);
        }
    }
}
