/*
 * Lets each builder return its own kind of export screen config.
 */
package com.torlavio.unfold.export.tab.builder

import com.torlavio.unfold.export.tab.ExportTabsConfig

interface TabsConfigBuilder<T : ExportTabsConfig> {
    fun build(): T
}
