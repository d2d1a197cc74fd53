/*
 * Reports which Epidemic Sound tracks an export used. report launches a coroutine on the injected
 * scope, maps the export option to a platform and an optional editor-app label, asks the extractor
 * for the track ids found in the source, and calls the API only when that list is non-empty. Any
 * exception, including the error thrown for an unmapped export option, is caught by runCatching
 * and dropped, so a failed report never reaches the caller.
 */
package com.torlavio.unfold.esusagereporter

import com.torlavio.unfold.export.option.DeviceExportOption
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.FacebookExportOption
import com.torlavio.unfold.export.option.FeedPlannerGridExportOption
import com.torlavio.unfold.export.option.FeedPlannerScheduleExportOption
import com.torlavio.unfold.export.option.InstagramExportOption
import com.torlavio.unfold.export.option.OtherAppsExportOption
import com.torlavio.unfold.export.option.PdfExportOption
import com.torlavio.unfold.export.option.PinterestExportOption
import com.torlavio.unfold.export.option.SnapchatExportOption
import com.torlavio.unfold.export.option.TiktokExportOption
import com.torlavio.unfold.export.option.WebStoryExportOption
import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi
import com.torlavio.unfold.sounds.data.api.request.epidemic.UsageReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class EpidemicSoundsUsageReporter<T> @Inject constructor(
    private val usageDataExtractor: UsageDataExtractor<T>,
    private val epidemicSoundsApi: EpidemicSoundsApi,
    private val scope: CoroutineScope
) {

    /**
     * Returns at once, because the work runs in scope; callers get no result and no error signal.
     */
    fun report(source: T, exportOption: ExportOption) {
        scope.launch {
            // Failures (including unsupported export options) are swallowed
            kotlin.runCatching {
                // Runs before extraction, so an unmapped option ends the report before
                // usedTrackIds is ever called.
                val (platform, editorApp) = platform(exportOption)
                val usedTrackIds = usageDataExtractor.usedTrackIds(source, exportOption)
                // An empty list sends no request, as for an export with no Epidemic tracks.
                if (usedTrackIds.isNotEmpty()) {
                    epidemicSoundsApi.reportUsage(UsageReport(
                        tracks = usedTrackIds,
                        editionApp = editorApp,
                        platform = platform,
                    ))
                }
            }
        }
    }

    /**
     * LOCAL, FACEBOOK, INSTAGRAM and TIKTOK carry a null label, and each OTHER case carries a
     * name; for example, PdfExportOption gives OTHER paired with "PDF". Any other subtype throws
     * IllegalStateException through error, which report catches.
     */
    private fun platform(exportOption: ExportOption): Pair<UsageReport.Platform, String?> {
        return when (exportOption) {
            is DeviceExportOption -> UsageReport.Platform.LOCAL to null
            is FacebookExportOption -> UsageReport.Platform.FACEBOOK to null
            is InstagramExportOption -> UsageReport.Platform.INSTAGRAM to null
            is TiktokExportOption -> UsageReport.Platform.TIKTOK to null
            is PdfExportOption -> UsageReport.Platform.OTHER to "PDF"
            is SnapchatExportOption -> UsageReport.Platform.OTHER to "Snapchat"
            is WebStoryExportOption -> UsageReport.Platform.OTHER to "UnfoldWebStory"
            is OtherAppsExportOption -> UsageReport.Platform.OTHER to "SystemShare"
            is FeedPlannerGridExportOption -> UsageReport.Platform.OTHER to "UnfoldPlanner"
            is FeedPlannerScheduleExportOption -> UsageReport.Platform.OTHER to "UnfoldScheduler"
            is PinterestExportOption -> UsageReport.Platform.OTHER to "Pinterest"
            else -> error("Couldn't report Epidemic Sounds usage: invalid export option ($exportOption).")
        }
    }

    /**
     * Supplies the track ids used by a source; it is a suspend function, so it runs inside
     * report's coroutine.
     */
    interface UsageDataExtractor<T> {
        suspend fun usedTrackIds(source: T, exportOption: ExportOption): List<String>
    }

}
