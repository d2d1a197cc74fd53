/*
 * Hosts one editable page of a project: the page id, template and aspect ratio come from the
 * fragment arguments, the page view model loads the page, and its PageLoaded command hands the
 * page to the render engine in edit mode. The engine and the media manager share one event
 * consumer. It turns their events into interactions on the page view model, the activity-wide
 * project view model and the bottom menu view model. Media picking is a round trip: the engine
 * asks for the picker, the fragment launches it, and the chosen files go back to the page through
 * the media manager. Screen state sets the render surface's aspect ratio, and editor manager state
 * shows or hides the page context menu.
 */
package com.torlavio.unfold.ui.projects.editor.page

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.app
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.hasStoragePermissions
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.FragmentProjectPageBinding
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerArgs
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.editor.ProjectEditorCommand
import com.torlavio.unfold.ui.projects.editor.ProjectEditorInteraction
import com.torlavio.unfold.ui.projects.editor.ProjectEditorManagerState
import com.torlavio.unfold.ui.projects.editor.ProjectEditorViewModel
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuViewModel
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.ui.projects.engine.ProjectPageEditorEngine
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEditorEvent
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEventConsumer
import com.torlavio.unfold.ui.projects.engine.info.ProjectPageContext
import com.torlavio.unfold.ui.projects.engine.manager.ProjectPageMediaManager
import com.torlavio.unfold.ui.projects.engine.manager.ProjectPageMediaManagerImpl
import com.torlavio.unfold.ui.projects.engine.manager.ProjectPageMirrorManagerImpl
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.deleteLargestUnusedMediaFile
import com.torlavio.unfold.util.isLowDiskMemory
import com.torlavio.unfold.views.UnfoldPageContainer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected fields before onViewCreated runs, so the lazy engine and media manager
 * below can read dispatchers safely once the view exists.
 */
@AndroidEntryPoint
class ProjectEditorPageFragment : Hilt_ProjectEditorPageFragment(R.layout.fragment_project_page) {

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    private val binding by viewBinding(FragmentProjectPageBinding::bind)

    /**
     * Scoped to this fragment, so each page fragment loads and keeps its own page state.
     */
    private val pageViewModel by viewModels<ProjectEditorPageViewModel>()

    /**
     * Scoped to the activity, so every page fragment shares this instance and sees the same editor
     * manager state.
     */
    private val projectViewModel by viewModels<ProjectEditorViewModel>(ownerProducer = { requireActivity() })

    private val bottomButtonMenuViewModel by viewModels<ProjectBottomButtonMenuViewModel>(ownerProducer = { requireActivity() })

    /**
     * Throws IllegalStateException until the screen state holds a loaded page. projectId, the
     * media picker analytics and media attaching all depend on this, so they must run only after
     * loading.
     */
    val page: StoryItem
        get() = checkNotNull(pageViewModel.screenState.value?.page) {
            "Current page was not initialized yet."
        }

    /**
     * Returns null while the fragment has no view; otherwise it binds the current view again
     * instead of using the delegated binding.
     */
    val pageContainer: UnfoldPageContainer?
        get() = view?.let { FragmentProjectPageBinding.bind(it).projectRenderSurface }

    val pageCoverControlMenuComponent: ProjectPageContextMenuCoverView
        get() = binding.projectPageOptions

    /**
     * Comes from the page's story id, and throws if the story or its id is null.
     */
    val projectId: String
        get() = checkNotNull(page.story?.id?.toString()) {
            "It was not possible to resolve project id on current page."
        }

    val template: Template
        get() = checkNotNull(pageViewModel.screenState.value?.template) {
            "Current page was not initialized yet."
        }

    /**
     * A single lazy instance is passed to both the engine and the media manager, so both of them
     * report into consumeRenderEngineComponentEvent.
     */
    private val pageElementEventConsumer by lazy {
        ProjectPageEventConsumer(::consumeRenderEngineComponentEvent)
    }

    private val renderEngine: ProjectPageEditorEngine by lazy {
        ProjectPageEditorEngine(
            dispatchers = dispatchers,
            eventConsumer = pageElementEventConsumer
        )
    }

    /**
     * requireContext throws when the fragment is not attached. The first access happens in
     * createPageViewOnScreen or consumeSelectedMedias, after attachment, and the manager's work
     * runs in the fragment's lifecycleScope.
     */
    private val renderEngineMediaManager: ProjectPageMediaManager by lazy {
        ProjectPageMediaManagerImpl(
            application = requireContext().applicationContext,
            dispatchers = dispatchers,
            coroutineScope = lifecycleScope,
            mirrorManager = ProjectPageMirrorManagerImpl(),
            engineConsumer = pageElementEventConsumer
        )
    }

    /**
     * Registered as a field initializer because activity result callers must be registered before
     * the fragment is created; the result is routed to consumeSelectedMedias.
     */
    private val mediaPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        consumeSelectedMedias(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs initialize before LoadProjectPage so the view model is ready for the load. Missing
        // arguments fall back to page id -1 and empty template and aspect ratio strings. Observers
        // and command bindings are attached only after the load request has been sent.
        lifecycleScope.launch {
            // Setup page initial data.
            pageViewModel.initialize()

            // Loads the page described by the fragment arguments.
            pageViewModel.interact(
                ProjectEditorPageInteraction.LoadProjectPage(
                    pageId = arguments?.getInt(PAGE_ID_EXTRA) ?: -1,
                    template = arguments?.getString(PAGE_TEMPLATE_EXTRA) ?: "",
                    aspectRatio = arguments?.getString(PAGE_ASPECT_RATIO) ?: ""
                )
            )

            // Setup listeners/watchers.
            setupListeners(binding)
            // Reapplies the aspect ratio on every emission; null states are ignored.
            pageViewModel.screenState.observe(viewLifecycleOwner) { it?.consumePageState() }
            // Reevaluates context menu visibility whenever the shared editor state changes, for
            // example when another page becomes the shown one.
            projectViewModel.editorManagerState.observe(viewLifecycleOwner) { it?.consumeEditorManagerState() }

            // Bind the commands of both view models to this page.
            bindCommand(pageViewModel, ::consumePageCommand)
            // Both view models feed the same handler, so a project-wide ClearElementSelectionFocus
            // reaches every page fragment that is bound.
            bindCommand(projectViewModel, ::consumePageCommand)
        }
    }

    /**
     * Shows the page context menu only when this page is the currently shown one.
     */
    private fun ProjectEditorManagerState.consumeEditorManagerState() {
        // Several page fragments can exist together. Only the one whose id matches the shown page,
        // and only while that page's buttons flag is true, shows the menu; for page ids 4 and 5
        // with page 5 shown, page 4 always hides it.
        val isCurrentPage = currentShownPage.page.id == pageViewModel.pageId
        binding.projectPageOptions.animateVisibility(
            isVisible = isCurrentPage && currentShownPage.arePageContextMenuButtonsVisible
        )
    }

    private fun clearElementSelectionFocus() {
        // Losing selection focus here means closing the option menu of the focused media
        // component.
        renderEngineMediaManager.hideMediaComponentOptionMenu()
    }

    private fun consumePageCommand(command: ViewCommand) {
        // Commands matching neither branch are ignored without error.
        when (command) {
            is ProjectEditorPageCommand.PageLoaded ->
                createPageViewOnScreen(
                    page = command.page,
                    template = command.template,
                    templateElements = command.templateElements,
                    userInput = command.userInput
                )

            is ProjectEditorCommand.ClearElementSelectionFocus -> {
                clearElementSelectionFocus()
            }
        }
    }

    private fun ProjectEditorPageState.consumePageState() {
        val constraintLayout = binding.root
        // Copies the root's current constraints, changes only the render surface's dimension ratio
        // and writes them back; this requires the root view to be a ConstraintLayout.
        ConstraintSet().apply {
            clone(constraintLayout)
            setDimensionRatio(binding.projectRenderSurface.id, aspectRatio.value)
            applyTo(constraintLayout)
        }
    }

    private fun consumeRenderEngineComponentEvent(event: ProjectPageEditorEvent) {
        // Unlike commands, an unrecognised engine event fails fast with IllegalStateException.
        when (event) {
            is ProjectPageEditorEvent.MediaPickerRequested -> {
                onMediaPickerRequested(event)
            }
            is ProjectPageEditorEvent.OnElementChanged -> {
                onElementChanged(event)
            }
            is ProjectPageEditorEvent.OnElementRemoved -> {
                removePageElement(event)
            }
            is ProjectPageEditorEvent.OnMediaComponentGotFocus -> {
                onMediaComponentGotFocus(event)
            }
            is ProjectPageEditorEvent.OnMediaComponentLostFocus -> {
                onMediaComponentLostFocus()
            }
            else -> error("Event $event is not supported by this client.")
        }
    }

    /**
     * After opening media picker activity, we are going to get back on this
     * fragment and consume the selected files.
     *
     * @param result received from media picker activity.
     */
    private fun consumeSelectedMedias(result: ActivityResult) {
        // Asks the navigator for the destination so it can decode the raw activity result; any
        // result other than WithMediaSelected, such as a cancelled picker, ends here without work.
        val destination: MediaPickerDestination = navigator.getActivityDestination()
        val pickerResult: MediaPickerResult = destination.getResult(result)
        if (pickerResult !is MediaPickerResult.WithMediaSelected) return

        // Runs on the io dispatcher. The async child cleans up storage at the same time as the
        // attach, and its result is never awaited. The outer coroutine still does not finish until
        // that child does.
        lifecycleScope.launch(dispatchers.io) {
            // Without storage permissions or with low disk memory, it tries to
            // free up some space on device by deleting the largest unused media file.
            async {
                // Cleanup runs when storage permission is missing or disk space is low; either
                // condition alone is enough.
                if ((!hasStoragePermissions(app)) || isLowDiskMemory()) {
                    deleteLargestUnusedMediaFile()
                }
            }

            // Meanwhile, the selected medias are attached to the page.
            renderEngineMediaManager.attachSelectedMedias(pickerResult.selectedMediaList, page)
        }
    }

    /**
     * Creates a new instance of page fragment view on screen, this will be
     * a view with the page content to draw/edit.
     *
     * @param page object to be drawn on screen.
     * @param template of the present [page].
     */
    private fun createPageViewOnScreen(
        page: StoryItem,
        template: Template,
        templateElements: List<Element>,
        userInput: Map<String, StoryItemField>
    ) {
        // Waits until the fragment is resumed. The media manager gets the render surface as its
        // container before the engine builds the page, so media created during initialization has
        // a container.
        lifecycleScope.launchWhenResumed {
            renderEngineMediaManager.engineContainer = binding.projectRenderSurface
            renderEngine.initializePage(
                container = binding.projectRenderSurface,
                pageContext = ProjectPageContext(
                    page = page,
                    template = template,
                    templateElements = templateElements,
                    renderMode = ProjectPageEditorEngine.RenderMode.EDIT,
                    mediaManager = renderEngineMediaManager,
                    coroutineScope = lifecycleScope,
                    coroutineDispatchers = dispatchers
                ),
                userInput = userInput
            )
        }
    }

    private fun setupListeners(binding: FragmentProjectPageBinding) {
        // Wires the cover menu's actions; the more-options and preview actions are forwarded to
        // the shared project view model.
        binding.projectPageOptions.actionListener = (
            object : ProjectPageContextMenuCoverView.ActionListener {
                override fun onDurationClicked() {
                    TODO("i don't know what i'm doing here :(")
                }

                override fun onMoreOptionsClicked() {
                    projectViewModel.interact(ProjectEditorInteraction.ShowProjectContextMenuOptions)
                }

                override fun onPreviewClicked() {
                    projectViewModel.interact(ProjectEditorInteraction.OnPreviewProjectClicked)
                }
            }
        )
    }

    private fun onElementChanged(event: ProjectPageEditorEvent.OnElementChanged) {
        // Each element change is saved at once as user input through the page view model.
        pageViewModel.interact(ProjectEditorPageInteraction.SaveUserInput(event.input))
    }

    private fun onMediaComponentGotFocus(event: ProjectPageEditorEvent.OnMediaComponentGotFocus) {
        // Components without user input are skipped. The project view model is told about the
        // selection for any focused media component, while the bottom menu is told only when that
        // component renders video.
        event.component.currentUserInput?.let {
            projectViewModel.interact(ProjectBottomButtonMenuInteraction.OnVideoSelected(it))

            if (event.component.isRenderingVideo) {
                bottomButtonMenuViewModel.interact(ProjectBottomButtonMenuInteraction.OnVideoSelected(it))
            }
        }
    }

    private fun onMediaComponentLostFocus() {
        // Both view models are restored together so the project editor and the bottom menu return
        // to the same prior state.
        projectViewModel.interact(ProjectBottomButtonMenuInteraction.RestorePreviousState())
        bottomButtonMenuViewModel.interact(ProjectBottomButtonMenuInteraction.RestorePreviousState())
    }

    /**
     * Opens the media picker.
     *
     * When a [ProjectPageEditorEvent.MediaPickerRequested] event is launched from
     * the render engine, the media picker is shown to let the user pick medias.
     */
    private fun onMediaPickerRequested(event: ProjectPageEditorEvent.MediaPickerRequested) {
        // The selection limit equals the number of empty media slots, so a page with 3 empty slots
        // lets the user pick at most 3. The analytics fields read page, projectId and template,
        // which throw if the page has not loaded.
        val destination: MediaPickerDestination = navigator.getActivityDestination()

        val intent = destination.getIntent(
            args = MediaPickerArgs(
                context = requireContext(),
                selectionLimit = event.countOfEmptyMedias,
                analyticsArgs = MediaPickerArgs.AnalyticsArgs(
                    productArea = Analytics.resolveProductAreaAsString(page),
                    projectId = projectId,
                    projectPageId = page.id.toString(),
                    collectionId = template.templates?.id,
                    templateId = template.id
                )
            )
        )

        // The picker's result comes back through mediaPickerLauncher to consumeSelectedMedias.
        mediaPickerLauncher.launch(intent)
    }

    /**
     * Is invoked when a component gets removed from the page, its user input
     * gets deleted from the page.
     */
    private fun removePageElement(event: ProjectPageEditorEvent.OnElementRemoved) {
        // The removed element's stored input is deleted by its element id.
        pageViewModel.interact(ProjectEditorPageInteraction.DeleteUserInput(event.elementId))
    }

    companion object {

        /**
         * Argument key of the page id.
         */
        private const val PAGE_ID_EXTRA: String = "PAGE_ID_EXTRA"

        /**
         * Argument key of the page aspect ratio.
         */
        private const val PAGE_ASPECT_RATIO: String = "PAGE_ASPECT_RATIO"

        /**
         * Argument key of the page template (its layout id).
         */
        private const val PAGE_TEMPLATE_EXTRA: String = "PAGE_TEMPLATE_EXTRA"

        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance(page: StoryItem): ProjectEditorPageFragment {
            // The keys are private, so these arguments can only be set here. A null layoutId
            // becomes an empty string, matching the empty-string fallback that onViewCreated uses
            // when reading the template.
            return ProjectEditorPageFragment().apply {
                arguments = bundleOf(
                    PAGE_ID_EXTRA to page.id,
                    PAGE_ASPECT_RATIO to page.aspectRatio,
                    PAGE_TEMPLATE_EXTRA to (page.layoutId.orEmpty())
                )
            }
        }
    }
}
