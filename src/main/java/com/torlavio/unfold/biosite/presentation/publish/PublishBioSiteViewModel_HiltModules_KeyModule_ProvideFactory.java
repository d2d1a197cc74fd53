/*
 * Wraps KeyModule.provide() as a Boolean factory, so the component can fill the view model key-set
 * map with true for this class.
 */
package com.torlavio.unfold.biosite.presentation.publish;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublishBioSiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static PublishBioSiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PublishBioSiteViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building INSTANCE until create() first touches it. The JVM's class
  // initialization makes that happen exactly once.
  public static final class InstanceHolder {
    static final PublishBioSiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishBioSiteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
