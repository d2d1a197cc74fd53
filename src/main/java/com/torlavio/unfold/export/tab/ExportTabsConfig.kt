package com.torlavio.unfold.export.tab

import com.torlavio.unfold.export.option.ExportOption

/** The export screen's options: one list without tabs, or one list per tab. */
sealed class ExportTabsConfig {
    data class HeadlessTab(val exportOptions: List<ExportOption>) : ExportTabsConfig()
    data class IconAndTextTabs(val tabs: List<IconAndTextTab>) : ExportTabsConfig()
}
