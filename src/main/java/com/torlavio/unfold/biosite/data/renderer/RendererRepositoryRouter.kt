/*
 * Sends every renderer request to either a local or a remote repository, chosen by a feature flag,
 * and passes the call through unchanged.
 */
package com.torlavio.unfold.biosite.data.renderer

import com.torlavio.unfold.biosite.domain.featureflag.BioSiteFeatureFlagsProvider
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import dagger.Lazy
import javax.inject.Inject

class RendererRepositoryRouter @Inject constructor(
    private val featureFlagsProvider: BioSiteFeatureFlagsProvider,
    private val localRepository: Lazy<RendererRepositoryLocal>,
    private val remoteRepository: Lazy<RendererRepositoryRemote>,
) : RendererRepository {

    /**
     * The flag is read again on each call, so calls in a row may reach different sources. Because
     * of dagger Lazy, a repository is created only when it is first chosen.
     */
    private fun getRepository(): RendererRepository {
        return if (featureFlagsProvider.isBioSiteRemoteRendererEnabled()) {
            remoteRepository.get()
        } else localRepository.get()
    }

    override suspend fun fetchRenderer() = getRepository().fetchRenderer()

    override suspend fun getLatestRenderer(): String = getRepository().getLatestRenderer()

    override fun getLatestRendererVersion(): String? = getRepository().getLatestRendererVersion()
}
