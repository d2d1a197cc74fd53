/*
 * Routes clicks to one of three handlers on the captured claim-username activity: type 0 to the
 * back button, 1 to opening login, and any other value to the do-it-later action. Each handler
 * receives the activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity;

public final class OnboardingClickListener implements View.OnClickListener {
    /** Selects which click handler {@link #onClick(View)} calls. */
    public final int type;
    /**
     * Activity held by this listener, so it stays reachable as long as some view keeps the
     * listener.
     */
    public final OnboardingClaimUsernameActivity activity;

    public OnboardingClickListener(OnboardingClaimUsernameActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OnboardingClaimUsernameActivity.onBackButtonClicked(this.activity, view);
                return;
            case 1:
                OnboardingClaimUsernameActivity.openLogin(this.activity, view);
                return;
            default:
                OnboardingClaimUsernameActivity.onDoItLaterClicked(this.activity, view);
                return;
        }
    }
}
