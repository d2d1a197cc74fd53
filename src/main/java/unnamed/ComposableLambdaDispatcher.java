/*
 * Captures four objects and a variant so that a composable call can run later as a Function2 that
 * takes the Composer and the change-flags Integer. The general constructor stores its four
 * arguments in order into first through fourth. The four-argument constructor fixes variant 3 and
 * places its values where the default branch reads them. On invoke, each branch casts the slots to
 * the parameter types of its target and unboxes the flags.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;

import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenState;
import com.torlavio.unfold.library.design.compose.layout.ParallaxLayoutKt;
import com.torlavio.unfold.navigation_header.HighlightedIconButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ComposableLambdaDispatcher implements Function2 {
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Object first;
    public final /* synthetic */ int variant;

    /**
     * Used for variants 0 to 2. The caller must supply objects whose types match the casts in the
     * matching branch, or invoke throws ClassCastException.
     */
    public /* synthetic */ ComposableLambdaDispatcher(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Copies the fields into locals once so that every branch can pass them. The Integer argument
     * is unboxed with intValue in each branch, so a null second argument throws
     * NullPointerException.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                return BasicTextContextMenuProviderKt.e((Modifier) obj6, (MutableState) obj5, (Function2) obj4, (BasicTextContextMenuProvider) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DigitalDownloadsOnboardingScreenKt.DigitalDownloadsOnboardingContent((DigitalDownloadsOnboardingScreenState) obj6, (Function0) obj5, (Function0) obj4, (BioSiteSectionEditorState) obj3, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return HighlightedIconButtonKt.buildButtonSurface((Function0) obj6, (State) obj5, (Brush) obj4, (Painter) obj3, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reads the fields directly. second holds the MutableState and first the
                // Function3, the reverse of their field names, which matches how the four-argument
                // constructor fills them.
                return ParallaxLayoutKt.drawParallaxContent((MutableState) this.second, (Function3) this.first, (State) this.third, (State) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets variant 3, which reaches the default branch, and puts mutableState in second and
     * function3 in first so the default branch's casts line up.
     */
    public /* synthetic */ ComposableLambdaDispatcher(MutableState mutableState, Function3 function3, State state, State state2) {
        this.variant = 3;
        this.second = mutableState;
        this.first = function3;
        this.third = state;
        this.fourth = state2;
    }
}
