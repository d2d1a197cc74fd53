/*
 * Captures five values and an id, and acts as a single-argument function that forwards them, plus
 * the invoke argument, to one of twelve calls. The primary constructor stores its arguments in the
 * named fields in order. The secondary one fixes id 10 and takes its string first. Each branch
 * casts the fields back to the types its target expects. The stored values must therefore suit the
 * chosen id, or invoke fails with ClassCastException wherever a raw type does not match.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.b
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.dispatchInputUpdate
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.callOpenTextInput
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.buildImporterNavGraph
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.createFavoritesCarousel
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerState
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.onTopBarTextFieldFocusChanged
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsScreenState
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.addTransitionItems
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ScreenActionDispatcher(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val id: Int
) : Function1<Any?, Any?> {
    /**
     * Maps the string to arg3 and the callback to arg1. A call with ("title", f, s1, s2, s3)
     * stores arg1=f, arg2=s1, arg3="title", arg4=s2 and arg5=s3, which branch 10 reads back in its
     * own order.
     */
    constructor(
        arg3: String,
        arg1: Function1<*, *>,
        arg2: MutableState<*>,
        arg4: MutableState<*>,
        arg5: MutableState<*>
    ) : this(arg1, arg2, arg3, arg4, arg5, 10)

    /**
     * Casts run only here, at invoke time. Generic casts such as MutableState<String> check just
     * the raw type, so a wrong type argument fails later inside the target. Ids above 10, and
     * negative ids, all fall to the final branch.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> b(
            arg1 as ActivityResultLauncherHolder<Any?>,
            arg2 as ActivityResultRegistry,
            arg3 as String,
            arg4 as ActivityResultContract<Any?, Any?>,
            arg5 as State<Any?>,
            value as DisposableEffectScope,
        )
        // The four callback fields are cast to Function1 with unchecked type arguments. arg5 holds
        // the string state, and the argument must be a String.
        1 -> dispatchInputUpdate(
            arg1 as Function1<Any?, Unit>,
            arg2 as Function1<Any?, Unit>,
            arg3 as Function1<String, Unit>,
            arg4 as Function1<String, Unit>,
            arg5 as MutableState<String>,
            value as String,
        )
        // value is passed on uncast, so any argument, null included, reaches this target.
        2 -> AnchoredDraggableState.Companion.h(
            arg1 as Function1<Any?, Any?>,
            arg2 as Function0<Float?>,
            arg3 as AnimationSpec<Float>,
            arg4 as DecayAnimationSpec<Float>,
            arg5 as Function1<Float, Boolean>,
            value,
        )
        3 -> AndroidLegacyPlatformTextInputServiceAdapter.a(
            arg1 as TextFieldValue,
            arg2 as AndroidLegacyPlatformTextInputServiceAdapter,
            arg3 as ImeOptions,
            arg4 as Function1<Any?, Unit>,
            arg5 as Function1<Any?, Unit>,
            value as LegacyTextInputMethodRequest,
        )
        // arg5 may hold null because the Bundle cast is nullable. arg2 must be a List, and its
        // nested element types go unchecked.
        4 -> NavControllerImpl.i(
            arg1 as Ref.BooleanRef,
            arg2 as List<List<NavBackStackEntry>>,
            arg3 as Ref.IntRef,
            arg4 as NavControllerImpl,
            arg5 as Bundle?,
            value as NavBackStackEntry,
        )
        // Both Function0 fields may return null, and the argument must be a NavGraphBuilder.
        5 -> buildImporterNavGraph(
            arg1 as OfferingImporterViewModel.ScreenState,
            arg2 as OfferingImporterViewModel,
            arg3 as Function0<Unit?>,
            arg4 as Function0<Unit?>,
            arg5 as NavHostController,
            value as NavGraphBuilder,
        )
        // value may be null here because the BioSiteEditorInputView cast is nullable.
        6 -> callOpenTextInput(
            arg1 as OfferingSectionEditorScreenState,
            arg2 as MutableState<BioSiteEditorInputView?>,
            arg3 as Function1<BioSiteEditorInputView, Unit>,
            arg4 as Function1<BioSiteEditorInputView?, Unit>,
            arg5 as Function0<Unit>,
            value as BioSiteEditorInputView?,
        )
        // All five fields are read as two-argument functions with any argument types, and the
        // invoke argument must be a Context.
        7 -> createFavoritesCarousel(
            arg1 as Function2<Any?, Any?, Unit>,
            arg2 as Function2<Any?, Any?, Unit>,
            arg3 as Function2<Any?, Any?, Unit>,
            arg4 as Function2<Any?, Any?, Unit>,
            arg5 as Function2<Any?, Any?, Unit>,
            value as Context,
        )
        // The SnapshotStateMap cast does not check arg3's key and value types.
        8 -> SduiListContainerView.populateChildren(
            arg1 as SduiListContainerState,
            arg2 as SduiListContainerView,
            arg3 as SnapshotStateMap<Any?, Any?>,
            arg4 as ComposeView,
            arg5 as State<Any?>,
            value as LazyListScope,
        )
        // Like branch 3, this branch reads a TextFieldValue, but here it comes from arg3 rather
        // than arg1.
        9 -> a(
            arg1 as CursorAnimationState,
            arg2 as OffsetMapping,
            arg3 as TextFieldValue,
            arg4 as LegacyTextFieldState,
            arg5 as Brush,
            value as ContentDrawScope,
        )
        // Reads arg3 first, restoring the parameter order that the secondary constructor moved.
        // The argument must be a FocusState.
        10 -> onTopBarTextFieldFocusChanged(
            arg3 as String,
            arg1 as Function1<String, Unit>,
            arg2 as MutableState<String>,
            arg4 as MutableState<TextFieldValue>,
            arg5 as MutableState<Boolean>,
            value as FocusState,
        )
        else -> addTransitionItems(
            arg1 as VideoTransitionsScreenState,
            arg2 as Function0<Unit?>,
            arg3 as Function0<Unit?>,
            arg4 as Resources,
            arg5 as Context,
            value as LazyListScope,
        )
    }
}
