package com.torlavio.unfold.dialogs

/**
 * Only the failure and cancel callbacks must be implemented. Both export callbacks default to
 * no-ops, and shouldUpdateUndoStack defaults to true.
 */
interface FilterExportListener {
    /**
     *  Called when an entry of [ExportEntry] has been exported.
     *
     *  @param shouldUpdateUndoStack refers if the current export should be added to
     *  the undo stack or not.
     */
    fun onFilteredMediaEntryExported(entry: ExportEntry, shouldUpdateUndoStack: Boolean = true) {}

    /**
     *  Called when an queue of [ExportEntry] has been exported.
     *
     *  @param shouldUpdateUndoStack refers if the current export should be added to
     *  the undo stack or not.
     */
    fun onFilteredMediaQueueExported(
        exportQueue: List<ExportEntry>,
        shouldUpdateUndoStack: Boolean = true,
    ) {
    }

    /**
     *  Called when export has failed
     */
    fun onFilteredMediaExportFailed()

    /**
     *  Called when export task has been canceled
     */
    fun cancelFilteredMediaExport()
}
