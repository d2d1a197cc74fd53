/*
 * Hosts the bio site editor. On first creation it puts the site's HTML render, keyed by the id
 * from the intent, into the template_render container, then binds the header and footer buttons.
 * The view model drives the screen through two channels: screenState is collected while started
 * and drawn by render, and commands go to onCommand. onCommand opens sheets through this
 * activity's own show, opens dialogs through the fragment manager, or opens the subscription
 * screen. newIntent writes the id, url and optional deep link, and onCreate opens that deep link
 * once, after initializing the view model.
 */
package com.torlavio.unfold.biosite.presentation.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.auth.AccountVerificationDialog
import com.torlavio.unfold.biosite.presentation.auth.AuthenticationDialogFragment
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog
import com.torlavio.unfold.biosite.presentation.databinding.ActivityEditBioSiteBinding
import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionDialog
import com.torlavio.unfold.biosite.presentation.edit.entities.EditBioSiteScreenState
import com.torlavio.unfold.biosite.presentation.edit.entities.PublishButtonState
import com.torlavio.unfold.biosite.presentation.edit.sections.BioSiteSectionEditorFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CampaignCompletionBottomDialog
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileFragment
import com.torlavio.unfold.biosite.presentation.edit.style.BioSiteStyleFragment
import com.torlavio.unfold.biosite.presentation.home.BioSiteLimitReachedDialog
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl
import com.torlavio.unfold.biosite.presentation.render.preview.PreviewBioSiteActivity
import com.torlavio.unfold.biosite.presentation.render.HtmlRenderFragment
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHostManager
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.EditBioSiteClickListener

/**
 * The bio site editor: the site's live render with the editor's header (close, undo, redo,
 * share, publish) and footer (profile, sections, style, preview), which open the section and
 * style sheets over the render.
 */
@AndroidEntryPoint
class EditBioSiteActivity : Hilt_EditBioSiteActivity(), BottomSheetHostManager {

    /**
     * Opens the publish dialog when the view model asks for it.
     */
    @Inject
    lateinit var editBioSiteLauncher: EditBioSiteLauncher

    /**
     * Resolves the subscription screen for the site limit upsell.
     */
    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Set first thing in onCreate. render, show and the click handlers all read it, so none of
     * them may run earlier.
     */
    private lateinit var binding: ActivityEditBioSiteBinding

    /**
     * Scoped to this activity and kept across recreation, so its state survives while onCreate
     * runs again.
     */
    private val viewModel: EditBioSiteViewModel by viewModels()

    /**
     * Read from the intent on each access; newIntent writes it.
     */
    private val bioSiteId: String get() = intent.bioSiteId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBioSiteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the render fragment itself. Replacing it
        // again would swap the restored one for a new instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.template_render, HtmlRenderFragment.newInstance(bioSiteId))
            }
        }
        setupClicks()
        // The cast expects every command from this view model to be an EditBioSiteCommand; any
        // other type throws ClassCastException.
        bindCommand(viewModel) { command -> onCommand(command as EditBioSiteCommand) }
        lifecycleScope.launch {
            // Collects only while started. On each restart the flow is collected afresh and its
            // current state is drawn again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null state is skipped, so the progress indicator stays visible until the first
                // real state arrives.
                viewModel.screenState.collect { state -> state?.let { render(it) } }
            }
        }
        // Called only after both the command and state observers are in place.
        viewModel.initialize()

        // A deep link is opened once, not again when the activity is recreated.
        if (savedInstanceState == null) {
            intent.editorDeepLink?.let { openDeepLink(it) }
        }
    }

    private fun setupClicks() = with(binding) {
        // All nine buttons share one listener class, each told apart by its own index from 0 to 8.
        backButton.setOnClickListener(EditBioSiteClickListener(this@EditBioSiteActivity, 0))
        buttonPreview.setOnClickListener(EditBioSiteClickListener(this@EditBioSiteActivity, 1))
        publishButton.setOnClickListener(EditBioSiteClickListener(this@EditBioSiteActivity, 2))
        shareButton.setOnClickListener(EditBioSiteClickListener(this@EditBioSiteActivity, 3))
        buttonProfile.setOnClickListener(EditBioSiteClickListener(this@EditBioSiteActivity, 4))
        undoButton.setOnClickListener(EditBioSiteClickListener(this@EditBioSiteActivity, 5))
        redoButton.setOnClickListener(EditBioSiteClickListener(this@EditBioSiteActivity, 6))
        buttonStyle.setOnClickListener(EditBioSiteClickListener(this@EditBioSiteActivity, 7))
        buttonSections.setOnClickListener(EditBioSiteClickListener(this@EditBioSiteActivity, 8))
    }

    /**
     * Each state redraws the whole header: undo and redo from the change holder, share and publish
     * from the site and its publish state.
     */
    private fun render(state: EditBioSiteScreenState) = with(binding) {
        progress.isVisible = false
        undoButton.isEnabled = state.bioSiteChangeHolder.canUndo
        // Disabled buttons are dimmed as well. With nothing to undo, canUndo is false, so the undo
        // button is disabled and drawn at DISABLED_ALPHA, 0.4.
        undoButton.alpha = if (state.bioSiteChangeHolder.canUndo) 1f else DISABLED_ALPHA
        redoButton.isEnabled = state.bioSiteChangeHolder.canRedo
        redoButton.alpha = if (state.bioSiteChangeHolder.canRedo) 1f else DISABLED_ALPHA
        // Only a published site has an address to share.
        shareButton.isVisible = state.bioSite.hasBioSiteBeenPublished()
        // The divider follows the share button and hides along with it.
        shareDivider.isVisible = shareButton.isVisible
        // Published is disabled with the fixed update label. PendingPublish is enabled with the
        // view model's text. Publishing is disabled with that text and shows the spinner.
        when (val button = state.publishButtonState) {
            is PublishButtonState.Published -> {
                publishButton.isEnabled = false
                publishButton.setText(R.string.edit_bio_update)
                progressButton.isVisible = false
            }
            is PublishButtonState.PendingPublish -> {
                publishButton.isEnabled = true
                publishButton.setText(button.buttonText)
                progressButton.isVisible = false
            }
            is PublishButtonState.Publishing -> {
                publishButton.isEnabled = false
                publishButton.setText(button.buttonText)
                progressButton.isVisible = true
            }
        }
    }

    private fun onCommand(command: EditBioSiteCommand) {
        when (command) {
            is EditBioSiteCommand.OpenEditBioSiteDialog -> openSectionManager(
                command.scrollToSectionType?.let { SectionManagerDeepLink.ScrollToSection(it) }
            )
            EditBioSiteCommand.OpenDesignDialog -> showSheet(BioSiteStyleFragment.newInstance(bioSiteId))
            // The design sheets answer this command themselves, each closing its own sheet.
            EditBioSiteCommand.CloseDesignDialogs -> Unit
            EditBioSiteCommand.OpenPublishDialog -> editBioSiteLauncher.openPublishDialog(bioSiteId)
            is EditBioSiteCommand.OpenAuthDialog -> AuthenticationDialogFragment.showNewInstance(
                supportFragmentManager,
                bioSiteId,
                command.bioSiteUrl,
                command.authFlowPriority
            )
            is EditBioSiteCommand.ShowCampaignCompletionMessage -> {
                CampaignCompletionBottomDialog.showNewInstance(
                    supportFragmentManager,
                    bioSiteId,
                    command.bioSiteUrl,
                    command.sectionId
                )
                // Reports the message as shown, with the campaign's product id, right after asking
                // for the dialog.
                viewModel.interact(
                    EditBioSiteInteraction.Actions.ShowedCampaignCompletionMessage(command.campaignProductId)
                )
            }
            EditBioSiteCommand.ShowBioSiteLimitReachedMessage ->
                BioSiteLimitReachedDialog.showNewInstance(supportFragmentManager)
            EditBioSiteCommand.ShowBioSiteLimitUpsell -> showBioSiteLimitUpsell()
            EditBioSiteCommand.ShowConflictResolutionDialog ->
                ConflictResolutionDialog.showNewInstance(supportFragmentManager, bioSiteId)
            is EditBioSiteCommand.ShowPublishErrorDialog -> showErrorDialog(command.cause)
            EditBioSiteCommand.ShowVerificationRequiredDialog ->
                AccountVerificationDialog.showNewInstance(supportFragmentManager, bioSiteId)
        }
    }

    /**
     * Profile, style, section editor, error and verification links open their screens directly.
     * SectionManager and Publish go to the view model as the same actions the footer and publish
     * buttons send, so they take the same path as a click.
     */
    private fun openDeepLink(deepLink: EditorDeepLink) {
        when (deepLink) {
            EditorDeepLink.ProfileEditor -> showSheet(EditBioSiteProfileFragment.newInstance(bioSiteId))
            is EditorDeepLink.SectionEditor -> openSectionManager(
                SectionManagerDeepLink.SectionEditor(
                    sectionId = deepLink.sectionId,
                    sectionType = deepLink.sectionType,
                    sectionDeepLink = deepLink.sectionDeepLink
                )
            )
            is EditorDeepLink.StyleEditor -> showSheet(BioSiteStyleFragment.newInstance(bioSiteId))
            is EditorDeepLink.SectionManager ->
                viewModel.interact(EditBioSiteInteraction.Actions.StartEditFlow(deepLink.scrollToSectionType))
            EditorDeepLink.Publish -> viewModel.interact(EditBioSiteInteraction.Actions.StartPublishFlow)
            is EditorDeepLink.ErrorDialog -> showErrorDialog(deepLink.cause)
            EditorDeepLink.VerifyAccount -> AccountVerificationDialog.showNewInstance(supportFragmentManager, bioSiteId)
        }
    }

    /**
     * Prefers the url from the loaded state and otherwise falls back to the intent's url, which is
     * empty when newIntent was called without one.
     */
    private fun openSectionManager(deepLink: SectionManagerDeepLink?) {
        showSheet(
            BioSiteSectionEditorFragment.newInstance(
                bioSiteId = bioSiteId,
                bioSiteUrl = viewModel.screenState.value?.bioSiteUrl ?: intent.bioSiteUrl,
                sectionManagerDeepLink = deepLink
            )
        )
    }

    private fun showSheet(fragment: Fragment) {
        // Tags the sheet with its class's simple name and leaves every other option of show at the
        // interface's defaults, with no extra setup.
        show(fragment = fragment, tag = fragment::class.java.simpleName) {}
    }

    private fun showErrorDialog(cause: Throwable?) {
        // Errors from both commands and deep links use the publish error title.
        BioSiteErrorDialog.showNewInstance(
            fragmentManager = supportFragmentManager,
            bioSiteId = bioSiteId,
            cause = cause,
            title = R.string.bio_site_error_publish_title
        )
    }

    private fun showBioSiteLimitUpsell() {
        // Asks for a Pro subscription in the bio site area, tagged with the site limit popup and
        // the multiple sites benefit.
        val subscriptionDestination = navigator.getDestination<SubscriptionDestination>()
        startActivity(
            subscriptionDestination.getIntent(
                SubscriptionArgs(
                    context = this,
                    subscriptionType = SubscriptionType.Pro,
                    productArea = ProductArea.Biosite,
                    extras = listOf(ObjectIdentifier.BiositeUpsellPopup.MaxBioSiteLimit),
                    entryPointBenefit = EntryPointBenefit.MultiBioSites
                )
            )
        )
    }

    private fun shareBioSite() {
        // A missing state or a blank url ends the share without showing anything.
        val url = viewModel.screenState.value?.bioSiteUrl?.takeIf { it.isNotBlank() } ?: return
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        // Wrapped in a chooser with no title, so the system's app picker is shown.
        startActivity(Intent.createChooser(share, null))
    }

    override fun show(
        fragment: Fragment,
        tag: String?,
        dismissOnClickOutside: Boolean,
        autoCleanUpOnDismiss: Boolean,
        translationZ: Int,
        bottomSheetTheme: Int,
        applyBottomInsetsPadding: Boolean,
        onOpened: () -> Unit,
        onHidden: () -> Unit,
        sheetSetup: (BottomSheetHost) -> Unit
    ): BottomSheetHost? {
        // The sheet is laid over the activity's root view and managed through the activity's
        // fragment manager.
        val sheet = BottomSheetHost.show(
            viewGroup = binding.root,
            fragmentManager = supportFragmentManager,
            fragment = fragment,
            tag = tag,
            dismissOnClickOutside = dismissOnClickOutside,
            autoCleanUpOnDismiss = autoCleanUpOnDismiss,
            translationZ = translationZ,
            bottomSheetTheme = bottomSheetTheme,
            applyBottomInsetsPadding = applyBottomInsetsPadding,
            onOpened = onOpened,
            onHidden = onHidden
        )
        // sheetSetup runs only on a sheet that was shown; when show yields null, setup is skipped
        // and null is returned.
        return sheet?.also(sheetSetup)
    }

    companion object {
        private const val DISABLED_ALPHA = 0.4f

        /**
         * Kept inside the companion, so only this class reads or writes the deep link extra.
         */
        private var Intent.editorDeepLink by intentExtras<EditorDeepLink?>()

        /**
         * Builds the launch intent. The url defaults to empty and the deep link defaults to none.
         */
        fun newIntent(
            context: Context,
            id: String,
            url: String = "",
            deeplink: EditorDeepLink? = null
        ): Intent = Intent(context, EditBioSiteActivity::class.java).apply {
            // The activity's view models read the id and url from these extras.
            bioSiteId = id
            bioSiteUrl = url
            editorDeepLink = deeplink
        }

        /**
         * Static handlers, one per button, each called with the activity and the clicked view.
         */
        @JvmStatic
        fun onCloseClick(activity: EditBioSiteActivity, view: View) = activity.finish()

        /**
         * The preview is opened with the site's id only, not its url.
         */
        @JvmStatic
        fun onPreviewClick(activity: EditBioSiteActivity, view: View) =
            activity.startActivity(PreviewBioSiteActivity.newIntent(activity, activity.bioSiteId))

        @JvmStatic
        fun onPublishClick(activity: EditBioSiteActivity, view: View) =
            activity.viewModel.interact(EditBioSiteInteraction.Actions.StartPublishFlow)

        @JvmStatic
        fun onShareClick(activity: EditBioSiteActivity, view: View) = activity.shareBioSite()

        /** The profile button: the site's own settings, its header. */
        @JvmStatic
        fun onSettingsClick(activity: EditBioSiteActivity, view: View) =
            activity.openDeepLink(EditorDeepLink.ProfileEditor)

        @JvmStatic
        fun onUndoClick(activity: EditBioSiteActivity, view: View) =
            activity.viewModel.interact(EditBioSiteInteraction.Change.Undo)

        @JvmStatic
        fun onRedoClick(activity: EditBioSiteActivity, view: View) =
            activity.viewModel.interact(EditBioSiteInteraction.Change.Redo)

        @JvmStatic
        fun onThemeClick(activity: EditBioSiteActivity, view: View) =
            activity.viewModel.interact(EditBioSiteInteraction.Actions.StartEditDesignFlow)

        /**
         * Starts the edit flow with no section to scroll to, unlike the SectionManager deep link,
         * which passes one.
         */
        @JvmStatic
        fun onAddSectionClick(activity: EditBioSiteActivity, view: View) =
            activity.viewModel.interact(EditBioSiteInteraction.Actions.StartEditFlow())
    }
}
