/*
 * Declares two Dagger modules that register EditPageDurationViewModel with Hilt's view-model map.
 * BindsModule maps the class key to the view model typed as ViewModel. KeyModule adds the same
 * class key to a key set. The shared LazyClassKey keeps the two entries matched by class.
 */
package com.torlavio.unfold.ui.edit.duration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditPageDurationViewModel_HiltModules {
  private EditPageDurationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditPageDurationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditPageDurationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditPageDurationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only a marker; the presence of the class key in the set is what the
      // entry records.
      return true;
    }
  }
}
