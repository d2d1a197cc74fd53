package com.torlavio.unfold.export

import com.torlavio.unfold.export.destination.ExportDestination
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.tab.ExportTabsConfig

/**
 * The fragment or activity that opens the export screen: it gives the options, makes the exporter
 * of the chosen one, and hears how the screen closed.
 */
interface ExportScreenHost {

    suspend fun provideExportTabsConfig(): ExportTabsConfig

    fun onExportOptionSelected(
        dialog: ExportScreenDialog,
        exportOption: ExportOption,
        continuation: UnfoldMediaExporterContinuation,
    )

    fun onExportOptionsUpdated(dialog: ExportScreenDialog, tabIndex: Int)

    fun onExportDialogClosed(withResult: ExportResult)

    fun onExportRedirectRequested(destination: ExportDestination) = Unit
}
