/*
 * Groups posts from one linked social account into a grid section.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class SectionLinkedSocialGrid(
    val social: LinkedSocialPlatform,
    val socialAccountId: String,
    val links: List<LinkedSocialPost>
)
