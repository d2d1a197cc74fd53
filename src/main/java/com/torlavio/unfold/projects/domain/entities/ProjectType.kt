/*
 * Enumerates project formats, each pairing an aspect ratio string such as "9:16" with whether a
 * web story is allowed.
 */
package com.torlavio.unfold.projects.domain.entities

enum class ProjectType(
    val aspectRatio: String,
    val allowsWebStory: Boolean
) {
    TIMELINE(aspectRatio = "9:16", allowsWebStory = false),
    VIDEO(aspectRatio = "9:16", allowsWebStory = false),
    /**
     * The only constant that allows web stories; it is also ProjectInfo's default type.
     */
    PORTRAIT_STORY(aspectRatio = "9:16", allowsWebStory = true),
    PORTRAIT(aspectRatio = "4:5", allowsWebStory = false),
    TALL_PORTRAIT(aspectRatio = "3:4", allowsWebStory = false),
    SQUARE(aspectRatio = "1:1", allowsWebStory = false),
    PORTRAIT_PINTEREST(aspectRatio = "2:3", allowsWebStory = false),
    LANDSCAPE(aspectRatio = "16:9", allowsWebStory = false),
    LANDSCAPE_FACEBOOK(aspectRatio = "2:1", allowsWebStory = false)
}
