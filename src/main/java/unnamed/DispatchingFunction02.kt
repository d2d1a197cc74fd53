/*
 * Holds two objects and a selector; when invoked with no arguments it casts both objects to the
 * types the selected target expects, calls that target with them and returns its result. The
 * selector is fixed at construction, so a given instance always reaches the same target. Several
 * branches pass a stored Function1 together with a state or item object. Nothing is type-checked
 * until invoke runs, so mismatched objects surface only as a cast exception at call time, not when
 * the object is built.
 */
package unnamed

import android.app.Dialog
import android.content.Context

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.torlavio.unfold.authentication.social.OAuthDialog
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridUiModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.LinkedOfferingListScreenKt
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterRoute
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingRoute
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.navigation_header.NavigationHeaderKt
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.sounds.presentation.MusicMenuView
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorViewModel
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorState
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsKt
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsState

import kotlin.jvm.internal.Ref

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt

// No-argument function that forwards to one of several lambda bodies, chosen by [which].
class DispatchingFunction02(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val which: Int
) : Function0<Any?> {

    /**
     * The fields are vals, so the values read here and cast below are the ones set at
     * construction.
     */
    override fun invoke(): Any? {
        val which = this.which
        val second = this.second
        val first = this.first
        // Values 0 through 28 each select one listed target; 29 and every other value, negatives
        // included, reach the final branch.
        return when (which) {
            // The naming-strategy cast allows null, so second may be null here; first may not.
            0 -> JsonNamesMapKt.b(first as SerialDescriptor, second as JsonNamingStrategy?)
            1 -> LayoutItemFragment.notifySelection(first as Function1<*, *>, second as LayoutItemFragment)
            2 -> LazyGridItemProviderKt.b(first as State<*>, second as LazyGridState)
            3 -> LazyLayoutPagerKt.d(first as State<*>, second as PagerState)
            // Only this branch and branch 0 accept a null object; here the nullable one is the
            // registry in first.
            4 -> LazySaveableStateHolderKt.a(first as SaveableStateRegistry?, second as SaveableStateHolder)
            5 -> LazyStaggeredGridItemProviderKt.a(first as State<*>, second as LazyStaggeredGridState)
            6 -> LinkComposer.d(first as LinkComposer, second as MovableContentStateReference)
            // Branches 7, 8, 10 and 18 to 24 share one shape: first is a Function1 and second is
            // the object passed with it, in that order.
            7 -> LinkedOfferingListScreenKt.onStoreClick(first as Function1<*, *>, second as LinkedStore)
            8 -> LinkedSocialGridConnectedScreenKt.onGridClick(first as Function1<*, *>, second as LinkedSocialGridUiModel)
            // This branch and the else branch both take a route object first and a State second.
            9 -> LinkedStoresOnboardingScreenKt.handleOnboardingAction(first as LinkedStoresOnboardingRoute, second as State<*>)
            10 -> MediaTrackEditorTabsKt.onTabClick(first as Function1<*, *>, second as MediaTrackEditorTabsState.Tab)
            11 -> MediaTrackEditorViewModel.handleLockedEffectDismiss(first as MediaTrackEditorViewModel, second as EffectItem)
            // Unlike the neighbouring callback branches, this one pairs an editor state with a
            // LazyListState and passes no Function1.
            12 -> MediaTrackEffectsEditorKt.selectedEffectIndex(first as MediaTrackEffectsEditorState, second as LazyListState)
            // Branches 13 and 14 both involve MusicMenuView but in opposite slots: here the view
            // is first and a Function0 second, while branch 14 expects a Context first and the
            // view second.
            13 -> MusicMenuView.registerBackPressedCallback(first as MusicMenuView, second as Function0<*>)
            14 -> MusicMenuView.createMenuHandler(first as Context, second as MusicMenuView)
            15 -> NavController.NavControllerNavigatorState.a(first as NavController.NavControllerNavigatorState,
                second as NavBackStackEntry)
            // Branch 16 takes a DrawerState with a MutableFloatState, while branch 17 takes a
            // DrawerValue with a Function1; swapping their numbers would fail the casts.
            16 -> NavigationDrawerKt.c(first as DrawerState, second as MutableFloatState)
            17 -> NavigationDrawerKt.x(first as DrawerValue, second as Function1<*, *>)
            18 -> NavigationHeaderKt.onOutlinedButtonClick(first as Function1<*, *>, second as NavigationHeaderState.MenuItemComponent.OutlinedButton)
            19 -> NavigationHeaderKt.onFilledButtonClick(first as Function1<*, *>, second as NavigationHeaderState.MenuItemComponent.FilledButton)
            20 -> NavigationHeaderKt.onHeaderClick(first as Function1<*, *>, second as NavigationHeaderState)
            21 -> NavigationHeaderKt.onTitleClick(first as Function1<*, *>, second as NavigationHeaderState.TitleComponent.Visible)
            22 -> NavigationHeaderKt.onIconButtonClick(first as Function1<*, *>, second as NavigationHeaderState.MenuItemComponent.IconButton)
            23 -> NavigationHeaderKt.onToggleButtonClick(first as Function1<*, *>, second as NavigationHeaderState.MenuItemComponent.ToggleButton)
            24 -> NavigationHeaderKt.onHighlightedIconButtonClick(first as Function1<*, *>,
                second as NavigationHeaderState.MenuItemComponent.HighlightedIconButton)
            25 -> NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as Function0<*>)
            // Ref.IntRef is a mutable int holder shared by reference, so any write the target
            // makes to it is seen by every other holder of the same reference.
            26 -> NumberSpanParserOperation.b(first as Ref.IntRef, second as NumberSpanParserOperation<*>)
            27 -> OAuthDialog.onDismiss(first as OAuthDialog, second as Dialog)
            28 -> ObjectSerializer.a(first as String, second as ObjectSerializer<*>)
            else -> OfferingImporterScreenKt.onImportClick(first as OfferingImporterRoute, second as State<*>)
        }
    }
}
