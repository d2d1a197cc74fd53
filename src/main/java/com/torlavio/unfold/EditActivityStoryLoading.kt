/*
 * Loads a story by id and sets up the editor activity from it. The story is read on the IO
 * dispatcher and stored on the presenter, which holds the state the later steps read. Intent
 * extras are then read and removed, and entry into the editor is logged. Next come the pager, the
 * button visibility and the bindings from the view models to their observers. The function ends by
 * launching a background cleanup and running any startup action.
 */
package com.torlavio.unfold

import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.architecture.extensions.bindData
import com.torlavio.unfold.architecture.extensions.bindTypedCommand
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.db.isProActiveAndLogged
import com.torlavio.unfold.views.UnfoldPagerTransformer
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.projects.editor.router.ProjectEditorStartupAction
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.goneUnless
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Async extension for loading the current story and setting it up
 * @param storyId id of the story to load
 */
internal suspend fun EditActivity.loadStoryAndSetup(storyId: Int) {
    // Suspends until the abandoned-data cleaner finishes, so the story is read only after it.
    classicEditorAbandonedDataCleaner.awaitCompletion()
    presenter.story = withContext(dispatchers.io) { 
        // A missing id throws out of this suspend function, so none of the setup below runs.
        Stories.byId(storyId) ?: throw IllegalArgumentException(
            "This story object doesn't exist in database. Please, check that code is correct."
        )
    }
    // Layout type comes from the first story item only; with no items or no matching type,
    // presenter and view model keep their current value.
    presenter.story?.storyItems?.firstOrNull()?.let { storyItem ->
        EditorLayoutType.from(storyItem)?.let { layoutType -> 
            presenter.layoutType = layoutType
            actionButtonViewModel.layoutType = layoutType
        }
    }

    if (intent.hasExtra("key_product_new_project")) {
        presenter.isCreatingPage = intent.getBooleanExtra("key_product_new_project", false)
        // Removing the extra consumes it, so a later run with the same intent leaves
        // isCreatingPage untouched.
        intent.removeExtra("key_product_new_project")
    }

    if (intent.hasExtra("key_editor_startup_action")) {
        // API 33 and later use the typed overload; older versions fall back to the generic call.
        presenter.startupAction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("key_editor_startup_action", ProjectEditorStartupAction::class.java)
        } else {
            intent.getParcelableExtra<ProjectEditorStartupAction>("key_editor_startup_action")
        }
        intent.removeExtra("key_editor_startup_action")
    }

    Analytics.Amplitude.StoryTracker.userEnteredEditor(
        project = presenter.story,
        page = presenter.story?.storyItems?.firstOrNull().takeIf { 
            // The first item is reported as the page only when a page is being created; otherwise
            // page is null.
            presenter.isCreatingPage
        },
        aspectRatio = resolveAspectRatio()
    )

    setupAddFirstProjectHint()
    setupEvents()
    actionButtonViewModel.initialize()

    val storyTitle = presenter.story?.title

    if (storyTitle != null) {
        binding.storyName.setText(storyTitle)
        binding.storyName.addEllipsizeSettings()
    } else {
        binding.storyName.setText("")
    }

    binding.layoutPager.pageMargin = 0
    // Ratio is width over height, e.g. a 1080×1920 resolution gives 0.5625.
    binding.layoutPager.pageAspectRatio = 
        resolveAspectRatio().resolution.let { it.width.toFloat() / it.height }
    binding.layoutPager.setPageTransformer(false, UnfoldPagerTransformer())

    binding.layoutPager.adapter = pagesAdapter
    binding.layoutPager.addOnPageChangeListener(EditActivityPageChangeListener(this))

    // The most-visible-page observer is attached only for carousel layouts.
    if (presenter.layoutType.isCarousel) {
        binding.carouselLayoutPager.viewTreeObserver.addOnScrollChangedListener(
            carouselMostVisiblePageChangeObserver
        )
    }

    undoManager?.areListsUpdated?.observe(this, Observer(EditActivityProjectChangeCallback(this)))
    binding.btnWebStory.goneUnless(isProActiveAndLogged() && presenter.story?.webLink != null)
    // The add-template button is hidden only for SFS_CAROUSEL; every other layout shows it.
    binding.btnAddTemplate.visibility = if (presenter.layoutType == EditorLayoutType.SFS_CAROUSEL) {
        View.GONE
    } else {
        View.VISIBLE
    }
    binding.carouselActionBar.visibility = if (presenter.layoutType.isCarousel) {
        View.VISIBLE
    } else {
        View.GONE
    }

    backgroundPickerViewModel.initialize()
    bindData(controlViewModel.state, ControlCoverStateObserver(this))
    bindData(actionButtonViewModel.bottomButtonMenuState, ProjectBottomButtonMenuStateObserver(this))
    bindCommand(actionButtonViewModel, ActionBarCommandHandler(this))

    bindTypedCommand(backgroundPickerViewModel, EditorCommandObserver(this))

    binding.actionButtonMenu.callback = EditActivityBottomMenuCallback(this)
    binding.onBoardingSurface.viewTreeObserver.addOnGlobalLayoutListener(OnboardingLayoutListener(this))

    // Not awaited: cleanup runs on IO in lifecycleScope and is cancelled when the activity's
    // lifecycle is destroyed.
    lifecycleScope.launch(dispatchers.io) {
        CleanAbandonedDataAction(this@loadStoryAndSetup)()
    }
    // Runs last, after startupAction was read from the intent and all bindings and callbacks are
    // in place.
    executeProjectStartupActionIfRequired()
}
