/*
 * Holds the brand kit screen state: four asset groups (colors, logos, fonts, stickers), a loading
 * state and a pro badge flag. Every change copies latestScreenState and emits the copy as a
 * success state, so partial updates keep the other fields. Initialization shows the badge, runs a
 * full asset load, then reloads on each subscription change. Menu interactions are gated first on
 * an active pro subscription, then on login. A per-type reload swaps one group back in at its
 * fixed index.
 */
package com.torlavio.unfold.ui.brandkitv2.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.domain.brands.FetchBrandKitAssetsUseCase
import com.torlavio.unfold.domain.brands.SyncBrandsAssetsUseCase
import com.torlavio.unfold.models.type.LoadingState
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssets
import com.torlavio.unfold.ui.brandkitv2.main.models.asAssetType
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrandKitViewModel @Inject constructor(
    private val fetchBrandKitAssetsUseCase: FetchBrandKitAssetsUseCase,
    private val syncBrandsAssetsUseCase: SyncBrandsAssetsUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val proMediaRepository: UnfoldProMediaRepository,
    private val dispatchers: CoroutineDispatchers,
    private val storeKit: StoreKit
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; badge, loading and per-type updates each copy it, so
     * their order of completion decides the final emitted state.
     */
    private var latestScreenState = BrandKitScreenState()
    /**
     * Stays Loading.FromEmpty until the first emitSuccess, which happens when initialization sets
     * the badge.
     */
    private val _state = MutableLiveData<ComponentState<BrandKitScreenState>>(ComponentState.Loading.FromEmpty)
    val state: LiveData<ComponentState<BrandKitScreenState>> = _state

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is BrandKitInteraction.RefreshBrandKitAssets -> refreshBrandKitAssets(LoadingState.REFRESHING)
            is BrandKitInteraction.OpenUpdateFontMenu -> executeCommandOrShowSupportScreen { sendCommand(BrandKitCommand.OpenUpdateFontMenu(interaction.asset)) }
            is BrandKitInteraction.OpenRemoveAssetMenu -> executeCommandOrShowSupportScreen { sendCommand(BrandKitCommand.OpenRemoveAssetMenu(interaction.asset)) }
            is BrandKitInteraction.OpenAddAssetMenu -> executeCommandOrShowSupportScreen { sendCommand(BrandKitCommand.OpenAddAssetMenu(interaction.assets)) }
            is BrandKitInteraction.OpenPortationOptions -> executeCommandOrShowSupportScreen { openImportExportOptions() }
            is BrandKitInteraction.LoadAssetsByType -> loadAssetsByType(interaction.assetsType)
            is BrandKitInteraction.RefreshProBadge -> loadBrandSubscriptionState()
        }
    }

    /**
     * refreshBrandKitAssets suspends until the load finishes, so subscription changes are only
     * observed after the first spinner load completes.
     */
    override suspend fun initializeComponents() {
        loadBrandSubscriptionState()
        refreshBrandKitAssets(LoadingState.SPINNER)
        observeSubscriptionState()
    }

    private suspend fun loadAssetsByType(assetType: BrandKitAssetType) {
        // Pairs the freshly loaded group with the fixed index it must occupy in the asset list.
        val (assets, position) = when (assetType) {
            BrandKitAssetType.COLOR -> BrandKitAssets.BrandKitColors(loadBrandColors()) to POSITION_COLORS
            BrandKitAssetType.LOGO -> BrandKitAssets.BrandKitLogos(loadBrandLogos()) to POSITION_LOGOS
            BrandKitAssetType.FONT -> BrandKitAssets.BrandKitFonts(loadBrandFonts()) to POSITION_FONTS
            BrandKitAssetType.STICKER -> BrandKitAssets.BrandKitStickers(loadBrandStickers()) to POSITION_STICKERS
        }

        // Drops the old group of this type and inserts the new one at its index. Example: for
        // FONT, [colors, logos, fonts, stickers] filters to [colors, logos, stickers], and
        // inserting at 2 restores four groups. The insert needs the other groups present; the
        // index must not exceed the filtered size.
        val updatedAssets = withContext(dispatchers.default) {
            latestScreenState.assets.filter { it.asAssetType() != assetType }
                .toMutableList()
                .apply { add(position, assets) }
        }
        latestScreenState = latestScreenState.copy(assets = updatedAssets)
        _state.emitSuccess(latestScreenState)
    }

    private suspend fun loadBrandColors(): List<BrandKitAsset.BrandKitColor> {
        return withContext(dispatchers.default) {
            proMediaRepository.obtainColors().map { BrandKitAsset.BrandKitColor(it) }
        }
    }

    private suspend fun loadBrandFonts(): List<BrandKitAsset.BrandKitFont> {
        return withContext(dispatchers.io) {
            proMediaRepository.obtainFonts().map {
                BrandKitAsset.BrandKitFont(
                    font = it,
                    fontType = requireNotNull(it.fontType) { "FontType shouldn't be null." },
                    typeface = it.typeface()
                )
            }
        }
    }

    private suspend fun openImportExportOptions() {
        // Export is offered only when at least one group holds an asset.
        val hasAssetsToExport = withContext(dispatchers.default) {
            latestScreenState.assets.map { it.assets }.any { it.isNotEmpty() }
        }
        sendCommand(BrandKitCommand.OpenImportExport(hasAssetsToExport))
    }

    private suspend fun loadBrandKitAssets() {
        // Logged-in users get a sync followed by a fetch; logged-out users get four empty groups.
        // CancellationException is rethrown so runCatching does not swallow coroutine
        // cancellation. Any other failure falls back to empty groups.
        val brandKitAssets = runCatching {
            if (authenticationRepository.isUserLoggedIn()) {
                syncBrandsAssetsUseCase.execute()
                fetchBrandKitAssetsUseCase.execute()
            } else emptyBrandKitAssets()
        }.onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyBrandKitAssets())

        // Loading state returns to NONE on both the success and the fallback path.
        latestScreenState = latestScreenState.copy(assets = brandKitAssets, loadingState = LoadingState.NONE)
        _state.emitSuccess(latestScreenState)
    }

    private suspend fun loadBrandSubscriptionState() {
        // The badge is shown when the user has no active pro subscription.
        latestScreenState = latestScreenState.copy(proBadge = !subscriptionRepository.isProSubscriptionActive())
        _state.emitSuccess(latestScreenState)
    }

    private fun observeSubscriptionState() {
        viewModelScope.launch {
            // collectLatest cancels a refresh still running when a new change arrives. The rethrow
            // in loadBrandKitAssets lets that cancellation end the old load.
            storeKit.activeSubscriptionChanged.collectLatest {
                refreshBrandKitAssets(LoadingState.REFRESHING)
            }
        }
    }

    private suspend fun loadBrandLogos(): List<BrandKitAsset.BrandKitLogo> = withContext(dispatchers.io) {
        proMediaRepository.obtainLogos().map { BrandKitAsset.BrandKitLogo(logo = it, imagePath = it.imagePath()) }
    }

    private suspend fun loadBrandStickers(): List<BrandKitAsset.BrandKitSticker> {
        return withContext(dispatchers.io) {
            proMediaRepository.obtainStickers().map { BrandKitAsset.BrandKitSticker(it, it.imagePath()) }
        }
    }

    /**
     * Updates only the loading state, so the current assets stay visible under the spinner or
     * refresh indicator.
     */
    private fun emitAssetsLoading(loadingState: LoadingState) {
        latestScreenState = latestScreenState.copy(loadingState = loadingState)
        _state.emitSuccess(latestScreenState)
    }

    /**
     * Group order matches the POSITION constants.
     */
    private fun emptyBrandKitAssets(): List<BrandKitAssets> {
        return listOf(
            BrandKitAssets.BrandKitColors(emptyList()),
            BrandKitAssets.BrandKitLogos(emptyList()),
            BrandKitAssets.BrandKitFonts(emptyList()),
            BrandKitAssets.BrandKitStickers(emptyList())
        )
    }

    /**
     * The subscription check comes first, so a user who is neither pro nor logged in sees the
     * subscription screen.
     */
    private suspend fun executeCommandOrShowSupportScreen(action: suspend () -> Unit) = when {
        !subscriptionRepository.isProSubscriptionActive() -> {
            sendCommand(BrandKitCommand.OpenSubscriptionScreen)
        }
        !authenticationRepository.isUserLoggedIn() -> sendCommand(BrandKitCommand.OpenLoginScreen)
        else -> action()
    }

    internal suspend fun refreshBrandKitAssets(loadingState: LoadingState) {
        emitAssetsLoading(loadingState)
        loadBrandKitAssets()
    }

    /**
     * Indexes used by loadAssetsByType when reinserting a group; they follow the order in
     * emptyBrandKitAssets.
     */
    companion object {
        private const val POSITION_COLORS = 0
        private const val POSITION_LOGOS = 1
        private const val POSITION_FONTS = 2
        private const val POSITION_STICKERS = 3
    }
}
