package com.torlavio.unfold.export.tab.builder

import com.torlavio.unfold.export.tab.ExportTabsConfig

/** One list of options, shown without tabs. */
class HeadlessTabBuilder : TabBuilder<HeadlessTabBuilder>(), TabsConfigBuilder<ExportTabsConfig.HeadlessTab> {
    override fun build(): ExportTabsConfig.HeadlessTab = ExportTabsConfig.HeadlessTab(exportOptions.toList())
}
