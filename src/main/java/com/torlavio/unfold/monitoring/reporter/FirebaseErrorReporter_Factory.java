/*
 * Creates a FirebaseErrorReporter that wraps another ErrorReporter. get reads that reporter from
 * timberReporterProvider on each call and passes it to the constructor. Callers that already hold
 * a reporter can use the static newInstance and skip the provider.
 */
package com.torlavio.unfold.monitoring.reporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.torlavio.unfold.monitoring.di.MonitorLogging")
@DaggerGenerated
public final class FirebaseErrorReporter_Factory implements Factory<FirebaseErrorReporter> {
  /**
   * The MonitorLogging qualifier listed in the class metadata applies here. That makes this a
   * different ErrorReporter binding from an unqualified one.
   */
  private final Provider<ErrorReporter> timberReporterProvider;

  public FirebaseErrorReporter_Factory(Provider<ErrorReporter> timberReporterProvider) {
    this.timberReporterProvider = timberReporterProvider;
  }

  @Override
  public FirebaseErrorReporter get() {
    return newInstance(timberReporterProvider.get());
  }

  public static FirebaseErrorReporter_Factory create(
      Provider<ErrorReporter> timberReporterProvider) {
    return new FirebaseErrorReporter_Factory(timberReporterProvider);
  }

  public static FirebaseErrorReporter newInstance(ErrorReporter timberReporter) {
    return new FirebaseErrorReporter(timberReporter);
  }
}
