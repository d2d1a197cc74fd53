/*
 * Contract a component implements to fill a UserLoginActivity's injected fields.
 */
package com.torlavio.unfold.account.presentation.login;

public interface UserLoginActivity_GeneratedInjector {
  void injectUserLoginActivity(UserLoginActivity userLoginActivity);
}
