package com.torlavio.unfold.data.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * What HiltWorkerFactory calls to create the worker with WorkManager's context and parameters.
 */
@AssistedFactory
public interface SyncDeltaWorker_AssistedFactory extends WorkerAssistedFactory<SyncDeltaWorker> {
}
