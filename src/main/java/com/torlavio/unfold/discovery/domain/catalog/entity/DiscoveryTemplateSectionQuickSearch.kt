/*
 * Groups the list of shortcuts a quick search section carries.
 */
package com.torlavio.unfold.discovery.domain.catalog.entity

data class DiscoveryTemplateSectionQuickSearch(
  val shortcuts: List<DiscoveryTemplateSectionQuickSearchShortcut>
)
