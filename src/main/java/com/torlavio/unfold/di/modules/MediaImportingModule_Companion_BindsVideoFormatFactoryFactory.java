/*
 * Supplies a MediaFormatFactory through the MediaImportingModule companion method
 * bindsVideoFormatFactory, giving it the CoroutineDispatchers taken from a provider. A null result
 * throws.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_engine.util.MediaFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MediaImportingModule_Companion_BindsVideoFormatFactoryFactory implements Factory<MediaFormatFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MediaImportingModule_Companion_BindsVideoFormatFactoryFactory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MediaFormatFactory get() {
    // The dispatchers are resolved on each get and a new call is made to the companion each time,
    // since this factory caches nothing.
    return bindsVideoFormatFactory(dispatchersProvider.get());
  }

  public static MediaImportingModule_Companion_BindsVideoFormatFactoryFactory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MediaImportingModule_Companion_BindsVideoFormatFactoryFactory(dispatchersProvider);
  }

  /**
   * Static, so a caller already holding the dispatchers can get the factory without building this
   * class.
   */
  public static MediaFormatFactory bindsVideoFormatFactory(CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(MediaImportingModule.Companion.bindsVideoFormatFactory(dispatchers));
  }
}
