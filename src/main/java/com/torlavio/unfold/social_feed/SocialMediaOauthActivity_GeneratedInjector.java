/*
 * Injects SocialMediaOauthActivity; Hilt_SocialMediaOauthActivity.inject casts its component to
 * this type.
 */
package com.torlavio.unfold.social_feed;

public interface SocialMediaOauthActivity_GeneratedInjector {
  void injectSocialMediaOauthActivity(SocialMediaOauthActivity socialMediaOauthActivity);
}
