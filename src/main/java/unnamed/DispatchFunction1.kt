/*
 * Holds an opcode and three captured values. When invoked with one argument, it casts the captured
 * values and that argument to the parameter types of the branch the opcode selects, calls that
 * function and returns its result. The three constructors differ only in parameter order and
 * typing, so a caller picks the overload whose positions match the values it holds. All fields are
 * fixed at construction, so one instance dispatches to the same target on every call.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import coil3.compose.AsyncImagePainter
import coil3.compose.internal.UtilsKt

import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuState
import com.torlavio.unfold.video_editor.presentation.components.transitions.TransitionPage
import com.torlavio.unfold.video_editor.presentation.components.transitions.TransitionPageItem
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt

import kotlin.jvm.internal.Ref

/**
 * Function1 that forwards its captured values and its argument to one of several
 * functions, selected by [opcode].
 *
 * Opcodes:
 *   0 => Transformations::a
 *   1 => UnfoldSearchBarKt::onKeyboardSearch
 *   2 => UserJavascriptInterfaceBase::t
 *   3 => UserJavascriptInterfaceBase::A
 *   4 => UtilsKt::a
 *   5 => UtilsKt::b
 *   6 => VideoTimelineEditorBottomMenuKt::buildMenuItems
 *   else => VideoTransitionsPanelKt::populateTransitionPageItems
 */
class DispatchFunction1 : Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke; any value other than 0 through 6, negatives included, falls to
     * the last branch.
     */
    @JvmField
    val opcode: Int
    /**
     * Each captured field goes to a different parameter position depending on the opcode, so a
     * field's name does not give its place in the call.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(
        first: FocusManager?,
        second: Function1<*, *>?,
        third: String?
    ) {
        // Fixed at 1 because this constructor's parameter types match the keyboard search branch,
        // which takes first, second and third in that order and then the KeyboardActionScope
        // argument.
        this.opcode = 1
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Here the opcode comes second. For example, DispatchFunction1(a, 6, b, c) sets second = a,
     * first = b and third = c, so invoking it with scope calls buildMenuItems(b, c, a, scope).
     */
    constructor(
        second: Any?,
        opcode: Int,
        first: Any?,
        third: Any?
    ) {
        this.opcode = opcode
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Here the opcode comes last and second is typed as a Function1, which keeps calls to this
     * overload apart from calls to the previous one.
     */
    constructor(
        first: Any?,
        third: Any?,
        second: Function1<*, *>?,
        opcode: Int
    ) {
        this.opcode = opcode
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Each cast lets null through but throws ClassCastException when a non-null value has another
     * type, so the captured values must already fit the chosen branch when the function is first
     * invoked.
     */
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> Transformations.a((second as Function1<*, *>?), (first as Ref.ObjectRef<*>?), (third as MediatorLiveData<*>?), p1)
        1 -> UnfoldSearchBarKt.onKeyboardSearch((first as FocusManager?), (second as Function1<*, *>?), (third as String?), (p1 as KeyboardActionScope?))
        2 -> UserJavascriptInterfaceBase.t((second as Int?), (first as Month?), (third as Int?), (p1 as BrazeUser?))
        3 -> UserJavascriptInterfaceBase.A((second as String?), (first as Double?), (third as Double?), (p1 as BrazeUser?))
        4 -> UtilsKt.a((second as Painter?), (first as Painter?), (third as Painter?), (p1 as AsyncImagePainter.State?))
        5 -> UtilsKt.b((second as Function1<*, *>?), (first as Function1<*, *>?), (third as Function1<*, *>?), (p1 as AsyncImagePainter.State?))
        6 -> VideoTimelineEditorBottomMenuKt.buildMenuItems((first as VideoTimelineEditorBottomMenuState?), (third as Function0<*>?), (second as Function1<*, *>?), (p1 as LazyListScope?))
        else -> VideoTransitionsPanelKt.populateTransitionPageItems((first as TransitionPage?), (third as TransitionPageItem?), (second as Function1<*, *>?), (p1 as LazyListScope?))
    }
}
