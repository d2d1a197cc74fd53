/*
 * Supplies RemoveNotSupportedSectionsUseCase, which needs no dependencies, through one shared
 * factory object that builds a fresh use case on each get.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveNotSupportedSectionsUseCase_Factory implements Factory<RemoveNotSupportedSectionsUseCase> {
  @Override
  public RemoveNotSupportedSectionsUseCase get() {
    return newInstance();
  }

  public static RemoveNotSupportedSectionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveNotSupportedSectionsUseCase newInstance() {
    return new RemoveNotSupportedSectionsUseCase();
  }

  /**
   * This holder class is initialized by the JVM, and so creates INSTANCE, only on first access
   * from create. Class initialization runs at most once, even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final RemoveNotSupportedSectionsUseCase_Factory INSTANCE = new RemoveNotSupportedSectionsUseCase_Factory();

    private InstanceHolder() {}
  }
}
