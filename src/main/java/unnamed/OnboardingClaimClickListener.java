/*
 * Turns a click into a call to one of two static claim handlers on
 * OnboardingClaimUsernameActivity, passing the captured activity, its view binding and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.databinding.ActivityOnboardingClaimUsernameBinding;
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity;

// Kind selects which claim handler of the onboarding activity receives the click.
public final class OnboardingClaimClickListener implements View.OnClickListener {
    /**
     * 0 routes to claimFromTransparentButton; every other value routes to claimFromOpaqueButton.
     */
    public final int kind;
    public final OnboardingClaimUsernameActivity activity;
    public final ActivityOnboardingClaimUsernameBinding binding;

    /**
     * Both references are held for the listener's lifetime and passed unchanged on each click.
     */
    public OnboardingClaimClickListener(OnboardingClaimUsernameActivity activity, ActivityOnboardingClaimUsernameBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                OnboardingClaimUsernameActivity.claimFromTransparentButton(activity, binding, v);
                return;
            default:
                OnboardingClaimUsernameActivity.claimFromOpaqueButton(activity, binding, v);
                return;
        }
    }
}
