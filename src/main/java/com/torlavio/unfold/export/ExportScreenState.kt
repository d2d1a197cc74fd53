/*
 * Bundles config, preview stage, result and export progress into one immutable screen state.
 */
package com.torlavio.unfold.export

data class ExportScreenState(
    val config: ExportScreenConfig,
    val previewState: ExportScreenPreviewState,
    val resultState: ExportScreenResultState,
    val isExporting: Boolean = false,
    val exportingProgress: Int = 0,
) {

    companion object {
        /**
         * Compile-time constant, reachable as ExportScreenState.MAX_PROGRESS without an instance.
         */
        const val MAX_PROGRESS = 1000L
    }
}
