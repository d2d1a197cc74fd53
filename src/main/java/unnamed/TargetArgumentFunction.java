/*
 * Pairs one captured target object with a kind number. When called with one argument, it casts
 * target and argument to the types the chosen branch needs and returns the result of a static call
 * taking both. The thirty branches span lazy list and grid state, serialization, HTTP client
 * engines, data store setup, navigation and several app screens, so one class serves many distinct
 * one-argument callbacks. Because target is typed Object, only the kind fixed at construction
 * decides which cast is applied. Pairing a target with the wrong kind fails at invocation, not at
 * construction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.unit.Density;
import androidx.datastore.core.MultiProcessDataStoreFactory;
import androidx.navigationevent.NavigationEventTransitionState;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.LinkedSocialGridFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialPostUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.fragments.LayoutItemPreviewFragment;
import com.torlavio.unfold.planner.presentation.accounts.entity.MultipleAccountsPacket;
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsSelectorDialog;
import com.torlavio.unfold.sounds.presentation.MusicMenuView;
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView;
import com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellActivity;
import com.torlavio.unfold.ui.login.MandatoryAccountCreationActivity;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneIntervalContent;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneLayoutInfo;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.NaiveFullKeyIndexMap;
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorSheet;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheet;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig;
import com.torlavio.unfold.views.UnfoldVideoView;

import io.ktor.client.engine.mock.MockEngine;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.ResponseObserverConfig;
import io.ktor.http.ContentType;
import io.ktor.http.MimesKt;
import io.ktor.http.cio.MultipartEvent;

import java.io.File;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatcherMatchResult$groups$1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;

import okhttp3.ResponseBody;

public final class TargetArgumentFunction implements Function1 {

    /**
     * Values 0 to 28 pick a specific branch. Every other value, including negatives, reaches the
     * OkHttpEngine.c branch, which expects a ResponseBody target and a Throwable argument.
     */
    public final int kind;
    /**
     * Held as Object; its real type depends on kind, for example a LazyGridState for 2, a LogLevel
     * for 12 and a CoroutineScope for 20.
     */
    public final Object target;

    public TargetArgumentFunction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Kind 0 takes a UnfoldVideoView target and a Boolean argument.
                return LayoutItemFragment.g((UnfoldVideoView) target, (Boolean) argument);
            case 1:
                return LayoutItemPreviewFragment.d((LayoutItemPreviewFragment) target, (SubscriptionBadgeView.Mode) argument);
            case 2:
                // Kinds 2, 5 and 9 share one shape: a lazy state object with a Float argument.
                // They are passed to the c function of the grid, list and staggered grid state
                // classes respectively.
                return LazyGridState.c((LazyGridState) target, (Float) argument);
            case 3:
                return ((LazyGridState.Companion) null).c((LazyGridPrefetchStrategy) target, (List) argument);
            case 4:
                // Kinds 4, 7, 8, 15 and 23 all take an Integer argument, each with its own target
                // type.
                return LazyListMeasureKt.b((LazyListMeasuredItemProvider) target, (Integer) argument);
            case 5:
                return LazyListState.c((LazyListState) target, (Float) argument);
            case 6:
                return ((LazyListState.Companion) null).d((LazyListPrefetchStrategy) target, (List) argument);
            case 7:
                return LazyPlaneIntervalContent.h((LazyPlaneLayoutInfo) target, (Integer) argument);
            case 8:
                return LazyStaggeredGridIntervalContent.g((StaggeredGridItemSpan) target, (Integer) argument);
            case 9:
                return LazyStaggeredGridState.c((LazyStaggeredGridState) target, (Float) argument);
            case 10:
                return LinkedSocialGridConnectedScreenKt.g((LinkedSocialGridConnectedViewModel) target, (LinkedSocialPostUiModel) argument);
            case 11:
                return LinkedSocialGridFragment.b((LinkedSocialGridFragment) target, (CloseSectionEditorCommand) argument);
            case 12:
                // Here the captured LogLevel is the target, and the ResponseObserverConfig comes
                // in as the argument at call time.
                return LoggingKt.c((LogLevel) target, (ResponseObserverConfig) argument);
            case 13:
                return MailingListViewModel.e((SectionMailingList.InputFields) target, (SectionMailingList) argument);
            case 14:
                // Kinds 14, 19 and 21 and the default branch all receive a Throwable as argument,
                // each paired with a different target type.
                return MandatoryAccountCreationActivity.z((AccountCreationCallback) target, (Throwable) argument);
            case 15:
                return MatcherMatchResult$groups$1.b((MatcherMatchResult$groups$1) target, (Integer) argument);
            case 16:
                return MediaClipSelectorSheet.c((MediaClipSelectorSheet) target, (Result) argument);
            case 17:
                return MediaTrackEditorBottomSheet.c((MediaTrackEditorBottomSheet) target, (MediaTrackEditorConfig) argument);
            case 18:
                return MimesKt.a((ContentType) target, (String) argument);
            case 19:
                return MockEngine.c((MockEngine) target, (Throwable) argument);
            case 20:
                // Kind 20 pairs the captured CoroutineScope with a File supplied at call time.
                return MultiProcessDataStoreFactory.a((CoroutineScope) target, (File) argument);
            case 21:
                return MultipartEvent.MultipartPart.a((MultipartEvent.MultipartPart) target, (Throwable) argument);
            case 22:
                return ((MultipleAccountsSelectorDialog.Companion) null).a((MultipleAccountsPacket) target, (Bundle) argument);
            case 23:
                return MusicMenuView.m((MusicMenuView) target, (Integer) argument);
            case 24:
                return NaiveFullKeyIndexMap.a((NaiveFullKeyIndexMap) target, (IntervalList.Interval) argument);
            case 25:
                return NavigationDrawerKt.B((DrawerState) target, (Density) argument);
            case 26:
                return NavigationEventHandlerKt.j((NavigationEventState) target, (NavigationEventTransitionState) argument);
            case 27:
                return ObjectSerializer.b((ObjectSerializer) target, (ClassSerialDescriptorBuilder) argument);
            case 28:
                // Kind 28 takes an OfferUpsellActivity target and a View argument.
                return OfferUpsellActivity.v((OfferUpsellActivity) target, (View) argument);
            default:
                return OkHttpEngine.c((ResponseBody) target, (Throwable) argument);
        }
    }
}
