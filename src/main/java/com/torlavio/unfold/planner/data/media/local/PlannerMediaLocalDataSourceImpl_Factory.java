/*
 * Builds PlannerMediaLocalDataSourceImpl for Dagger from a PlannerMediaDao provider and a
 * PlannerMediaFileManager provider. get() resolves both on each call and passes them, DAO first,
 * to newInstance. newInstance can also be called directly with ready-made values.
 */
package com.torlavio.unfold.planner.data.media.local;

import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao;
import com.torlavio.unfold.planner.data.media.local.file.PlannerMediaFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlannerMediaLocalDataSourceImpl_Factory implements Factory<PlannerMediaLocalDataSourceImpl> {
  private final Provider<PlannerMediaDao> daoProvider;

  private final Provider<PlannerMediaFileManager> fileManagerProvider;

  private PlannerMediaLocalDataSourceImpl_Factory(Provider<PlannerMediaDao> daoProvider,
      Provider<PlannerMediaFileManager> fileManagerProvider) {
    this.daoProvider = daoProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public PlannerMediaLocalDataSourceImpl get() {
    // Both providers are resolved eagerly. If they build on demand, constructing the data source
    // also constructs its DAO and file manager right away.
    return newInstance(daoProvider.get(), fileManagerProvider.get());
  }

  public static PlannerMediaLocalDataSourceImpl_Factory create(
      Provider<PlannerMediaDao> daoProvider,
      Provider<PlannerMediaFileManager> fileManagerProvider) {
    return new PlannerMediaLocalDataSourceImpl_Factory(daoProvider, fileManagerProvider);
  }

  public static PlannerMediaLocalDataSourceImpl newInstance(PlannerMediaDao dao,
      PlannerMediaFileManager fileManager) {
    return new PlannerMediaLocalDataSourceImpl(dao, fileManager);
  }
}
