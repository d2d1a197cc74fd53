/*
 * Captures up to four values plus a flags int and exposes them as a function of a Composer and an
 * int, dispatching on kind to one of ten calls. Three constructors fill the same slots. Two of
 * them take kind as a parameter and differ in which slot each positional argument lands in, while
 * the third fixes kind to 6. invoke() casts the slots to the types the chosen call needs, passes
 * flags and the two call arguments through, and returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState;
import com.torlavio.unfold.architecture.ComponentState;
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;
import com.torlavio.unfold.biosite.presentation.home.TabContentPlaceholderKt;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.social_feed.SocialMediaErrorDialog;
import com.torlavio.unfold.social_feed.SocialMediaPlatform;
import com.torlavio.unfold.social_feed.internal.error.SocialMediaErrorScreenKt;
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorKt;
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorParams;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

// kind selects which composable invoke() forwards the captured values to.
public final class ScreenComposable implements Function2 {
    public final int kind;
    /**
     * Slot names are storage positions only. For example, second is a Function2 for kind 0 but a
     * PaymentsOnboarding.Status for kind 2.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * This is the int captured at construction, which the third constructor calls updatedChanged.
     * Each branch passes it just before the Composer and the call-time int.
     */
    public final int flags;

    /**
     * Arguments are taken in the order first, third, fourth, second, then flags before kind. The
     * Function parameter lands in fourth and the Function2 in second. That matches kinds 0, 1 and
     * 5, which read second as a Function2 and fourth as a function type.
     */
    public ScreenComposable(Object first, Object third, Function fourth, Function2 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Takes flags and kind first, then the four slots in plain order as untyped objects. The casts
     * in invoke() are the only type check these values get.
     */
    public ScreenComposable(int flags, int i, Object first, Object second, Object third, Object fourth) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * The two Function1 parameters are stored crosswise: composableT goes to third and function1
     * to second. The kind 6 branch reads third before second, so restartTrimmerSheetEffect gets
     * them in parameter order.
     */
    public ScreenComposable(MediaClipSelectorParams params, Function1 composableT, Function1 function1, Function0 composableT2, int updatedChanged) {
        this.kind = 6;
        this.first = params;
        this.third = composableT;
        this.second = function1;
        this.fourth = composableT2;
        this.flags = updatedChanged;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(kind) {
            case 0:
                // p2 is unboxed from Integer, so a null p2 throws NullPointerException and a
                // non-Integer p2 throws ClassCastException before the call runs.
                return BackdropScaffoldKt.u((Modifier) first, (Function2) second, (Function1) third, (Function4) fourth, flags, (Composer) p1, (int) ((Integer) p2).intValue());
            case 1:
                return BasicTextContextMenuProviderKt.a((Modifier) first, (ProvidableCompositionLocal) third, (Function5) fourth, (Function2) second, flags, (Composer) p1, (int) ((Integer) p2).intValue());
            case 2:
                return BioSitePaymentsScreenRouterKt.paymentsOnboardingStatusRecompose((ColumnScope) first, (PaymentsOnboarding.Status) second, (PaymentsOnboarding.Status) third, (Function0) fourth, flags, (Composer) p1, (int) ((Integer) p2).intValue());
            case 3:
                // Kind 3 forwards the three slots as plain objects with no cast.
                return ComposableLambdaImpl.j((ComposableLambdaImpl) first, this.second, this.third, this.fourth, flags, (Composer) p1, (int) ((Integer) p2).intValue());
            case 4:
                return DigitalDownloadsScreenKt.digitalDownloadsScreenRecompose((DigitalDownloadsScreenState) first, (Function0) second, (Function0) third, (Function0) fourth, flags, (Composer) p1, (int) ((Integer) p2).intValue());
            case 5:
                // The slots are read out of name order here: third and fourth become the two
                // Function0 values, and second becomes the trailing Function2.
                return IconCatalogueScreenKt.iconCatalogueScreenRecompose((ComponentState) first, (Function0) third, (Function0) fourth, (Function2) second, flags, (Composer) p1, (int) ((Integer) p2).intValue());
            case 6:
                return MediaClipSelectorKt.restartTrimmerSheetEffect((MediaClipSelectorParams) first, (Function1) third, (Function1) second, (Function0) fourth, flags, (Composer) p1, (int) ((Integer) p2).intValue());
            case 7:
                return SocialMediaErrorScreenKt.socialMediaErrorScreenRecompose((SocialMediaPlatform) first, (SocialMediaErrorDialog.Operation) second, (Function0) third, (Function0) fourth, flags, (Composer) p1, (int) ((Integer) p2).intValue());
            case 8:
                // The three string slots go through in name order, followed by the Function0 in
                // fourth.
                return TabContentPlaceholderKt.invokeTabContentPlaceholder((String) first, (String) second, (String) third, (Function0) fourth, flags, (Composer) p1, (int) ((Integer) p2).intValue());
            // Kind 9, and any value not matched above including negatives, calls
            // renderPopupDialogs.
            default:
                return UserAccountScreenKt.renderPopupDialogs((UserAccountScreenState) first, (Function0) second, (Function0) third, (Function0) fourth, flags, (Composer) p1, (int) ((Integer) p2).intValue());
        }
    }
}
