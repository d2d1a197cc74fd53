/*
 * Reads the feature flag on every call through source. Lazy builds only the data source that is
 * actually asked for, and keeps that one instance afterwards.
 */
package com.torlavio.unfold.sounds.data.sources.filter

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sounds.domain.entities.Filter
import dagger.Lazy
import javax.inject.Inject

/**
 * The filters of the active provider: Audiio CDN when its integration is on, Epidemic Sound
 * otherwise.
 */
class SoundsFilterDataSourceProxy @Inject constructor(
    private val audiioCdnFilterDataSource: Lazy<AudiioCdnFilterDataSource>,
    private val epidemicSoundsFilterDataSource: Lazy<EpidemicSoundsFilterDataSource>,
    private val featureConfigProvider: RemoteFeatureConfigProvider
) : SoundsFilterDataSource {

    /**
     * A flag change between the first-page and next-page calls sends the next call to the other
     * source, which pages from its own state. Epidemic Sound returns empty until its own first
     * page was read.
     */
    private val source: SoundsFilterDataSource
        get() = if (featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
            audiioCdnFilterDataSource.get()
        } else {
            epidemicSoundsFilterDataSource.get()
        }

    override suspend fun getFirstPageOfFilters(): List<Filter> = source.getFirstPageOfFilters()

    override suspend fun getNextPageOfFilters(): List<Filter> = source.getNextPageOfFilters()
}
