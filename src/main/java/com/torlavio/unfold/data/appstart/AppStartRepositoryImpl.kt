/*
 * Runs the one-time local app start setup: it copies files, removes the OBB file, then records the
 * current version code. Progress is published through a nullable state flow that observers see
 * only once it holds a state. performInitialFlow starts the work only while that flow is null, and
 * a failure resets it to null, so a later call can retry.
 */
package com.torlavio.unfold.data.appstart

import com.torlavio.unfold.data.appstart.local.AppStartLocalDataSource
import com.torlavio.unfold.data.appstart.preference.AppStartVersionControlManager
import com.torlavio.unfold.domain.appstart.AppStartFlowState
import com.torlavio.unfold.domain.appstart.AppStartRepository
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

internal class AppStartRepositoryImpl @Inject constructor(
    private val localDataSource: AppStartLocalDataSource,
    private val buildConfigProvider: BuildConfigProvider,
    private val versionControlManager: AppStartVersionControlManager
) : AppStartRepository {

    /**
     * Null means not started or failed; bindFlow filters null out, so collectors first see
     * RunningLocally.
     */
    val flow: MutableStateFlow<AppStartFlowState?> = MutableStateFlow(null)

    override suspend fun hasPerformedInitialProcess(): Boolean {
        return localDataSource.hasPerformedInitialProcess()
    }

    override suspend fun performInitialFlow() {
        // Skipped while running or after completion, so repeat calls do nothing.
        if (flow.value == null) {
            initAppLocally()
        }
    }

    override suspend fun bindFlow(): Flow<AppStartFlowState> {
        return flow.filterNotNull()
    }

    /**
     * True until saveInitialProcessExecution has stored the current build's version code.
     */
    override suspend fun shouldCopyLocalFiles(): Boolean {
        return !versionControlManager.hasPerformedLocalCopyFiles(
           buildConfigProvider.versionCode()
        )
    }

    private suspend fun initAppLocally() {
        flow.value = AppStartFlowState.RunningLocally

        try {
            localDataSource.copyFiles()
            localDataSource.removeObbFileFromDevice()
        } catch (e: Throwable) {
            // Reset so a later performInitialFlow call can start over; the exception is still
            // rethrown to the caller.
            flow.value = null
            throw e
        }

        // Reached only after both steps succeed, so a failed copy leaves this version unrecorded
        // and shouldCopyLocalFiles stays true.
        versionControlManager.saveInitialProcessExecution(
            buildConfigProvider.versionCode()
        )

        flow.value = AppStartFlowState.AppStartFlowCompleted
    }
}
