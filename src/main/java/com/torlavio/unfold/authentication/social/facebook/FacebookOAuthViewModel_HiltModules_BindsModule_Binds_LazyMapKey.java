/*
 * Holds the class name behind BindsModule's lazy class key, plus a never-assigned field of
 * FacebookOAuthViewModel's type.
 */
package com.torlavio.unfold.authentication.social.facebook;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookOAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.authentication.social.facebook.FacebookOAuthViewModel";

  static FacebookOAuthViewModel keepFieldType;
}
