/*
 * Declares the method that performs field injection into SocialMediaErrorDialog.
 */
package com.torlavio.unfold.social_feed;

public interface SocialMediaErrorDialog_GeneratedInjector {
  void injectSocialMediaErrorDialog(SocialMediaErrorDialog socialMediaErrorDialog);
}
