/*
 * Contract for loading a tab's newest template remotely, where null means no template was
 * obtained.
 */
package com.torlavio.unfold.discovery.data.catalog.remote

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplate

interface DiscoverScreenSectionRemoteDataSource {
    suspend fun loadLatestVersion(tab: DiscoveryTab): DiscoveryTemplate?
}
