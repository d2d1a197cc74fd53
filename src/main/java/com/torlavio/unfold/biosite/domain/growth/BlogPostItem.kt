/*
 * Carries a blog post's title, hero image URL and article URL.
 */
package com.torlavio.unfold.biosite.domain.growth

data class BlogPostItem(
    val title: String,
    val heroImageUrl: String,
    val articleUrl: String,
)
