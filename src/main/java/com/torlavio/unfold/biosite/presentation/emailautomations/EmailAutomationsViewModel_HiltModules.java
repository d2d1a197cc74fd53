/*
 * Registers EmailAutomationsViewModel in Hilt's view model map through two modules. BindsModule
 * maps the class key to the instance binding, and KeyModule adds the same key to the key set with
 * a true marker. Both annotations must name the same class, or the key set and the map disagree.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailAutomationsViewModel_HiltModules {
  private EmailAutomationsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailAutomationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailAutomationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailAutomationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
