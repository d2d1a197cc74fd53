/*
 * Describes one membership option with an optional badge and a preview, and derives tier flags
 * from its id.
 */
package com.torlavio.unfold.discovery.domain.catalog.entity

import com.torlavio.unfold.discovery.domain.common.Badge

data class DiscoveryTemplateSectionMembershipType(
  val id: String,
  val title: String,
  var description: String,
  val tag: Badge?,
  val preview: DiscoveryTemplateMediaPreview
) {
  /**
   * Matching is exact and case-sensitive, so "Plus" gives false.
   */
  val isPlus: Boolean
    get() = id == "plus"
  val isPro: Boolean
    get() = id == "pro"
}
