package com.torlavio.unfold.discovery.domain.catalog.entity

/**
 * The tabs of the discover screen, each with its own declarative content: path is the bundled
 * asset copied on first start, url the remote file checked for a newer version (under the same
 * "ui/.../declarative/android" root as the template picker's file). A tab with an aspect ratio
 * fills its for-you section with templates of that ratio only.
 */
enum class DiscoveryTab(val aspectRatio: String?) {
    FOR_YOU(aspectRatio = null),
    REELS(aspectRatio = null),
    STORIES(aspectRatio = "9:16"),
    POSTS(aspectRatio = "4:5"),
    EFFECTS(aspectRatio = null);

    val path: String
        get() = "discover/${name.lowercase()}.json"

    val url: String
        get() = "ui/discover/declarative/android/${name.lowercase()}/data.json"
}
