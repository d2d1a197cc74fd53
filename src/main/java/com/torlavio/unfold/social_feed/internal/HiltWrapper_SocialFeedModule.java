/*
 * Dagger module with no bindings of its own that includes SocialFeedModule.
 */
package com.torlavio.unfold.social_feed.internal;

@dagger.Module(includes = SocialFeedModule.class)
public final class HiltWrapper_SocialFeedModule {
}
