/*
 * Holds a linked social platform with a list of image URLs, each paired with an integer count.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform

data class SocialGridAnalytics(
    val linkedSocialPlatform: LinkedSocialPlatform,
    val items: List<Item>
) {

    data class Item(
        val imageUrl: String,
        val count: Int
    )
}
