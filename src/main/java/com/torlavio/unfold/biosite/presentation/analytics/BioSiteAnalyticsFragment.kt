/*
 * Shows view and click analytics for the bio site selected in the activity-scoped
 * BioSiteViewModel, next to a carousel child fragment. Each non-null selection and each
 * RefreshContent command becomes a RefreshRequested interaction on the fragment-scoped
 * BioSiteAnalyticsViewModel. That model's ComponentState screen state decides whether the
 * placeholder or the content is visible and which figures are drawn. Its one-shot commands open
 * dialogs, start activities or attach a popover. The placeholder texts are captured from the
 * layout when the view is set up, so an Error state can restore them after the unpublished state
 * has overwritten them.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalytics
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.platform.extension.formatPercentage
import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselFragment
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteAnalyticsBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.biosite.presentation.home.BioSiteCommand
import com.torlavio.unfold.biosite.presentation.home.BioSiteInteraction
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.coachmark.CoachmarkDataHolder
import com.torlavio.unfold.coachmark.CoachmarkView
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.threading.debounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class BioSiteAnalyticsFragment :
    Hilt_BioSiteAnalyticsFragment(R.layout.fragment_bio_site_analytics) {

    /**
     * Read only to choose between the dark and light upsell placeholder images.
     */
    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var editBioSiteLauncher: EditBioSiteLauncher

    /**
     * Valid only while the fragment has a view, which is why the debounced refresh callback checks
     * view before touching it.
     */
    private val binding by viewBinding(FragmentBioSiteAnalyticsBinding::bind)

    /**
     * Shared with the host activity, so the selected site and the refresh commands come from
     * outside this fragment.
     */
    private val bioSitesViewModel: BioSiteViewModel by activityViewModels()

    /**
     * Fragment-scoped, so it survives view recreation and re-emits its last screen state to the
     * new view's observer.
     */
    private val bioSiteAnalyticsViewModel: BioSiteAnalyticsViewModel by viewModels()

    /**
     * Tied to the fragment's lifecycle so it outlives each view; values that arrive while no view
     * exists are dropped. Rapid Loading/non-Loading changes are debounced before they reach the
     * refresh spinner.
     */
    private val debounceIsRefreshing by lazy {
        lifecycleScope.debounce<Boolean> {
            // A debounced value can land after onDestroyView; skipping it avoids reading the
            // binding of a destroyed view.
            view ?: return@debounce
            binding.swipeRefreshAnalytics.isRefreshing = it
        }
    }

    /**
     * These hold the layout's original placeholder texts; showUnpublishedInformation overwrites
     * the views, and showAnalytics puts these back on Error.
     */
    private var placeholderTitleText: CharSequence? = null
    private var placeholderDescriptionText: CharSequence? = null
    private var placeholderButtonText: CharSequence? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupViewModels()

        // The carousel is added only on first creation; after recreation the child fragment
        // manager restores it, and another replace would throw away the restored instance.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container_bio_sites_carousel,
                    BioSiteCarouselFragment.newInstance(false, false, 8)
                )
                .commit()
        }
    }

    private fun setupViewModels() {
        // Null selections are dropped, and each non-null selection re-registers the placeholder
        // retry and requests fresh analytics for that site.
        bindFlow(
            bioSitesViewModel.selectedBioSite
                .filterNotNull()
        ) { refreshAnalyticsData(it) }

        (bioSitesViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                if (command is BioSiteCommand) {
                    // Only RefreshContent matters here; every other BioSiteCommand is ignored by
                    // this screen.
                    if (command is BioSiteCommand.RefreshContent) {
                        refreshAnalyticsData(command.bioSite)
                    }
                }
            }

        // Observed with the view lifecycle, so state updates stop reaching the binding once the
        // view is destroyed.
        bioSiteAnalyticsViewModel.screenState.observe(viewLifecycleOwner, ::showAnalytics)
        (bioSiteAnalyticsViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is BioSiteAnalyticsCommand) {
                when (command) {
                    is BioSiteAnalyticsCommand.ShowUnpublishedInformation -> {
                        showUnpublishedInformation(command.bioSiteId)
                    }
                    is BioSiteAnalyticsCommand.ShowPixelTrackingUpsell -> {
                        // The listener is registered before the dialog is shown so its result is
                        // not missed; re-registering the same key replaces the earlier listener,
                        // and the result bundle is ignored.
                        setFragmentResultListener("PIXEL_TRACKING_RESULT_KEY") { _, _ ->
                            bioSiteAnalyticsViewModel.interact(
                                BioSiteAnalyticsInteraction.SubscriptionFlowCompleted(
                                    bioSiteId = command.bioSiteId,
                                    flow = BioSiteAnalyticsFlow.PIXEL_TRACKING,
                                )
                            )
                        }
                        // Shown on parentFragmentManager, the same manager the result listener
                        // above is attached to, so the dialog's result reaches this fragment.
                        PixelTrackingUpsellDialog.showNewInstance(
                            parentFragmentManager = parentFragmentManager,
                            bioSiteId = command.bioSiteId,
                            bioSiteUrl = command.bioSiteUrl,
                        )
                    }
                    is BioSiteAnalyticsCommand.OpenPixelTrackingEditor -> {
                        startActivity(
                            PixelTrackingActivity.newIntent(
                                context = requireContext(),
                                bioSiteId = command.bioSiteId,
                            )
                        )
                    }
                    is BioSiteAnalyticsCommand.ShowClickThroughRatePopover -> {
                        // Repeated CTR taps go through the guard in showPopover, so at most one
                        // coachmark is attached.
                        showPopover()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            // Only this layout's own children are animated, not its ancestors; this requires the
            // layout to have a LayoutTransition, or the call fails.
            layoutAnalyticsContentRoot.layoutTransition.setAnimateParentHierarchy(false)
            // Captured once per view, before any state can change the texts.
            placeholderTitleText = placeholderTitle.text
            placeholderDescriptionText = placeholderDescription.text
            placeholderButtonText = placeholderButton.text
            swipeRefreshAnalytics.setOnRefreshListener {
                // Pull-to-refresh goes to the shared model; this screen reloads only through the
                // selection flow or a RefreshContent command handled in setupViewModels.
                bioSitesViewModel.interact(BioSiteInteraction.PullToRefresh)
            }
            layoutCtr.setOnClickListener {
                bioSiteAnalyticsViewModel.interact(BioSiteAnalyticsInteraction.ClickThroughRateIconSelected)
            }
        }
    }

    private fun refreshAnalyticsData(bioSite: BioSite) {
        // Rebinds the retry button to the latest site, so a retry after an error reloads the site
        // currently shown rather than an earlier one.
        binding.placeholderButton.setOnClickListener {
            bioSiteAnalyticsViewModel.interact(BioSiteAnalyticsInteraction.RefreshRequested(bioSite))
        }
        bioSiteAnalyticsViewModel.interact(BioSiteAnalyticsInteraction.RefreshRequested(bioSite))
    }

    private fun showAnalytics(screenState: ComponentState<BioSiteAnalyticsViewModel.ScreenState>) {
        // Re-enables pull-to-refresh, which showUnpublishedInformation turns off.
        binding.swipeRefreshAnalytics.isEnabled = true
        // Loading passes true and every other state false. For example, Loading followed quickly
        // by Success passes true then false, and the debounce keeps the spinner from flashing.
        debounceIsRefreshing(screenState is ComponentState.Loading)

        binding.layoutAnalyticsPlaceholder.isVisible = screenState is ComponentState.Error
        // Loading and Success both keep the content visible, so old figures stay on screen while a
        // reload runs; only Error swaps in the placeholder.
        binding.layoutAnalyticsContent.isVisible = screenState !is ComponentState.Error
        if (screenState is ComponentState.Error) {
            binding.placeholderTitle.text = placeholderTitleText
            binding.placeholderDescription.text = placeholderDescriptionText
            binding.placeholderButton.text = placeholderButtonText
        }

        if (screenState is ComponentState.Success) {
            val viewState = screenState.result
            val clickAnalytics = viewState.clickAnalytics

            // Listeners are rebound on every Success so the period buttons use this result's
            // ClickAnalytics, not data from an earlier load.
            setClickListeners(viewState.bioSite, clickAnalytics)

            when {
                // The upsell replaces the detail list entirely; the summary figures above it are
                // still filled in by initializeRadioGroup.
                viewState.showClickAnalyticsUpsellInline -> {
                    showClickAnalyticsUpsell(
                        bioSite = viewState.bioSite,
                        showLinkedInstagramUpsellInline = viewState.showLinkedInstagramUpsellInline,
                        showLinkedTikTokUpsellInline = viewState.showLinkedTikTokUpsellInline,
                    )
                }
                else -> {
                    showInlineClickAnalyticsDetails(
                        screenState = viewState,
                    )
                }
            }

            // Runs after the details branch has created the adapter, so the adapter's initial ALL
            // period is corrected to the period that is actually checked.
            initializeRadioGroup(clickAnalytics)
        }
    }

    private fun initializeRadioGroup(clickAnalytics: ClickAnalytics) {
        binding.run {
            // Only the first checked button in the order day, week, month, all is used; if none is
            // checked, the figures keep whatever they showed before.
            when {
                radioOneDay.isChecked -> {
                    showAnalyticsPeriod(clickAnalytics.oneDay)
                }
                radioOneWeek.isChecked -> {
                    showAnalyticsPeriod(clickAnalytics.oneWeek)
                }
                radioOneMonth.isChecked -> {
                    showAnalyticsPeriod(clickAnalytics.oneMonth)
                }
                radioAll.isChecked -> {
                    showAnalyticsPeriod(clickAnalytics.all)
                }
            }
        }
    }

    private fun setClickListeners(
        bioSite: BioSite,
        clickAnalytics: ClickAnalytics
    ) {
        binding.run {
            radioOneDay.setOnClickListener {
                // The checked state is set here before selecting, so a later Success reads this
                // button in initializeRadioGroup and keeps the same period.
                radioOneDay.isChecked = true
                selectPeriod(bioSite, clickAnalytics.oneDay)
            }
            radioOneWeek.setOnClickListener {
                radioOneWeek.isChecked = true
                selectPeriod(bioSite, clickAnalytics.oneWeek)
            }
            radioOneMonth.setOnClickListener {
                radioOneMonth.isChecked = true
                selectPeriod(bioSite, clickAnalytics.oneMonth)
            }
            radioAll.setOnClickListener {
                radioAll.isChecked = true
                selectPeriod(bioSite, clickAnalytics.all)
            }
            // Captures the site from this Success, so the interaction always carries the id and
            // URL of the site whose analytics are shown.
            layoutPixelTracking.setOnClickListener {
                bioSiteAnalyticsViewModel.interact(
                    BioSiteAnalyticsInteraction.PixelTrackingClicked(
                        bioSiteId = bioSite.id,
                        bioSiteUrl = bioSite.url,
                    )
                )
            }
        }
    }

    private fun selectPeriod(
        bioSite: BioSite,
        clickAnalyticsPeriod: ClickAnalyticsPeriod
    ) {
        // The selection is reported to the view model, and then the period is drawn locally at
        // once without waiting for a new state.
        bioSiteAnalyticsViewModel.interact(
            BioSiteAnalyticsInteraction.PeriodSelected(
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url,
                type = clickAnalyticsPeriod.type,
            )
        )
        showAnalyticsPeriod(clickAnalyticsPeriod)
    }

    private fun showAnalyticsPeriod(
        clickAnalyticsPeriod: ClickAnalyticsPeriod
    ) {
        with(binding) {
            // Views and clicks are whole totals formatted with thousands grouping; the
            // click-through rate is formatted as a percentage.
            textViewNumberOfViews.text = clickAnalyticsPeriod.views.total.formatThousands()
            textViewNumberOfClicks.text =
                clickAnalyticsPeriod.clicks.total.formatThousands()
            textViewClickThroughRate.text = clickAnalyticsPeriod.ctr.formatPercentage()
            // The period type renders the views change into the two given text views, so the
            // wording can differ per period.
            clickAnalyticsPeriod.type.showPercentageChange(
                percentageChange = clickAnalyticsPeriod.views.percentageChange,
                textViewPercentage = percentageChangeViews,
                textViewPeriod = percentageChangePeriodViews,
                context = requireContext(),
            )
            clickAnalyticsPeriod.type.showPercentageChange(
                percentageChange = clickAnalyticsPeriod.clicks.percentageChange,
                textViewPercentage = percentageChangeClicks,
                textViewPeriod = percentageChangePeriodClicks,
                context = requireContext(),
            )

            (binding.recyclerViewClickAnalyticsData.adapter as? ClickAnalyticsDetailsAdapter)?.setSelectedPeriodType(
                clickAnalyticsPeriod.type
            )
        }
    }

    private fun showClickAnalyticsUpsell(
        bioSite: BioSite,
        showLinkedInstagramUpsellInline: Boolean,
        showLinkedTikTokUpsellInline: Boolean,
    ) {
        // Hides the detail list; showInlineClickAnalyticsDetails reverses these two visibilities.
        binding.layoutClickAnalyticsUpsell.isVisible = true
        binding.recyclerViewClickAnalyticsData.isVisible = false

        // All four upsell buttons share this one listener, so each of them opens the same dialog
        // for the same site.
        val upsellListener = View.OnClickListener {
            // Registered on every click, replacing any earlier listener for this key; when the
            // dialog returns a result, this site's analytics are requested again.
            setFragmentResultListener("CLICK_ANALYTICS_RESULT_KEY") { _, _ ->
                bioSiteAnalyticsViewModel.interact(BioSiteAnalyticsInteraction.RefreshRequested(bioSite))
            }
            ClickAnalyticsUpsellDialog.showNewInstance(
                parentFragmentManager,
                bioSite.id,
                bioSite.url
            )
        }

        // Read once per call and applied to all four placeholder images.
        val isDarkTheme = themeUtils.isDarkTheme()
        with(binding) {
            buttonUpsellTopSocialLinks.setOnClickListener(upsellListener)
            imageViewUpsellTopSocialLinks.setImageResource(
                when {
                    isDarkTheme -> R.drawable.bio_site_click_analytics_social_placeholder_dark
                    else -> R.drawable.bio_site_click_analytics_social_placeholder_light
                }
            )

            // The Instagram and TikTok rows appear only when the state asks for them; the social
            // links and top links rows are always shown.
            groupInstagram.isVisible = showLinkedInstagramUpsellInline
            buttonUpsellTopLinkedInstagram.setOnClickListener(upsellListener)
            imageViewUpsellTopLinkedInstagram.setImageResource(
                when {
                    isDarkTheme -> R.drawable.bio_site_click_analytics_linked_social_placeholder_dark
                    else -> R.drawable.bio_site_click_analytics_linked_social_placeholder_light
                }
            )

            groupTiktok.isVisible = showLinkedTikTokUpsellInline
            buttonUpsellTopLinkedTiktok.setOnClickListener(upsellListener)
            imageViewUpsellTopLinkedTiktok.setImageResource(
                when {
                    isDarkTheme -> R.drawable.bio_site_click_analytics_linked_social_placeholder_dark
                    else -> R.drawable.bio_site_click_analytics_linked_social_placeholder_light
                }
            )

            buttonUpsellTopLinks.setOnClickListener(upsellListener)
            imageViewUpsellTopLinks.setImageResource(
                when {
                    isDarkTheme -> R.drawable.bio_site_click_analytics_links_placeholder_dark
                    else -> R.drawable.bio_site_click_analytics_links_placeholder_light
                }
            )
        }
    }

    /**
     * Any CoachmarkView child counts as an existing popover. Nothing in this fragment removes the
     * popover, so once one is attached, later calls add nothing.
     */
    private fun showPopover() {
        // Only one popover may be attached to the CTR layout at a time
        val existingPopOver = binding.layoutCtr.children.any {
            it is CoachmarkView
        }

        if (!existingPopOver) {
            val popOverView = CoachmarkView(context = requireContext())
            // Built with the CTR explanation text; the other two arguments are passed through to
            // CoachmarkDataHolder unchanged.
            val coachmarkData = CoachmarkDataHolder(
                R.string.bio_site_click_analytics_ctr_popover,
                true,
                0,
            )
            popOverView.setupCoachmark(coachmarkData = coachmarkData)
            binding.layoutCtr.addView(popOverView)
        }
    }

    /**
     * Clears every compound drawable on the clicks title and any click listener on the clicks
     * layout, then swaps the upsell for the detail list.
     */
    private fun showInlineClickAnalyticsDetails(screenState: BioSiteAnalyticsViewModel.ScreenState) {
        binding.titleNumberOfClicks.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.layoutNumberOfClicks.setOnClickListener(null)
        binding.layoutClickAnalyticsUpsell.isVisible = false
        binding.recyclerViewClickAnalyticsData.isVisible = true

        // A new adapter is created on every Success and starts on ALL; initializeRadioGroup then
        // sets the period that is actually checked.
        binding.recyclerViewClickAnalyticsData.adapter = ClickAnalyticsDetailsAdapter(
            selectedPeriodType = ClickAnalyticsPeriod.Type.ALL,
            isSocialGridLimited = false,
            onGridScrolled = {
                bioSiteAnalyticsViewModel.interact(
                    BioSiteAnalyticsInteraction.SocialGridAnalyticsScrolled(
                        bioSite = screenState.bioSite,
                        platform = it,
                    )
                )
            },
        ).apply {
            submitData(screenState.clickAnalyticsUiModel)
        }
    }

    /**
     * Reuses the error placeholder for an unpublished site: it turns off pull-to-refresh and any
     * spinner, overwrites the placeholder texts, and makes the button open the editor straight
     * into the publish flow.
     */
    private fun showUnpublishedInformation(bioSiteId: String) {
        with(binding) {
            swipeRefreshAnalytics.isEnabled = false
            swipeRefreshAnalytics.isRefreshing = false
            layoutAnalyticsContent.isVisible = false
            layoutAnalyticsPlaceholder.isVisible = true
            placeholderTitle.setText(
                R.string.bio_site_analytics_unpublished_site_title,
            )
            placeholderDescription.setText(
                R.string.bio_site_analytics_unpublished_site_description,
            )
            placeholderButton.setText(
                R.string.edit_bio_publish,
            )
            // The interval blocks repeated taps, so a double tap does not open the editor twice.
            placeholderButton.setBlockIntervalClickListener(200) {
                editBioSiteLauncher.openEditor(
                    bioSiteId = bioSiteId,
                    immediateAction = EditBioSiteActivity.ImmediateAction.StartPublishFlow,
                )
            }
        }
    }

    companion object {

        const val TAG = "BioSiteAnalyticsFragment"

        /**
         * Takes no arguments; the site to show comes from the activity-scoped view model's
         * selection.
         */
        fun newInstance(): BioSiteAnalyticsFragment {
            return BioSiteAnalyticsFragment()
        }
    }
}
