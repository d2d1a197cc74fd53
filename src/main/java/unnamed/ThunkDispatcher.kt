/*
 * Wraps one deferred call as a Function0, handing three captured values to whichever of 30 calls
 * kind selects. On each invoke, first, second and third are cast to that branch's types, and the
 * branch's return value is passed back. Kind is never validated, so every value outside 0 to 28
 * runs the final filter preview branch. Nothing is cached or changed between calls, so each invoke
 * repeats its call. A captured value of the wrong type fails with ClassCastException only when
 * invoke runs, and never at construction.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.b
import androidx.compose.foundation.pager.e
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.c
import androidx.compose.foundation.text.i
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.g
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.a
import androidx.room.BaseRoomConnectionManager
import app.cash.molecule.RecompositionMode
import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.enums.GeofenceTransitionType
import com.braze.events.IValueCallback
import com.torlavio.filtersframework.gl.GLRenderer
import com.torlavio.unfold.architecture.store.composable.ComposableStore
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState
import com.torlavio.unfold.backgroundremoval.compose.confirmExitOrDismiss
import com.torlavio.unfold.backgroundremoval.compose.launchUpsell
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsViewModel
import com.torlavio.unfold.biosite.presentation.analytics.composables.handleAnalyticsRouterAction
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel
import com.torlavio.unfold.biosite.presentation.audience.handleAudienceViewModelAction
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.components.handleSectionEditorStateChange
import com.torlavio.unfold.biosite.presentation.components.handleSectionEditorViewAction
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.contextmenu.ContextMenuView
import com.torlavio.unfold.util.filter.preview.FilterPreviewHandler
import com.torlavio.unfold.util.type.UndoFlag
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.createPositionProvider
import com.torlavio.unfold.video_editor.presentation.components.clip.ImageClipLengthSelectorState
import com.torlavio.unfold.video_editor.presentation.components.clip.confirmSelectedLength
import com.torlavio.unfold.views.MediaFilterView
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.covers.ImageControlCover
import com.torlavio.unfold.views.covers.VideoControlCover
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

/** Shared no-argument callback; [kind] selects which call receives the three captured values. */
public class ThunkDispatcher(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Function0<Any?> {
    /**
     * The when is evaluated on every call. With kind 22, for instance, each invoke calls
     * handleVideoControlCover again with the same fragment, cover and view.
     */
    override fun invoke(): Any? = when (kind) {
        // Third is a mutable Ref.IntRef box, so a count written by the callee stays visible to
        // whoever else holds that box.
        0 -> AwaiterQueue.a(first as AwaiterQueue.Awaiter, second as AwaiterQueue, third as Ref.IntRef)
        1 -> confirmExitOrDismiss(first as BackgroundRemovalScreenState, second as Function0<*>, third as MutableState<*>)
        2 -> launchUpsell(first as Context, second as ActivityFeatureNavigator, third as ManagedActivityResultLauncher<*, *>)
        // Passes the connection manager and its driver wrapper together with a String, all three
        // cast non-null.
        3 -> BaseRoomConnectionManager.DriverWrapper.a(first as BaseRoomConnectionManager, second as BaseRoomConnectionManager.DriverWrapper, third as String)
        4 -> handleAnalyticsRouterAction(first as Function1<*, *>, second as State<*>, third as BioSiteAnalyticsViewModel)
        5 -> handleAudienceViewModelAction(first as BioSiteAudienceViewModel, second as Function2<*, *, *>, third as State<*>)
        6 -> handleSectionEditorStateChange(first as BioSiteSectionEditorState, second as MutableState<*>, third as State<*>)
        7 -> handleSectionEditorViewAction(first as View, second as MutableState<*>, third as BioSiteSectionEditorState)
        // Kinds 8 and 9 pass the Braze instance second, not first, so argument order differs from
        // the other Braze calls.
        8 -> Braze.c1(first as String, second as GeofenceTransitionType, third as Braze)
        9 -> Braze.k3(first as List<*>, second as Braze, third as IValueCallback)
        // The Function0 passed last is forwarded without being called here.
        10 -> BringIntoViewResponderNode.a(first as BringIntoViewResponderNode, second as LayoutCoordinates, third as Function0<*>)
        // First is cast to bo.app.i3, named in full because it is not imported, and third is
        // forwarded without a cast, so its type is left to the callee.
        11 -> CachedConfigurationProvider.d(first as bo.app.i3, second as String, third)
        // CertificatePinner is the first argument here and again in kind 16, where ConnectPlan's a
        // also gets the Handshake and the Address.
        12 -> CertificatePinner.a(first as CertificatePinner, second as List<*>, third as String)
        // The bare c and i in kinds 13 and 14 come from the compose foundation text package and
        // take the selection manager and the selection state respectively.
        13 -> c(first as CoroutineScope, second as MutableState<*>, third as TextFieldSelectionManager)
        14 -> i(first as CoroutineScope, second as MutableState<*>, third as TextFieldSelectionState)
        // Starts the store's composition in the given scope using the given recomposition mode.
        15 -> ComposableStore.launchComposition(first as CoroutineScope, second as RecompositionMode, third as ComposableStore)
        16 -> ConnectPlan.a(first as CertificatePinner, second as Handshake, third as Address)
        // Removes the context menu view from the ViewGroup in first, with the menu itself passed
        // as third.
        17 -> ContextMenuManager.ContextMenu.removeMenuView(first as ViewGroup, second as ContextMenuView, third as ContextMenuManager.ContextMenu)
        // A Regex and a SupportedCurrency come with the fragment, so the input handling can depend
        // on the chosen currency.
        18 -> CrowdfundingFragment.handleCurrencyInput(first as CrowdfundingFragment, second as Regex, third as SupportedCurrency)
        // Here a is the lifecycle compose import, taking an owner, a lifecycle state and a
        // Function0.
        19 -> a(first as LifecycleOwner, second as Lifecycle.State, third as Function0<*>)
        // The g in this branch is imported from material3 and receives the callback first and the
        // keyboard controller last.
        20 -> g(first as Function0<*>, second as String, third as SoftwareKeyboardController)
        21 -> confirmSelectedLength(first as Function1<*, *>, second as ImageClipLengthSelectorState, third as Function0<*>)
        // Kinds 22 to 25 all pass the LayoutItemFragment first, then the cover or field to handle
        // and, last, the media view, context or undo flag.
        22 -> LayoutItemFragment.handleVideoControlCover(first as LayoutItemFragment, second as VideoControlCover, third as UnfoldMediaView)
        23 -> LayoutItemFragment.handleImageControlCover(first as LayoutItemFragment, second as ImageControlCover, third as UnfoldMediaView)
        24 -> LayoutItemFragment.handleFieldWithContext(first as LayoutItemFragment, second as Context, third as StoryItemField)
        25 -> LayoutItemFragment.handleFieldUndo(first as LayoutItemFragment, second as StoryItemField, third as UndoFlag)
        // Here e is the pager import and b the lazy list import, and both take State objects read
        // by the callee.
        26 -> e(first as State<*>, second as State<*>, third as Function0<*>)
        27 -> b(first as State<*>, second as LazyListState, third as LazyItemScopeImpl)
        // Builds a position provider from the layout direction and two State values.
        28 -> createPositionProvider(first as LayoutDirection, second as State<*>, third as State<*>)
        else -> MediaFilterView.renderFilterPreview(first as GLRenderer, second as FilterPreviewHandler, third as MediaFilterView)
    }
}
