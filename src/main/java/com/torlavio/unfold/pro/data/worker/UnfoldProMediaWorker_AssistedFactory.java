package com.torlavio.unfold.pro.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * What HiltWorkerFactory calls to create the worker with WorkManager's context and parameters.
 */
@AssistedFactory
public interface UnfoldProMediaWorker_AssistedFactory extends WorkerAssistedFactory<UnfoldProMediaWorker> {
}
