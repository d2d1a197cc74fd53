/*
 * Drives the linked-stores onboarding screen. The feature flags are read once, when the screen
 * state is first created, and choosing Squarespace loads that store type's linked stores to pick
 * which screen to open. The chosen screen is sent as a command. Screen state is held in a Compose
 * mutable state, so UI reads through screenState follow each replacement. Tracking events carry
 * the site id and URL from the saved state handle.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoresService
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LinkedStoresOnboardingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val linkedStoresService: LinkedStoresService,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * These two values are used only as tracking parameters.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    private val bioSiteUrl: String by savedStateHandle.savedState()

    private var _screenState = mutableStateOf(createInitialState())

    val screenState: ScreenState
        get() = _screenState.value

    data class ScreenState(
        val comingSoonEnabled: Boolean,
        val shopifyEnabled: Boolean,
        val etsyEnabled: Boolean,
        val isLoadingStores: Boolean,
    )

    private fun createInitialState(): ScreenState {
        return ScreenState(
            comingSoonEnabled = remoteFeatureConfigProvider.isBiositeLinkedStoresComingSoonEnabled(),
            shopifyEnabled = remoteFeatureConfigProvider.isBiositeLinkedStoresShopifyEnabled(),
            etsyEnabled = remoteFeatureConfigProvider.isBiositeLinkedStoresEtsyEnabled(),
            isLoadingStores = false,
        )
    }

    fun onSquarespaceSelected() {
        viewModelScope.launch {
            // The copy keeps the feature flags as they are and only sets the loading flag while
            // stores are fetched.
            setScreenState(
                screenState.copy(
                    isLoadingStores = true,
                )
            )

            // first() takes only the flow's first emission, so later store updates do not send
            // another command.
            val linkedStores = linkedStoresService.getStores(LinkedStoreType.SQSP).first()

            // A null result and an empty store list are handled the same way, opening the
            // get-started screen.
            if (linkedStores?.stores.isNullOrEmpty()) {
                sendCommand(LinkedStoresOnboardingCommand.OpenGetStartedWithSquarespace)
            } else {
                sendCommand(LinkedStoresOnboardingCommand.OpenSquarespaceStoreSelection)
            }

            // The loading flag is cleared only after getStores returns and a command has been
            // sent.
            setScreenState(
                screenState.copy(
                    isLoadingStores = false,
                )
            )

            tracker.userSelectsProductLinkService(bioSiteId, bioSiteUrl, ContentType.BioSiteProductLinks.Squarespace)
        }
    }

    fun onSquarespaceUpsellViewed() {
        tracker.userViewsConnectScreen(bioSiteId, bioSiteUrl, ContentType.BioSiteProductLinks.SquarespaceUpsell)
    }

    /**
     * Replaces the whole state, so callers build the new value with a copy of screenState.
     */
    fun setScreenState(newState: ScreenState) {
        _screenState.value = newState
    }
}
