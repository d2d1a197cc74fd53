package com.torlavio.unfold.ui.edit

/**
 * Bound to this presenter, so callers route export failures to its handleExportingError.
 */
internal fun EditPresenter.shareExportingErrorHandler(): (Throwable) -> Unit =
    this::handleExportingError
