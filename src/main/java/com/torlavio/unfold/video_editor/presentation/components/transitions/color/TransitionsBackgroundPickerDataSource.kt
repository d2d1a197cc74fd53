/*
 * Serves the shared background picker a single colour tab for a transition: flows of colour
 * categories, selection and eye-dropper colour that others write into, locks derived from the
 * active subscription and sign-in, and empty video and image lists. The picker reads these flows
 * and reports each interaction through handleInteraction, which only re-emits it on interactions
 * for whoever collects it; nothing here acts on an interaction itself.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.color

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSource
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTab
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTrackingData
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.model.BrandColorAvailability
import com.torlavio.unfold.backgroundpicker.model.ColorsTabCategories
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.tracker.ProductArea
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The background picker's data for a transition's solid colour: the colour tab only, with the
 * colours that the picker's view model loads, the chosen colour and the eye dropper's colour.
 * Custom colours need a paid plan; brand colours need a signed-in Pro user. The picker's
 * interactions are handed on to the view model through [interactions]. One for the app, so the
 * picker and the view models that take it share its selection.
 */
@Singleton
class TransitionsBackgroundPickerDataSource @Inject constructor(
    private val storeKit: StoreKit,
    private val authenticationRepository: AuthenticationRepository,
) : BackgroundPickerDataSource {

    /**
     * Begins with the latest active subscription, so a new collector gets a plan at once instead
     * of waiting for the next change; each collector of the flows derived from it starts its own
     * collection.
     */
    private val subscription = storeKit.activeSubscriptionChanged
        .onStart { emit(storeKit.latestActiveSubscription) }

    override val colorsTabCategories = MutableStateFlow(ColorsTabCategories())

    override val currentSelection = MutableStateFlow<Background>(Background.Solid(color = DEFAULT_COLOR))

    override val currentEyeDropColor = MutableStateFlow(DEFAULT_COLOR)

    /**
     * No replay and a 16-slot buffer that drops the oldest entry when full, so tryEmit in
     * handleInteraction never suspends or fails; an interaction sent while nobody collects is
     * lost.
     */
    private val _interactions = MutableSharedFlow<BackgroundPickerInteraction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val interactions: Flow<BackgroundPickerInteraction> = _interactions

    override val isColorPickerUnlocked: Flow<Boolean> = subscription.map { it.isPaid() }

    override val isOpacityPickerAvailable: Flow<Boolean> = flowOf(false)

    override val availableVideoBackgrounds: Flow<ComponentState<List<Background.Video>>> =
        flowOf(ComponentState.Success(emptyList()))

    override val availableImageBackgrounds: Flow<ComponentState<List<Background.Image>>> =
        flowOf(ComponentState.Success(emptyList()))

    /**
     * Sign-in is checked before the plan, so a signed-out user on a Pro plan still gets
     * LOGIN_REQUIRED; the sign-in status is read once each time this flow is collected.
     */
    override val brandColorAvailability: Flow<BrandColorAvailability> =
        combine(subscription, flow { emit(authenticationRepository.isUserLoggedIn()) }) { plan, loggedIn ->
            when {
                !loggedIn -> BrandColorAvailability.LOGIN_REQUIRED
                !plan.isPro() -> BrandColorAvailability.SUBSCRIPTION_REQUIRED
                else -> BrandColorAvailability.AVAILABLE
            }
        }

    override fun tabs(): List<BackgroundPickerTab> = listOf(BackgroundPickerTab.BackgroundSelector)

    /**
     * Only the page decides the benefit: the brand colour page maps to BrandKit and any other page
     * to Templates; selection is not used.
     */
    override fun getTrackingDataForPage(
        page: BackgroundPickerPage,
        selection: Background?,
    ): BackgroundPickerTrackingData = BackgroundPickerTrackingData(
        entryPointBenefit = if (page is BackgroundPickerPage.BrandColor) EntryPointBenefit.BrandKit else EntryPointBenefit.Templates,
        productArea = ProductArea.CreatorToolsProject.VideoTemplate,
    )

    override fun handleInteraction(interaction: BackgroundPickerInteraction) {
        _interactions.tryEmit(interaction)
    }

    private companion object {
        /**
         * 0xFFFFFFFF is a Long literal; toInt keeps its low 32 bits, which gives -1 as the packed
         * colour Int.
         */
        const val DEFAULT_COLOR = 0xFFFFFFFF.toInt()
    }
}
