/*
 * Contract the activity component implements to fill MandatoryAccountCreationActivity's injected
 * fields.
 */
package com.torlavio.unfold.ui.login;

public interface MandatoryAccountCreationActivity_GeneratedInjector {
  void injectMandatoryAccountCreationActivity(MandatoryAccountCreationActivity mandatoryAccountCreationActivity);
}
