/*
 * Wraps KeyModule.provide() as a stateless Factory<Boolean> for the
 * LinkedSocialGridConnectViewModel key-set entry. get() boxes the constant from the static
 * provide(), which only delegates to the module. create() returns the same shared instance held in
 * InstanceHolder every time.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkedSocialGridConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinkedSocialGridConnectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinkedSocialGridConnectViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built once, on first access through create(), by the JVM's lazy class
  // initialization.
  public static final class InstanceHolder {
    private static final LinkedSocialGridConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedSocialGridConnectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
