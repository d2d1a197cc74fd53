/*
 * Packages a deferred call as a no-argument function. The constructor stores two values and an
 * integer selector, and nothing else happens until invoke. invoke casts the stored values to the
 * parameter types of the static method that kind selects, calls it, and returns its result
 * unchanged. One class therefore stands in for many different callbacks: account links, timeline
 * tracks, search clearing, story fields, side menu, swipe-to-dismiss and text field state. The
 * casts run only at call time, so a kind paired with values of the wrong types is only caught when
 * invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.UriHandler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import app.cash.molecule.RecompositionMode;

import com.braze.enums.DataStoreKey;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.db.StoryItemFields;
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption;
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView;
import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState;
import com.torlavio.unfold.models.FontType;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption;
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic;
import com.torlavio.unfold.sounds.presentation.browse.sections.tracks.TrackView;
import com.torlavio.unfold.ui.home.sidemenu.SideMenuCrossSellCardKt;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer;
import com.torlavio.unfold.ui.sticker.StickersMenuView;
import com.torlavio.unfold.util.export.utility.StoryMediaFrameRect;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.TrackPreviewState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuViewModel;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineTrackKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TrackState;
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem;
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder.VideoSlotViewHolder;
import com.torlavio.unfold.views.text.TextTypeView;

import io.ktor.http.Url;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the target method. Values 0 to 28 each have their own branch, and every other value,
     * including negatives, runs the default branch.
     */
    public final int kind;
    /**
     * Usually the first parameter of the selected method. In case 19 it goes second instead.
     */
    public final Object receiver;
    /**
     * Cast to a different type in each case, such as String, Bundle, Lazy or a state object.
     * Nothing checks it before invoke runs.
     */
    public final Object argument;
    /**
     * Stores both values as given, with no null or type checks. kind is the last parameter even
     * though it is assigned first, and the order of the assignments does not matter because each
     * final field is set exactly once.
     */
    public ActionDispatcher(final Object receiver, final Object argument, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    /**
     * Each call repeats the dispatch and the static call, so invoking one instance twice runs the
     * target method twice with the same stored values.
     */
    @Override
    public final Object invoke() {
        // Every branch returns directly, so there is no fall-through between cases. For example,
        // kind 24 casts receiver to UriHandler and argument to String and returns openAccountUri's
        // result.
        switch (this.kind) {
            default: {
                // Reached when kind is outside 0 to 28. For example, kind 29 and kind -1 both
                // launch the reorder menu's molecule state, with the stored argument as the
                // RecompositionMode.
                return VideoTimelineEditorReorderMenuViewModel.launchMoleculeState((VideoTimelineEditorReorderMenuViewModel)this.receiver, (RecompositionMode)this.argument);
            }
            case 28: {
                return VideoTimelineEditorReorderMenuKt.onTrackPreviewClick((Function1)this.receiver, (TrackPreviewState)this.argument);
            }
            case 27: {
                return VideoTimelineEditorReorderMenuKt.onReorderWithHaptics((Function0)this.receiver, (HapticFeedback)this.argument);
            }
            case 26: {
                return VideoSlotViewHolder.onTrackItemClick((VideoSlotViewHolder)this.receiver, (VideoTrackSlotCarouselAdapterItem.TrackItem)this.argument);
            }
            case 25: {
                return VideoSegmentWindowView.createSegmentView((Context)this.receiver, (VideoSegmentWindowView)this.argument);
            }
            case 24: {
                return UserAccountScreenKt.openAccountUri((UriHandler)this.receiver, (String)this.argument);
            }
            case 23: {
                return UserAccountScreenKt.onAccountActionClick((Function0)this.receiver, (Function0)this.argument);
            }
            case 22: {
                // Only the List interface is checked here, so any List implementation passes as
                // receiver. Element types are erased and are not checked by the cast.
                return Url.b((List)this.receiver, (Url)this.argument);
            }
            case 21: {
                return UriAction.g((Uri)this.receiver, (Bundle)this.argument);
            }
            case 20: {
                return UnfoldTabsKt.computeTabsLayout((BoxWithConstraintsScope)this.receiver, (UnfoldTabsState)this.argument);
            }
            case 19: {
                // The parameters are swapped compared with every other branch: argument, which
                // must be a Function0, goes first, and receiver, a Function1, goes second. A
                // caller building kind 19 must therefore put the no-argument callback in the
                // argument slot.
                return UnfoldSearchBarKt.onSearchCleared((Function0)this.argument, (Function1)this.receiver);
            }
            case 18: {
                return UiMediaContainer.createMediaView((Context)this.receiver, (UiMediaContainer)this.argument);
            }
            case 17: {
                return TransformedTextFieldState.a((TransformedTextFieldState)this.receiver, (CodepointTransformation)this.argument);
            }
            case 16: {
                return TransformedTextFieldState.b((TransformedTextFieldState)this.receiver, (OutputTransformation)this.argument);
            }
            case 15: {
                return TrackView.onTrackStateClick((TrackView)this.receiver, (BrowseMusic.TrackState)this.argument);
            }
            case 14: {
                return ToggleableAppBarItem.c((ToggleableAppBarItem)this.receiver, (AppBarMenuState)this.argument);
            }
            case 13: {
                return TimelineTrackKt.onTrackClick((Function1)this.receiver, (TrackState)this.argument);
            }
            case 12: {
                return TextTypeView.onFontTypeSelected((TextTypeView)this.receiver, (FontType)this.argument);
            }
            case 11: {
                return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager)this.receiver, (MutableState)this.argument);
            }
            case 10: {
                return SwipeToDismissKt.e((DismissValue)this.receiver, (Function1)this.argument);
            }
            case 9: {
                return SwipeToDismissBoxKt.f((SwipeToDismissBoxValue)this.receiver, (Function1)this.argument);
            }
            case 8: {
                return SubMenuOptionComponentContentKt.onSubOptionClick((Function1)this.receiver, (StartFromScratchSubOption)this.argument);
            }
            case 7: {
                // The argument is cast to kotlin Lazy and passed as the Lazy object itself, not as
                // its value.
                return StoryMediaFrameRect.frameRectForField((StoryItemField)this.receiver, (Lazy)this.argument);
            }
            case 6: {
                return StoryItemFields.storyItemFieldValue((StoryItemField)this.receiver, (StoryItem)this.argument);
            }
            case 5: {
                return StickersMenuView.invokeStickersMenuCallback((StickersMenuView)this.receiver, (Function0)this.argument);
            }
            case 4: {
                // The receiver must be an IntRange here, so this case binds a numeric range rather
                // than an owning object.
                return StepData.b((IntRange)this.receiver, (StepData)this.argument);
            }
            case 3: {
                return StatusRunnable.e((Function1)this.receiver, (WorkDatabase)this.argument);
            }
            case 2: {
                return SideMenuKt.onSideMenuOptionClick((Function1)this.receiver, (SideMenuOption)this.argument);
            }
            case 1: {
                return SideMenuCrossSellCardKt.onCrossSellCardClick((UriHandler)this.receiver, (Function0)this.argument);
            }
            case 0: {
                // This cast requires an ArrayList exactly. Any other List stored as argument fails
                // here, even though case 22 accepts any List.
                return ServerConfigDataStoreProvider$Companion.b((DataStoreKey)this.receiver, (ArrayList)this.argument);
            }
        }
    }
}
