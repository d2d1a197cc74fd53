/*
 * Holds the class name that the lazy class key of KeyModule's provide entry refers to, and
 * keepFieldType references the view model's type.
 */
package com.torlavio.unfold.social_feed.internal.oauth;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialMediaOauthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthViewModel";

  static SocialMediaOauthViewModel keepFieldType;
}
