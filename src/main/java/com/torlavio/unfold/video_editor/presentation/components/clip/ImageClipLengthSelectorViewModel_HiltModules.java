/*
 * Registers ImageClipLengthSelectorViewModel with Hilt's view model lookup through two Dagger
 * modules that share one lazy class key.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "RedundantSuppression",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageClipLengthSelectorViewModel_HiltModules {
  private ImageClipLengthSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to the HiltViewModelMap multibinding under its class key, so it
     * can be resolved from the map by that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ImageClipLengthSelectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImageClipLengthSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same class key to the key set map; the value carries no
     * information, only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ImageClipLengthSelectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
