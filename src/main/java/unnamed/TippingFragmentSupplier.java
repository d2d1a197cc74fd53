/*
 * Turns three actions of a tipping fragment into no-argument functions. Depending on caseIndex,
 * invoking it calls the close, save or help action on the captured fragment and returns whatever
 * that call returns.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment;

import kotlin.jvm.functions.Function0;

public final class TippingFragmentSupplier implements Function0 {
    /**
     * 0 means close, 1 means save and any other value means help.
     */
    public final int caseIndex;
    public final TippingFragment fragment;

    public TippingFragmentSupplier(TippingFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        int caseIndex = this.caseIndex;
        TippingFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                return TippingFragment.invokeCloseAction(fragment);
            case 1:
                return TippingFragment.invokeSaveAction(fragment);
            default:
                return TippingFragment.invokeHelpAction(fragment);
        }
    }
}
