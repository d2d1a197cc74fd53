/*
 * Wraps an SduiStartFromScratchView as a Function0 that runs one of two static actions on it,
 * picked by variant.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchView;

import kotlin.jvm.functions.Function0;

public final class StartFromScratchAction implements Function0 {
    public final SduiStartFromScratchView view;
    // selects which call invoke() forwards to
    public final int variant;

    public StartFromScratchAction(SduiStartFromScratchView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        SduiStartFromScratchView view = this.view;
        // Only 0 runs startFromScratchAction; every other value runs dismissAction, and invoke
        // returns whatever that call returns.
        switch (variant) {
            case 0:
                return SduiStartFromScratchView.startFromScratchAction(view);
            default:
                return SduiStartFromScratchView.dismissAction(view);
        }
    }
}
