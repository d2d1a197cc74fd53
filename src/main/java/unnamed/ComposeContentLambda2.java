/*
 * Packs captured values and a changed int into one two-argument Kotlin function that Compose code
 * calls to re-run a composable or, for kind 5, a Scaffold measure step. Each of the seven
 * constructors sets kind to its own constant and spreads its arguments over the generic fields
 * first to seventh, often out of parameter order. In every branch, invoke() reads the fields back
 * in an order that restores that constructor's parameter order. It then casts them, adds changed
 * and the two call arguments, and returns the called function's result. Any change to a
 * constructor's assignments must be matched in its branch, or a cast throws ClassCastException at
 * run time.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.analytics.BioSiteAnalyticsViewModel;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel;
import com.torlavio.unfold.library.design.compose.text.TextFieldLeadingIcon;
import com.torlavio.unfold.library.design.compose.text.TextFieldTrailingIcon;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// kind selects which composable or layout call invoke() forwards the captured values to.
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Each constructor writes a literal from 0 to 6 here, and no constructor takes kind as a
     * parameter.
     */
    public final int kind;
    /**
     * The ordinal field names are storage slots only, and what a slot holds depends on kind. For
     * example, second is the AudienceMemberUiModel for kind 0 but a Function0 for kind 1.
     */
    public final Object second;
    public final Object fifth;
    public final Object first;
    public final Object seventh;
    public final Object third;
    /**
     * Holds the int captured at construction, which each branch passes through unchanged. It is
     * kept apart from the int that arrives as p2 at call time.
     */
    public final int changed;
    public final Object sixth;
    public final Object fourth;

    /**
     * Kind 0 stores its last Function0 in fifth and its two Function1 values in sixth and seventh.
     * The branch reads first, second, third, fourth, sixth, seventh, then fifth, which gives back
     * the parameter order.
     */
    public ComposeContentLambda2(BioSiteAudienceViewModel bioSiteAudienceViewModel, AudienceMemberUiModel composableT, Function2 function2, Function0 composableT2, Function1 composableT3, Function1 composableT4, Function0 composableT5, int updatedChanged) {
        this.kind = 0;
        this.first = bioSiteAudienceViewModel;
        this.second = composableT;
        this.third = function2;
        this.fourth = composableT2;
        this.sixth = composableT3;
        this.seventh = composableT4;
        this.fifth = composableT5;
        this.changed = updatedChanged;
    }

    /**
     * Kind 1 stores the four Function0 values in fourth, fifth, second and third. The branch reads
     * them in that same order, so the router gets them in parameter order.
     */
    public ComposeContentLambda2(BioSiteAnalyticsViewModel.ScreenState screenState, Function0 composableT, Function0 composableT2, Function0 composableT3, Function0 composableT4, Function1 adapter, Function1 function1, int updatedChanged) {
        this.kind = 1;
        this.first = screenState;
        this.fourth = composableT;
        this.fifth = composableT2;
        this.second = composableT3;
        this.third = composableT4;
        this.sixth = adapter;
        this.seventh = function1;
        this.changed = updatedChanged;
    }

    public ComposeContentLambda2(PaymentsReceivedViewModel.ScreenState screenState, Function0 composableT, Function1 adapter, Function0 composableT2, Function0 composableT3, Function0 composableT4, Function1 function1, int updatedChanged) {
        this.kind = 2;
        this.first = screenState;
        this.fourth = composableT;
        this.sixth = adapter;
        this.fifth = composableT2;
        this.second = composableT3;
        this.third = composableT4;
        this.seventh = function1;
        this.changed = updatedChanged;
    }

    public ComposeContentLambda2(ComposableLambdaImpl composableLambdaImpl, Object composableT, Object composableT2, Object composableT3, Object composableT4, Object composableT5, Object composableT6, int updatedChanged) {
        this.kind = 3;
        this.first = composableLambdaImpl;
        this.second = composableT;
        this.third = composableT2;
        this.fourth = composableT3;
        this.fifth = composableT4;
        this.sixth = composableT5;
        this.seventh = composableT6;
        this.changed = updatedChanged;
    }

    public ComposeContentLambda2(SectionMailingList sectionMailingList, Function1 mediatorConfiguration, Function1 adapter, Function1 function1, Function0 composableT, Function0 composableT2, Function0 composableT3, int updatedChanged) {
        this.kind = 4;
        this.first = sectionMailingList;
        this.sixth = mediatorConfiguration;
        this.seventh = adapter;
        this.second = function1;
        this.fourth = composableT;
        this.fifth = composableT2;
        this.third = composableT3;
        this.changed = updatedChanged;
    }

    /**
     * For kind 5, changed is the fifth parameter rather than the last. The matching branch passes
     * it in the same position, after the third Function2.
     */
    public ComposeContentLambda2(WindowInsets windowInsets, Function2 function2, Function2 function22, Function2 function23, int updatedChanged, Function2 function24, _ScaffoldLayout$contentPadding$1$1_ tmp1modifierA, Function2 function25) {
        this.kind = 5;
        this.first = windowInsets;
        this.third = function2;
        this.second = function22;
        this.fourth = function23;
        this.changed = updatedChanged;
        this.fifth = function24;
        this.sixth = tmp1modifierA;
        this.seventh = function25;
    }

    /**
     * The Function2 comes first among the parameters but is stored in third. The branch reads
     * third before first, so renderDecorationBox still receives it as its first argument.
     */
    public ComposeContentLambda2(Function2 function2, String string, String string2, MutableInteractionSource interactionSource, TextFieldLeadingIcon leadingIcon, TextFieldTrailingIcon trailingIcon, Function1 adapter, int updatedChanged) {
        this.kind = 6;
        this.third = function2;
        this.first = string;
        this.second = string2;
        this.fourth = interactionSource;
        this.fifth = leadingIcon;
        this.seventh = trailingIcon;
        this.sixth = adapter;
        this.changed = updatedChanged;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(kind) {
            case 0:
                // p2 must be a boxed Integer. A null p2 throws NullPointerException when it is
                // unboxed, and a p2 of any other type throws ClassCastException.
                return AudienceMemberDetailsKt.audienceMemberDetailsRecompose((BioSiteAudienceViewModel) first, (AudienceMemberUiModel) second, (Function2) third, (Function0) fourth, (Function1) sixth, (Function1) seventh, (Function0) fifth, changed, (Composer) p1, (int) ((Integer) p2).intValue());
            case 1:
                return BioSiteAnalyticsScreenRouterKt.bioSiteAnalyticsScreenStateRecompose((BioSiteAnalyticsViewModel.ScreenState) first, (Function0) fourth, (Function0) fifth, (Function0) second, (Function0) third, (Function1) sixth, (Function1) seventh, changed, (Composer) p1, (int) ((Integer) p2).intValue());
            case 2:
                return BioSitePaymentsScreenRouterKt.bioSitePaymentsScreenStateRecompose((PaymentsReceivedViewModel.ScreenState) first, (Function0) fourth, (Function1) sixth, (Function0) fifth, (Function0) second, (Function0) third, (Function1) seventh, changed, (Composer) p1, (int) ((Integer) p2).intValue());
            case 3:
                // Kind 3 forwards the six object slots without any cast.
                return ComposableLambdaImpl.c((ComposableLambdaImpl) first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, changed, (Composer) p1, (int) ((Integer) p2).intValue());
            case 4:
                return MailingListEditorScreenKt.mailingListEditorScreenRecompose((SectionMailingList) first, (Function1) sixth, (Function1) seventh, (Function1) second, (Function0) fourth, (Function0) fifth, (Function0) third, changed, (Composer) p1, (int) ((Integer) p2).intValue());
            case 5:
                // Only this branch reads the call arguments as a SubcomposeMeasureScope and
                // Constraints. Invoking a kind 5 instance with a Composer and an Integer makes
                // these casts throw.
                return ScaffoldKt.e((WindowInsets) first, (Function2) third, (Function2) second, (Function2) fourth, changed, (Function2) fifth, (_ScaffoldLayout$contentPadding$1$1_) sixth, (Function2) seventh, (SubcomposeMeasureScope) p1, (Constraints) p2);
            // Kind 6 is the only constructor value left once 0 to 5 are matched.
            default:
                return UnfoldTextFieldKt.renderDecorationBox((Function2) third, (String) first, (String) second, (MutableInteractionSource) fourth, (TextFieldLeadingIcon) fifth, (TextFieldTrailingIcon) seventh, (Function1) sixth, changed, (Composer) p1, (int) ((Integer) p2).intValue());
        }
    }
}
