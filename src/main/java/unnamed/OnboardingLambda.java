/*
 * Wraps a LinkedStoresOnboardingActivity in a Function0 that returns the result of the activity's
 * static x for variant 0 or v for any other variant.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingActivity;

import kotlin.jvm.functions.Function0;

public final class OnboardingLambda implements Function0 {
    public final int variant;
    public final LinkedStoresOnboardingActivity activity;

    /**
     * i is not validated, so 1, 2 or any other nonzero value all select v.
     */
    public OnboardingLambda(LinkedStoresOnboardingActivity linkedStoresOnboardingActivity, int i) {
        this.variant = i;
        this.activity = linkedStoresOnboardingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LinkedStoresOnboardingActivity.x(this.activity);
            default:
                return LinkedStoresOnboardingActivity.v(this.activity);
        }
    }
}
