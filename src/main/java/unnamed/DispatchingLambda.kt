/*
 * Stands in for more than twenty different one-argument callbacks with a single class. A
 * constructor stores up to four captured values and a type. Invoke then casts the values back and
 * passes them, together with the call argument, to the function that type selects. Types 0 to 20
 * each map to one call, and any other value goes to n3.a. Several constructors take the same
 * values in different parameter orders and store them into first to fourth, so the matching branch
 * finds each value in the slot it casts. The primary constructor is public, so callers must keep
 * the type and the slot contents in step.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.animation.ValueAnimator
import androidx.collection.MutableIntIntMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.lazy.layout.e
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.input.internal.selection.b
import androidx.compose.foundation.text.input.internal.selection.g
import androidx.compose.foundation.text.j
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import bo.app.a9
import bo.app.e9
import bo.app.n3
import com.braze.storage.ICardStorageProvider
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.configureUrlInputView
import com.torlavio.unfold.biosite.presentation.growth.BioSiteGrowthViewModel
import com.torlavio.unfold.biosite.presentation.growth.buildGrowthItems
import com.torlavio.unfold.biosite.presentation.render.loadHtmlIntoWebView
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.fragments.filter.EffectItem
import com.torlavio.unfold.fragments.filter.buildEffectList
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.sidemenu.presentation.menu.composables.populateSocialMediaItems
import com.torlavio.unfold.ui.cropmediaview.anim.MatrixAnimator
import com.torlavio.unfold.ui.edit.EditPresenter
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.populateTrackItems
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem as VideoEffectItem
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorState
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.selectCollectionAndScroll
import java.util.SortedMap
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import sh.calvin.reorderable.ReorderableLazyListState
import kotlin.jvm.internal.Ref

/** Shared one-argument callback whose [type] selects which call it makes. */
class DispatchingLambda(
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes type 20 and stores the values so that branch 20 can pass third, fourth, first and
     * second to populateTrackItems in that order.
     */
    constructor(third: State<*>, fourth: ReorderableLazyListState, first: Function1<*, *>, second: Function1<*, *>) : this(
        20,
        first,
        second,
        third,
        fourth
    )

    /**
     * Generic form for callers that supply the type. Only first is checked as a Function1 at
     * construction; the other slots are checked only when invoke casts them.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: Function1<*, *>, type: Int) : this(
        type,
        first,
        second,
        third,
        fourth
    )

    /**
     * Differs from the overload above only in where the Function1 sits. The caller's argument
     * order therefore decides whether a value lands in third or fourth.
     */
    constructor(second: Any?, fourth: Any?, first: Function1<*, *>, third: Any?, type: Int) : this(
        type,
        first,
        second,
        third,
        fourth
    )

    // flag is not stored; it only tells this overload apart from the one above
    constructor(second: Any?, third: Any?, first: Function1<*, *>, fourth: Any?, type: Int, flag: Boolean) : this(
        type,
        first,
        second,
        third,
        fourth
    )

    /**
     * Fixes type 19. The first Function0 parameter is stored in third and the second in first, and
     * branch 19 passes them back in that order.
     */
    constructor(third: Function0<*>, first: Function0<*>, second: TextFieldSelectionState, fourth: TextToolbarState) : this(
        19,
        first,
        second,
        third,
        fourth
    )

    /**
     * The types in this signature match the casts of branches 0 and 1: Function1 in first and
     * second, and Function0 in third. Fourth must be an AnimationSpec for type 0 and a Function0
     * for type 1.
     */
    constructor(first: Function1<*, *>, third: Function0<*>, fourth: Any?, second: Function1<*, *>, type: Int) : this(
        type,
        first,
        second,
        third,
        fourth
    )

    /**
     * Each branch casts the slots back to the types its callee takes, and a slot holding anything
     * else makes the cast throw. P1 is also cast per branch, except in branches 0, 1 and else,
     * which pass it on unchanged.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // Type 0 uses the material AnchoredDraggableState companion, which takes an
            // AnimationSpec in fourth. Type 1 on the next line uses the material3 one, which takes
            // a Function0 in that slot.
            0 -> AnchoredDraggableState.Companion.b(first as Function1<*, *>, third as Function0<*>, fourth as AnimationSpec<*>, second as Function1<*, *>, p1)
            1 -> androidx.compose.material3.internal.AnchoredDraggableState.Companion.b(first as Function1<*, *>, third as Function0<*>, fourth as Function0<*>, second as Function1<*, *>, p1)
            // Here p1 is the BackdropValue and goes first in the call, ahead of the captured
            // Density, AnimationSpec, Function1 and SnackbarHostState.
            2 -> BackdropScaffoldState.Companion.b(p1 as BackdropValue, second as Density, fourth as AnimationSpec<*>, first as Function1<*, *>, third as SnackbarHostState)
            // Types 3, 8, 16 and 20 all take a LazyListScope as p1 and pass it last to their
            // builder.
            3 -> buildGrowthItems(first as BioSiteGrowthViewModel.ScreenState, second as BioSiteGrowthViewModel, third as BioSite, fourth as UriHandler, p1 as LazyListScope)
            // Two captured Strings and two MutableStates go to loadHtmlIntoWebView, with the
            // WebView received as p1.
            4 -> loadHtmlIntoWebView(first as String, second as String, third as MutableState<*>, fourth as MutableState<*>, p1 as WebView)
            // Types 5, 11 and 17 receive a DisposableEffectScope as p1.
            5 -> j(first as LegacyTextFieldState, second as TextInputService, third as TextFieldValue, fourth as ImeOptions, p1 as DisposableEffectScope)
            // The slots are read in the order second, fourth, first, third, which differs from
            // their declaration order.
            6 -> configureUrlInputView(second as DigitalDownloadsOnboardingScreenState, fourth as Resources, first as Function1<*, *>, third as Function0<*>, p1 as BioSiteEditorInputView)
            // P1 must be a SortedMap; it is passed last, after the presenter, Story, response and
            // Function2.
            7 -> EditPresenter.updateWebStoryCallback(first as EditPresenter, second as Story, third as ProjectWebDetailsResponse, fourth as Function2<*, *, *>, p1 as SortedMap<*, *>)
            8 -> buildEffectList(second as List<*>, third as EffectItem, first as Function1<*, *>, fourth as String, p1 as LazyListScope)
            // First is an ObjectRef, so the same holder is passed on every call made on this
            // instance.
            9 -> androidx.compose.ui.text.a(first as Ref.ObjectRef<*>, second as Function3<*, *, *, *>, third as AnnotatedString, fourth as MutableIntIntMap, p1 as List<*>)
            // Second is cast to Int?, so a null stored there gets through. A null in first, third
            // or fourth makes its non-null cast throw.
            10 -> LayoutItemFragment.onItemViewClick(first as LayoutItemFragment, second as Int?, third as View, fourth as EditActivity, p1 as View)
            11 -> e(first as LazyLayoutPrefetchState, second as LazyLayoutItemContentFactory, third as SubcomposeLayoutState, fourth as PrefetchScheduler, p1 as DisposableEffectScope)
            // The Matrix and both FloatArrays are the same objects on every call. They go to
            // animateFrame with the ValueAnimator received as p1.
            12 -> MatrixAnimator.animateFrame(second as Matrix, third as FloatArray, fourth as FloatArray, first as Function1<*, *>, p1 as ValueAnimator)
            // P1 must be the Collection nested in the video editor EffectItem (imported as
            // VideoEffectItem), not the filter EffectItem that branch 8 casts to.
            13 -> selectCollectionAndScroll(first as CoroutineScope, second as LazyListState, third as MediaTrackEffectsEditorState, fourth as MutableState<*>, p1 as VideoEffectItem.Collection)
            // Second is a FloatRef, passed as the same holder on every call, together with the
            // scrolling logic, the NestedScrollScope and the Function1.
            14 -> MouseWheelScrollingLogic.a(second as Ref.FloatRef, third as MouseWheelScrollingLogic, fourth as NestedScrollScope, first as Function1<*, *>, p1 as AnimationScope<*, *>)
            // First is a BooleanRef and, like the other Ref slots, is the same holder on each
            // call.
            15 -> NavControllerImpl.b(first as Ref.BooleanRef, second as NavControllerImpl, third as NavDestination, fourth as Bundle, p1 as NavBackStackEntry)
            16 -> populateSocialMediaItems(first as List<*>, second as State<*>, third as UriHandler, fourth as Context, p1 as LazyListScope)
            // Second is passed without a cast, so whatever is stored there reaches
            // androidx.compose.material.a unchanged.
            17 -> androidx.compose.material.a(second, third as SwipeableState<*>, first as Function1<*, *>, fourth as MutableState<*>, p1 as DisposableEffectScope)
            18 -> b(first as State<*>, second as ContextMenuState, third as Function2<*, *, *>, fourth as TextFieldSelectionState, p1 as ContextMenuScope)
            // Matching the type-19 constructor, third is passed first and first is passed second.
            19 -> g(third as Function0<*>, first as Function0<*>, second as TextFieldSelectionState, fourth as TextToolbarState, p1 as TextContextMenuSession)
            // Any type below 0 or above 20 falls to the else branch after this one, which passes
            // p1 to n3.a without a cast.
            20 -> populateTrackItems(third as State<*>, fourth as ReorderableLazyListState, first as Function1<*, *>, second as Function1<*, *>, p1 as LazyListScope)
            else -> n3.a(first as a9, second as ICardStorageProvider, third as e9, fourth as JSONArray, p1)
        }
    }
}
