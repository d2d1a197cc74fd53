package com.torlavio.unfold;

/**
 * inject() casts the activity's component to this interface to set fields.
 */
public interface UxBLoginActivity_GeneratedInjector {
  void injectUxBLoginActivity(UxBLoginActivity uxBLoginActivity);
}
