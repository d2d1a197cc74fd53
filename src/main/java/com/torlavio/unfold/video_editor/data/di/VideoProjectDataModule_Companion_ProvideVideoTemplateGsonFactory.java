/*
 * Dagger factory for the Gson from the module companion's provideVideoTemplateGson: every get
 * calls that provider afresh and rejects a null result. Having no inputs, it is shared as one
 * instance.
 */
package com.torlavio.unfold.video_editor.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoProjectDataModule_Companion_ProvideVideoTemplateGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideVideoTemplateGson();
  }

  public static VideoProjectDataModule_Companion_ProvideVideoTemplateGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideVideoTemplateGson() {
    return Preconditions.checkNotNullFromProvides(VideoProjectDataModule.Companion.provideVideoTemplateGson());
  }

  // The JVM initializes this holder once, when create first touches it, so INSTANCE needs no lock.
  private static final class InstanceHolder {
    static final VideoProjectDataModule_Companion_ProvideVideoTemplateGsonFactory INSTANCE = new VideoProjectDataModule_Companion_ProvideVideoTemplateGsonFactory();

    private InstanceHolder() {
    }
  }
}
