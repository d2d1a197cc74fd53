/*
 * Runs one of two static OnboardingClaimUsernameActivity actions on a captured activity, so the
 * call can be posted as a plain Runnable.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity;

public final class OnboardingClaimRunnable implements Runnable {
    // Selects which activity action is run.
    public final int kind;
    public final OnboardingClaimUsernameActivity activity;

    public OnboardingClaimRunnable(OnboardingClaimUsernameActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Runs on whatever thread executes the Runnable, because nothing here switches threads.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        OnboardingClaimUsernameActivity activity = this.activity;
        // Kind 0 runs runPostedAction; any other kind runs runPostedUpdate.
        switch (i) {
            case 0:
                OnboardingClaimUsernameActivity.runPostedAction(activity);
                return;
            default:
                OnboardingClaimUsernameActivity.runPostedUpdate(activity);
                return;
        }
    }
}
