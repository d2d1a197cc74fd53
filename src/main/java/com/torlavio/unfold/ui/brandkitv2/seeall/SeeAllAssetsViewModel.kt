/*
 * Drives the screen that lists every Brand Kit asset of one type, turning user interactions into
 * published screen states and one-off commands. A load or refresh request first publishes a
 * loading flag. It then fetches stickers, logos, colors or fonts from the pro media repository off
 * the main thread and publishes them together with a cleared loading flag. Every emission is built
 * by copying latestScreenState, so loading changes and asset lists merge instead of replacing each
 * other. Menu interactions pass a gate first: without an active pro subscription the subscription
 * screen command is sent, otherwise a logged-out user gets the login command, and only then is the
 * menu command sent.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.models.type.LoadingState
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SeeAllAssetsViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val proMediaRepository: UnfoldProMediaRepository,
    private val dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Each emission copies this value, so a loading change keeps the previously loaded assets. For
     * example, a refresh shows REFRESHING over the old list until the new list replaces it.
     */
    private var latestScreenState = SeeAllAssetsScreenState()

    /**
     * Starts as Loading.FromEmpty, so observers see a loading state before the first success
     * emission.
     */
    private val _state = MutableLiveData<ComponentState<SeeAllAssetsScreenState>>(
        ComponentState.Loading.FromEmpty
    )
    val state: LiveData<ComponentState<SeeAllAssetsScreenState>> = _state

    /**
     * Menu interactions need an active Unfold Pro subscription and a logged-in user.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is SeeAllAssetsInteraction.LoadAssetsByType -> {
                // SPINNER marks a first load; loadBrandKitAssets later sets the state back to
                // NONE.
                emitAssetsLoading(LoadingState.SPINNER)
                loadBrandKitAssets(interaction.assetsType)
            }

            is SeeAllAssetsInteraction.RefreshBrandKitAssets -> {
                // REFRESHING keeps the current assets in the state while the new fetch runs; it is
                // reset to NONE when the assets arrive.
                emitAssetsLoading(LoadingState.REFRESHING)
                loadBrandKitAssets(interaction.assetsType)
            }

            is SeeAllAssetsInteraction.OpenUpdateFontMenu -> {
                executeCommandOrShowSupportScreen {
                    val fontAsset = interaction.asset
                    SeeAllAssetsCommand.OpenUpdateFontMenu(fontAsset)
                        .let { command -> sendCommand(command) }
                }
            }

            is SeeAllAssetsInteraction.OpenRemoveAssetMenu -> {
                executeCommandOrShowSupportScreen {
                    val assetToRemove = interaction.asset
                    SeeAllAssetsCommand.OpenRemoveAssetMenu(assetToRemove)
                        .let { command -> sendCommand(command) }
                }
            }

            is SeeAllAssetsInteraction.OpenAddAssetMenu -> {
                executeCommandOrShowSupportScreen {
                    val assetType = interaction.assetType
                    SeeAllAssetsCommand.OpenAddAssetMenu(assetType)
                        .let { command -> sendCommand(command) }
                }
            }

            else -> Unit
        }
    }

    private fun emitAssetsLoading(loadingState: LoadingState) {
        latestScreenState = latestScreenState.copy(loadingState = loadingState)
        _state.emitSuccess(latestScreenState)
    }

    /**
     * The subscription check comes first, so a user who is both logged out and without pro is sent
     * to the subscription screen, not to login. The action runs only when both checks pass.
     */
    private suspend fun executeCommandOrShowSupportScreen(action: suspend () -> Unit) {
        when {
            subscriptionRepository.isProSubscriptionActive().not() -> {
                sendCommand(SeeAllAssetsCommand.OpenSubscriptionScreen)
            }
            authenticationRepository.isUserLoggedIn().not() -> {
                sendCommand(SeeAllAssetsCommand.OpenLoginScreen)
            }
            else -> action()
        }
    }

    /**
     * General fetching of Brand Kit assets that supports all of the asset types.
     */
    private suspend fun loadBrandKitAssets(assetType: BrandKitAssetType) {
        // The when is exhaustive over the enum, so adding a BrandKitAssetType requires a new
        // branch here.
        val assets = when (assetType) {
            BrandKitAssetType.STICKER -> loadBrandStickers()
            BrandKitAssetType.LOGO -> loadBrandLogos()
            BrandKitAssetType.COLOR -> loadBrandColors()
            BrandKitAssetType.FONT -> loadBrandFonts()
        }
        // The loading flag is cleared in the same copy that stores the assets, so observers never
        // see NONE paired with the old list.
        LoadingState.NONE.let { loadingState ->
            latestScreenState = latestScreenState.copy(
                loadingState = loadingState,
                assets = assets
            )
            _state.emitSuccess(latestScreenState)
        }
    }

    /**
     * Both the repository fetch and the imagePath lookup run on the IO dispatcher; each sticker is
     * paired with its image path.
     */
    private suspend fun loadBrandStickers() = withContext(dispatchers.io) {
        val stickers = proMediaRepository.obtainStickers()
        stickers.map { sticker ->
            BrandKitAsset.BrandKitSticker(
                sticker,
                sticker.imagePath()
            )
        }
    }

    /**
     * Same pattern as stickers: each logo is wrapped together with its resolved image path on the
     * IO dispatcher.
     */
    private suspend fun loadBrandLogos() = withContext(dispatchers.io) {
        val logos = proMediaRepository.obtainLogos()
        logos.map { sticker ->
            BrandKitAsset.BrandKitLogo(
                sticker,
                sticker.imagePath()
            )
        }
    }

    /**
     * Colors are fetched and mapped on the default dispatcher, not the IO one used by the other
     * loaders.
     */
    private suspend fun loadBrandColors() = withContext(dispatchers.default) {
        val colors = proMediaRepository.obtainColors()
        colors.map { color ->
            BrandKitAsset.BrandKitColor(color)
        }
    }

    private suspend fun loadBrandFonts() = withContext(dispatchers.io) {
        val fonts = proMediaRepository.obtainFonts()
        // checkNotNull throws IllegalStateException on the first font whose fontType is null. That
        // ends the whole load, so no partial font list is emitted.
        fonts.map { font ->
            val fontType = checkNotNull(font.fontType) {
                "FontType shouldn't be null."
            }
            // The typeface is resolved inside the IO context, once per font as the list is mapped.
            val typeface = font.typeface()
            BrandKitAsset.BrandKitFont(
                font,
                fontType,
                typeface
            )
        }
    }

}
