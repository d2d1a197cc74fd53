/*
 * Declares the method that performs field injection into SocialMediaAccountLogoutDialog.
 */
package com.torlavio.unfold.social_feed;

public interface SocialMediaAccountLogoutDialog_GeneratedInjector {
  void injectSocialMediaAccountLogoutDialog(SocialMediaAccountLogoutDialog socialMediaAccountLogoutDialog);
}
