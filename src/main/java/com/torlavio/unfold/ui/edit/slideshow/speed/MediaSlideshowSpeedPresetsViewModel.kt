/*
 * Gates the choice of slideshow speed preset on the user's subscription. Each subscription emitted
 * by the store kit flow is cached for selection checks and turned into lock flags, which are
 * exposed as LiveData. If a selection needs a paid subscription and the user lacks one, it is kept
 * as pending while the subscription screen opens. It is then confirmed automatically once a paid
 * subscription arrives. initializeComponents must run before state updates begin, and until the
 * first emission the cached subscription stays Free.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MediaSlideshowSpeedPresetsViewModel @Inject constructor(
    private val storeKit: StoreKit
) : BaseViewModel() {

    /**
     * Starts as Free, so any selection made before the first subscription emission treats
     * non-Normal presets as locked.
     */
    private var userSubscription: StoreKitSubscription = StoreKitSubscription.Free
    /**
     * Holds the last preset refused for lack of a paid subscription; null when nothing awaits
     * confirmation.
     */
    private var pendingSelectedPreset: SlideshowSpeedPreset? = null

    private val speedPresetsStateData by lazy { MutableLiveData<SlideshowSpeedPresetsState>() }

    val speedPresetsState: LiveData<SlideshowSpeedPresetsState>
        get() = speedPresetsStateData

    override suspend fun initializeComponents() {
        observeSubscriptionState()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is SlideshowSpeedPresetsInteraction.UserSelectedPreset -> {
                handleSelectedPreset(interaction.selectedPreset)
            }
        }
    }

    private suspend fun handleSelectedPreset(selectedPreset: SlideshowSpeedPreset) {
        pendingSelectedPreset = selectedPreset

        // Non-normal presets require a paid subscription; keep the selection pending until then
        if (selectedPreset != SlideshowSpeedPreset.Normal && !userSubscription.isPaid()) {
            sendCommand(SlideshowSpeedPresetsCommand.OpenSubscriptionScreen)
            return
        }

        // Cleared before confirming, so a later paid emission does not confirm the same preset
        // again.
        pendingSelectedPreset = null

        sendCommand(SlideshowSpeedPresetsCommand.ConfirmSelectedPreset(selectedPreset))
    }

    private suspend fun observeSubscriptionState() {
        // Launches and returns at once, so initializeComponents does not suspend on the endless
        // collection.
        viewModelScope.launch {
            // collectLatest cancels a block still running when a newer subscription arrives, so
            // only the newest one's handling finishes.
            storeKit.activeSubscriptionChanged.collectLatest { subscription ->
                userSubscription = subscription

                val newState = SlideshowSpeedPresetsState(
                    isSlowPresetLocked = subscription.isFree(),
                    isFastPresetLocked = subscription.isFree()
                )
                speedPresetsStateData.value = newState

                // Example: a Free user picks a non-Normal preset and the subscription screen
                // opens; a later paid emission replays that preset here, sending
                // ConfirmSelectedPreset.
                pendingSelectedPreset
                    ?.takeIf { subscription.isPaid() }
                    ?.let {
                        handleSelectedPreset(it)
                        pendingSelectedPreset = null
                    }
            }
        }
    }
}
