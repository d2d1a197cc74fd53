/*
 * Registers DigitalDownloadsViewModel in Hilt's view model map. BindsModule binds the instance
 * under its lazy class key, and KeyModule adds that key to the key set.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DigitalDownloadsViewModel_HiltModules {
  private DigitalDownloadsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DigitalDownloadsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalDownloadsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only flags that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DigitalDownloadsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
