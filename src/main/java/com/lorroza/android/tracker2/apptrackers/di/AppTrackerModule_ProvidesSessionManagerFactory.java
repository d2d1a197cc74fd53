/*
 * Supplies a SessionManager by asking AppTrackerModule's providesSessionManager for it, and holds
 * no state, so create() always hands out the one shared factory.
 */
package com.lorroza.android.tracker2.apptrackers.di;

import com.lorroza.android.tracker2.apptrackers.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppTrackerModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  @Override
  public SessionManager get() {
    return providesSessionManager();
  }

  public static AppTrackerModule_ProvidesSessionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionManager providesSessionManager() {
    // Each call goes back to the module method; a null result fails here with an exception rather
    // than reaching the code that injected it.
    return Preconditions.checkNotNullFromProvides(AppTrackerModule.INSTANCE.providesSessionManager());
  }

  private static final class InstanceHolder {
    static final AppTrackerModule_ProvidesSessionManagerFactory INSTANCE = new AppTrackerModule_ProvidesSessionManagerFactory();

    private InstanceHolder() {
    }
  }
}
