/*
 * Dagger factory for KeyModule's boolean map entry. get() and the static provide() both forward to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.torlavio.unfold.ui.settings;

import dagger.internal.Factory;

public final class UnfoldSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static UnfoldSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return UnfoldSettingsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return UnfoldSettingsViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * Nested holder, so the single instance is built the first time create() reads it.
    */
   public static final class InstanceHolder {
      static final UnfoldSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnfoldSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
