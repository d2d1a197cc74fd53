/*
 * Maps four MandatoryAccountCreationActivity actions onto no-argument callbacks bound to one
 * activity instance. Index 0 calls onLoginClicked, 1 calls onSignupClicked, 2 calls
 * onRestartContent, and any other value calls onGoHomeAndFinish.
 */
package unnamed;

import com.torlavio.unfold.ui.login.MandatoryAccountCreationActivity;

import kotlin.jvm.functions.Function0;

public final class MandatoryAccountCreationAction implements Function0 {
    /**
     * Unknown values never fail. For example, 7 runs onGoHomeAndFinish, so a wrong index quietly
     * takes that path.
     */
    public final int caseIndex;
    public final MandatoryAccountCreationActivity activity;

    public MandatoryAccountCreationAction(MandatoryAccountCreationActivity mandatoryAccountCreationActivity, int i) {
        this.caseIndex = i;
        this.activity = mandatoryAccountCreationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MandatoryAccountCreationActivity mandatoryAccountCreationActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                return MandatoryAccountCreationActivity.onLoginClicked(mandatoryAccountCreationActivity);
            case 1:
                return MandatoryAccountCreationActivity.onSignupClicked(mandatoryAccountCreationActivity);
            case 2:
                return MandatoryAccountCreationActivity.onRestartContent(mandatoryAccountCreationActivity);
            default:
                return MandatoryAccountCreationActivity.onGoHomeAndFinish(mandatoryAccountCreationActivity);
        }
    }
}
