package com.lorroza.android.tracker2.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * What HiltWorkerFactory calls to create the worker with WorkManager's context and parameters.
 */
@AssistedFactory
public interface ProcessQueueWorker_AssistedFactory extends WorkerAssistedFactory<ProcessQueueWorker> {
}
