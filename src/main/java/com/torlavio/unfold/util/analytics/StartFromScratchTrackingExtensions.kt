/*
 * Maps start-from-scratch choices to tracker enums for analytics events. A sub-option's type picks
 * a content type. A template's format string is parsed into a ProjectType, and each constant is
 * matched one-to-one to a creator tools project object type.
 */
package com.torlavio.unfold.util.analytics

import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.util.type.ProjectType

/**
 * Blank and media options each have a content type, and the template option yields null.
 */
val StartFromScratchSubOption.contentType: ContentType?
    get() = when(type) {
        StartFromScratchSubOption.Type.BLANK -> ContentType.StartFromScratchContentType.Blank
        StartFromScratchSubOption.Type.MEDIA -> ContentType.StartFromScratchContentType.MediaFill
        StartFromScratchSubOption.Type.TEMPLATE -> null
    }

/**
 * The format string must equal a ProjectType constant name exactly, so "REEL" gives Reel. Any
 * other string, including a lowercase one, makes valueOf throw IllegalArgumentException instead of
 * returning null.
 */
val StartFromScratchTemplateInfo.objectType: ObjectType?
    get() = when(ProjectType.valueOf(format)) {
        ProjectType.STORY -> ObjectType.CreatorToolsProject.Story
        ProjectType.REEL -> ObjectType.CreatorToolsProject.Reel
        ProjectType.POST -> ObjectType.CreatorToolsProject.Post
        ProjectType.CAROUSEL -> ObjectType.CreatorToolsProject.Carousel
        ProjectType.TIK_TOK -> ObjectType.CreatorToolsProject.TikTok
        ProjectType.SQUARE -> ObjectType.CreatorToolsProject.Square
        ProjectType.PORTRAIT -> ObjectType.CreatorToolsProject.Portrait
        ProjectType.LANDSCAPE -> ObjectType.CreatorToolsProject.Landscape
        ProjectType.YOUTUBE_SHORTS -> ObjectType.CreatorToolsProject.Shorts
        ProjectType.YOUTUBE -> ObjectType.CreatorToolsProject.YouTube
        ProjectType.FACEBOOK -> ObjectType.CreatorToolsProject.Facebook
        ProjectType.FACEBOOK_AD -> ObjectType.CreatorToolsProject.FacebookAd
        ProjectType.SNAPCHAT -> ObjectType.CreatorToolsProject.SnapChat
        ProjectType.TWITTER -> ObjectType.CreatorToolsProject.Twitter
        ProjectType.PINTEREST -> ObjectType.CreatorToolsProject.Pinterest
        ProjectType.TALL_PORTRAIT -> ObjectType.CreatorToolsProject.TallPortrait
    }
