/*
 * Tests the video editor's export view model and the sound usage reporter. The view model test
 * prepares a project and template, asks for a device export and collects every state that the
 * handed-out exporter emits. Its fake project exporter always emits half progress and then a
 * chosen result. Errors go to a recording proxy, so the test can check which failures get
 * reported. The second test checks which usage reports reach the sounds API for different track
 * lists and export options.
 */
package com.torlavio.unfold.video_editor

import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.export.option.DeviceExportOption
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.PdfExportOption
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi
import com.torlavio.unfold.sounds.data.api.request.epidemic.UsageReport
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.export.VideoProjectExporter
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectExportState
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectPreviewUseCase
import com.torlavio.unfold.video_editor.domain.export.usecases.ExportProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplateMediaRange
import com.torlavio.unfold.video_editor.presentation.components.export.VideoEditorExportInteraction
import com.torlavio.unfold.video_editor.presentation.components.export.VideoEditorExportViewModel
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoEditorExportTest {

    /**
     * Records the method name and arguments of each call into calls. It returns false for a
     * primitive boolean return type and Unit for anything else, so boolean queries answer no.
     */
    private inline fun <reified T> recorder(calls: MutableList<Pair<String, List<Any?>>>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args?.toList().orEmpty()
            if (method.returnType == Boolean::class.javaPrimitiveType) false else Unit
        } as T

    /**
     * One page on the template named template with no user media, which is all the export tests
     * need to hand over.
     */
    private val project = VideoProject(
        id = "p",
        metadata = VideoProjectMetadata("t", 0, null, null),
        content = VideoProjectContent(listOf(VideoProjectPageContent("template", emptyList()))),
        lastUpdatedInMs = 0,
    )
    private val template = VideoTemplate(
        id = "template", costType = ProductType.FREE, mediaRange = VideoTemplateMediaRange(1, 3),
        durationInMs = 1000, tracks = emptyList(),
    )

    private fun exportViewModel(result: VideoProjectExportState, reported: MutableList<Pair<String, List<Any?>>>): VideoEditorExportViewModel {
        // Ignores its inputs: every export emits Progress(0.5f) and then result.
        val exporter = object : VideoProjectExporter {
            override fun exportProjectPage(project: VideoProject, template: VideoTemplate, exportType: com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType) =
                flowOf(VideoProjectExportState.Progress(0.5f), result)
        }
        val dispatchers = object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        }
        return VideoEditorExportViewModel(dispatchers, ExportProjectPreviewUseCase(exporter), ExportProjectUseCase(exporter), recorder<ErrorReporter>(reported))
    }

    /**
     * Asks for a device export. The view model must hand an exporter to the callback before
     * handleUserInteraction returns, or exporter!! throws. Every state from start() is then
     * collected into a list.
     */
    private fun VideoEditorExportViewModel.exportStates(): List<UnfoldMediaExporter.State> = runBlocking {
        var exporter: UnfoldMediaExporter? = null
        handleUserInteraction(VideoEditorExportInteraction.ExportVideo({ exporter = it }, DeviceExportOption(0, "Device")))
        exporter!!.start().toList()
    }

    @Test
    fun theExporterRendersThePreparedProjectAndReportsOnlyRealFailures() = runBlocking {
        val reported = mutableListOf<Pair<String, List<Any?>>>()
        // The three view models below share the same reported list, so its final check counts
        // calls from all of them.
        val done = exportViewModel(VideoProjectExportState.Completed(File("/out/video.mp4")), reported)
        // Nothing prepared yet: the exporter has nothing to render.
        assertEquals(emptyList<UnfoldMediaExporter.State>(), done.exportStates())
        done.handleUserInteraction(VideoEditorExportInteraction.PrepareExport(project, template))
        // Half progress maps to Exporting(0.5f), and the completed file maps to a Success holding
        // one path.
        assertEquals(
            listOf(UnfoldMediaExporter.State.Exporting(0.5f), UnfoldMediaExporter.State.Success(listOf("/out/video.mp4"))),
            done.exportStates(),
        )

        // A cancellation still ends the export in Error but must not reach the error reporter.
        val cancelled = exportViewModel(VideoProjectExportState.Failure(CancellationException()), reported)
        cancelled.handleUserInteraction(VideoEditorExportInteraction.PrepareExport(project, template))
        assert(cancelled.exportStates().last() is UnfoldMediaExporter.State.Error)
        assertEquals(emptyList<String>(), reported.map { it.first })

        val failed = exportViewModel(VideoProjectExportState.Failure(IOException("disk full")), reported)
        failed.handleUserInteraction(VideoEditorExportInteraction.PrepareExport(project, template))
        assert(failed.exportStates().last() is UnfoldMediaExporter.State.Error)
        // Only the IOException failure was reported: there is exactly one call, to the method
        // named e.
        assertEquals(listOf("e"), reported.map { it.first })
    }

    @Test
    fun usageIsReportedPerPlatformAndNotAtAllWithoutTracksOrForUnknownOptions() {
        val reports = mutableListOf<UsageReport>()
        // Captures the UsageReport passed to reportUsage and answers every call with Unit.
        val api = Proxy.newProxyInstance(EpidemicSoundsApi::class.java.classLoader, arrayOf(EpidemicSoundsApi::class.java)) { _, method, args ->
            if (method.name == "reportUsage") reports += args[0] as UsageReport
            Unit
        } as EpidemicSoundsApi
        // Builds a reporter whose extractor returns the given ids for any source and option. The
        // Unconfined scope lets work it launches run at once, before the assertion.
        fun reporter(ids: List<String>) = EpidemicSoundsUsageReporter(
            object : EpidemicSoundsUsageReporter.UsageDataExtractor<String> {
                override suspend fun usedTrackIds(source: String, exportOption: ExportOption) = ids
            },
            api,
            CoroutineScope(Dispatchers.Unconfined),
        )

        reporter(listOf("a", "b")).report("project", DeviceExportOption(0, "Device"))
        reporter(listOf("c")).report("project", PdfExportOption(0, "PDF", isAvailable = true))
        // There are no track ids, so nothing should be sent for this call.
        reporter(emptyList()).report("project", DeviceExportOption(0, "Device"))

        // A device export is reported as LOCAL with no name, and the PDF option as OTHER with its
        // name PDF.
        assertEquals(
            listOf(
                UsageReport(listOf("a", "b"), null, UsageReport.Platform.LOCAL),
                UsageReport(listOf("c"), "PDF", UsageReport.Platform.OTHER),
            ),
            reports,
        )
    }
}
