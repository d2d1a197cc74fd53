/*
 * Builds the ordered list of menu entries from remote feature flags and subscription status, and
 * publishes it through a state flow. The list starts empty and is filled only when
 * initializeComponents runs, so collectors may see an empty list first.
 */
package com.torlavio.unfold.content_creator_menu

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.storekit.StoreKit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ContentCreatorMenuViewModel @Inject constructor(
    private val featureConfig: RemoteFeatureConfigProvider,
    private val storeKit: StoreKit
) : BaseViewModel() {

    private val _state = MutableStateFlow<List<ContentCreatorMenuItem>>(emptyList())
    /**
     * Exposed as a plain Flow, so callers can observe but not assign the list.
     */
    val state: Flow<List<ContentCreatorMenuItem>> = _state

    /**
     * Hidden if disabled outright, or if deprecated while the latest active subscription is
     * unpaid; for example, deprecated with a paid subscription still shows it.
     */
    private fun shouldHidePlanner(): Boolean {
        return featureConfig.isSocialMobileFeedPlannerDisabled() ||
            (featureConfig.isSocialMobileFeedPlannerDeprecated() && !storeKit.latestActiveSubscription.isPaid())
    }

    override suspend fun initializeComponents() {
        // Order is fixed: planner, then background removal, then bio site and camera, which are
        // always added.
        _state.value = buildList {
            if (!shouldHidePlanner()) add(ContentCreatorMenuItem.PlannerMenuItem)
            if (featureConfig.isSocialMobileBackgroundRemovalEnabled())
                add(ContentCreatorMenuItem.BackgroundRemovalMenuItem)
            add(ContentCreatorMenuItem.CreateBioSiteMenuItem)
            add(ContentCreatorMenuItem.CameraMenuItem)
        }
    }
}
