package com.torlavio.unfold.ui.edit.background

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.Authentication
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
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.PageId
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.StoryId
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The story editor's side of the background picker: the page's colours and textures (filled by
 * [EditorBackgroundPickerViewModel]), the selection, and the picker's interactions, which the
 * view model handles. The editor offers colours and textures; a page background has no opacity.
 * One for the app: the view model and the picker's pages share it.
 */
@Singleton
class EditorBackgroundPickerDataSource @Inject constructor(
    private val storeKit: StoreKit,
    private val authenticationRepository: AuthenticationRepository
) : BackgroundPickerDataSource {

    /**
     * The custom colour picker is for paid plans.
     */
    override val isColorPickerUnlocked: Flow<Boolean>
        get() = storeKit.activeSubscriptionChanged.map { it.isPaid() }

    override val isOpacityPickerAvailable: Flow<Boolean> = flowOf(false)

    override val colorsTabCategories = MutableStateFlow(ColorsTabCategories())

    override val availableVideoBackgrounds: Flow<ComponentState<List<Background.Video>>> =
        flowOf(ComponentState.Success(emptyList()))

    override val availableImageBackgrounds =
        MutableStateFlow<ComponentState<List<Background.Image>>>(ComponentState.Loading.FromEmpty)

    /**
     * Brand colours are for a signed-in Pro user; the plan is checked first.
     */
    override val brandColorAvailability: Flow<BrandColorAvailability>
        get() = storeKit.activeSubscriptionChanged.combine(
            authenticationRepository.authentication
        ) { subscription, authentication ->
            when {
                subscription !is StoreKitSubscription.Paid.Pro -> BrandColorAvailability.SUBSCRIPTION_REQUIRED
                authentication !is Authentication.Token -> BrandColorAvailability.LOGIN_REQUIRED
                else -> BrandColorAvailability.AVAILABLE
            }
        }

    /**
     * Null when the page's texture no longer exists.
     */
    override val currentSelection = MutableStateFlow<Background?>(null)

    override val currentEyeDropColor = MutableStateFlow(0)

    private val _interactions = MutableSharedFlow<UserInteraction>(extraBufferCapacity = INTERACTIONS_BUFFER)

    /**
     * The picker's interactions, as the view model collects them.
     */
    val interactions: SharedFlow<UserInteraction> = _interactions

    /**
     * The page whose background is being picked, held weakly: the editor owns it.
     */
    private var currentPage: WeakReference<StoryItem>? = null

    fun setCurrentPageReference(page: StoryItem?) {
        currentPage = page?.let { WeakReference(it) }
    }

    override fun tabs(): List<BackgroundPickerTab> = listOf(
        BackgroundPickerTab.BackgroundSelector,
        BackgroundPickerTab.ImageBackgroundSelector,
    )

    /**
     * Brand colours lead to Pro and the brand kit; a locked texture or gradient, and the custom
     * colour picker, to Plus.
     */
    override fun getTrackingDataForPage(
        page: BackgroundPickerPage,
        selection: Background?
    ): BackgroundPickerTrackingData {
        val isBrandColorUpsell = page is BackgroundPickerPage.BrandColor ||
            (page is BackgroundPickerPage.BackgroundSelector && selection == null)
        val storyItem = currentPage?.get()
        val extras = listOfNotNull(
            storyItem?.story?.let { StoryId(it.id.toString()) },
            storyItem?.let { PageId(it.id.toString()) }
        )
        return if (isBrandColorUpsell) {
            BackgroundPickerTrackingData(
                entryPointBenefit = EntryPointBenefit.BrandKit,
                subscriptionType = SubscriptionType.Pro,
                isExclusive = true,
                productArea = ProductArea.CreatorToolsProject.StoryEditor,
                extras = extras
            )
        } else {
            BackgroundPickerTrackingData(
                entryPointBenefit = EntryPointBenefit.Templates,
                subscriptionType = SubscriptionType.Plus,
                productArea = ProductArea.CreatorToolsProject.StoryEditor,
                extras = extras
            )
        }
    }

    override fun handleInteraction(interaction: BackgroundPickerInteraction) {
        _interactions.tryEmit(interaction)
    }

    private companion object {
        const val INTERACTIONS_BUFFER = 16
    }
}
