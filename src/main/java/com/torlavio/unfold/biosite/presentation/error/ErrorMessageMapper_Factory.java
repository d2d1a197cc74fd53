/*
 * Creates an ErrorMessageMapper from an Android Context supplied by the graph. Each get() asks the
 * provider for a context and constructs a new mapper. newInstance accepts a context directly, for
 * callers that already hold one.
 */
package com.torlavio.unfold.biosite.presentation.error;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ErrorMessageMapper_Factory implements Factory<ErrorMessageMapper> {
  private final Provider<Context> contextProvider;

  private ErrorMessageMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMessageMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorMessageMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorMessageMapper_Factory(contextProvider);
  }

  public static ErrorMessageMapper newInstance(Context context) {
    return new ErrorMessageMapper(context);
  }
}
