/*
 * Collects tabs and turns them into the tabbed config. Each nested TabBuilder gathers one tab's
 * options and is built at the moment it is added, so options added to it afterwards are not seen.
 */
package com.torlavio.unfold.export.tab.builder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.export.tab.IconAndTextTab

/** Tabs in the order they are added, each with its icon, title and options. */
class IconAndTextTabsBuilder : TabsConfigBuilder<ExportTabsConfig.IconAndTextTabs> {

    private val tabs = mutableListOf<IconAndTextTab>()

    fun addTab(tab: TabBuilder): IconAndTextTabsBuilder {
        tabs += tab.build()
        return this
    }

    override fun build(): ExportTabsConfig.IconAndTextTabs = ExportTabsConfig.IconAndTextTabs(tabs.toList())

    /**
     * It shares the generic base's name, so the base is written out with its full package.
     */
    class TabBuilder(
        @DrawableRes private val iconRes: Int,
        @StringRes private val textRes: Int,
        private val emphasized: Boolean,
    ) : com.torlavio.unfold.export.tab.builder.TabBuilder<TabBuilder>() {

        fun build(): IconAndTextTab = IconAndTextTab(
            icon = iconRes,
            title = textRes,
            emphasized = emphasized,
            exportOptions = exportOptions.toList(),
        )
    }
}
