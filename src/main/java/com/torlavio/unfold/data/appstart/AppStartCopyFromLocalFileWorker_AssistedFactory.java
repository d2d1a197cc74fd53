package com.torlavio.unfold.data.appstart;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * What HiltWorkerFactory calls to create the worker with WorkManager's context and parameters.
 */
@AssistedFactory
public interface AppStartCopyFromLocalFileWorker_AssistedFactory extends WorkerAssistedFactory<AppStartCopyFromLocalFileWorker> {
}
