/*
 * Routes a three-argument call to one of thirty static functions, chosen by the integer id fixed
 * at construction. Ids 0 through 25 pass a Compose receiver (a layout scope or a host object), the
 * current Composer and an Integer. Id 26 passes two PointerInputChange values and an Offset to a
 * drag gesture helper. Ids 27 and above pass a Ktor retry context, plus a request with either a
 * response or an exception, to HttpRequestRetryConfig. Each branch casts its arguments to its
 * target's types, so a caller must supply arguments that match the id or a ClassCastException is
 * thrown before the target runs.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.material.ComposableSingletons$SnackbarHostKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.ComposeView;

import coil3.compose.ComposableSingletons$SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.torlavio.unfold.biosite.presentation.components.ComposableSingletons$LayoutSelectorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.ComposableSingletons$LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.biosite.presentation.payments.ComposableSingletons$PaymentsReceivedDetailScreenKt;
import com.torlavio.unfold.library.design.compose.button.ComposableSingletons$UnfoldButtonKt;
import com.torlavio.unfold.library.design.compose.modal.ComposableSingletons$UnfoldBottomSheetLayoutKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.ComposableSingletons$SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.local.loading.ComposableSingletons$SduiLoadingViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.local.product_not_found.ComposableSingletons$SduiProductNotFoundViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel.ComposableSingletons$SduiSpotlightCarouselViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel.ComposableSingletons$SduiSquarespaceProductCarouselViewKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.ComposableSingletons$SettingsScopeKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScope;
import com.torlavio.unfold.sounds.presentation.mood.compose.ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt;
import com.torlavio.unfold.ui.login.ComposableSingletons$MandatoryAccountCreationScreenKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.ComposableSingletons$VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.ComposableSingletons$TimelineTrackKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.ComposableSingletons$MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.ComposableSingletons$MediaTrackEditorTabsKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import kotlin.jvm.functions.Function3;

// The id selects which three-argument static call is made
public final class ComposableSingletonDispatch implements Function3 {

    /**
     * Never changes, so one instance always makes the same call; each distinct target needs its
     * own instance.
     */
    public final int id;

    public ComposableSingletonDispatch(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every branch returns, so nothing after the switch runs; ids outside 0 to 28 all land in
        // the default branch.
        switch (id) {
            // Cases 0 to 25 all take the Composer in p2 and the Integer in p3. Only the receiver
            // type cast from p1 varies, here LazyItemScope and below LazyGridItemScope, RowScope,
            // ColumnScope, BoxScope and others.
            case 0 -> {
                return ComposableSingletons$LayoutSelectorScreenKt.lazyItemContent((LazyItemScope) p1, (Composer) p2, (Integer) p3);
            }
            case 1 -> {
                return ComposableSingletons$LinkedSocialGridConnectedScreenKt.showLoadingIndicator((LazyGridItemScope) p1, (Composer) p2, (Integer) p3);
            }
            case 2 -> {
                return ComposableSingletons$MandatoryAccountCreationScreenKt.loginLabel((RowScope) p1, (Composer) p2, (Integer) p3);
            }
            case 3 -> {
                return ComposableSingletons$MediaTrackEditorBottomSheetLayoutKt.doneIconContent((RowScope) p1, (Composer) p2, (Integer) p3);
            }
            case 4 -> {
                return ComposableSingletons$MediaTrackEditorTabsKt.animatedBackgroundBox((AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            }
            case 5 -> {
                return ComposableSingletons$PaymentsReceivedDetailScreenKt.resendFailedText((AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            }
            // Cases 6 and 7 both take a SnackbarHostState receiver but call different members of
            // ComposableSingletons$ScaffoldKt, so swapping the ids swaps the content produced.
            case 6 -> {
                return ComposableSingletons$ScaffoldKt.b((SnackbarHostState) p1, (Composer) p2, (Integer) p3);
            }
            case 7 -> {
                return ComposableSingletons$ScaffoldKt.c((SnackbarHostState) p1, (Composer) p2, (Integer) p3);
            }
            case 8 -> {
                return ComposableSingletons$SduiBiositesAnalyticsCardsContainerKt.columnContent((ColumnScope) p1, (Composer) p2, (Integer) p3);
            }
            // Cases 9 to 11 cast p1 to a ComposeView rather than to a layout scope.
            case 9 -> {
                return ComposableSingletons$SduiLoadingViewKt.invokeLoadingViewInView((ComposeView) p1, (Composer) p2, (Integer) p3);
            }
            case 10 -> {
                return ComposableSingletons$SduiProductNotFoundViewKt.invokeProductNotFoundPreview((ComposeView) p1, (Composer) p2, (Integer) p3);
            }
            case 11 -> {
                return ComposableSingletons$SduiSpotlightCarouselViewKt.spotlightPlaceholder((ComposeView) p1, (Composer) p2, (Integer) p3);
            }
            case 12 -> {
                return ComposableSingletons$SduiSquarespaceProductCarouselViewKt.GradientBackground((AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            }
            // Cases 13 to 15 all target ComposableSingletons$SettingsScopeKt: 13 with a
            // SettingsScope receiver, and 14 and 15 with RowScope receivers for trailing and
            // leading row content.
            case 13 -> {
                return ComposableSingletons$SettingsScopeKt.settingsScopeContent((SettingsScope) p1, (Composer) p2, (Integer) p3);
            }
            case 14 -> {
                return ComposableSingletons$SettingsScopeKt.trailingRowContent((RowScope) p1, (Composer) p2, (Integer) p3);
            }
            case 15 -> {
                return ComposableSingletons$SettingsScopeKt.leadingRowContent((RowScope) p1, (Composer) p2, (Integer) p3);
            }
            case 16 -> {
                return ComposableSingletons$SnackbarHostKt.a((SnackbarData) p1, (Composer) p2, (Integer) p3);
            }
            // Cases 17 to 20 are four AnimatedVisibilityScope entries from the same mood button
            // file; only the id tells them apart.
            case 17 -> {
                return ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt.renderScrim((AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            }
            case 18 -> {
                return ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt.renderLoadingIndicator((AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            }
            case 19 -> {
                return ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt.renderRefreshIcon((AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            }
            case 20 -> {
                return ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt.renderEqualizerAnimation((AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            }
            case 21 -> {
                return ComposableSingletons$SubcomposeAsyncImageKt.a((SubcomposeAsyncImageScope) p1, (Composer) p2, (Integer) p3);
            }
            case 22 -> {
                return ComposableSingletons$TimelineTrackKt.boxContent((BoxScope) p1, (Composer) p2, (Integer) p3);
            }
            case 23 -> {
                return ComposableSingletons$UnfoldBottomSheetLayoutKt.invokeSheetContent((ColumnScope) p1, (Composer) p2, (Integer) p3);
            }
            case 24 -> {
                return ComposableSingletons$UnfoldButtonKt.invokeAnimatedProgressDemo((AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            }
            case 25 -> {
                return ComposableSingletons$VideoTimelineEditorBottomMenuKt.checkIconContent((RowScope) p1, (Composer) p2, (Integer) p3);
            }
            // Only case 26 takes no Composer. p1 and p2 are both cast to PointerInputChange and p3
            // to Offset, and the helper's result is returned as is.
            case 26 -> {
                return DragGestureDetectorKt.p((PointerInputChange) p1, (PointerInputChange) p2, (Offset) p3);
            }
            // Cases 27 and 29 take the same types (retry context, HttpRequest, HttpResponse) and
            // differ only in the member called. Case 28 takes an HttpRequestBuilder and a
            // Throwable instead.
            case 27 -> {
                return HttpRequestRetryConfig.c((HttpRetryShouldRetryContext) p1, (HttpRequest) p2, (HttpResponse) p3);
            }
            case 28 -> {
                return HttpRequestRetryConfig.b((HttpRetryShouldRetryContext) p1, (HttpRequestBuilder) p2, (Throwable) p3);
            }
            // Reached by id 29 and also by any id below 0 or above 29, so such ids behave like 29
            // instead of being rejected.
            default -> {
                return HttpRequestRetryConfig.h((HttpRetryShouldRetryContext) p1, (HttpRequest) p2, (HttpResponse) p3);
            }
        }
    }

}
