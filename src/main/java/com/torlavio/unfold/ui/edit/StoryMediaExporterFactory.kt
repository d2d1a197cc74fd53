package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.util.export.ExportMediaUseCase
import com.torlavio.unfold.util.export.ExportParams
import com.torlavio.unfold.util.export.ExportState
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Makes the exporter of a story's pages for the export screen: the pages are drawn and written by
 * [ExportMediaUseCase], whose states the exporter hands on (the written files in page order).
 */
class StoryMediaExporterFactory @Inject constructor(
    private val exportMediaUseCase: ExportMediaUseCase,
) {

    fun create(params: ExportParams): UnfoldMediaExporter = object : UnfoldMediaExporter {
        override fun start() = exportMediaUseCase.startMediaExporting(params).map { state ->
            when (state) {
                is ExportState.Progress -> UnfoldMediaExporter.State.Exporting(state.progress)
                is ExportState.Success -> UnfoldMediaExporter.State.Success(state.processedUris.values.map { it.toString() })
                is ExportState.Error -> UnfoldMediaExporter.State.Error(state.exception)
            }
        }
    }
}
