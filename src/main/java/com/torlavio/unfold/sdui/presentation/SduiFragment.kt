package com.torlavio.unfold.sdui.presentation

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.architecture.extensions.bindTypedCommandFlow
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.messenger.Messenger
import com.torlavio.unfold.messenger.observeMessagesOn
import com.torlavio.unfold.product.preview.ProductPreviewContainerActivity
import com.torlavio.unfold.product.preview.ProductPreviewDialogSettings
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.strategy.ProductPreviewListener
import com.torlavio.unfold.sdui.databinding.FragmentSduiBinding
import com.torlavio.unfold.sdui.domain.deeplink.SduiDeepLinkMessage
import com.torlavio.unfold.sdui.presentation.eventbus.SduiCommonEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewFactory
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewType
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouEvent
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductEvent
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerState
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * A server-driven screen: [SduiViewModel] loads the screen named [dataSourceName] and maps it to
 * a tree of node states; the root node is shown through the view that [SduiNodeViewFactory]
 * creates for it, and every node below is shown by its parent's view. The fragment handles the
 * bus events that need a screen (a product preview, the loader and info popups), opens the tab
 * that an SDUI deep link names, and hands the template picked in a preview to the host
 * ([ProductPreviewListener]) to start a project.
 */
@AndroidEntryPoint
class SduiFragment : Hilt_SduiFragment() {

    /** The screen's background: a drawable or a colour that the theme holds under an attribute. */
    sealed class Background : Serializable {
        data class AttributeDrawable(@AttrRes val themeAttributeId: Int) : Background()
        data class AttributeColor(@AttrRes val themeAttributeId: Int) : Background()
    }

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var eventBus: SduiEventBus

    @Inject
    lateinit var logger: FeatureDebugLogger

    @Inject
    lateinit var deepLinkMessenger: Messenger

    private val viewModel: SduiViewModel by viewModels()

    private var screenName: String by fragmentArgs()
    private var showBottomView: Boolean by fragmentArgs(defaultValue = false)
    private var displayTitle: Boolean by fragmentArgs(defaultValue = true)
    private var background: Background? by fragmentArgs()

    private var binding: FragmentSduiBinding? = null
    private var rootView: SduiNodeView<*>? = null
    private var productPreviewLauncher: ActivityResultLauncher<android.content.Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productPreviewLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> onSduiActivityResult(this, result) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSduiBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        binding.progressContainer.isVisible = false
        applyBackground(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d("Showing the SDUI screen \"$screenName\"")

        bindFlow(viewModel.state) { state -> render(state) }
        bindFlow(eventBus.events) { event -> handleEvent(event) }
        bindTypedCommandFlow<SduiCommand.CreateNewProject>(viewModel) { command ->
            (activity as? ProductPreviewListener)?.createNewProject(command.template)
        }
        deepLinkMessenger.observeMessagesOn(viewLifecycleOwner) { done, message ->
            if (message is SduiDeepLinkMessage.ShowTab && openTab(message)) done()
        }

        viewModel.initialize()
    }

    override fun onDestroyView() {
        rootView = null
        binding = null
        super.onDestroyView()
    }

    private fun applyBackground(view: View) {
        val background = background ?: return
        val value = TypedValue()
        when (background) {
            is Background.AttributeDrawable -> {
                if (requireContext().theme.resolveAttribute(background.themeAttributeId, value, true) && value.resourceId != 0) {
                    view.background = ContextCompat.getDrawable(requireContext(), value.resourceId)
                }
            }
            is Background.AttributeColor -> {
                if (requireContext().theme.resolveAttribute(background.themeAttributeId, value, true)) {
                    view.setBackgroundColor(
                        if (value.resourceId != 0) ContextCompat.getColor(requireContext(), value.resourceId) else value.data
                    )
                }
            }
        }
    }

    /**
     * Shows [state] in the root node's view: the view is kept while the root's view type stays the
     * same, and replaced when it changes (loading, content, error).
     */
    private fun render(state: SduiNodeState) {
        val container = binding?.root ?: return
        val viewType = SduiNodeViewType.decodeViewType(state)
        val current = rootView
        if (current != null && current.viewType != viewType) {
            container.removeView(current)
            rootView = null
        }
        val view = rootView ?: SduiNodeViewFactory.createView(
            parent = container,
            viewType = viewType,
            lifecycle = viewLifecycleOwner.lifecycle,
            themeUtils = themeUtils,
            eventBus = eventBus,
            fragmentManager = childFragmentManager,
        ).also {
            rootView = it
            // Kept under the progress overlay, which is the last child.
            container.addView(it, 0)
        }
        view.updateState(state)
    }

    private fun handleEvent(event: SduiEvent) {
        when (event) {
            is SduiProductEvent.ProductClicked -> openProductPreview(event.item, event.pagePosition)
            is SduiForYouEvent.ProductClicked -> openProductPreview(event.item, event.pagePosition)
            is SduiCommonEvent.ShowFullScreenLoading -> binding?.progressContainer?.isVisible = true
            is SduiCommonEvent.ShowInfoPopupDialog -> showInfoPopup(event)
            else -> Unit
        }
    }

    private fun showInfoPopup(event: SduiCommonEvent.ShowInfoPopupDialog) {
        binding?.progressContainer?.isVisible = false
        if (!isAdded || childFragmentManager.isStateSaved) return
        InfoPopupDialog.showNewInstance(
            fragmentManager = childFragmentManager,
            options = InfoPopupOptions.SingleActionInfoPopupOptions(
                title = getString(event.titleRes),
                body = event.bodyRes?.let { android.text.SpannableString(getString(it)) },
                action = getString(event.actionRes),
                dismissOnAction = true,
            ),
        )
    }

    /**
     * Opens the preview of [item] at [pagePosition]: a single collection by its group, templates of
     * several collections by their ids.
     */
    private fun openProductPreview(item: ProductPreviewState, pagePosition: Int) {
        // Only the screen on top, the one the user touches, opens the preview.
        if (!isResumed) return
        val groupId = item.groupId
        val builder = if (groupId != null && !item.mixedGroup) {
            ProductPreviewDialogSettings.withGroup(groupId)
        } else {
            ProductPreviewDialogSettings.withTemplates(
                title = item.title,
                templateIds = item.templates.map { it.template.templateId },
            )
        }
        val settings = builder
            .withBottomActionEnabled(true)
            .withStoryPreviewMode()
            .onPageIndex(pagePosition)
            .build()
        productPreviewLauncher?.launch(
            ProductPreviewContainerActivity.launchIntent(requireContext(), settings)
        )
    }

    /**
     * Asks the tab container of this screen to open the tab of [message] (with its style as the
     * search query). Returns false when no tab of this screen matches.
     */
    private fun openTab(message: SduiDeepLinkMessage.ShowTab): Boolean {
        val root = viewModel.state.value
        val container = (root as? SduiTabContainerState)
            ?: return false
        val matches = container.tabsState.tabs.any { message.tabPath.value.contains(it.item.path) }
        if (!matches) return false
        viewLifecycleOwner.lifecycleScope.launch {
            eventBus.sendEvent(
                SduiCommonEvent.RequestTabNavigation(
                    nodeId = container.id,
                    path = message.tabPath,
                    searchQuery = message.style,
                )
            )
        }
        return true
    }

    companion object {

        /**
         * The template picked in a product preview starts a new project.
         */
        @JvmStatic
        fun onSduiActivityResult(fragment: SduiFragment, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            val templateId = result.data
                ?.getStringExtra(ProductPreviewContainerActivity.RESPONSE_TEMPLATE_ID)
                ?: return
            fragment.viewModel.userSelectedTemplate(templateId)
        }

        fun newInstance(
            dataSourceName: String,
            showBottomView: Boolean = false,
            background: Background? = null,
            displayTitle: Boolean = true,
        ): SduiFragment = SduiFragment().apply {
            this.screenName = dataSourceName
            this.showBottomView = showBottomView
            this.background = background
            this.displayTitle = displayTitle
            arguments?.putBoolean(FALLBACK_TO_LOCAL_CACHE, true)
        }

        /** Read by [SduiViewModel] from the arguments: a failed download keeps the cached screen. */
        private const val FALLBACK_TO_LOCAL_CACHE = "fallbackToLocalCache"
    }
}
