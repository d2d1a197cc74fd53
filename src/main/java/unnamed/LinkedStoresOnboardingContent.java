/*
 * Gives a LinkedStoresOnboardingActivity two composable entry points as Function2 values that take
 * a Composer and an int. Index 0 forwards them to onCreateContent and every other index to
 * setupContent. The activity is always passed first, and the static call's result is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingActivity;

import kotlin.jvm.functions.Function2;

public final class LinkedStoresOnboardingContent implements Function2 {
    public final int caseIndex;
    public final LinkedStoresOnboardingActivity activity;

    public LinkedStoresOnboardingContent(LinkedStoresOnboardingActivity linkedStoresOnboardingActivity, int i) {
        this.caseIndex = i;
        this.activity = linkedStoresOnboardingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0:
                LinkedStoresOnboardingActivity linkedStoresOnboardingActivity = this.activity;
                Composer composer = (Composer) p0;
                // Unboxing a null Integer here would throw NullPointerException, so callers must
                // pass a real int.
                int intValue = ((Integer) p1).intValue();
                return LinkedStoresOnboardingActivity.onCreateContent(linkedStoresOnboardingActivity, composer, intValue);
            default:
                LinkedStoresOnboardingActivity linkedStoresOnboardingActivity2 = this.activity;
                Composer composer2 = (Composer) p0;
                int intValue2 = ((Integer) p1).intValue();
                return LinkedStoresOnboardingActivity.setupContent(linkedStoresOnboardingActivity2, composer2, intValue2);
        }
    }
}
