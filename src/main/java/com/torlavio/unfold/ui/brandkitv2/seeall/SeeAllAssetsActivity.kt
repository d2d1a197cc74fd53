/*
 * Shows all brand kit assets of one type, taken from the launch intent, in a list where the user
 * can refresh, add, remove, or edit font names, and tells the caller whether anything changed.
 * User actions and bottom-sheet callbacks become interactions sent to SeeAllAssetsViewModel. The
 * view model answers through a state LiveData, which drives the list, spinner and swipe refresh,
 * and through one-off commands that open sheets, screens or toasts. The wasContentChanged flag is
 * set by each edit callback, kept across recreation in the saved-instance bundle, and read in
 * finish to decide whether to return RESULT_OK with the asset type.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.torlavio.unfold.R
import com.torlavio.unfold.UxBLoginActivity
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.ActivitySeeAllAssetsBinding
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
import com.torlavio.unfold.ui.brandkitv2.main.adapters.BrandKitAssetsAdapter
import com.torlavio.unfold.ui.brandkitv2.main.factory.BrandAssetViewHolderFactory
import com.torlavio.unfold.ui.brandkitv2.main.factory.BrandKitAssetsAdapterFactory
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the listener for the asset adapter and for the four bottom sheets it opens, so every
 * edit result comes back through the callbacks below.
 */
@AndroidEntryPoint
class SeeAllAssetsActivity : Hilt_SeeAllAssetsActivity(),
    BrandKitAssetsAdapter.BrandKitAssetsListener,
    RemoveAssetBottomSheet.Listener,
    ColorAssetBottomSheet.Listener,
    UploadAssetsBottomSheet.Listener,
    UpdateFontBottomSheet.Listener {

    /* Properties */

    private lateinit var binding: ActivitySeeAllAssetsBinding

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Hilt injects these fields during super.onCreate, so they can only be used after that call,
     * which is why setTheme comes after it.
     */
    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var brandsTracker: BrandsTracker

    /**
     * Starts false and is set to true by each removal, upload, color addition or font rename;
     * nothing in this class sets it back to false.
     */
    private var wasContentChanged = false
    private val viewModel by viewModels<SeeAllAssetsViewModel>()

    /**
     * The when is a statement, so commands other than these six are ignored.
     */
    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is SeeAllAssetsCommand.ShowErrorToast -> Toast.makeText(this, command.stringRes, Toast.LENGTH_SHORT).show()
            is SeeAllAssetsCommand.OpenAddAssetMenu -> showAddAssetBottomSheet(command.assetType)
            is SeeAllAssetsCommand.OpenRemoveAssetMenu -> showRemoveAssetBottomSheet(command.asset)
            is SeeAllAssetsCommand.OpenLoginScreen -> showBrandsLoginScreen()
            is SeeAllAssetsCommand.OpenUpdateFontMenu -> showUpdateFontBottomSheet(command.font)
            is SeeAllAssetsCommand.OpenSubscriptionScreen -> showSubscriptionScreen()
        }
    }

    /**
     * An Error state leaves the views exactly as they were.
     */
    private fun consumeScreenState(state: ComponentState<SeeAllAssetsScreenState>) = when (state) {
        is ComponentState.Loading -> switchLoadingState(isLoading = true)
        is ComponentState.Success -> renderScreenByState(state.result)
        is ComponentState.Error -> Unit
    }

    /**
     * REFRESHING shows only the swipe indicator, SPINNER hides the list behind the progress bar,
     * and any other value shows the list with no indicator. The assets are submitted in every
     * case, even while the list is hidden.
     */
    private fun renderScreenByState(result: SeeAllAssetsScreenState) {
        binding.swipeLayout.isRefreshing = result.loadingState == LoadingState.REFRESHING
        binding.progressBar.isVisible = result.loadingState == LoadingState.SPINNER
        binding.assets.isVisible = result.loadingState != LoadingState.SPINNER
        binding.assets.submitItemList(result.assets)
    }

    /**
     * Each listener captures the assetType the screen was opened with, so refresh and add always
     * act on that one type.
     */
    private fun setupListeners(assetType: BrandKitAssetType) {
        // Goes through the same back handling as system back, so finish still runs and sets the
        // result.
        binding.btnHome.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.swipeLayout.setOnRefreshListener {
            viewModel.interact(SeeAllAssetsInteraction.RefreshBrandKitAssets(assetType))
        }
        binding.addAsset.setOnClickListener {
            viewModel.interact(SeeAllAssetsInteraction.OpenAddAssetMenu(assetType))
        }
    }

    /**
     * The factory picks the adapter for this asset type, and its view holders use the see-all
     * layout settings.
     */
    private fun setupRecyclerView(assetType: BrandKitAssetType) {
        val screenSettings = BrandAssetViewHolderFactory.HolderSettings
            .provideSeeAllScreenSettings()

        val viewHolderFactory = BrandAssetViewHolderFactory(screenSettings)
        val adapterFactory = BrandKitAssetsAdapterFactory(viewHolderFactory)

        binding.assets.apply {
            adapter = adapterFactory.createAdapterByType(
                assetType = assetType,
                listener = this@SeeAllAssetsActivity,
            )
            setHasFixedSize(true)
        }
    }

    /**
     * The title and the add-button text come from per-type settings.
     */
    private fun setupScreenBySettings(settings: SeeAllScreenSettings) = binding.run {
        title.setText(settings.titleRes)
        addAsset.setText(settings.actionButtonRes)
    }

    /**
     * COLOR opens the color picker sheet. The three file-based types share the upload sheet, which
     * is given the type.
     */
    private fun showAddAssetBottomSheet(assetType: BrandKitAssetType) = when (assetType) {
        BrandKitAssetType.COLOR -> {
            ColorAssetBottomSheet.showNewInstance(supportFragmentManager)
        }
        BrandKitAssetType.FONT,
        BrandKitAssetType.LOGO,
        BrandKitAssetType.STICKER -> {
            UploadAssetsBottomSheet.showNewInstance(
                fragmentManager = supportFragmentManager,
                assetType = assetType,
            )
        }
    }

    private fun showBrandsLoginScreen() {
        startActivity(Intent(this, UxBLoginActivity::class.java))
    }

    /**
     * Safe casts pass only the field that matches the asset's subtype and leave the other three
     * null.
     */
    private fun showRemoveAssetBottomSheet(asset: BrandKitAsset) {
        RemoveAssetBottomSheet.showNewInstance(
            fragmentManager = supportFragmentManager,
            font = (asset as? BrandKitAsset.BrandKitFont)?.font,
            sticker = (asset as? BrandKitAsset.BrandKitSticker)?.sticker,
            color = (asset as? BrandKitAsset.BrandKitColor)?.color,
            logo = (asset as? BrandKitAsset.BrandKitLogo)?.logo,
        )
    }

    /**
     * Looks up the destination in the navigator's map by class key. If it is missing or is not a
     * SubscriptionDestination, error throws IllegalStateException.
     */
    private fun showSubscriptionScreen() {
        val destination = navigator
            .destinations[SubscriptionDestination::class.java]
            ?.get()
            ?.let { it as? SubscriptionDestination }
            ?: error(
                "Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}" +
                    ") to add this `ActivityDestination` to the map."
            )
        // Opens the Pro offer, tagged with the brand kit benefit and the brand screen product
        // area.
        val args = SubscriptionArgs(
            context = this,
            subscriptionType = SubscriptionType.Pro,
            entryPointBenefit = EntryPointBenefit.BrandKit,
            productArea = ProductArea.BrandScreen,
        )

        startActivity(destination.getIntent(args))
    }

    private fun showUpdateFontBottomSheet(asset: BrandKitAsset.BrandKitFont) {
        UpdateFontBottomSheet.showNewInstance(supportFragmentManager, asset.font)
    }

    /**
     * With true, this hides the list, shows the progress bar and stops the swipe indicator, so
     * only one loading indicator is visible.
     */
    private fun switchLoadingState(isLoading: Boolean) {
        binding.assets.isGone = isLoading
        binding.progressBar.isVisible = isLoading
        binding.swipeLayout.isRefreshing = !isLoading
    }

    /**
     * Only uploaded fonts, logos and stickers are tracked. Colors arrive through onColorAdded,
     * which never calls this method.
     */
    private fun trackUploadedAsset(assetType: BrandKitAssetType) {
        when (assetType) {
            BrandKitAssetType.FONT -> brandsTracker.userUploadedBrandFont(
                productArea = ProductArea.BrandScreen
            )
            BrandKitAssetType.LOGO -> brandsTracker.userUploadedBrandLogo(
                productArea = ProductArea.BrandScreen
            )
            BrandKitAssetType.STICKER -> brandsTracker.userUploadedBrandSticker(
                productArea = ProductArea.BrandScreen
            )
            BrandKitAssetType.COLOR -> Unit
        }
    }

    /* Lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView so the inflated views pick it up.
        setTheme(themeUtils.activeTheme())
        setupEdgeToEdge(isDarkTheme = themeUtils.isDarkTheme())

        binding = ActivitySeeAllAssetsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On a fresh start the bundle is null and the flag falls back to false.
        wasContentChanged = savedInstanceState?.getBoolean(KEY_CONTENT_CHANGED, false) ?: false

        // Throws if the extra is missing, so this screen must be launched with an intent built by
        // newInstance.
        val assetType = parseAssetType(intent)
        val settings = SeeAllScreenSettings.screenSettingsByAssetType(assetType)

        setupListeners(assetType)
        setupScreenBySettings(settings)
        setupRecyclerView(assetType)

        // Puts the link string into the "upload through site" message.
        binding.information.text = getString(
            R.string.unfold_pro_upload_through_site,
            getString(R.string.unfold_pro_link),
        )

        // Null states are skipped. The observer and the command binding are set up before the
        // first load, so its results are not missed.
        viewModel.state.observe(this) { it?.let(::consumeScreenState) }
        bindCommand(viewModel, ::consumeCommand)
        viewModel.interact(SeeAllAssetsInteraction.LoadAssetsByType(assetType))
    }

    /**
     * Sets RESULT_OK only when something changed, returning the same asset type it was launched
     * with. Otherwise the activity's default result is left as it is.
     */
    override fun finish() {
        if (wasContentChanged) {
            val result = Intent().apply {
                putExtra(KEY_ASSETS_TYPE, parseAssetType(intent))
            }
            setResult(RESULT_OK, result)
        }
        super.finish()
    }

    /* Listeners */

    override fun onAssetItemClicked(asset: BrandKitAsset) {
        (asset as? BrandKitAsset.BrandKitFont)?.let { font ->
            viewModel.interact(SeeAllAssetsInteraction.OpenUpdateFontMenu(asset = font))
        }
    }

    /**
     * Goes through the view model. The sheet opens only when an OpenRemoveAssetMenu command comes
     * back.
     */
    override fun onRemoveAssetClicked(asset: BrandKitAsset) {
        viewModel.interact(SeeAllAssetsInteraction.OpenRemoveAssetMenu(asset))
    }

    /**
     * Marks the content as changed and reloads the whole list of that type, instead of editing the
     * list in place.
     */
    override fun onAssetRemoved(assetType: BrandKitAssetType) {
        wasContentChanged = true
        viewModel.interact(SeeAllAssetsInteraction.LoadAssetsByType(assetType))
    }

    override fun onAssetsUploaded(assetType: BrandKitAssetType) {
        wasContentChanged = true
        viewModel.interact(SeeAllAssetsInteraction.LoadAssetsByType(assetType))
        // Tracks the upload after the reload is requested.
        trackUploadedAsset(assetType)
    }

    /**
     * The color sheet callback carries no type, so COLOR is passed in directly.
     */
    override fun onColorAdded() {
        wasContentChanged = true
        viewModel.interact(SeeAllAssetsInteraction.LoadAssetsByType(BrandKitAssetType.COLOR))
    }

    override fun onFontNameUpdated(assetType: BrandKitAssetType) {
        wasContentChanged = true
        viewModel.interact(SeeAllAssetsInteraction.LoadAssetsByType(assetType))
    }

    /* State */

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved here so onCreate can restore the flag after the activity is recreated.
        outState.putBoolean(KEY_CONTENT_CHANGED, wasContentChanged)
    }

    /* Companion */

    companion object {

        /* private */

        private const val KEY_ASSETS_TYPE = "key_assets_type"
        /**
         * KEY_ASSETS_TYPE is used for both the launch extra and the result extra.
         * KEY_CONTENT_CHANGED is used only in the saved-instance bundle.
         */
        private const val KEY_CONTENT_CHANGED = "content_changed"

        /* fun */

        fun newInstance(
            origin: Activity,
            assetType: BrandKitAssetType,
        ): Intent = Intent(origin, SeeAllAssetsActivity::class.java).putExtra(
            KEY_ASSETS_TYPE,
            assetType,
        )

        /**
         * Public, so a caller can read the result intent built in finish with the same function. A
         * missing extra, or one of the wrong type, gives null, and requireNotNull then throws
         * IllegalArgumentException with "key_assets_type required".
         */
        fun parseAssetType(intent: Intent): BrandKitAssetType {
            return requireNotNull(
                value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The typed overload exists from API 33 (TIRAMISU). Older versions use the
                    // untyped call plus a safe cast.
                    intent.getSerializableExtra(
                        /* name = */ KEY_ASSETS_TYPE,
                        /* clazz = */ BrandKitAssetType::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(KEY_ASSETS_TYPE) as? BrandKitAssetType
                },
                lazyMessage = { KEY_ASSETS_TYPE.plus(" required") },
            )
        }
    }
}
