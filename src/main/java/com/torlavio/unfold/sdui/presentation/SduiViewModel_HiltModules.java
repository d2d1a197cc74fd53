/*
 * Registers SduiViewModel with Hilt's view model map. BindsModule puts the view model itself into
 * that map. KeyModule puts a true flag under the same lazy class key into the matching key set.
 * Both entries are keyed by SduiViewModel's class name, so they must stay in step for the view
 * model to be found.
 */
package com.torlavio.unfold.sdui.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SduiViewModel_HiltModules {
  private SduiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete SduiViewModel as a ViewModel map entry. Dagger supplies the instance
     * through SduiViewModel's own factory, so this method has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SduiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SduiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters here; the value is always true, marking SduiViewModel as one
     * of the view models Hilt may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SduiViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
