/*
 * Wraps one of two keyboard-showing actions on a section editor state as a no-argument function,
 * so it can be passed to any code that takes a Function0.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;

import kotlin.jvm.functions.Function0;

public final class BioSiteOnboardingLambda implements Function0 {
    /**
     * Fixed at construction: 0 shows the download URL keyboard, and every other value falls to the
     * linked-stores keyboard.
     */
    public final int selector;
    public final BioSiteSectionEditorState state;

    public BioSiteOnboardingLambda(BioSiteSectionEditorState bioSiteSectionEditorState, int i) {
        this.selector = i;
        this.state = bioSiteSectionEditorState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DigitalDownloadsOnboardingScreenKt.showUrlKeyboard(this.state);
            default:
                return LinkedStoresOnboardingScreenKt.showEditorKeyboard(this.state);
        }
    }
}
