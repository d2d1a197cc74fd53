/*
 * Routes view clicks to one of two OnboardingFragment handlers bound to a fragment. Index 0 calls
 * onSignupClick and any other index calls onLoginClick, each receiving the fragment and the
 * clicked view. onClick returns nothing, so any result is discarded.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingFragment;

public final class OnboardingClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    public final OnboardingFragment fragment;

    public OnboardingClickListener2(OnboardingFragment onboardingFragment, int i) {
        this.caseIndex = i;
        this.fragment = onboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnboardingFragment onboardingFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                OnboardingFragment.onSignupClick(onboardingFragment, view);
                return;
            default:
                OnboardingFragment.onLoginClick(onboardingFragment, view);
                return;
        }
    }
}
