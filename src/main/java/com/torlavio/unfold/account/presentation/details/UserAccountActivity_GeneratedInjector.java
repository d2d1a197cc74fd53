/*
 * Declares the injection entry point that Hilt_UserAccountActivity casts its component to.
 */
package com.torlavio.unfold.account.presentation.details;

public interface UserAccountActivity_GeneratedInjector {
  void injectUserAccountActivity(UserAccountActivity userAccountActivity);
}
