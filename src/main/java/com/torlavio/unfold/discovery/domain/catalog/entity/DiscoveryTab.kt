package com.torlavio.unfold.discovery.domain.catalog.entity

import com.torlavio.unfold.discovery.domain.common.TemplateFilterOption

/**
 * The tabs of the discover screen, each with its own declarative content: url is the remote file
 * checked for a newer version, under the same "ui/.../declarative/android" root as the template
 * picker's file (the code names no discover path), and path the bundled asset copied on first
 * start, kept under the same relative path. A tab with an aspect ratio fills its for-you section
 * with templates of that ratio only.
 */
enum class DiscoveryTab(val aspectRatio: String?) {
    FOR_YOU(aspectRatio = TemplateFilterOption.ALL.forYouRatio()),
    REELS(aspectRatio = null),
    STORIES(aspectRatio = TemplateFilterOption.STORIES.aspectRatio()),
    POSTS(aspectRatio = TemplateFilterOption.POSTS.aspectRatio()),
    EFFECTS(aspectRatio = null);

    val url: String
        get() = "ui/discover/declarative/android/${name.lowercase()}/data.json"

    val path: String
        get() = url
}
