package com.torlavio.unfold.ui.cropmediaview.export

/**
 * Progress of a crop export: Exporting with a progress from 0 to 1, then Completed, which carries
 * the error when the export failed.
 */
sealed class CropMediaExportInfo {
    data class Exporting(val progress: Float) : CropMediaExportInfo()

    data class Completed(val withError: Throwable? = null) : CropMediaExportInfo()
}
