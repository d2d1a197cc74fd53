/*
 * Two-argument counterpart of the one-argument dispatcher: it holds an opcode and three captured
 * values, and on invoke it casts them and both arguments to the selected branch's parameter types,
 * calls that function and returns its result. Most branches expect a Composer and an Int as
 * arguments. Branches 2, 5 and 6 instead receive measurement inputs, either a
 * SubcomposeMeasureScope or a Density plus Constraints. Branch 12 takes a String and a Bundle, and
 * the last branch takes a pointer change and an Offset. No constructor fixes the opcode, so every
 * instance gets it from its caller.
 */
package unnamed

import android.os.Bundle

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.ListItemKt
import androidx.compose.material.MenuKt
import androidx.compose.material.NavigationRailKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.domain.payments.PaymentProviderIdentifier
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListAdditionalSettingsScreenKt
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderInteraction
import com.torlavio.unfold.video_editor.presentation.components.preview.compose.LivePreviewFailureOverlayKt

import kotlin.jvm.internal.Ref

/**
 * Function2 that forwards its captured values and both arguments to one of several
 * functions, selected by [opcode].
 *
 * Opcodes:
 *   0 => AlertDialogKt::b
 *   1 => AndroidTextContextMenuToolbarProvider_androidKt::e
 *   2 => BackdropScaffoldKt::f
 *   3 => ButtonKt::c
 *   4 => ContextMenuUiKt::a
 *   5 => LazyStaggeredGridDslKt::d
 *   6 => LazyStaggeredGridDslKt::e
 *   7 => ListItemKt::d
 *   8 => LivePreviewFailureOverlayKt::overlayContent
 *   9 => MailingListAdditionalSettingsScreenKt::composeEditorContent
 *  10 => MenuKt::f
 *  11 => NavigationRailKt::a
 *  12 => PaymentsProviderFragment::handleExplainerResult
 *  else => TextFieldSelectionState::e
 */
class DispatchFunction23 : Function2<Any?, Any?, Any?> {

    /**
     * Any value other than 0 through 12 reaches the last branch.
     */
    @JvmField
    val opcode: Int
    /**
     * The captured values are untyped; the casts in invoke check them on each call rather than
     * when the object is built.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(
        first: Any?,
        opcode: Int,
        second: Any?,
        third: Any?
    ) {
        this.opcode = opcode
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Here first is typed as a Function2, matching branches 0, 1, 2 and 7, which cast first to
     * Function2?. Because the opcode sits at the end rather than second, calls to this overload
     * cannot be mistaken for calls to the previous one.
     */
    constructor(
        second: Any?,
        third: Any?,
        first: Function2<*, *, *>?,
        opcode: Int
    ) {
        this.opcode = opcode
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Argument positions vary by branch: branches 1 and 7 pass second and third before first,
     * while the others pass first, second and third in order. For example,
     * DispatchFunction23(content, 1, mod, state) calls e(mod, state, content, composer, changed).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (opcode) {
        // All three captured values must be Function2 instances or null here, or the casts throw.
        0 -> AlertDialogKt.b((first as Function2<*, *, *>?), (second as Function2<*, *, *>?), (third as Function2<*, *, *>?), (p1 as Composer?), (p2 as Int?))
        1 -> AndroidTextContextMenuToolbarProvider_androidKt.e((second as Modifier?), (third as MutableState<*>?), (first as Function2<*, *, *>?), (p1 as Composer?), (p2 as Int?))
        // Measure-time branch: p1 must be a SubcomposeMeasureScope and p2 a Constraints value, not
        // a Composer and an Int.
        2 -> BackdropScaffoldKt.f((first as Function2<*, *, *>?), (second as Function1<*, *>?), (third as Function4<*, *, *, *, *>?), (p1 as SubcomposeMeasureScope?), (p2 as Constraints?))
        3 -> ButtonKt.c((first as State<*>?), (second as PaddingValues?), (third as Function3<*, *, *, *>?), (p1 as Composer?), (p2 as Int?))
        4 -> ContextMenuUiKt.a((first as Modifier?), (second as ContextMenuColors?), (third as Function1<*, *>?), (p1 as Composer?), (p2 as Int?))
        // Branches 5 and 6 call sibling functions with the same parameter shape. They differ in
        // the arrangement expected in third: horizontal for 5 and vertical for 6. third must
        // therefore match the opcode, or the cast throws.
        5 -> LazyStaggeredGridDslKt.d((first as PaddingValues?), (second as StaggeredGridCells?), (third as Arrangement.Horizontal?), (p1 as Density?), (p2 as Constraints?))
        6 -> LazyStaggeredGridDslKt.e((first as PaddingValues?), (second as StaggeredGridCells?), (third as Arrangement.Vertical?), (p1 as Density?), (p2 as Constraints?))
        7 -> ListItemKt.d((second as TextStyle?), (third as LineHeightStyle?), (first as Function2<*, *, *>?), (p1 as Composer?), (p2 as Int?))
        // third must be a no-argument function here, while first and second are a Modifier and an
        // interaction source.
        8 -> LivePreviewFailureOverlayKt.overlayContent((first as Modifier?), (second as MutableInteractionSource?), (third as Function0<*>?), (p1 as Composer?), (p2 as Int?))
        9 -> MailingListAdditionalSettingsScreenKt.composeEditorContent((first as SectionMailingList?), (second as MutableState<*>?), (third as BioSiteSectionEditorState?), (p1 as Composer?), (p2 as Int?))
        10 -> MenuKt.f((first as Modifier?), (second as ScrollState?), (third as Function3<*, *, *, *>?), (p1 as Composer?), (p2 as Int?))
        11 -> NavigationRailKt.a((first as WindowInsets?), (second as Function3<*, *, *, *>?), (third as Function3<*, *, *, *>?), (p1 as Composer?), (p2 as Int?))
        // The only branch whose arguments are a String and a Bundle; the fragment itself travels
        // in first, ahead of the identifier and the interaction.
        12 -> PaymentsProviderFragment.handleExplainerResult((first as PaymentsProviderFragment?), (second as PaymentProviderIdentifier?), (third as PaymentsProviderInteraction?), (p1 as String?), (p2 as Bundle?))
        else -> TextFieldSelectionState.e((first as Ref.LongRef?), (second as TextFieldSelectionState?), (third as Ref.LongRef?), (p1 as PointerInputChange?), (p2 as Offset?))
    }
}
