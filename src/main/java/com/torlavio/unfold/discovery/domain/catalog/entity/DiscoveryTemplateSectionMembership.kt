/*
 * Holds the membership option list, read by Gson from the JSON key "items".
 */
package com.torlavio.unfold.discovery.domain.catalog.entity

import com.google.gson.annotations.SerializedName

data class DiscoveryTemplateSectionMembership(
  @SerializedName("items")
  var items: List<DiscoveryTemplateSectionMembershipType>
)
