package com.torlavio.unfold.pro.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts the worker's assisted factory into the map that HiltWorkerFactory reads, under the worker's
 * class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UnfoldProMediaWorker.class
)
public interface UnfoldProMediaWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.torlavio.unfold.pro.data.worker.UnfoldProMediaWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UnfoldProMediaWorker_AssistedFactory factory);
}
