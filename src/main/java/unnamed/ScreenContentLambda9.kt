/*
 * Packs seven captured values into one two-argument function object, which calls one of seven
 * screen or slider routines chosen by kind. Constructors store values in the generic fields first
 * through seventh, sometimes in a different position than their parameter order. invoke casts each
 * field back to the type its branch needs. The composable branches receive a Composer and an Int,
 * while kind 5 receives a Boolean and a Float.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material.w
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.buildEditorContent
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.links.renderPaywallContent
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.renderEditorBody
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.drawDraftContent
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.importFromThirdPartyContent
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsScreenState
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.startTransitionsPanelContent
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

/** Two-argument lambda whose [kind] selects which screen content (or slider callback) it runs. */
class ScreenContentLambda9(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 3. Each parameter maps onto the field of the same name, which is also the order
     * in which renderEditorBody receives them.
     */
    constructor(
        first: SectionMailingList,
        second: Function1<Any?, Unit>,
        third: MutableState<SectionMailingList.MailingListProvider?>,
        fourth: BioSiteSectionEditorState,
        fifth: () -> Unit,
        sixth: () -> Unit,
        seventh: () -> Unit
    ) : this(
        3,
        first,
        second,
        third,
        fourth,
        fifth,
        sixth,
        seventh,
    )

    /**
     * The caller supplies kind. Parameters bind to the fields of the same name even though second
     * comes sixth here, so callers must pass values in this parameter order, not in field order.
     */
    constructor(
        first: Any?,
        third: MutableState<*>,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        second: Any?,
        seventh: Any?,
        kind: Int
    ) : this(
        kind,
        first,
        second,
        third,
        fourth,
        fifth,
        sixth,
        seventh,
    )

    /**
     * Like the previous constructor, kind comes from the caller and parameters bind by name. Here
     * fifth and sixth are typed Function0 and second is a Function, matching the fields that
     * branches 1, 4 and 6 cast to function types.
     */
    constructor(
        first: Any?,
        fifth: Function0<*>,
        sixth: Function0<*>,
        third: Any?,
        fourth: Any?,
        second: Function<*>,
        seventh: Any?,
        kind: Int,
    ) : this(
        kind,
        first,
        second,
        third,
        fourth,
        fifth,
        sixth,
        seventh,
    )

    /**
     * Fixes kind 2 and shuffles its arguments: third goes to sixth, fifth goes to third and sixth
     * goes to fifth. For example, a call with A, B, C, S, T, U, H stores first A, second B, third
     * T, fourth S, fifth U, sixth C and seventh H. Branch 2 passes these back as A, B, C, S, T, U,
     * H.
     */
    constructor(
        first: String,
        second: String,
        third: String,
        fourth: BioSiteSectionEditorState,
        fifth: MutableState<String?>,
        sixth: () -> Unit,
        seventh: Function1<*, *>,
    ) : this(
        2,
        first = first,
        second = second,
        third = fifth,
        fourth = fourth,
        fifth = sixth,
        sixth = third,
        seventh = seventh,
    )


    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts fields to the types its routine takes, and a field holding another
        // type throws ClassCastException. Any kind outside 0 to 5 falls through to the transitions
        // branch.
        return when (kind) {
            // This is the only branch that casts second to ScrollState rather than to a function,
            // so it must be built through the untyped constructor.
            0 -> buildEditorContent(
                first as SectionAcuityLinks.Link,
                third as MutableState<Boolean?>,
                fourth as BioSiteSectionEditorState,
                fifth as () -> Unit,
                sixth as () -> Unit,
                second as ScrollState,
                seventh as NestedScrollConnection,
                p1 as Composer,
                p2 as Int,
            )

            1 -> renderPaywallContent(
                first as EditBioSiteLinksViewModel.ScreenState,
                fifth as () -> Unit,
                sixth as () -> Unit,
                third as MutableState<Boolean?>,
                fourth as BioSiteSectionEditorState,
                second as () -> Unit,
                seventh as State<Boolean>,
                p1 as Composer,
                p2 as Int,
            )

            2 -> importFromThirdPartyContent(
                first as String,
                second as String,
                sixth as String,
                fourth as BioSiteSectionEditorState,
                third as MutableState<String?>,
                fifth as () -> Unit,
                seventh as (Any?) -> Unit,
                p1 as Composer,
                p2 as Int,
            )

            3 -> renderEditorBody(
                first as SectionMailingList,
                second as Function1<Any?, Unit>,
                third as MutableState<SectionMailingList.MailingListProvider?>,
                fourth as BioSiteSectionEditorState,
                fifth as () -> Unit,
                sixth as () -> Unit,
                seventh as () -> Unit,
                p1 as Composer,
                p2 as Int,
            )

            4 -> drawDraftContent(
                first as OfferingDraftScreenState,
                fifth as () -> Unit,
                sixth as () -> Unit,
                third as MutableState<Boolean?>,
                fourth as BioSiteSectionEditorState,
                second as (Error) -> Unit,
                seventh as () -> Unit,
                p1 as Composer,
                p2 as Int,
            )

            // Unlike the other branches, p1 is a Boolean and p2 is a Float, so no Composer is
            // involved. The fields hold two float states, two float ranges, two FloatRef holders
            // and a float State.
            5 -> w(
                first as MutableFloatState,
                third as MutableFloatState,
                fourth as ClosedFloatingPointRange<Float>,
                fifth as Ref.FloatRef,
                sixth as Ref.FloatRef,
                second as androidx.compose.runtime.State<Float>,
                seventh as ClosedFloatingPointRange<Float>,
                p1 as Boolean,
                p2 as Float,
            )

            else -> startTransitionsPanelContent(
                first as VideoTransitionsScreenState,
                fifth as () -> Unit,
                sixth as () -> Unit,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                second as (Any?) -> Unit,
                seventh as (Any?) -> Unit,
                p1 as Composer,
                p2 as Int,
            )
        }
    }
}
