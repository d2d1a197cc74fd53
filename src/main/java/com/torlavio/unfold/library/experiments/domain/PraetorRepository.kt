/*
 * Moves experiment assignments between the remote Praetor API and the local Room cache, converting
 * both sides to the Experiment model. Remote fetches send the installation id and first-install
 * time merged with caller attributes. Local reads and writes go straight through the DAO, and
 * callers decide when to persist remote results.
 */
package com.torlavio.unfold.library.experiments.domain

import android.app.Application
import com.torlavio.unfold.library.experiments.data.toModel
import com.torlavio.unfold.library.experiments.data.toPraetorExperimentEntity
import com.torlavio.unfold.library.experiments.data.api.PraetorApi
import com.torlavio.unfold.library.experiments.data.database.dao.PraetorExperimentDao
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import javax.inject.Inject

class PraetorRepository @Inject constructor(
    private val praetorApi: PraetorApi,
    private val praetorExperimentDao: PraetorExperimentDao,
    private val environmentInfo: TrackingEnvironmentInfo,
    private val application: Application,
) {

    suspend fun fetchLocalExperiments(): List<Experiment> =
        praetorExperimentDao.loadExperiments().map { it.toModel() }

    suspend fun fetchRemoteExperiments(attributes: Map<String, String>): List<Experiment> {
        val defaultAttributes =
            mapOf(
                "installation_id" to environmentInfo.provideInstallationId(),
                "first_install_time" to application.firstInstallTime().toString()
            )

        // Map plus keeps right-hand entries, so a caller key such as installation_id overrides the
        // default value.
        return praetorApi.fetchExperiments(defaultAttributes + attributes).map { it.toModel() }
    }

    suspend fun updateLocalExperimentsData(experiments: List<Experiment>) {
        praetorExperimentDao.updateExperimentData(experiments.map {
            it.toPraetorExperimentEntity()
        })
    }

    /**
     * Any failure, such as a missing package entry, yields 0, which is then sent as
     * first_install_time "0".
     */
    private fun Application.firstInstallTime(): Long = try {
        packageManager.getPackageInfo(packageName, 0).firstInstallTime
    } catch (e: Throwable) {
        0L
    }
}
