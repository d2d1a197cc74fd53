/*
 * Supplies the StoryItems DAO to Dagger: create binds a DaoModule instance, and each get runs its
 * providesStoryItemsDao method through Dagger's non-null check, which throws on null.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.StoryItems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidesStoryItemsDaoFactory implements Factory<StoryItems> {
  private final DaoModule module;

  private DaoModule_ProvidesStoryItemsDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public StoryItems get() {
    return providesStoryItemsDao(module);
  }

  public static DaoModule_ProvidesStoryItemsDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesStoryItemsDaoFactory(module);
  }

  /**
   * Static, so component code holding the module can call it directly, skipping the factory
   * object.
   */
  public static StoryItems providesStoryItemsDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoryItemsDao());
  }
}
