/*
 * Deferred action that, when invoked, launches a new export flow on the presenter in the given
 * scope, using the dialog, option and continuation captured at construction.
 */
package com.torlavio.unfold

import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExportOptionResumedAction(
    private val scope: CoroutineScope,
    private val activity: EditActivity,
    private val dialog: ExportScreenDialog,
    private val option: ExportOption,
    private val continuation: UnfoldMediaExporterContinuation
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // The current page is read when the coroutine runs, not when the action is built.
            activity.presenter.startNewExportFlow(
                activity.currentPage,
                dialog,
                option,
                continuation
            )
        }
    }
}
