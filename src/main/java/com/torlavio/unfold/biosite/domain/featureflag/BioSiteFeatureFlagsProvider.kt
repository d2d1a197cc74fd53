package com.torlavio.unfold.biosite.domain.featureflag

import com.torlavio.unfold.config.FeatureConfigProvider
import javax.inject.Inject

/**
 * The feature flags that the bio site data layer reads, from the app's feature configuration.
 */
class BioSiteFeatureFlagsProvider @Inject constructor(
    private val featureConfig: FeatureConfigProvider,
) {

    fun isBioSiteRemoteRendererEnabled(): Boolean = featureConfig.isBiositeRemoteRendererEnabled
}
