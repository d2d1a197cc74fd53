/*
 * Binds one captured callback into a one-argument function that forwards to one of twenty-three
 * helpers, picked by kind. Each branch casts the incoming argument to the type its helper expects
 * and passes it alongside the captured callback, so a wrong argument type fails with
 * ClassCastException at invoke time. The helpers cover state saving, media clip outcomes,
 * navigation transitions, layout offsets, raw queries, search focus, sliders, snapshots, animation
 * timing, image search results, date-time formatting, tab clicks and badge setup.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.navigation.compose.NavHostKt;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerRepository;
import com.torlavio.unfold.mediapicker.unsplash.models.SearchResults;
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView;
import com.torlavio.unfold.util.ViewCreatorUtil;
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClip;
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import io.ktor.client.plugins.api.MonitoringEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UtcOffsetFormatKt;

public final class ConfigurationLambdaDispatcher implements Function1 {
    /**
     * Selector. Values 0–21 pick an explicit branch, and every other value, negatives included,
     * falls to the configureBadgeView default.
     */
    public final int kind;
    public final Function1 function;

    /**
     * The callback comes first and the kind second: new ConfigurationLambdaDispatcher(f, 7) stores
     * kind 7 and routes to OffsetKt.b.
     */
    public ConfigurationLambdaDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Here and in kind 6 the incoming value comes before the callback in the helper's
                // argument list; the other branches pass the callback first.
                return MapSaverKt.a((List) obj, this.function);
            case 1:
                // Kinds 1–3 send a clip selector's duration, clip and Throwable outcomes to the
                // same callback; only the argument type differs.
                return MediaClipSelectorKt.emitDurationSuccess(this.function, (Duration) obj);
            case 2:
                return MediaClipSelectorKt.emitClipSuccess(this.function, (MediaClip) obj);
            case 3:
                return MediaClipSelectorKt.emitFailure(this.function, (Throwable) obj);
            case 4:
                // This is the only branch that forwards the argument without a cast, so it accepts
                // any object.
                return MonitoringEvent.a(this.function, obj);
            case 5:
                return NavHostKt.z(this.function, (AnimatedContentTransitionScope) obj);
            case 6:
                return OfferingSectionEditorScreenKt.callStringFunction((String) obj, this.function);
            case 7:
                return OffsetKt.b(this.function, (InspectorInfo) obj);
            case 8:
                return OffsetKt.d(this.function, (InspectorInfo) obj);
            case 9:
                return RoomRawQuery.b(this.function, (SQLiteStatement) obj);
            case 10:
                return SearchBarDefaults.b(this.function, (FocusState) obj);
            case 11:
                return SearchBarDefaults.l(this.function, (FocusState) obj);
            case 12:
                return SliderKt.j(this.function, (SliderRange) obj);
            case 13:
                return SnapshotKt.b(this.function, (SnapshotIdSet) obj);
            case 14:
                {
                    // The argument must be a boxed Long. An Integer throws ClassCastException, and
                    // null throws NullPointerException on unboxing.
                    long longValue = (Long) obj;
                    return SuspendAnimationKt.e(this.function, longValue);
                }
            case 15:
                return ((SwipeToDismissBoxState.Companion) null).c((SwipeToDismissBoxValue) obj, this.function);
            case 16:
                // Kinds 16–18 pair a search error, a load error and search results with the same
                // callback.
                return UnsplashPickerRepository.handleSearchError(this.function, (Throwable) obj);
            case 17:
                return UnsplashPickerRepository.handleLoadError(this.function, (Throwable) obj);
            case 18:
                return UnsplashPickerRepository.handleSearchResults(this.function, (SearchResults) obj);
            case 19:
                return UtcOffsetFormatKt.k(this.function, (DateTimeFormatBuilder) obj);
            case 20:
                return VideoTransitionsPanelKt.onCategoryTabItemClicked(this.function, (UnfoldTabItemState) obj);
            case 21:
                return ViewCreatorUtil.configureBadge(this.function, (SubscriptionBadgeView) obj);
            default:
                // Kind 21 and this default both take a SubscriptionBadgeView but call different
                // helpers, so the exact kind matters.
                return ViewCreatorUtil.configureBadgeView(this.function, (SubscriptionBadgeView) obj);
        }
    }
}
