/*
 * Defers reading from a RemoteFeatureConfigProvider until invoke is called, then sends the
 * captured provider to one of two static view-model helpers chosen by kind.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingViewModel;
import com.torlavio.unfold.config.RemoteFeatureConfigProvider;

import kotlin.jvm.functions.Function0;

public final class FeatureConfigSupplier implements Function0 {
    // selects which target this lambda forwards to
    public final int kind;
    public final RemoteFeatureConfigProvider provider;

    public FeatureConfigSupplier(RemoteFeatureConfigProvider remoteFeatureConfigProvider, int i) {
        this.kind = i;
        this.provider = remoteFeatureConfigProvider;
    }

    /**
     * Kind 0 goes to the Acuity links helper, and any other value, such as 1, goes to the digital
     * downloads helper. The helper's return value is passed back to the caller unchanged.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        RemoteFeatureConfigProvider remoteFeatureConfigProvider = this.provider;
        switch (i) {
            case 0:
                return AcuityLinksDetailViewModel.loadAcuityRegexConfig(remoteFeatureConfigProvider);
            default:
                return DigitalDownloadsOnboardingViewModel.readFileAssetUploadLimit(remoteFeatureConfigProvider);
        }
    }
}
