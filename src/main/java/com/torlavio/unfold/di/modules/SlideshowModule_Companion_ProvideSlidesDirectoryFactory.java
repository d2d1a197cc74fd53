/*
 * Supplies a File for the slides directory by passing a Context to SlideshowModule's companion.
 * The factory holds only a Context provider and resolves it each time get runs.
 */
package com.torlavio.unfold.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class SlideshowModule_Companion_ProvideSlidesDirectoryFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  private SlideshowModule_Companion_ProvideSlidesDirectoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideSlidesDirectory(contextProvider.get());
  }

  public static SlideshowModule_Companion_ProvideSlidesDirectoryFactory create(
      Provider<Context> contextProvider) {
    return new SlideshowModule_Companion_ProvideSlidesDirectoryFactory(contextProvider);
  }

  public static File provideSlidesDirectory(Context context) {
    // If the companion returns null, the null check throws here rather than letting a null File be
    // injected.
    return Preconditions.checkNotNullFromProvides(SlideshowModule.Companion.provideSlidesDirectory(context));
  }
}
