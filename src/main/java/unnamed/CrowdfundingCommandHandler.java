/*
 * Routes one-argument callbacks from the crowdfunding section editor to static handlers on
 * CrowdfundingFragment, with kind fixed at construction to choose which handler gets the value.
 * invoke casts its argument to that handler's type. Kinds 0 and 4 upward expect a String, 1 a
 * CrowdfundingCommand, 2 a CloseSectionEditorCommand and 3 a MonetaryValue.
 */
package unnamed;

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue;
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment;

import kotlin.jvm.functions.Function1;

public final class CrowdfundingCommandHandler implements Function1 {

    public final int kind;
    public final CrowdfundingFragment fragment;

    public CrowdfundingCommandHandler(final CrowdfundingFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        // An argument of the wrong type fails here with ClassCastException, while a null argument
        // passes the cast and reaches the handler as null.
        switch (this.kind) {
            case 0: {
                return CrowdfundingFragment.onFirstTextInput(this.fragment, (String)o);
            }
            case 1: {
                return CrowdfundingFragment.onCrowdfundingCommand(this.fragment, (CrowdfundingCommand)o);
            }
            case 2: {
                return CrowdfundingFragment.onCloseSectionEditorCommand(this.fragment, (CloseSectionEditorCommand)o);
            }
            case 3: {
                return CrowdfundingFragment.onMonetaryValueInput(this.fragment, (MonetaryValue)o);
            }
            case 4: {
                return CrowdfundingFragment.onSecondTextInput(this.fragment, (String)o);
            }
            case 5: {
                return CrowdfundingFragment.onThirdTextInput(this.fragment, (String)o);
            }
            case 6: {
                return CrowdfundingFragment.onFourthTextInput(this.fragment, (String)o);
            }
            case 7: {
                return CrowdfundingFragment.onFifthTextInput(this.fragment, (String)o);
            }
            // Any kind not listed, such as 8 or -1, sends the String to the sixth text handler.
            default: {
                return CrowdfundingFragment.onSixthTextInput(this.fragment, (String)o);
            }
        }
    }
}
