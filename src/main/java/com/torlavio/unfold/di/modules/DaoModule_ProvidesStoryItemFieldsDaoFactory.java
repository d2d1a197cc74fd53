/*
 * Supplies the StoryItemFields DAO to Dagger by calling providesStoryItemFieldsDao on the
 * DaoModule instance bound at create, and throws instead of returning null when the module method
 * yields null.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.StoryItemFields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidesStoryItemFieldsDaoFactory implements Factory<StoryItemFields> {
  private final DaoModule module;

  private DaoModule_ProvidesStoryItemFieldsDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public StoryItemFields get() {
    // Each call asks the module again, so repeated get calls return whatever the module returns,
    // with no caching here.
    return providesStoryItemFieldsDao(module);
  }

  public static DaoModule_ProvidesStoryItemFieldsDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesStoryItemFieldsDaoFactory(module);
  }

  public static StoryItemFields providesStoryItemFieldsDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoryItemFieldsDao());
  }
}
