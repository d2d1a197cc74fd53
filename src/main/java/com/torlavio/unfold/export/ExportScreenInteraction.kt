/*
 * Defines the closed set of events the export screen reacts to: its first load with both configs,
 * a tab choice, an export option picked along with its exporter, and taps on the overlay or back
 * button.
 */
package com.torlavio.unfold.export

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.export.tab.IconAndTextTab

/**
 * Being sealed lets a when over these events be exhaustive without an else branch.
 */
sealed class ExportScreenInteraction : UserInteraction {

    data class ScreenFirstLoaded(
        val config: ExportScreenConfig,
        val exportTabsConfig: ExportTabsConfig
    ) : ExportScreenInteraction()

    data class TabSelected(val tab: IconAndTextTab) : ExportScreenInteraction()

    data class ExportOptionSelected(
        val exporter: UnfoldMediaExporter,
        val exportOption: ExportOption
    ) : ExportScreenInteraction()

    data object ScreenOverlayClicked : ExportScreenInteraction()

    data object BackButtonClicked : ExportScreenInteraction()
}
