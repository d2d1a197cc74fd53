/*
 * Serves thirty no-argument suppliers from one class. invoke returns whatever the static method
 * picked by the tag returns, and it calls that method again on every invoke because this class
 * keeps no result. Tags 0 to 28 each map to one method, and any other value maps to
 * frameSourceSupplier. The targets are static methods spread over fourteen classes, so one
 * instance type can stand in for many separate Function0 objects.
 */
package unnamed;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;

import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.torlavio.unfold.biosite.data.database.BioSiteDatabaseMigration;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSwitcherKt;
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.util.export.pipelines.BaseExportingPipeline;
import com.torlavio.unfold.video_engine.frame_extractor.BitmapExtractorSurface;
import com.torlavio.unfold.video_engine.frame_stream.BitmapSourceFrameStream;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    /**
     * Fixed at construction. Two instances with the same tag behave identically because they hold
     * no other state.
     */
    public final int tag;

    public LazyValueSupplier(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Tags are matched by value, so callers depend on these exact numbers. Reassigning a case
        // silently sends existing callers to a different supplier, so new suppliers are safest
        // added as new numbers.
        switch (tag) {
            case 0:
                return BannersDataStoreProvider$Companion.h();
            case 1:
                return BannersDataStoreProvider$Companion.c();
            case 2:
                return BannersDataStoreProvider$Companion.g();
            case 3:
                return BannersDataStoreProvider$Companion.f();
            case 4:
                return BannersDataStoreProvider$Companion.b();
            case 5:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 6:
                return BaseExportingPipeline.exportConfigSupplier();
            case 7:
                return BaseExportingPipeline.exportTargetSupplier();
            case 8:
                return BaseExportingPipeline.exportOutputSupplier();
            case 9:
                return BasicEdgeToEdgeDialog_androidKt.a();
            case 10:
                return BasicText_androidKt.c();
            case 11:
                return BioSiteAnalyticsScreenKt.ignorePixelTrackingAction();
            case 12:
                return BioSiteAnalyticsScreenKt.ignoreCategoryAction();
            case 13:
                return BioSiteAnalyticsScreenKt.ignorePreviewAction();
            case 14:
                return BioSiteAudienceScreenKt.noOpActionAllPages();
            case 15:
                return BioSiteAudienceScreenKt.noOpActionPreview();
            case 16:
                return BioSiteAudienceScreenRouterKt.audienceRouterPreviewAction();
            case 17:
                return BioSiteAudienceScreenRouterKt.audienceRouterPreviewCallback();
            case 18:
                return BioSiteAudienceScreenRouterKt.audienceRouterPreviewNavigation();
            case 19:
                return BioSiteAudienceScreenRouterKt.audienceRouterPreviewDismiss();
            case 20:
                return BioSiteDatabaseMigration.migrationSupplier();
            case 21:
                return BioSitePaymentsScreenRouterKt.noOpPreviewAction2();
            case 22:
                return BioSitePaymentsScreenRouterKt.noOpPreviewAction();
            case 23:
                return BioSitePaymentsScreenRouterKt.noOpPreviewCallback();
            case 24:
                return BioSitePaymentsScreenRouterKt.noOpPreviewCallback2();
            case 25:
                return BioSiteSwitcherKt.emptyPreviewAction();
            case 26:
                return BioSiteViewModel.initialStateSupplier();
            case 27:
                return BitmapExtractorSurface.surfaceTextureSupplier();
            case 28:
                return BitmapExtractorSurface.extractorThreadSupplier();
            // Reached for tag 29 and for any out-of-range tag, including negatives, so a bad tag
            // returns a frame source and raises no error.
            default:
                return BitmapSourceFrameStream.frameSourceSupplier();
        }
    }
}
