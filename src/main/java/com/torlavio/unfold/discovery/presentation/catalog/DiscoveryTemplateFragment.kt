/*
 * Shows a scrollable catalog of template sections with a search bar, driven by
 * DiscoveryTemplateViewModel. Clicks from list items reach the adapter's consumer. From there,
 * handlers send tracker events and interactions to the view model. The view model's catalog state,
 * search bar state and one-off commands come back through observers that update the list, the
 * search bar, loaders, dialogs, preview screens and tab navigation. Previews open
 * PreviewProductContainerActivity through a result launcher registered in onCreate. An OK result
 * that carries a TemplateInfo makes the host start a new project. Top padding, tab and scroll flag
 * come from the arguments that newInstance builds.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.android.util.extension.overrideActivityTransitionCompat
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.observe
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupInteraction
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSectionMembershipType
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchShortcut
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.deeplink.DiscoveryDeepLinkMessage
import com.torlavio.unfold.discovery.presentation.R
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateAdapter
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumer
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.scratch.StartFromScratchListener
import com.torlavio.unfold.discovery.presentation.catalog.states.SearchBarState
import com.torlavio.unfold.discovery.presentation.compose.component.BrowseAllItemState
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabItem
import com.torlavio.unfold.discovery.presentation.databinding.FragmentDiscoveryTemplateBinding
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseException
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.goneUnless
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.keyboard.dp
import com.torlavio.unfold.library.design.keyboard.KeyboardHeightObserver
import com.torlavio.unfold.library.design.keyboard.WindowKeyboardHeightProvider
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.messenger.Message
import com.torlavio.unfold.messenger.Messenger
import com.torlavio.unfold.messenger.observeMessagesOn
import com.torlavio.unfold.product.preview.PreviewProductContainerActivity
import com.torlavio.unfold.product.preview.PreviewProductDialogSettings
import com.torlavio.unfold.product.strategy.PreviewProductListener
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TemplatesTracker
import com.torlavio.unfold.tracker.VideoEditorTracker
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Observes keyboard height from its own WindowKeyboardHeightProvider. It also receives info popup
 * interactions and answers each one by dismissing the dialog.
 */
@AndroidEntryPoint
class DiscoveryTemplateFragment :
    Hilt_DiscoveryTemplateFragment(R.layout.fragment_discovery_template),
    InfoPopupDialog.InteractionListener,
    KeyboardHeightObserver {

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * dagger.Lazy creates the tracker on its first get() and returns that same instance on later
     * calls, so no tracker is built until an event is tracked.
     */
    @Inject
    lateinit var templatesTracker: Lazy<TemplatesTracker>

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var discoveryTracker: Lazy<DiscoveryTemplateTracker>

    @Inject
    lateinit var videoEditorTracker: Lazy<VideoEditorTracker>

    /**
     * Used in both directions: ShowProductMessage deep links arrive through it, and navigateToTab
     * sends ShowTab messages through it.
     */
    @Inject
    lateinit var deepLinkMessenger: Messenger

    private val viewModel: DiscoveryTemplateViewModel by viewModels()
    private val binding by viewBinding(FragmentDiscoveryTemplateBinding::bind)

    /**
     * Maps each adapter event type to one private handler. consumeDiscoverScreenEvents keeps an
     * identical mapping, so a new event type needs a branch in both places to behave the same from
     * either entry point.
     */
    private val componentInteractionConsumer: DiscoveryTemplateConsumer by lazy {
        object : DiscoveryTemplateConsumer {
            override fun consumeEvent(
                event: DiscoveryTemplateConsumerEvent
            ) {
                when (event) {
                    is DiscoveryTemplateConsumerEvent.QuickShortcutClicked -> {
                        onQuickSearchShortcutOptionClicked(event.item)
                    }

                    is DiscoveryTemplateConsumerEvent.ProductClicked -> {
                        onProductClicked(event.item, event.pagePosition)
                    }

                    is DiscoveryTemplateConsumerEvent.SeeProductDetailsClicked -> {
                        onSeeProductDetailsClicked(event.item)
                    }

                    is DiscoveryTemplateConsumerEvent.MembershipClicked -> {
                        onMembershipClicked(event.item)
                    }

                    is DiscoveryTemplateConsumerEvent.RestorePurchasesClicked -> {
                        onRestorePurchasesClicked()
                    }

                    is DiscoveryTemplateConsumerEvent.ForYouProductClicked -> {
                        onForYouProductClicked(event.item, event.pagePosition)
                    }

                    is DiscoveryTemplateConsumerEvent.SeeForYouProductDetailsClicked -> {
                        onSeeForYouProductDetailsClicked(event.item)
                    }

                    is DiscoveryTemplateConsumerEvent.ForYouShuffleClicked -> {
                        onForYouShuffleClicked()
                    }

                    is DiscoveryTemplateConsumerEvent.TemplateFavoriteStateChanged -> {
                        onTemplateFavoriteStateChanged(event.template, event.aspectRatio)
                    }

                    is DiscoveryTemplateConsumerEvent.FavoriteCoachmarkDismissed -> {
                        onFavoriteCoachmarkDismissed()
                    }

                    is DiscoveryTemplateConsumerEvent.VideoSoundToggled -> {
                        onVideoSoundToggled(event.template, event.isSoundOn)
                    }

                    is DiscoveryTemplateConsumerEvent.StartFromScratchItemClicked -> {
                        onStartFromScratchItemClicked(event.template)
                    }

                    is DiscoveryTemplateConsumerEvent.BrowseAllItemClicked -> {
                        onBrowseAllItemClicked(event.item)
                    }
                }
            }
        }
    }

    /**
     * Built on first access in setupRecyclerView and bound to the fragment's lifecycle, not the
     * view's. The same adapter instance is reattached to each new RecyclerView after the view is
     * recreated.
     */
    private val adapter: DiscoveryTemplateAdapter by lazy {
        DiscoveryTemplateAdapter(
            lifecycle,
            componentInteractionConsumer,
            themeUtils
        )
    }

    /**
     * Kept as a single lazy instance because removeTextChangedListener in onDestroyView must
     * receive the same object that setupSearchView added.
     */
    private val searchTextChangeListener by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                onSearchTextChanged(s?.toString().orEmpty())
            }
        }
    }
    /**
     * Holds the spacing decoration added by the last successful catalog state, so the next one can
     * replace it instead of adding a second decoration.
     */
    private var currentItemSpacing: RecyclerView.ItemDecoration? = null

    /**
     * Created in onViewCreated and closed and nulled in onDestroyView, so keyboard callbacks,
     * which touch the binding, only arrive while a view exists.
     */
    private var keyboardHeightProvider: WindowKeyboardHeightProvider? = null

    /**
     * Registered in onCreate, because result launchers must be registered before the fragment
     * reaches STARTED. It stays null only before that point.
     */
    private var productPreviewLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The host context when it implements PreviewProductListener, otherwise null. It is set on
     * attach and cleared on detach, and a null value makes preview results create no project.
     */
    private var previewListener: PreviewProductListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the interface leaves the listener null
        // instead of failing.
        previewListener = context as? PreviewProductListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only RESULT_OK with a TemplateInfo under "RESPONSE_TEMPLATE_INFO" has an effect. A
        // cancelled result, missing data, or an extra of another type does nothing.
        productPreviewLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // Handle the result from the other activity here
                if (result.resultCode == Activity.RESULT_OK) {
                    // From API 33 (TIRAMISU) the typed getSerializableExtra overload is used;
                    // older versions fall back to the untyped call plus a safe cast.
                    val template = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getSerializableExtra(
                            "RESPONSE_TEMPLATE_INFO",
                            TemplateInfo::class.java
                        )
                    } else {
                        result.data?.getSerializableExtra("RESPONSE_TEMPLATE_INFO") as? TemplateInfo
                    }
                    // The project is created first, then the "uses template" event is sent. That
                    // event is skipped when the template is not a video, post or story template.
                    if (template != null) {
                        previewListener?.createNewProject(template)
                        sendUserUsesTemplateEvent(template)
                    }
                }
            }
    }

    override fun onDestroyView() {
        // Both the watcher and the keyboard provider are released here so neither calls back into
        // a view that is gone.
        binding.searchCollection.removeTextChangedListener(searchTextChangeListener)
        keyboardHeightProvider?.close()
        keyboardHeightProvider = null
        super.onDestroyView()
    }

    override fun onDetach() {
        previewListener = null
        super.onDetach()
    }

    override fun onInfoPopupInteraction(
        dialog: InfoPopupDialog,
        interaction: InfoPopupInteraction
    ) {
        // Every interaction, whatever its type, just dismisses the popup. Restore success and
        // error dialogs offer only a single action.
        dialog.dismiss()
    }

    override fun onKeyboardHeightChanged(keyboardHeight: Int) {
        // A height of 0 is treated as the keyboard being closed. Dropping focus then keeps the
        // search field from staying focused without a keyboard.
        if (keyboardHeight == 0) binding.searchCollection.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding argument is a Float passed through dp. When newInstance is called
        // without a padding value, it is 0f.
        binding.root.updatePadding(
            top = requireContext().dp(requireArguments().getFloat(KEY_TOP_PADDING))
        )
        val args = requireArguments()
        // The tab is read with the typed getSerializable on API 33 and above, and with a safe cast
        // below that.
        val filterOption = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(KEY_FILTER_OPTION, DiscoveryTab::class.java)
        } else {
            args.getSerializable(KEY_FILTER_OPTION) as? DiscoveryTab
        }
        // A missing or wrongly typed tab argument throws IllegalStateException "key_filter_option
        // required". newInstance always puts one.
        viewModel.interact(
            DiscoveryTemplateInteraction.InitializeComponent(
                filterOption ?: error("key_filter_option required")
            )
        )

        setupRecyclerView(binding)
        setupSearchView(binding)

        // Both state observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with the next view.
        viewModel.catalog.observe(viewLifecycleOwner) { state ->
            consumeCatalogState(state, binding)
        }

        viewModel.searchBarComponent.observe(viewLifecycleOwner) { state ->
            consumeSearchBarState(state, binding)
        }

        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is DiscoveryTemplateCommand) {
                // Commands come from commandObservable cast to SingleLiveEvent, which throws
                // ClassCastException for any other type. They are observed under the key
                // viewLifecycleOwner.toString(). Commands that are not DiscoveryTemplateCommand
                // are ignored.
                consumeCommand(command, binding)
            }
        }

        // Deep link messages are observed with this fragment as owner; each delivered message goes
        // to handleDeepLinkMessage.
        deepLinkMessenger.observeMessagesOn(this) { onHandled, message ->
            handleDeepLinkMessage(message)
            // Runs after handleDeepLinkMessage for every delivered message, whatever its type.
            onHandled()
        }

        // A missing flag reads as false. newInstance stores true unless the caller passes
        // enableScrolling = false.
        if (requireArguments().getBoolean(KEY_ENABLE_SCROLLING, false)) {
            registerLifecycleAwareScrolling()
        }

        // Runs last, after the binding, listeners and observers are in place, because keyboard
        // callbacks read binding.searchCollection.
        setupKeyboardHeightProvider()
    }

    /**
     * Only ShowProductMessage leads to an interaction; it forwards the deep link to the view
     * model. Any other message type falls through the when with no effect.
     */
    private fun handleDeepLinkMessage(message: Message) {
        when (message) {
            is DiscoveryDeepLinkMessage.ShowProductMessage -> {
                viewModel.interact(
                    DiscoveryTemplateInteraction.DeepLinkRequest(deepLink = message.deepLink)
                )
            }
        }
    }

    /**
     * The host activity when it implements StartFromScratchListener, else null. A null result
     * makes start-from-scratch clicks do nothing.
     */
    private fun getStartFromScratchListener(): StartFromScratchListener? {
        val currentActivity = activity
        return currentActivity as? StartFromScratchListener
    }

    private fun consumeCatalogState(
        state: ComponentState<List<DiscoveryTemplateSection>>,
        binding: FragmentDiscoveryTemplateBinding
    ) = with(binding) {
        // The progress view shows only while Loading, and the list only on Success. Any other
        // state hides both.
        progress.animateVisibility(
            isVisible = state is ComponentState.Loading,
            duration = 250
        )
        sections.animateVisibility(state is ComponentState.Success, duration = 500)

        if (state is ComponentState.Success) {
            adapter.submitList(state.result)
            // Scrolls to the first section that reports isProductNotFound. For example, with
            // sections [A, B, C] where only B reports it, indexOfFirst gives 1 and the list
            // scrolls to position 1. With no such section, -1 is filtered out and no scroll
            // happens.
            state.result.indexOfFirst {
                it.isProductNotFound()
            }.takeIf { it >= 0 }?.let(sections::scrollToPosition)

            // Without this removal, every successful state would add another decoration, and the
            // bottom spacing would stack up after each update.
            currentItemSpacing?.let(sections::removeItemDecoration)

            // The 22 given to dp is the bottom spacing under each section. includeEdge is true
            // only when the last section is a browse-all section; an empty list gives null, which
            // compares as false.
            sections.addItemDecoration(
                SimpleSpaceItemDecoration(
                    bottom = requireContext().dp(22),
                    includeEdge = state.result.lastOrNull()?.isBrowseAllSection() == true
                ).also { currentItemSpacing = it }
            )
        }
    }

    private fun consumeSearchBarState(
        state: SearchBarState,
        binding: FragmentDiscoveryTemplateBinding
    ) = with(binding) {
        // The whole search container is hidden unless the state enables it. The clear button's
        // visibility follows isClearButtonEnabled.
        searchContainer.goneUnless(state.isEnabled)
        closeButton.animateVisibility(state.isClearButtonEnabled)
    }

    private fun consumeCommand(
        command: DiscoveryTemplateCommand,
        binding: FragmentDiscoveryTemplateBinding
    ) {
        when (command) {
            is DiscoveryTemplateCommand.ShowFullProgress -> {
                // hideLoader runs before showLoader each time a ShowFullProgress command arrives.
                // showLoader gets the host activity and this fragment's lifecycle.
                FullScreenLoader.run {
                    hideLoader()
                    showLoader(requireActivity(), lifecycle)
                }
            }

            is DiscoveryTemplateCommand.CloseFullProgress -> FullScreenLoader.hideLoader()
            is DiscoveryTemplateCommand.ShowRestoreSuccess -> showRestoreSuccessDialog()
            is DiscoveryTemplateCommand.ShowRestoreError -> showRestoredErrorDialog(command.issue)
            is DiscoveryTemplateCommand.ShowStoryPreviewMode -> {
                // A story preview opened by command always starts at page 0 and has the bottom
                // action enabled.
                showStoryPreviewScreen(command.localProduct, 0, true)
            }

            is DiscoveryTemplateCommand.ShowDetailPreviewMode -> showDetailPreviewScreen(
                command.localProduct
            )

            is DiscoveryTemplateCommand.ShowCollectionNotFound -> {
                Toast.makeText(
                    requireContext(),
                    R.string.collection_not_found,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is DiscoveryTemplateCommand.CleanTextSearch -> cleanSearchText(binding)
            is DiscoveryTemplateCommand.ShowTemplateFilterBottomSheet -> {
                // The keyboard is hidden before the filter bottom sheet opens. The sheet is shown
                // in childFragmentManager, preselected with the command's default option.
                binding.searchCollection.hideSoftwareKeyboard()
                instanceTemplateFilterBottomSheet(
                    fragmentManager = childFragmentManager,
                    selectedOption = command.defaultFilterOption
                )
            }

            is DiscoveryTemplateCommand.NavigateToTab -> navigateToTab(command.tab)
        }
    }

    private fun navigateToTab(tab: DiscoverTabItem) {
        // withResumed waits until the fragment is at least RESUMED and runs its block then; if the
        // lifecycle is destroyed first, the block never runs. That block cannot suspend.
        lifecycleScope.launch {
            withResumed {
                val showTab = when (tab) {
                    DiscoverTabItem.FOR_YOU -> DiscoveryDeepLinkMessage.ShowTab.ForYou
                    DiscoverTabItem.REELS -> DiscoveryDeepLinkMessage.ShowTab.Reels
                    DiscoverTabItem.STORIES -> DiscoveryDeepLinkMessage.ShowTab.Stories
                    DiscoverTabItem.POSTS -> DiscoveryDeepLinkMessage.ShowTab.Posts
                    DiscoverTabItem.EFFECTS -> DiscoveryDeepLinkMessage.ShowTab.Effects
                }
                // Because the withResumed block cannot suspend, the send is started as its own
                // coroutine from the outer launch's scope.
                launch {
                    deepLinkMessenger.send(showTab)
                }
            }
        }
    }

    private fun setupRecyclerView(binding: FragmentDiscoveryTemplateBinding) {
        // With itemAnimator set to null, list updates from submitList appear without item
        // animations.
        binding.sections.run {
            adapter = this@DiscoveryTemplateFragment.adapter
            itemAnimator = null
        }
    }

    private fun setupSearchView(binding: FragmentDiscoveryTemplateBinding) {
        binding.searchCollection.addTextChangedListener(searchTextChangeListener)
        // Only IME_ACTION_SEARCH is handled. It sends the trimmed text as a secret-code search and
        // tracks the enter press.
        binding.searchCollection.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = view.text.toString().trim()
                viewModel.interact(DiscoveryTemplateInteraction.SearchSecretCode(text))
                discoveryTracker.get().userClicksEnterOnSearchBar(text)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // it still runs.
            return@setOnEditorActionListener false
        }
        // Losing focus for any reason, including clearFocus calls from this class, also hides the
        // keyboard.
        binding.searchCollection.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) binding.searchCollection.hideSoftwareKeyboard()
            }

        binding.closeButton.setOnClickListener {
            cleanSearchText(binding)
        }
    }

    /**
     * Clearing the text fires the text watcher with an empty string. That reaches the view model
     * as a new empty search only while the fragment is resumed.
     */
    private fun cleanSearchText(binding: FragmentDiscoveryTemplateBinding) {
        binding.searchCollection.text?.clear()
        binding.searchCollection.clearFocus()
        binding.searchCollection.hideSoftwareKeyboard()
    }

    /**
     * Gives code in the same module a way to feed events into the same handlers that
     * componentInteractionConsumer uses.
     */
    internal fun consumeDiscoverScreenEvents(event: DiscoveryTemplateConsumerEvent) {
        when (event) {
            is DiscoveryTemplateConsumerEvent.QuickShortcutClicked -> {
                onQuickSearchShortcutOptionClicked(event.item)
            }

            is DiscoveryTemplateConsumerEvent.ProductClicked -> {
                onProductClicked(event.item, event.pagePosition)
            }

            is DiscoveryTemplateConsumerEvent.SeeProductDetailsClicked -> {
                onSeeProductDetailsClicked(event.item)
            }

            is DiscoveryTemplateConsumerEvent.MembershipClicked -> {
                onMembershipClicked(event.item)
            }

            is DiscoveryTemplateConsumerEvent.RestorePurchasesClicked -> {
                onRestorePurchasesClicked()
            }

            is DiscoveryTemplateConsumerEvent.ForYouProductClicked -> {
                onForYouProductClicked(event.item, event.pagePosition)
            }

            is DiscoveryTemplateConsumerEvent.SeeForYouProductDetailsClicked -> {
                onSeeForYouProductDetailsClicked(event.item)
            }

            is DiscoveryTemplateConsumerEvent.ForYouShuffleClicked -> {
                onForYouShuffleClicked()
            }

            is DiscoveryTemplateConsumerEvent.TemplateFavoriteStateChanged -> {
                onTemplateFavoriteStateChanged(event.template, event.aspectRatio)
            }

            is DiscoveryTemplateConsumerEvent.FavoriteCoachmarkDismissed -> {
                onFavoriteCoachmarkDismissed()
            }

            is DiscoveryTemplateConsumerEvent.VideoSoundToggled -> {
                onVideoSoundToggled(event.template, event.isSoundOn)
            }

            is DiscoveryTemplateConsumerEvent.StartFromScratchItemClicked -> {
                onStartFromScratchItemClicked(event.template)
            }

            is DiscoveryTemplateConsumerEvent.BrowseAllItemClicked -> {
                onBrowseAllItemClicked(event.item)
            }
        }
    }

    private fun onProductClicked(item: PreviewProductComponentState, position: Int) {
        showStoryPreviewScreen(item, position, true)
    }

    /**
     * The item's product title is overwritten with the For You section string before the preview
     * opens, and the bottom action button is disabled for For You previews.
     */
    private fun onForYouProductClicked(item: PreviewProductComponentState, position: Int) {
        item.product.title = getString(R.string.for_you_section)
        showStoryPreviewScreen(item, position, false)
    }

    private fun onSeeProductDetailsClicked(item: PreviewProductComponentState) {
        // The collection id and the last fully visible position are sent to the view model before
        // the list preview opens.
        viewModel.interact(
            DiscoveryTemplateInteraction.CollectionSeeAllClicked(
                collectionId = item.product.id,
                lastFullyVisiblePosition = item.lastFullyVisiblePosition
            )
        )
        // Action buttons are shown only when the collection holds no video template
        val hasNoVideoTemplates = item.templates.none { it.template.isVideoTemplate }
        showListPreviewScreen(item, showActionButtons = hasNoVideoTemplates)
    }

    /**
     * The For You list preview shows no action buttons and carries the For You title, which is
     * written into the item itself.
     */
    private fun onSeeForYouProductDetailsClicked(item: PreviewProductComponentState) {
        viewModel.interact(
            DiscoveryTemplateInteraction.CollectionSeeAllClicked(
                collectionId = item.product.id,
                lastFullyVisiblePosition = item.lastFullyVisiblePosition
            )
        )
        item.product.title = getString(R.string.for_you_section)
        showListPreviewScreen(item, false)
    }

    private fun onForYouShuffleClicked() {
        discoveryTracker.get().userClicksShuffle()
        viewModel.interact(DiscoveryTemplateInteraction.ShuffleForYouSection)
    }

    private fun onRestorePurchasesClicked() {
        viewModel.interact(DiscoveryTemplateInteraction.RestorePurchases)
    }

    private fun onTemplateFavoriteStateChanged(
        templateState: PreviewProductTemplateState,
        aspectRatio: String
    ) {
        // Tracking runs before the interaction, so asTrackerObject reads the favorite flag as it
        // was before the view model handles the change.
        discoveryTracker.get().userFavoriteDiscoverTemplate(
            objectIdentifier = templateState.asTrackerObject(),
            templateId = templateState.template.resolveTemplateId(),
            collectionId = templateState.template.productId
        )
        viewModel.interact(
            DiscoveryTemplateInteraction.TemplateFavoriteStateChanged(
                template = templateState,
                aspectRatio = aspectRatio
            )
        )
    }

    private fun onFavoriteCoachmarkDismissed() {
        viewModel.interact(DiscoveryTemplateInteraction.FavoriteCoachmarkDismissed)
        discoveryTracker.get().userClicksDismissFavoriteCoachmark()
    }

    /**
     * Only tracks the audio setting change, under the Home area and the video editor's video page.
     * No interaction reaches the view model.
     */
    private fun onVideoSoundToggled(template: PreviewProductTemplateState, isSoundOn: Boolean) {
        videoEditorTracker.get().userChangeTemplateAudioSetting(
            isSoundOn = isSoundOn,
            area = ProductArea.Home,
            page = ProductPage.VideoEditorPage.Video,
            collectionId = template.template.productId,
            templateId = template.template.resolveTemplateId()
        )
    }

    private fun onBrowseAllItemClicked(item: BrowseAllItemState) {
        viewModel.interact(
            DiscoveryTemplateInteraction.BrowseAllItemClicked(item)
        )
    }

    /**
     * The choice is passed to the host activity with ProductPage.Home as origin. Nothing happens
     * when the host is not a StartFromScratchListener.
     */
    private fun onStartFromScratchItemClicked(template: StartFromScratchTemplateInfo) {
        getStartFromScratchListener()?.handleStartFromScratchItemSelected(
            template,
            ProductPage.Home
        )
    }

    /**
     * Listens for scroll requests posted to the activity's supportFragmentManager under
     * REQUEST_KEY. It listens only while this fragment is resumed.
     */
    private fun registerLifecycleAwareScrolling() {
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                requireActivity().supportFragmentManager.clearFragmentResult(REQUEST_KEY)
                // A result under REQUEST_KEY smooth-scrolls the list to KEY_SCROLL_TO_POSITION; a
                // bundle without that key scrolls to position 0. Passing this fragment as owner
                // also removes the listener when the fragment is destroyed.
                requireActivity().supportFragmentManager.setFragmentResultListener(
                    REQUEST_KEY,
                    this@DiscoveryTemplateFragment
                ) { _, bundle ->
                    binding.sections.smoothScrollToPosition(
                        bundle.getInt(KEY_SCROLL_TO_POSITION, 0)
                    )
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                // Removing the listener here and clearing the stored result here and on resume
                // drops any scroll request that arrives while paused, so an outdated position is
                // not applied on the next resume.
                requireActivity().supportFragmentManager.clearFragmentResultListener(REQUEST_KEY)
                requireActivity().supportFragmentManager.clearFragmentResult(REQUEST_KEY)
                super.onPause(owner)
            }
        }

        // The observer is added to the fragment's lifecycle, so the listener is registered again
        // on every resume and removed on every pause.
        lifecycle.addObserver(observer)
    }

    private fun onMembershipClicked(item: DiscoveryTemplateSectionMembershipType) {
        showSubscriptionActivity(item)
    }

    /**
     * Tapping a shortcut whose label equals the current trimmed text clears the search, so a
     * second tap undoes the first. For example, with " Birthday " in the field, tapping "Birthday"
     * clears it. Any other label replaces the text, and setText then triggers the watcher and a
     * new search.
     */
    private fun setQuickSearchText(text: String) {
        discoveryTracker.get().userClicksQuickSearchIcon(text)
        viewModel.interact(DiscoveryTemplateInteraction.QuickSearchShortcutClick(text))
        if (text == binding.searchCollection.text.toString().trim()) {
            cleanSearchText(binding)
        } else {
            binding.searchCollection.setText(text)
            binding.searchCollection.clearFocus()
            binding.searchCollection.hideSoftwareKeyboard()
        }
    }

    /**
     * The fragment is set as observer before start(), so the first height report already reaches
     * onKeyboardHeightChanged.
     */
    private fun setupKeyboardHeightProvider() {
        val requireActivity = requireActivity()
        keyboardHeightProvider = WindowKeyboardHeightProvider(requireActivity).apply {
            keyboardHeightObserver = this@DiscoveryTemplateFragment
        }
        keyboardHeightProvider?.start()
    }

    internal fun onSearchTextChanged(text: String) {
        // Text changes while the fragment is below RESUMED are dropped. Only changes made while it
        // is resumed, by typing, shortcuts or clearing, start a search.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.interact(DiscoveryTemplateInteraction.NewSearchPerformed(text))
        }
    }

    private fun onQuickSearchShortcutOptionClicked(item: QuickSearchShortcut) {
        setQuickSearchText(item.label)
    }

    /**
     * The "?: return" inside the argument list ends the whole method, so templates that are not
     * video, post or story templates send no event.
     */
    private fun sendUserUsesTemplateEvent(template: TemplateInfo) {
        discoveryTracker.get().userUsesTemplate(
            page = template.asDiscoveryAnalyticsPage() ?: return,
            templateId = template.resolveTemplateId(),
            collectionId = template.resolveCollectionId()
        )
    }

    private fun sendAnalyticsForPreviewedProduct(
        item: PreviewProductComponentState,
        pageIndex: Int
    ) {
        // getOrNull guards the page index. For example, pageIndex 3 on a product with two
        // templates returns early and sends nothing, as does a template with no analytics page.
        val template = item.product.templates.getOrNull(pageIndex) ?: return
        discoveryTracker.get().userPreviewsTemplate(
            page = template.asDiscoveryAnalyticsPage() ?: return,
            templateId = template.resolveTemplateId(),
            collectionId = template.resolveCollectionId()
        )
    }

    private fun sendAnalyticsForPreviewedForYouProduct(
        item: PreviewProductComponentState,
        pageIndex: Int
    ) {
        val template = item.product.templates.getOrNull(pageIndex) ?: return
        discoveryTracker.get().userPreviewsForYouTemplate(
            page = template.asDiscoveryAnalyticsPage() ?: return,
            templateId = template.resolveTemplateId(),
            collectionId = template.resolveCollectionId()
        )
    }

    /**
     * The order of checks decides the page: a template that reports both video and post is tracked
     * as Video. Anything that is not video, post or story maps to null.
     */
    private fun TemplateInfo.asDiscoveryAnalyticsPage(): ProductPage.DiscoverScreen? {
        return when {
            isVideoTemplate() -> ProductPage.DiscoverScreen.Video
            isPostTemplate() -> ProductPage.DiscoverScreen.Post
            isStoryTemplate() -> ProductPage.DiscoverScreen.Stories
            else -> null
        }
    }

    /**
     * A template whose isFavorite() is true is tracked as Remove, otherwise as Add.
     */
    private fun PreviewProductTemplateState.asTrackerObject(): ObjectIdentifier.FavoritesIdentifier {
        return if (isFavorite()) {
            ObjectIdentifier.FavoritesIdentifier.Remove
        } else {
            ObjectIdentifier.FavoritesIdentifier.Add
        }
    }

    /**
     * Does nothing while the launcher is null. After launching, it passes 0, 0 as the activity
     * transition.
     */
    private fun launchProductPreview(settings: PreviewProductDialogSettings) {
        productPreviewLauncher?.launch(
            PreviewProductContainerActivity.launchIntent(
                requireContext(),
                settings
            )
        )
        activity?.overrideActivityTransitionCompat(0, 0)
    }

    /**
     * Opens the collection in list preview mode; callers decide whether the bottom action buttons
     * show.
     */
    private fun showListPreviewScreen(
        item: PreviewProductComponentState,
        showActionButtons: Boolean
    ) {
        launchProductPreview(
            PreviewProductDialogSettings
                .builder()
                .withProduct(item)
                .withBottomActionEnabled(showActionButtons)
                .withListPreviewMode()
                .build()
        )
    }

    /**
     * Detail preview always enables the bottom action and disables the animated transition, unlike
     * the list and story previews.
     */
    private fun showDetailPreviewScreen(item: PreviewProductComponentState) {
        launchProductPreview(
            PreviewProductDialogSettings
                .builder()
                .withProduct(item)
                .withoutAnimationTransition()
                .withBottomActionEnabled(true)
                .withDetailPreviewMode()
                .build()
        )
    }

    private fun showStoryPreviewScreen(
        item: PreviewProductComponentState,
        pageIndex: Int,
        isBottomActionButtonEnabled: Boolean
    ) {
        // mixedProduct alone picks which preview event is sent, For You or regular. The preview
        // launched afterwards is the same either way, opened at pageIndex.
        if (item.mixedProduct) {
            sendAnalyticsForPreviewedForYouProduct(item, pageIndex)
        } else {
            sendAnalyticsForPreviewedProduct(item, pageIndex)
        }

        launchProductPreview(
            PreviewProductDialogSettings.builder()
                .withProduct(item)
                .withBottomActionEnabled(isBottomActionButtonEnabled)
                .withStoryPreviewMode()
                .onPageIndex(pageIndex)
                .build()
        )
    }

    private fun showSubscriptionActivity(item: DiscoveryTemplateSectionMembershipType) {
        discoveryTracker.get().userClicksSubscriptionOnCarousel(item.id)
        // Ids "pro" and "brand" open the Pro subscription; any other id, such as "plus", opens
        // Plus.
        val showPro = item.id in setOf("pro", "brand")
        // The destination is looked up by class in the navigator's destinations map and obtained
        // through get() before being cast.
        val destination = navigator.destinations[SubscriptionDestination::class.java]
            ?.get() as SubscriptionDestination
        val intent = destination.getIntent(
            args = SubscriptionArgs(
                context = requireActivity(),
                type = if (showPro) SubscriptionType.Pro else SubscriptionType.Plus,
                origin = ProductArea.Home
            )
        )
        requireActivity().startActivity(intent)
    }

    private fun showRestoreSuccessDialog() {
        FullScreenLoader.hideLoader()
        InfoPopupDialog.createInstance(
            InfoPopupOptions.SingleActionInfoPopupOptions(
                title = getString(R.string.success_exclamation),
                description = SpannableString(getString(R.string.restored_purchases_successfully)),
                actionText = getString(R.string.ok)
            )
        ).show(childFragmentManager, null)
    }

    /**
     * Any loader is hidden first. Connection, Consolidate and EmptyPurchases each get their own
     * message, and any other exception type falls back to went_wrong.
     */
    private fun showRestoredErrorDialog(issue: RestorePurchaseException) {
        FullScreenLoader.hideLoader()

        val description = when (issue) {
            is RestorePurchaseException.Connection -> R.string.check_connection
            is RestorePurchaseException.Consolidate -> R.string.restored_purchases_failed
            is RestorePurchaseException.EmptyPurchases -> R.string.there_is_nothing_to_restore
            else -> R.string.went_wrong
        }

        InfoPopupDialog.createInstance(
            InfoPopupOptions.SingleActionInfoPopupOptions(
                title = getString(R.string.failed_exclamation),
                description = SpannableString(getString(description)),
                actionText = getString(R.string.ok)
            )
        ).show(childFragmentManager, null)
    }

    companion object {
        /**
         * Public so that other code can request a scroll on this list. It sets a fragment result
         * on the activity's supportFragmentManager under REQUEST_KEY, with the position under
         * KEY_SCROLL_TO_POSITION.
         */
        const val REQUEST_KEY = "request_key_discovery_template_fragment"
        const val KEY_SCROLL_TO_POSITION = "key_scroll_to_position"
        private const val KEY_TOP_PADDING = "key_top_padding"
        private const val KEY_FILTER_OPTION = "key_filter_option"
        private const val KEY_ENABLE_SCROLLING = "key_enable_scrolling"

        /**
         * The tab is required; padding defaults to 0f and scrolling to true. All three values go
         * into the arguments bundle that onViewCreated reads.
         */
        fun newInstance(
            topPaddingDp: Float = 0f,
            tab: DiscoveryTab,
            enableScrolling: Boolean = true
        ) = DiscoveryTemplateFragment().apply {
            arguments = bundleOf(
                KEY_TOP_PADDING to topPaddingDp,
                KEY_FILTER_OPTION to tab,
                KEY_ENABLE_SCROLLING to enableScrolling
            )
        }
    }
}
