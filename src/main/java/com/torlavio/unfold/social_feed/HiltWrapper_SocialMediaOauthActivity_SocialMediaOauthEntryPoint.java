/*
 * Extends SocialMediaOauthActivity's entry point interface without adding any members.
 */
package com.torlavio.unfold.social_feed;

public interface HiltWrapper_SocialMediaOauthActivity_SocialMediaOauthEntryPoint extends SocialMediaOauthActivity.SocialMediaOauthEntryPoint {
}
