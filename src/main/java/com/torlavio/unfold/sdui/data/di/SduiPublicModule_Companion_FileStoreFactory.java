/*
 * Builds a FileStore for Dagger from an Android Context, the coroutine dispatchers and a feature
 * debug logger by passing all three to SduiPublicModule.Companion.fileStore. It holds no module
 * instance because the companion object is reached statically. get() resolves the three providers,
 * then the static helper makes the call and turns a null result into a NullPointerException.
 */
package com.torlavio.unfold.sdui.data.di;

import android.content.Context;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.sdui.data.storage.FileStore;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SduiPublicModule_Companion_FileStoreFactory implements Factory<FileStore> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  private SduiPublicModule_Companion_FileStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileStore get() {
    // Context, dispatchers and logger are resolved left to right on each call and nothing is
    // cached here, so each get() returns whatever FileStore the companion method gives for those
    // three values.
    return fileStore(contextProvider.get(), dispatchersProvider.get(), loggerProvider.get());
  }

  public static SduiPublicModule_Companion_FileStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<FeatureDebugLogger> loggerProvider) {
    return new SduiPublicModule_Companion_FileStoreFactory(contextProvider, dispatchersProvider, loggerProvider);
  }

  public static FileStore fileStore(Context context, CoroutineDispatchers dispatchers,
      FeatureDebugLogger logger) {
    // The companion method is called through the static Companion field, which is why neither
    // create nor this helper takes a module argument.
    return Preconditions.checkNotNullFromProvides(SduiPublicModule.Companion.fileStore(context, dispatchers, logger));
  }
}
