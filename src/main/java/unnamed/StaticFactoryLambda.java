/*
 * Kotlin Function0 whose only state is kind: invoking it calls one of thirty no-argument static
 * functions and returns the result. Kinds 0 to 28 each map to one function; 29 and every unmatched
 * value fall to the default. The targets include a feature flag data store companion, HTTP file
 * content type helpers, a kotlinx-io file system helper, and a set of filter, export and frame
 * extraction classes.
 */
package unnamed;

import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.torlavio.unfold.db.FilterInfos;
import com.torlavio.unfold.dialogs.FilterExportingDialog;
import com.torlavio.unfold.fragments.filter.FilterAdjustmentsFragment;
import com.torlavio.unfold.util.filter.FiltersKt;
import com.torlavio.unfold.util.filter.export.FilterImageAnimationExporter;
import com.torlavio.unfold.util.filter.export.FilterOutputSurface;
import com.torlavio.unfold.util.filter.export.FilterRenderPass;
import com.torlavio.unfold.util.filter.export.FilterVideoExporter;
import com.torlavio.unfold.video_engine.frame_extractor.FileFrameExtractor;

import io.ktor.http.FileContentTypeKt;

import kotlin.jvm.functions.Function0;

import kotlinx.io.files.FileSystemJvmKt;

public final class StaticFactoryLambda implements Function0 {
    /**
     * The only field, so two instances with the same kind behave identically.
     */
    public final int kind;

    public StaticFactoryLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No arguments reach the targets, so any returned value comes from the called function
        // alone. Calling invoke twice with the same kind runs the function twice.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 share one companion's static helpers; kinds 3 and 4 share the
                // content type helpers.
                return FeatureFlagsDataStoreProvider$Companion.e();
            case 1:
                return FeatureFlagsDataStoreProvider$Companion.f();
            case 2:
                return FeatureFlagsDataStoreProvider$Companion.h();
            case 3:
                return FileContentTypeKt.b();
            case 4:
                return FileContentTypeKt.a();
            case 5:
                // Kinds 5 to 7 go to the frame extractor, 9 to 11 to the adjustments fragment, and
                // 12 to 14 to the exporting dialog.
                return FileFrameExtractor.extractionStartMessage();
            case 6:
                return FileFrameExtractor.extractionEndMessage();
            case 7:
                return FileFrameExtractor.extractionErrorMessage();
            case 8:
                return FileSystemJvmKt.a();
            case 9:
                return FilterAdjustmentsFragment.adjustmentsLoadedMessage();
            case 10:
                return FilterAdjustmentsFragment.adjustmentAppliedMessage();
            case 11:
                return FilterAdjustmentsFragment.adjustmentsResetMessage();
            case 12:
                return FilterExportingDialog.exportStartedMessage();
            case 13:
                return FilterExportingDialog.exportCancelledMessage();
            case 14:
                return FilterExportingDialog.exportFailedMessage();
            case 15:
                return FilterImageAnimationExporter.animationExportMessage();
            case 16:
                return FilterInfos.filterInfosLoadedMessage();
            case 17:
                return FilterOutputSurface.surfaceReleasedMessage();
            case 18:
                return FilterRenderPass.renderPassErrorMessage();
            case 19:
                return FilterVideoExporter.videoExportMessage();
            case 20:
                // Kinds 20 to 28 and the default all call into FiltersKt, so ten of the thirty
                // kinds share that one file.
                return FiltersKt.filterNotFoundMessage();
            case 21:
                return FiltersKt.filterLoadFailedMessage();
            case 22:
                return FiltersKt.filterTextureMessage();
            case 23:
                return FiltersKt.filterShaderMessage();
            case 24:
                return FiltersKt.filterUniformMessage();
            case 25:
                return FiltersKt.filterBitmapMessage();
            case 26:
                return FiltersKt.filterVideoMessage();
            case 27:
                return FiltersKt.filterLutMessage();
            case 28:
                return FiltersKt.filterCacheMessage();
            // Kind 29, or any value outside 0 to 28 such as -1, returns filterAppliedMessage
            // instead of throwing.
            default:
                return FiltersKt.filterAppliedMessage();
        }
    }
}
