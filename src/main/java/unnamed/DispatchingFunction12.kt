/*
 * Holds two objects and a selector; when invoked with one argument it casts the stored objects and
 * that argument to what the selected target expects, calls it and returns its result. The stored
 * pair is fixed per instance while the argument changes per call, so one instance can be called
 * many times with values such as a View, a LazyListScope or a DrawScope. Most targets take first,
 * second and the argument in that order, but a few reorder them or pass some values uncast. Type
 * mismatches appear only when invoke runs, as a cast exception.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcel
import android.view.View

import androidx.activity.FullyDrawnReporter
import androidx.activity.compose.ReportDrawnKt
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material.MutableWindowInsets
import androidx.compose.material.ScaffoldKt
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.savedstate.serialization.SavedStateConfiguration

import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.databinding.BottomSheetRemoveAssetBinding
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessDialog
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllItemState
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllView
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogAdapter
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselState
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselView
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductAdapter
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchAdapter
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterKt
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterState
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarKt
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarState
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerState
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerView
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselKt
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselState
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerViewModel
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetLayoutKt
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState
import com.torlavio.unfold.sounds.presentation.mood.state.MoodScreenState
import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetBottomSheet
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuAdapter
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

// One-argument function that forwards to one of several lambda bodies, chosen by [which].
class DispatchingFunction12(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val which: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val which = this.which
        val second = this.second
        val first = this.first
        // Values 0 through 28 select the listed targets; 29 and any other value, negatives
        // included, go to the final branch.
        return when (which) {
            0 -> ProjectBottomButtonMenuAdapter.ProjectBottomButtonMenuHolder.onItemClicked(first as ProjectBottomButtonMenuAdapter,
                second as ProjectBottomButtonMenuItemData, obj as View)
            // Both the stored second and the argument must be Throwables; a null argument fails
            // the cast.
            1 -> Recomposer.f(first as Recomposer, second as Throwable, obj as Throwable)
            // The argument is passed without a cast, so any value, null included, reaches the
            // target unchanged; only first and second are checked.
            2 -> Recomposer.b(first as ControlledComposition, second as MutableScatterSet<*>, obj)
            3 -> RemoveAssetBottomSheet.onViewCommand(first as RemoveAssetBottomSheet, second as BottomSheetRemoveAssetBinding,
                obj as ViewCommand)
            4 -> ReportDrawnKt.b(first as FullyDrawnReporter, second as Function0<*>, obj as DisposableEffectScope)
            5 -> ScaffoldKt.c(first as MutableWindowInsets, second as WindowInsets, obj as WindowInsets)
            // Branches 6, 7, 10, 11 and 14 take a view or adapter plus its state or holder from
            // storage, and a View or an item state from the call.
            6 -> SduiBrowseAllView.onItemClick(first as SduiBrowseAllView, second as SduiNodeState, obj as SduiBrowseAllItemState)
            7 -> SduiCatalogAdapter.handleItemClick(first as SduiCatalogAdapter, second as SduiCatalogAdapter.ViewHolder, obj as View)
            8 -> SduiFanningCarouselView.dispatchDeepLink(first as SduiFanningCarouselView, second as SduiFanningCarouselState, obj as String)
            // Unlike the other view branches, the stored first is an ImageBitmap and the argument
            // is a DrawScope.
            9 -> SduiListContainerView.drawBackground(first as ImageBitmap, second as State<*>, obj as DrawScope)
            10 -> {
                // first holds the adapter and second the holder, yet the target takes the holder
                // first; the local keeps the cast order, so a wrong first fails before second is
                // checked.
                val adapter = first as SduiProductAdapter
                SduiProductAdapter.ViewHolder.handleItemClick(second as SduiProductAdapter.ViewHolder, adapter, obj as View)
            }
            // Storage order is reversed relative to branch 10: here first is the holder and second
            // the adapter, matching the target's order.
            11 -> SduiStartFromScratchAdapter.ViewHolder.handleItemClick(first as SduiStartFromScratchAdapter.ViewHolder,
                second as SduiStartFromScratchAdapter, obj as View)
            // Branches 12, 13, 15 and 26 share one shape: a state object and a Function1 from
            // storage, and the LazyListScope from the call.
            12 -> SduiStudioFooterKt.populateFooterItems(first as SduiStudioFooterState, second as Function1<*, *>, obj as LazyListScope)
            13 -> SduiStudioSliderBarKt.populateSliderBarItems(first as SduiStudioSliderBarState, second as Function1<*, *>, obj as LazyListScope)
            14 -> SduiTabContainerView.onTabSelected(first as SduiTabContainerView, second as SduiTabContainerState,
                obj as UnfoldTabItemState)
            15 -> SduiToolsCarouselKt.populateToolItems(first as SduiToolsCarouselState, second as Function1<*, *>, obj as LazyListScope)
            // Both stored values must be AnimationSpecs and the argument must be a List.
            16 -> SearchBarState.Companion.b(first as AnimationSpec<*>, second as AnimationSpec<*>, obj as List<*>)
            17 -> SelectionContainerKt.l(first as CoroutineScope, second as Clipboard, obj as AnnotatedString)
            // Branches 18 to 20 all take the SelectionManager first but differ after it: a
            // Function1 with a Selection, a ContextMenuState with a ContextMenuScope, and a
            // Context with a TextContextMenuBuilderScope.
            18 -> SelectionManager.b(first as SelectionManager, second as Function1<*, *>, obj as Selection)
            19 -> SelectionManagerKt.b(first as SelectionManager, second as ContextMenuState, obj as ContextMenuScope)
            20 -> SelectionManager_androidKt.h(first as SelectionManager, second as Context, obj as TextContextMenuBuilderScope)
            // Only first is cast; second and the argument pass through as they are, null included.
            // The BooleanRef is a mutable flag shared by reference, so writes by the target are
            // visible to other holders.
            21 -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, obj)
            22 -> SerializableSaverKt.a(first as KSerializer<*>, second as SavedStateConfiguration, obj as Bundle)
            // second is passed uncast, so it may be any value; only first and the argument are
            // checked.
            23 -> SetCustomUserAttributeStep.a(first as StepData, second, obj as BrazeUser)
            24 -> ShareMediaForBusinessDialog.Companion.buildArguments(first as PlannerMediaViewEntity, second as RectF, obj as Bundle)
            // The argument must be a non-null Int, while the Parcel and ClassLoader come from
            // storage.
            25 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, obj as Int)
            26 -> SoundMoodPickerBottomSheetLayoutKt.populateMoodButtons(first as MoodScreenState.Loaded, second as Function1<*, *>,
                obj as LazyListScope)
            // The Track is stored and the MoodButtonState arrives per call, so each call pairs the
            // same track with a new button state.
            27 -> SoundMoodPickerViewModel.toPlayingButtonState(first as SoundMoodPickerViewModel, second as Track, obj as MoodButtonState)
            // Ref.ObjectRef is a mutable holder shared by reference; values the target writes into
            // it are visible to other holders of the same reference.
            28 -> StyleOuterNode.a(first as Ref.ObjectRef<*>, second as StyleOuterNode, obj as TraversableNode)
            else -> SuspendAnimationKt.c(first as Function2<*, *, *>, second as TwoWayConverter<*, *>, obj as AnimationScope<*, *>)
        }
    }
}
