/*
 * Pairs a MutableState with a one-argument callback and, when invoked, hands both to one of three
 * screen functions: kind 0 to LinkedStoresOnboardingScreenKt.onNextClicked, 1 to
 * OfferingImporterScreenKt.onImportClicked, and any other kind to TimelinePanelKt.onPanelClosed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelinePanelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingThunk implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    public OnboardingThunk(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * This constructor always sets kind 2 and takes state first, so it can only reach
     * onPanelClosed; the other constructor takes callback first plus an explicit kind.
     */
    public OnboardingThunk(MutableState state, Function1 callback) {
        this.kind = 2;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every target receives state then callback, whichever constructor ordered them.
        switch (this.kind) {
            case 0: {
                return LinkedStoresOnboardingScreenKt.onNextClicked(this.state, this.callback);
            }
            case 1: {
                return OfferingImporterScreenKt.onImportClicked(this.state, this.callback);
            }
        }
        return TimelinePanelKt.onPanelClosed(this.state, this.callback);
    }
}
