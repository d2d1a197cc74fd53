/*
 * Models an export outcome: nothing yet, a success, or a failure carrying its cause.
 */
package com.torlavio.unfold.export

import com.torlavio.unfold.export.option.ExportOption

sealed interface ExportScreenResultState {

    data object Empty : ExportScreenResultState

    /**
     * Pairs the chosen export option with its output strings.
     */
    data class Success(
        val option: ExportOption,
        val outputs: List<String>,
    ) : ExportScreenResultState

    data class Failure(
        val cause: Throwable,
    ) : ExportScreenResultState
}
