/*
 * Turns the brand kit screen's user events into BrandKitInteraction calls on BrandKitViewModel,
 * and draws what comes back on two channels. The state LiveData carries a ComponentState that
 * drives the list, the spinner, the pull-to-refresh indicator and the Pro badge. One-off
 * BrandKitCommand values open the bottom sheets, the subscription screen or the login screen. The
 * sheets answer through the listener interfaces this activity implements, and each callback
 * becomes another interaction, mostly a reload of one asset type. The injected theme has to be
 * applied before the layout is inflated, and the view model is only created on first use.
 */
package com.torlavio.unfold.ui.brandkitv2.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.torlavio.unfold.UxBLoginActivity
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.ActivityBrandKitV2Binding
import com.torlavio.unfold.library.design.extension.submitItemList
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.models.type.LoadingState
import com.torlavio.unfold.tracker.BrandsTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.brandkitv2.main.adapters.BrandKitAdapter
import com.torlavio.unfold.ui.brandkitv2.main.adapters.BrandKitAssetsAdapter
import com.torlavio.unfold.ui.brandkitv2.main.factory.BrandAssetViewHolderFactory
import com.torlavio.unfold.ui.brandkitv2.main.factory.BrandKitAssetsAdapterFactory
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssets
import com.torlavio.unfold.ui.brandkitv2.main.models.asAssetType
import com.torlavio.unfold.ui.brandkitv2.portation.PortationBottomSheet
import com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The brand kit: one row per asset type (colours, logos, fonts, stickers), each with its first
 * assets, "see all" and "add more". Adding, removing and renaming go through the editing sheets,
 * import and export through the portation sheet; each change reloads the row it touched.
 */
@AndroidEntryPoint
class BrandKitV2Activity : Hilt_BrandKitV2Activity(),
    BrandKitAssetsAdapter.BrandKitAssetsListener,
    RemoveAssetBottomSheet.Listener,
    ColorAssetBottomSheet.Listener,
    UploadAssetsBottomSheet.Listener,
    UpdateFontBottomSheet.Listener,
    PortationBottomSheet.Listener {

    /**
     * Supplies the theme applied in onCreate and whether it is dark, which sets up edge-to-edge
     * drawing.
     */
    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Records the upload events in onAssetsUploaded; colours get no event there.
     */
    @Inject
    lateinit var brandsTracker: BrandsTracker

    /**
     * Searched in showSubscriptionScreen for the subscription screen's destination.
     */
    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Set in onCreate before any listener or observer can touch it.
     */
    private lateinit var binding: ActivityBrandKitV2Binding
    private val viewModel by viewModels<BrandKitViewModel>()

    /** The "see all" screen reports the asset type whose content changed. */
    private val seeAllLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        // A result without data is dropped before its code is read, so only an OK result that
        // carries data reloads a row, namely the asset type packed into it.
        if (result.resultCode == RESULT_OK) {
            viewModel.interact(BrandKitInteraction.LoadAssetsByType(SeeAllAssetsActivity.parseAssetType(data)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the binding is inflated, or the views would be built with the
        // activity's previous theme instead of the active one.
        setTheme(themeUtils.activeTheme())
        setupEdgeToEdge(isDarkTheme = themeUtils.isDarkTheme())

        binding = ActivityBrandKitV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners and the adapter are in place before observing starts, so the first delivered
        // state always finds an adapter to submit to.
        setupListeners()
        setupRecyclerView()

        // Null states are skipped; bindCommand routes the view model's one-off commands to
        // consumeCommand.
        viewModel.state.observe(this) { it?.let(::consumeScreenState) }
        bindCommand(viewModel, ::consumeCommand)
    }

    override fun onResume() {
        super.onResume()
        // The plan may have changed on the subscription screen.
        viewModel.interact(BrandKitInteraction.RefreshProBadge)
    }

    private fun setupListeners() = with(binding) {
        btnHome.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The view model decides whether export is allowed and answers with OpenImportExport.
        btnOptions.setOnClickListener { viewModel.interact(BrandKitInteraction.OpenPortationOptions) }
        // A pull reloads every asset type; the indicator stops once a state arrives whose loading
        // state is not REFRESHING, or a loading command arrives.
        swipeLayout.setOnRefreshListener { viewModel.interact(BrandKitInteraction.RefreshBrandKitAssets) }
        // The badge opens the Pro subscription screen directly, without going through the view
        // model.
        unfoldProBadge.setOnClickListener { showSubscriptionScreen() }
    }

    private fun setupRecyclerView() {
        // The holder factory uses the main screen's settings and reaches the adapter only through
        // BrandKitAssetsAdapterFactory.
        val holderFactory = BrandAssetViewHolderFactory(BrandAssetViewHolderFactory.HolderSettings.provideMainScreenSettings())
        // "See all" launches the see-all screen for a result, "add more" goes through the view
        // model, and taps on single assets come back to this activity's BrandKitAssetsListener
        // methods.
        binding.assets.adapter = BrandKitAdapter(
            seeAllListener = ::openSeeAll,
            addAssetListener = { viewModel.interact(BrandKitInteraction.OpenAddAssetMenu(it)) },
            assetItemListener = this,
            adapterFactory = BrandKitAssetsAdapterFactory(holderFactory),
        )
    }

    /**
     * Loading shows the spinner in place of the list; an error changes nothing, so the screen
     * keeps whatever it last showed.
     */
    private fun consumeScreenState(state: ComponentState<BrandKitScreenState>) = when (state) {
        is ComponentState.Loading -> switchLoadingState(isLoading = true)
        is ComponentState.Success -> renderScreenByState(state.result)
        is ComponentState.Error -> Unit
    }

    private fun renderScreenByState(result: BrandKitScreenState) = with(binding) {
        // REFRESHING keeps the list and shows the pull indicator, SPINNER hides the list behind
        // the progress bar, and any other state shows the list with neither; for example SPINNER
        // gives isRefreshing false, progress visible, list hidden.
        swipeLayout.isRefreshing = result.loadingState == LoadingState.REFRESHING
        progressBar.isVisible = result.loadingState == LoadingState.SPINNER
        assets.isVisible = result.loadingState != LoadingState.SPINNER
        unfoldProBadge.isVisible = result.proBadge
        // The list is submitted on every success state, also while the spinner hides it.
        assets.submitItemList(result.assets)
    }

    /**
     * Unlike a success state, this path leaves the Pro badge and the list content as they were,
     * and always stops the pull indicator.
     */
    private fun switchLoadingState(isLoading: Boolean) = with(binding) {
        assets.isVisible = !isLoading
        progressBar.isVisible = isLoading
        swipeLayout.isRefreshing = false
    }

    /**
     * A command not matched below is ignored, since this when is a statement with no else branch.
     */
    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is BrandKitCommand.UpdateLoading -> switchLoadingState(command.isLoading)
            is BrandKitCommand.OpenImportExport -> PortationBottomSheet.showNewInstance(supportFragmentManager, command.isExportEnabled)
            is BrandKitCommand.OpenAddAssetMenu -> showAddAssetBottomSheet(command.assets.asAssetType())
            is BrandKitCommand.OpenRemoveAssetMenu -> showRemoveAssetBottomSheet(command.asset)
            is BrandKitCommand.OpenUpdateFontMenu -> UpdateFontBottomSheet.showNewInstance(supportFragmentManager, command.font.font)
            is BrandKitCommand.OpenSubscriptionScreen -> showSubscriptionScreen()
            is BrandKitCommand.OpenLoginScreen -> startActivity(Intent(this, UxBLoginActivity::class.java))
        }
    }

    /**
     * The result comes back to seeAllLauncher, which reloads the asset type it reports.
     */
    private fun openSeeAll(assets: BrandKitAssets) {
        seeAllLauncher.launch(SeeAllAssetsActivity.newInstance(this, assets.asAssetType()))
    }

    /**
     * Colours are picked in their own sheet; fonts, logos and stickers share the upload sheet,
     * which is told the type.
     */
    private fun showAddAssetBottomSheet(assetType: BrandKitAssetType) {
        when (assetType) {
            BrandKitAssetType.COLOR -> ColorAssetBottomSheet.showNewInstance(supportFragmentManager)
            BrandKitAssetType.FONT,
            BrandKitAssetType.LOGO,
            BrandKitAssetType.STICKER -> UploadAssetsBottomSheet.showNewInstance(supportFragmentManager, assetType)
        }
    }

    private fun showRemoveAssetBottomSheet(asset: BrandKitAsset) {
        // Only the cast matching the asset's subclass yields a value, so the sheet receives that
        // one asset and null for the other three.
        RemoveAssetBottomSheet.showNewInstance(
            fragmentManager = supportFragmentManager,
            font = (asset as? BrandKitAsset.BrandKitFont)?.font,
            sticker = (asset as? BrandKitAsset.BrandKitSticker)?.sticker,
            color = (asset as? BrandKitAsset.BrandKitColor)?.color,
            logo = (asset as? BrandKitAsset.BrandKitLogo)?.logo,
        )
    }

    private fun showSubscriptionScreen() {
        // The navigator maps destination classes to entries whose get() yields the destination; a
        // missing entry, or one of another type, throws IllegalStateException through error.
        val destination = navigator
            .destinations[SubscriptionDestination::class.java]
            ?.get()
            ?.let { it as? SubscriptionDestination }
            ?: error("Destination not found: ${SubscriptionDestination::class.java}")
        val args = SubscriptionArgs(
            context = this,
            subscriptionType = SubscriptionType.Pro,
            entryPointBenefit = EntryPointBenefit.BrandKit,
            productArea = ProductArea.BrandScreen,
        )
        // The destination builds the intent from these arguments, which name the Pro plan, the
        // brand kit benefit and the brand screen as the entry point.
        startActivity(destination.getIntent(args))
    }

    /* Listeners */

    override fun onAssetItemClicked(asset: BrandKitAsset) {
        (asset as? BrandKitAsset.BrandKitFont)?.let {
            // Only font taps react, by asking for the rename sheet; taps on other asset types do
            // nothing here.
            viewModel.interact(BrandKitInteraction.OpenUpdateFontMenu(it))
        }
    }

    override fun onRemoveAssetClicked(asset: BrandKitAsset) {
        viewModel.interact(BrandKitInteraction.OpenRemoveAssetMenu(asset))
    }

    /**
     * Only the row of the removed asset's type is reloaded, not the whole kit.
     */
    override fun onAssetRemoved(assetType: BrandKitAssetType) {
        viewModel.interact(BrandKitInteraction.LoadAssetsByType(assetType))
    }

    override fun onAssetsUploaded(assetType: BrandKitAssetType) {
        viewModel.interact(BrandKitInteraction.LoadAssetsByType(assetType))
        when (assetType) {
            // The row reload is requested first, then the upload is tracked against the brand
            // screen; colours arrive through onColorAdded instead.
            BrandKitAssetType.FONT -> brandsTracker.userUploadedBrandFont(productArea = ProductArea.BrandScreen)
            BrandKitAssetType.LOGO -> brandsTracker.userUploadedBrandLogo(productArea = ProductArea.BrandScreen)
            BrandKitAssetType.STICKER -> brandsTracker.userUploadedBrandSticker(productArea = ProductArea.BrandScreen)
            BrandKitAssetType.COLOR -> Unit
        }
    }

    override fun onColorAdded() {
        // The colour sheet reports no type, so the colour row is named here.
        viewModel.interact(BrandKitInteraction.LoadAssetsByType(BrandKitAssetType.COLOR))
    }

    override fun onFontNameUpdated(assetType: BrandKitAssetType) {
        viewModel.interact(BrandKitInteraction.LoadAssetsByType(assetType))
    }

    override fun onSuccessImport() {
        // An import may change any asset type, so the whole kit is reloaded, as with a pull to
        // refresh.
        viewModel.interact(BrandKitInteraction.RefreshBrandKitAssets)
    }
}
