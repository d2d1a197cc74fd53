/*
 * Runs the project editor screen. It loads one project by id, shows its pages in a swiping pager,
 * and turns every user action into an interaction on the editor view model. Data flows one way.
 * LiveData states for the screen, the manager, undo/redo and the bottom menu are observed and
 * drawn onto the binding. One-off commands such as errors, preview, the export dialog and showing
 * or hiding the context menu arrive through bindCommand. Page actions go through a context menu
 * anchored on the current page fragment, and that menu switches the back-press callback on and
 * off. Export first needs storage permissions, then opens the export screen with previews of the
 * current page and up to four neighbours.
 */
package com.torlavio.unfold.ui.projects.editor

import android.os.Bundle
import android.util.SizeF
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.STORAGE_PERMISSIONS
import com.torlavio.unfold.android.util.extension.hasStoragePermissions
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.databinding.ActivityProjectEditorBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.export.ExportScreenManager
import com.torlavio.unfold.export.destination.ExportDestination
import com.torlavio.unfold.export.destination.FeedPlannerDestination
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.preview.MultipleViewsExportPreviewReferences
import com.torlavio.unfold.export.preview.PreviewPageKey
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.library.design.extension.performHapticFeedback
import com.torlavio.unfold.library.design.extension.setThrottlingHapticClickListener
import com.torlavio.unfold.library.design.recyclerview.SimpleItemAnimatorAutoChangeOff
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.planner.presentation.PlannerActivity
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.contextmenu.CommonContextMenuOptions
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.ui.edit.export.EditorExportTabsConfigFactory
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuCallback
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemState
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuViewModel
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerDialog
import com.torlavio.unfold.util.setScale
import com.torlavio.unfold.util.showShortToast
import com.torlavio.unfold.util.type.AspectRatio
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * Hilt-injected host that also implements the callbacks of the template picker, story preview,
 * export screen and confirmation sheet, so each of those dialogs reports back to this activity.
 */
@AndroidEntryPoint
class ProjectEditorActivity : Hilt_ProjectEditorActivity(),
    TemplatePickerCallback,
    StoryPreviewFragment.Listener,
    ExportScreenHost,
    ConfirmationBottomSheet.ConfirmationClickListener {

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    /**
     * Resolved only when a feed planner redirect happens, to read how many free imports are
     * allowed.
     */
    @Inject
    lateinit var featureConfig: Lazy<RemoteFeatureConfigProvider>

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Resolved only when the export screen asks for its tabs configuration.
     */
    @Inject
    lateinit var lazyExportTabsConfigFactory: Lazy<EditorExportTabsConfigFactory>

    /**
     * Resolved only when the export screen is opened or its options provider is needed.
     */
    @Inject
    lateinit var lazyExportScreenManager: Lazy<ExportScreenManager>

    /**
     * Inflated on first access, which is the setContentView call after setTheme, so the views pick
     * up the editor theme. It uses no lock, so it must only be touched on the main thread.
     */
    private val binding: ActivityProjectEditorBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityProjectEditorBinding.inflate(layoutInflater) }

    private val editorViewModel: ProjectEditorViewModel by viewModels()

    private val bottomButtonMenuViewModel: ProjectBottomButtonMenuViewModel by viewModels()

    /**
     * Callers treat a null result from getFragment as "no page there" and skip the related work.
     */
    private val projectPagesAdapter: ProjectEditorPagerAdapter by lazy { ProjectEditorPagerAdapter(activity = this) }

    /**
     * Starts disabled and is enabled only while a context menu is shown, through the menu shown
     * and hidden listeners. While it is enabled, back hides the menu instead of finishing the
     * activity. If it is enabled and no menu is found, the press is consumed and nothing happens.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (ContextMenuManager.currentShownMenu() != null) {
                editorViewModel.interact(ProjectEditorInteraction.HideProjectContextMenuOptions)
            }
        }
    }

    /**
     * Assigned in registerActivityResults. Launching it before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestStoragePermissionsLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the binding is first read on the next lines, because inflation uses the
        // theme that is current at that moment.
        setTheme(com.torlavio.unfold.library.design.R.style.AppTheme_EditorPro)
        setupEdgeToEdge(themeUtils.isDarkTheme())
        setContentView(binding.root)

        // Registered with this activity as the lifecycle owner, so the callback is removed on
        // destroy.
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        lifecycleScope.launch(EmptyCoroutineContext) {
            // Restored state comes first, so a recreated activity reopens the id it saved. Next
            // comes the launching intent. The value is -1 only when neither bundle exists.
            val projectId = savedInstanceState?.getInt(PROJECT_ID_EXTRA)
                ?: intent.extras?.getInt(PROJECT_ID_EXTRA)
                ?: -1
            // The view model is initialized before the load request so that LoadProject is handled
            // by a ready model.
            editorViewModel.initialize()
            editorViewModel.interact(ProjectEditorInteraction.LoadProject(projectId))

            bottomButtonMenuViewModel.initialize()

            // Listeners and the adapter are attached before the observers below, so the first
            // rendered state already finds the pager adapter in place.
            setupListeners()
            setupPageListAdapter()

            // All four observers drop null states and draw only non-null snapshots.
            editorViewModel.screenState.observe(this@ProjectEditorActivity) { state ->
                if (state != null) {
                    consumeEditorScreenState(state)
                }
            }

            editorViewModel.editorManagerState.observe(this@ProjectEditorActivity) { state ->
                if (state != null) {
                    consumeEditorManagerState(state)
                }
            }

            editorViewModel.undoRedoState.observe(this@ProjectEditorActivity) { state ->
                if (state != null) {
                    consumeEditorUndoRedoState(state)
                }
            }

            bottomButtonMenuViewModel.bottomButtonMenuState.observe(this@ProjectEditorActivity) { state ->
                if (state != null) {
                    consumeBottomButtonMenuState(state)
                }
            }

            // Routes one-off commands from the view model to consumeCommand. States above are
            // redrawn, but commands are handled once.
            this@ProjectEditorActivity.bindCommand(editorViewModel, this@ProjectEditorActivity::consumeCommand)

            registerActivityResults()
        }
    }

    private fun setupListeners() {
        binding.btnHome.setThrottlingHapticClickListener {
            finish()
        }
        binding.addFirstPage.setThrottlingHapticClickListener {
            showTemplatePicker()
        }
        binding.btnAddTemplate.setThrottlingHapticClickListener {
            showTemplatePicker()
        }

        binding.btnExportProject.setThrottlingHapticClickListener {
            showProjectExportOptions()
        }

        // On IME Done, the trimmed title is sent to the view model and focus is dropped. Returning
        // false marks the action as not consumed, so the framework's default Done handling still
        // runs.
        binding.projectTitle.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    editorViewModel.interact(
                        ProjectEditorInteraction.ChangeProjectTitle(
                            binding.projectTitle.text.toString().trim()
                        )
                    )
                    binding.projectTitle.clearFocus()
                }
            }
            return@setOnEditorActionListener false
        }

        // Every settled page change is reported to the view model. consumeEditorManagerState only
        // moves the pager when its item differs from the state, which stops this from echoing back
        // and forth.
        binding.layoutPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                editorViewModel.interact(ProjectEditorInteraction.SelectedPageChanged(position))
            }
        })

        binding.bottomButtons.callback = object : ProjectBottomButtonMenuCallback {
            override fun onItemClicked(item: ProjectBottomButtonMenuItemData) {
                consumeBottomMenuItemClickEvent(item)
            }

            // The Done button does not close the menu here. It only asks the view model to clear
            // the focused element.
            override fun onDoneButtonClicked() {
                editorViewModel.interact(ProjectEditorInteraction.ClearElementSelectionFocus)
            }
        }
    }

    private fun setupPageListAdapter() {
        binding.layoutPager.adapter = projectPagesAdapter
        // The position is the page's offset from the centre: 0 means centred and ±1 means one page
        // away. The scale is max(0.97, (1-|p|)*0.1+0.9). For p=0 it is 1.0. For p=0.1 it is 0.99.
        // For p=0.5 the formula gives 0.95, which is clamped to 0.97. So neighbours shrink only
        // slightly.
        binding.layoutPager.setPageTransformer { page, position ->
            val normalizedPosition = 1f - abs(position)
            val scaleFactor = max(.97f, normalizedPosition * .1f + .9f)
            page.setScale(scaleFactor)
        }
        // Keeps one page on each side attached. With clipping turned off below, those neighbours
        // can draw outside the pager's padding.
        binding.layoutPager.offscreenPageLimit = 1
        binding.layoutPager.clipChildren = false
        binding.layoutPager.clipToPadding = false

        (binding.layoutPager.getChildAt(0) as? RecyclerView)?.apply {
            itemAnimator = SimpleItemAnimatorAutoChangeOff()
            this.clipChildren = false
            this.clipToPadding = false
            this.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun registerActivityResults() {
        // The launcher is registered during onCreate's coroutine, before the activity is started,
        // which the result API requires.
        requestStoragePermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Stops if any permission was denied; for example, {read: true, write: false}
                // stops here. An empty result map skips this check and still starts the export.
                if (it.isNotEmpty() && it.any { (_, accepted) -> !accepted }) {
                    return@registerForActivityResult
                }

                editorViewModel.interact(ProjectEditorInteraction.StartExportProcess)
            }
    }

    private fun consumeEditorScreenState(state: ProjectEditorState) {
        renderContainers(state.containerState)
        renderButtonActionState(state.actionButtonsState)
        renderProjectData(state.projectState)
    }

    /**
     * One manager snapshot updates three things: the context menu option availability, whether the
     * bottom menu is enabled (only when pages exist), and the pager position.
     */
    private fun consumeEditorManagerState(state: ProjectEditorManagerState) {
        renderProjectContextMenuOptions(state)

        bottomButtonMenuViewModel.interact(
            ProjectBottomButtonMenuInteraction.SetComponentEnable(
                state.hasPages()
            )
        )

        // check if current page on state is different from current item on UI
        if (binding.layoutPager.currentItem != state.currentShownPage.position) {
            // setCurrentItem fires onPageSelected, which sends SelectedPageChanged. Once the UI
            // matches the state, the check above stops further calls.
            binding.layoutPager.setCurrentItem(
                state.currentShownPage.position, state.animateTransition
            )
        }
    }

    private fun consumeEditorUndoRedoState(undoRedoState: ProjectEditorUndoRedoState) {
        renderUndoRedoComponent(undoRedoState)
    }

    private fun consumeBottomButtonMenuState(buttonMenuState: ProjectBottomButtonMenuItemState) {
        binding.bottomButtons.render(state = buttonMenuState)
    }

    private fun consumeBottomMenuItemClickEvent(item: ProjectBottomButtonMenuItemData) {
        bottomButtonMenuViewModel.interact(
            ProjectBottomButtonMenuInteraction.OnMenuItemClicked(
                item
            )
        )
    }

    private fun consumeCommand(command: ViewCommand) {
        // Command types not listed here are ignored.
        when (command) {
            is ProjectEditorCommand.ShowError -> {
                handleErrorCommand(command)
            }

            is ProjectEditorCommand.ShowProjectPreview -> showProjectPreview()
            is ProjectEditorCommand.ShowExportOptionDialog -> showExportOptionDialog(command)
            is ProjectEditorCommand.ShowProjectContextMenuOptions -> showProjectEditorComponent()
            is ProjectEditorCommand.HideProjectContextMenuOptions -> hideProjectEditorComponent()
        }
    }

    private fun handleErrorCommand(command: ProjectEditorCommand.ShowError) {
        // A missing project makes the screen useless, so it closes. A generic error only shows a
        // toast and the user stays.
        when (command) {
            is ProjectEditorCommand.ShowError.ProjectNotFound -> {
                showShortToast(this, R.string.went_wrong)
                finish()
            }
            is ProjectEditorCommand.ShowError.GenericError -> {
                showShortToast(this, R.string.went_wrong)
            }
        }
    }

    private fun renderContainers(containerState: ProjectContainerState) {
        binding.screenProgress.visibility =
            if (containerState.showLoadingContainer) View.VISIBLE else View.GONE
        binding.scrollContainer.visibility =
            if (containerState.showPagesContainer) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the view's size in the layout even while it is hidden.
        binding.addFirstPage.visibility =
            if (containerState.showEmptyContainer) View.VISIBLE else View.INVISIBLE

        // Clones the current constraints of the root, which must be a ConstraintLayout, sets the
        // empty-page placeholder's ratio to the project's aspect ratio, and applies them back on
        // every render.
        ConstraintSet()
            .apply {
                clone(binding.root)
                setDimensionRatio(binding.addFirstPage.id, containerState.aspectRatio.value)
            }
            .applyTo(binding.root)
    }

    private fun renderButtonActionState(editorButtonState: ProjectActionButtonState) {
        binding.btnExportProject.isEnabled = editorButtonState.exportButtonEnabled

        binding.btnAddTemplate.animateVisibility(
            isVisible = editorButtonState.isAddPageButtonVisible
        )
    }

    /**
     * The title text and the page list are replaced on every screen state.
     */
    private fun renderProjectData(projectState: ProjectDataState) {
        binding.layoutPager.isUserInputEnabled = projectState.canUserChangePage
        binding.projectTitle.setText(projectState.projectTitle)

        // The list is submitted through updatePageList so the pager keeps its scroll position
        // while pages are replaced.
        updatePageList {
            projectPagesAdapter.submitList(projectState.projectPages)
        }
    }

    private fun renderUndoRedoComponent(undoRedoState: ProjectEditorUndoRedoState) {
        binding.btnRedo.isEnabled = undoRedoState.hasRedo
        binding.btnUndo.isEnabled = undoRedoState.hasUndo
    }

    private fun renderProjectContextMenuOptions(state: ProjectEditorManagerState) {
        // Only acts on a menu that is already shown. The post delays the change until the menu's
        // pending UI work has run.
        ContextMenuManager.currentShownMenu()?.let { contextMenu ->
            contextMenu.post {
                contextMenu.apply {
                    // Move-left is disabled on the first page and move-right on the last. In a
                    // single-page project both are disabled.
                    setOptionEnabled(CommonContextMenuOptions.moveLeft(), !state.isShowingFirst())
                    setOptionEnabled(CommonContextMenuOptions.moveRight(), !state.isShowingLast())
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so that the id is part of the saved state that onCreate reads first
        // on recreation.
        outState.putInt(PROJECT_ID_EXTRA, editorViewModel.openedProjectId)
        super.onSaveInstanceState(outState)
    }

    private fun showTemplatePicker() {
        // The request code comes back in onTemplateSelected, which does not check it. The filter
        // allows templates with zero or more frames.
        TemplatePickerDialog.show(
            fragmentManager = supportFragmentManager,
            aspectRatio = editorViewModel.projectAspectRatio.value,
            scrollToAvailableProduct = false,
            requestCode = TEMPLATE_PICKER_REQUEST_CODE,
            filters = *arrayOf(TemplatesFilter.WithMinimumFrameCount(0))
        )
    }

    private fun showProjectPreview() {
        (projectPagesAdapter.getFragment(binding.layoutPager.currentItem)?.pageContainer)?.let { pageContainer ->
            StoryPreviewFragment.showNewInstance(
                fragmentManager = supportFragmentManager,
                containerSize = SizeF(pageContainer.width.toFloat(), pageContainer.height.toFloat()),
                storyId = editorViewModel.currentProject?.id ?: 0,
                editorLayoutType = EditorLayoutType.TEMPLATE,
                initialPosition = binding.layoutPager.currentItem
            )
        }
    }

    /**
     * Returns the launched Job. It stops if the current page has no container, because that
     * container is the centre preview.
     */
    private fun showExportOptionDialog(exportCommand: ProjectEditorCommand.ShowExportOptionDialog) = lifecycleScope.launch(EmptyCoroutineContext) {
        val currentItem = binding.layoutPager.currentItem

        val pageContainer = projectPagesAdapter.getFragment(currentItem)?.pageContainer ?: return@launch

        // Neighbour references can be null. At position 0, LEFT and FAR_LEFT look up pages -1 and
        // -2, and RIGHT and FAR_RIGHT look up 1 and 2.
        val multipleViewsPreviewReferences = MultipleViewsExportPreviewReferences
            .Builder(pageContainer)
            .addPreviewReference(PreviewPageKey.LEFT, projectPagesAdapter.getFragment(currentItem - 1)?.pageContainer)
            .addPreviewReference(PreviewPageKey.FAR_LEFT, projectPagesAdapter.getFragment(currentItem - 2)?.pageContainer)
            .addPreviewReference(PreviewPageKey.RIGHT, projectPagesAdapter.getFragment(currentItem + 1)?.pageContainer)
            .addPreviewReference(PreviewPageKey.FAR_RIGHT, projectPagesAdapter.getFragment(currentItem + 2)?.pageContainer)
            .build()

        lazyExportScreenManager.get().openExportScreen(
            fragmentManager = supportFragmentManager,
            pageReferences = multipleViewsPreviewReferences,
            shareAsStory = exportCommand.aspectRatio == AspectRatio.PORTRAIT_STORY,
            projectTitle = exportCommand.projectTitle,
        )
    }

    private fun showProjectExportOptions() {
        // Without permissions, the export continues from the permission result callback once
        // everything is granted.
        if (!hasStoragePermissions(this)) {
            requestStoragePermissionsLauncher.launch(STORAGE_PERMISSIONS)
            return
        }

        editorViewModel.interact(ProjectEditorInteraction.StartExportProcess)
    }

    private fun showProjectEditorComponent() {
        // Only one menu is created at a time. If a menu is already visible, this request is
        // dropped.
        if (ContextMenuManager.currentShownMenu() == null) {
            createProjectContextMenu()?.apply {
                showIn(binding.root)
            }
        }
    }

    private fun hideProjectEditorComponent() {
        ContextMenuManager.currentShownMenu()?.hide()
    }

    /**
     * Returns null, so no menu is shown, when the current page fragment, its cover control
     * component or its page container is absent.
     */
    private fun createProjectContextMenu(): ContextMenuManager.ContextMenu? {
        val currentFragment = projectPagesAdapter.getFragment(binding.layoutPager.currentItem)

        val pageCoverControlMenuComponent =
            currentFragment?.pageCoverControlMenuComponent ?: return null

        val pageContainer = currentFragment.pageContainer ?: return null

        val menuOptions = mutableListOf<ContextMenuOption>()
        menuOptions.apply {
            add(CommonContextMenuOptions.moveRight())
            add(CommonContextMenuOptions.moveLeft())
            add(CommonContextMenuOptions.swap())
            add(CommonContextMenuOptions.duplicate())
            add(CommonContextMenuOptions.delete())
        }

        // The close button is anchored on the page's more-options button, and the menu background
        // is anchored on the page container.
        return ContextMenuManager.createMenu()
            .withOptions(menuOptions)
            .withCloseButtonAnchor(pageCoverControlMenuComponent.moreOptionsButton)
            .withCloseButtonAnchorVisibilityChange(false)
            .withBackgroundAnchor(pageContainer)
            .withMenuShownListener { onBackPressedCallback.isEnabled = true }
            .withMenuHiddenListener {
                // After the menu hides, back presses again reach the default behaviour, and the
                // view model is told the menu is gone so its state matches the screen.
                onBackPressedCallback.isEnabled = false
                editorViewModel.interact(ProjectEditorInteraction.HideProjectContextMenuOptions)
            }
            .withOptionSelectedListener { option ->
                onContextMenuOptionSelected(option)
            }
    }

    private fun onContextMenuOptionSelected(option: ContextMenuOption) {
        // Haptic feedback runs for every option, including ones this method does not handle.
        performHapticFeedback()

        when (option.id) {
            // Delete only asks for confirmation here. The page is removed in onPositiveClick. The
            // other options act at once.
            com.torlavio.unfold.ui.contextmenu.R.id.context_menu_option_delete -> {
                ConfirmationBottomSheet.showNewInstance(
                    fragmentManager = supportFragmentManager,
                    message = getString(R.string.are_you_sure_you_want_to_delete_this_page),
                    positiveLabel = getString(R.string.delete_page),
                    negativeLabel = getString(R.string.cancel)
                )
            }

            com.torlavio.unfold.ui.contextmenu.R.id.context_menu_option_duplicate -> {
                editorViewModel.interact(ProjectEditorInteraction.DuplicateCurrentPage)
            }

            com.torlavio.unfold.ui.contextmenu.R.id.context_menu_option_move_right -> {
                editorViewModel.interact(ProjectEditorInteraction.MoveCurrentPageToRight)
            }

            com.torlavio.unfold.ui.contextmenu.R.id.context_menu_option_move_left -> {
                editorViewModel.interact(ProjectEditorInteraction.MoveCurrentPageToLeft)
            }

            com.torlavio.unfold.ui.contextmenu.R.id.context_menu_option_swap -> {
                editorViewModel.interact(ProjectEditorInteraction.SwapCurrentPageTemplate)
            }
        }
    }

    /**
     * Called by the export screen. The tabs are built from the manager's options provider, the
     * project aspect ratio and the page selected at that moment.
     */
    override suspend fun provideExportTabsConfig(): ExportTabsConfig {
        val exportOptionsProvider = lazyExportScreenManager.get().exportOptionsProvider

        return lazyExportTabsConfigFactory.get().create(
            exportOptionsProvider = exportOptionsProvider,
            aspectRatio = editorViewModel.projectAspectRatio,
            storyItem = editorViewModel.currentPage
        )
    }

    override fun onExportOptionSelected(
        dialog: ExportScreenDialog,
        exportOption: ExportOption,
        continuation: UnfoldMediaExporterContinuation,
    ) {}

    override fun onExportDialogClosed(withResult: ExportResult) {
        // Success and failure go to their handlers, and a cancelled export is ignored.
        when (withResult) {
            is ExportResult.Success -> onExportSuccess(
                outputs = withResult.outputs,
                exportOption = withResult.exportOption
            )
            is ExportResult.Failure -> onExportError(withResult.cause)
            is ExportResult.Cancelled -> {
                // do nothing
            }
        }
    }

    override fun onExportOptionsUpdated(dialog: ExportScreenDialog, tabIndex: Int) {}

    private fun onExportSuccess(
        exportOption: ExportOption,
        outputs: List<String>
    ) {

    }

    override fun onExportRedirectRequested(destination: ExportDestination) {
        // Destinations other than the feed planner are ignored.
        when (destination) {
            is FeedPlannerDestination -> {
                val featureConfigProvider = featureConfig.get()
                // The remote config sets how many media items can be imported into the planner for
                // free.
                val maxSelection = featureConfigProvider.getUnfoldFeedPlannerFreeImportsNumber()
                PlannerActivity.startActivity(
                    context = this,
                    maxAllowedInPlanner = maxSelection,
                    mediaForPlanner = destination.mediasToImport.toTypedArray(),
                    storyItemId = destination.mediaToManage,
                )
            }
        }
    }

    override fun onTemplateSelected(
        requestCode: Int,
        productId: String,
        pageIndex: Int,
        aspectRatio: String
    ) {
        // Adds a page at the index the picker reports, using the chosen product and aspect ratio.
        editorViewModel.interact(
            ProjectEditorInteraction.CreateNewPage(
                productId = productId,
                pageIndex = pageIndex,
                aspectRatio = aspectRatio
            )
        )
    }

    override fun onPositiveClick(sheetId: String?) {
        // The sheet id is not checked, so a positive click from any confirmation sheet removes the
        // current page.
        editorViewModel.interact(ProjectEditorInteraction.RemoveCurrentPage)
    }

    override fun onPreviewDismissed() {
        super<StoryPreviewFragment.Listener>.onPreviewDismissed()
    }

    override fun onPreviewSelected(position: Int) {
        // The pager is not moved here. The view model updates its manager state, and
        // consumeEditorManagerState then scrolls the pager.
        editorViewModel.interact(ProjectEditorInteraction.SelectedPageChanged(position))
    }

    override fun onNegativeClick(sheetId: String?) {
        super<ConfirmationBottomSheet.ConfirmationClickListener>.onNegativeClick(sheetId)
    }

    private fun onExportError(cause: Throwable) {

    }

    // keeps the pager's scroll position while the page list is replaced
    private fun updatePageList(updateBlock: () -> Unit) {
        (binding.layoutPager.getChildAt(0) as? RecyclerView)?.let { recycler ->
            val savedState = recycler.layoutManager?.onSaveInstanceState()

            updateBlock()

            recycler.layoutManager?.onRestoreInstanceState(savedState)
        }
    }

    companion object {
        /**
         * The same key is used for the launching intent extra and for the saved instance state.
         */
        const val PROJECT_ID_EXTRA = "PROJECT_ID_EXTRA"
        const val TEMPLATE_PICKER_REQUEST_CODE = 1
    }
}
