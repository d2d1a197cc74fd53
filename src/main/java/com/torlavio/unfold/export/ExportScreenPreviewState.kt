/*
 * Names the three preview stages that the export screen state carries.
 */
package com.torlavio.unfold.export

enum class ExportScreenPreviewState {
    INITIAL,
    INSTALLED,
    EXPANDED
}
