/*
 * Constructs EmailAutomationsRepositoryImpl for Dagger, and its only dependency is an
 * EmailAutomationsApi held behind a provider. create() stores that provider, and each get()
 * resolves it and passes the result to newInstance, which calls the constructor.
 */
package com.torlavio.unfold.biosite.data.emailautomations;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailAutomationsRepositoryImpl_Factory implements Factory<EmailAutomationsRepositoryImpl> {
  private final Provider<EmailAutomationsApi> emailAutomationsApiProvider;

  private EmailAutomationsRepositoryImpl_Factory(
      Provider<EmailAutomationsApi> emailAutomationsApiProvider) {
    this.emailAutomationsApiProvider = emailAutomationsApiProvider;
  }

  @Override
  public EmailAutomationsRepositoryImpl get() {
    // A new repository is built on every call, while the API object it wraps depends on what the
    // provider returns.
    return newInstance(emailAutomationsApiProvider.get());
  }

  public static EmailAutomationsRepositoryImpl_Factory create(
      Provider<EmailAutomationsApi> emailAutomationsApiProvider) {
    return new EmailAutomationsRepositoryImpl_Factory(emailAutomationsApiProvider);
  }

  public static EmailAutomationsRepositoryImpl newInstance(
      EmailAutomationsApi emailAutomationsApi) {
    return new EmailAutomationsRepositoryImpl(emailAutomationsApi);
  }
}
