/*
 * Forwards the export duration and the badge's visibility flag to the view, and does nothing when
 * no view is attached.
 */
package com.torlavio.unfold.ui.edit.fragment

import kotlin.time.Duration

internal fun LayoutItemPresenter.updateDurationBadge(
    pageExportDuration: Duration,
    shouldShowDurationBadge: Boolean
) {
    view?.updateDurationBadge(pageExportDuration, shouldShowDurationBadge)
}
