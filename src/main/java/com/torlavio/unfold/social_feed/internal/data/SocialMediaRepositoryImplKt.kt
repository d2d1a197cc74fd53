package com.torlavio.unfold.social_feed.internal.data

import com.torlavio.unfold.social_feed.SocialMediaEvent
import com.torlavio.unfold.social_feed.SocialMediaRepository

/**
 * Convenience function to broadcast events using SocialMediaRepository interface
 */
fun SocialMediaRepository.broadcastEvent(socialMediaEvent: SocialMediaEvent) {
    // Cast to implementation to access internal method
    if (this is SocialMediaRepositoryImpl) {
        // Only SocialMediaRepositoryImpl receives the event; for any other implementation of the
        // interface this call does nothing and the event is dropped.
        internalBroadcastEvent(socialMediaEvent)
    }
}
