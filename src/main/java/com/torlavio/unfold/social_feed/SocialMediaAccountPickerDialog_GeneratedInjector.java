/*
 * Declares the method that performs field injection into SocialMediaAccountPickerDialog.
 */
package com.torlavio.unfold.social_feed;

public interface SocialMediaAccountPickerDialog_GeneratedInjector {
  void injectSocialMediaAccountPickerDialog(SocialMediaAccountPickerDialog socialMediaAccountPickerDialog);
}
