/*
 * Converts parsed Gson models into the public SocialMediaPosts and SocialMediaAccount types field
 * by field; toSocialMediaPosts resolves the platform string and runs each post through toMedia.
 */
package com.torlavio.unfold.social_feed.internal.model

import com.torlavio.unfold.social_feed.SocialMediaAccount
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaPosts

import java.security.InvalidParameterException

internal fun GetMediaResponse.toSocialMediaPosts(): SocialMediaPosts {
    return SocialMediaPosts(
            when (social) {
                // Only the INSTAGRAM and TIKTOK serializedName strings are recognized; any other
                // string throws InvalidParameterException instead of yielding a platform.
                SocialMediaPlatform.INSTAGRAM.serializedName -> SocialMediaPlatform.INSTAGRAM
                SocialMediaPlatform.TIKTOK.serializedName -> SocialMediaPlatform.TIKTOK
                else -> throw InvalidParameterException("Unknown socialMediaPlatform: $social")
            },
            accountId,
            media.map(SocialMediaPost::toMedia),
            nextPageCursor
    )
}

/**
 * Arguments are positional, so their order must match the SocialMediaAccount constructor's
 * parameters.
 */
internal fun ConnectedAccount.toSocialMediaAccount(): SocialMediaAccount {
    return SocialMediaAccount(
            accountId,
            username,
            profilePictureUrl
    )
}

/**
 * Copies every post field positionally, so the order must match the Media constructor's
 * parameters.
 */
internal fun SocialMediaPost.toMedia(): SocialMediaPosts.Media {
    return SocialMediaPosts.Media(
            id,
            mediaType,
            mediaUrl,
            thumbnailUrl,
            permalink,
            title,
            timestamp
    )
}
