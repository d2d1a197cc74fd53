/*
 * Pairs one quick search shortcut's label with its thumbnail preview.
 */
package com.torlavio.unfold.discovery.domain.catalog.entity

data class DiscoveryTemplateSectionQuickSearchShortcut(
  val label: String,
  val thumbnail: DiscoveryTemplateMediaPreview
)
