/*
 * Binds a DigitalDownloadsOnboardingActivity to one of two of its static render functions, so a
 * two-argument call with a Composer and a boxed int renders through that activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingActivity;

import kotlin.jvm.functions.Function2;

// Single-override lambda wrapper.
public final class DigitalDownloadsOnboardingLambda implements Function2 {
    public final DigitalDownloadsOnboardingActivity activity;
    public final int id;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Id 0 calls renderThemedContent and any other id calls renderOnboardingScreen, so the id
        // fixed at construction decides which render path every later call takes.
        switch (this.id) {
            case 0: return DigitalDownloadsOnboardingActivity.renderThemedContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
            default: return DigitalDownloadsOnboardingActivity.renderOnboardingScreen(this.activity, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    public DigitalDownloadsOnboardingLambda(DigitalDownloadsOnboardingActivity digitalDownloadsOnboardingActivity, int i) {
        this.id = i;
        this.activity = digitalDownloadsOnboardingActivity;
    }
}
