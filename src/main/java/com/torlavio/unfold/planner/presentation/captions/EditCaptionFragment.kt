/*
 * Presents a dialog screen for editing the caption of one planner media item. It sends each button
 * press and caption edit to EditCaptionViewModel and draws what the view model sends back.
 * showNewInstance packs the media and the source product page into the arguments, and
 * onViewCreated unpacks them to prepare the view model before any observer is attached. Success
 * states refresh three counters and the save button. One-off commands replace the text, toggle a
 * full-screen loader, open a retry modal or close the screen once the keyboard is hidden.
 */
package com.torlavio.unfold.planner.presentation.captions

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.dialog.onBackPressed
import com.torlavio.unfold.library.design.extension.getThemeColor
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.showSoftwareKeyboard
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.captions.EditCaptionState.ColorState
import com.torlavio.unfold.planner.presentation.databinding.FragmentEditCaptionBinding
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.ui.edittext.Caption
import com.torlavio.unfold.ui.edittext.CaptionEditText
import com.torlavio.unfold.library.design.theme.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
class EditCaptionFragment : Hilt_EditCaptionFragment(), RetryUnfoldModal.InteractionListener {

    @Inject
    lateinit var themeUtils: ThemeUtils

    private val viewModel: EditCaptionViewModel by viewModels()
    private val binding: FragmentEditCaptionBinding by viewBinding(FragmentEditCaptionBinding::bind)
    /**
     * The limits come lazily from integer resources. The same values go to the view model in
     * setupViewModel and appear as the right-hand number of each counter text.
     */
    private val charCounterLimit by lazy { resources.getInteger(R.integer.planner_caption_char_limit) }
    private val hashtagsCounterLimit by lazy { resources.getInteger(R.integer.planner_caption_hash_limit) }
    private val mentionsCounterLimit by lazy { resources.getInteger(R.integer.planner_caption_mention_limit) }
    /**
     * Lazy because requireContext only works once the fragment is attached; each colour is
     * resolved the first time colorInt asks for it.
     */
    private val defaultCounterTextColor by lazy {
        requireContext().getThemeColor(DesignR.attr.themeColorAccent)
    }
    private val overLimitCounterTextColor by lazy {
        ContextCompat.getColor(requireContext(), DesignR.color.color_universal_red)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return FragmentEditCaptionBinding.inflate(inflater, container, false).root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back press closes the keyboard first, then the screen.
            onBackPressed {
                // If the root insets are null, the keyboard counts as closed, so the back press
                // goes straight to the closing path.
                val isImeOpen = ViewCompat.getRootWindowInsets(requireView())
                    ?.isVisible(WindowInsetsCompat.Type.ime()) == true

                if (isImeOpen) {
                    view?.hideSoftwareKeyboard()
                } else {
                    // While isAnimating is true the press is ignored, so a second fade-out is
                    // never started on top of a running one.
                    if (!isAnimating) {
                        fadeOutClosing()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViewModel has to run before bindViewModelComponents, so the view model is prepared
        // and initialized before its state and commands are observed.
        setupButtonsListeners()
        setupCaptionEditText()
        setupViewModel()
        bindViewModelComponents()

        // Setting the bottom padding to the reported keyboard height keeps the counters and
        // buttons above the keyboard.
        binding.root.onImeVisibilityChanged { visible, height ->
            with(binding.root) {
                setPadding(paddingLeft, paddingTop, paddingRight, height)
            }
        }

        // Focus and the keyboard are requested 300 ms after view creation, not at once.
        runOnDelay {
            binding.editCaption.requestFocus()
            binding.editCaption.showSoftwareKeyboard()
        }
    }

    private fun bindViewModelComponents() {
        viewModel.screenComponent.observe(viewLifecycleOwner) {
            it?.let { consumeScreenState(it) }
        }

        val commands = viewModel.commandObservable as SingleLiveEvent<ViewCommand>
        // Only EditCaptionCommand instances are handled; any other ViewCommand reaching this
        // observer is dropped by the when.
        commands.observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command: ViewCommand ->
            when (command) {
                is EditCaptionCommand -> consumeCommand(command)
            }
        }
    }

    /**
     * Maps each counter's colour state to a resolved colour, for example OVER_LIMIT to the
     * universal red.
     */
    private fun colorInt(colorState: ColorState): Int = when (colorState) {
        ColorState.DEFAULT -> defaultCounterTextColor
        ColorState.OVER_LIMIT -> overLimitCounterTextColor
    }

    private fun consumeCommand(command: EditCaptionCommand) {
        when (command) {
            is EditCaptionCommand.CloseScreen -> {
                // The keyboard is hidden first and the fade-out starts 300 ms later through
                // runOnDelay.
                binding.editCaption.hideSoftwareKeyboard()
                runOnDelay { fadeOutClosing() }
            }
            is EditCaptionCommand.ReplaceCaptionText -> replaceCaptionText(command.caption)
            is EditCaptionCommand.ShowFullscreenLoader -> renderFullscreenLoader(true)
            is EditCaptionCommand.HideFullscreenLoader -> renderFullscreenLoader(false)
            is EditCaptionCommand.ShowRetrySavingCaptionDialog -> {
                // This fragment implements RetryUnfoldModal.InteractionListener, and its
                // onRetryClick below dismisses the modal and asks the view model to save again.
                // Cancel sends nothing to the view model from this class.
                RetryUnfoldModal.Builder(
                    requireNotNull(getString(R.string.planner_share_publish_error_title)),
                    requireNotNull(getString(R.string.went_wrong)),
                    requireNotNull(getString(R.string.cancel)),
                    getString(R.string.retry)
                ).build().show(childFragmentManager, null)
            }
        }
    }

    private fun consumeScreenState(state: ComponentState<EditCaptionState>) {
        // Loading and error states leave the counters and save button as they were; only Success
        // carries an EditCaptionState to draw.
        if (state !is ComponentState.Success) return

        refreshCountersText(state.result)
        refreshCountersColor(state.result)
        refreshSaveButtonState(state.result)
    }

    /**
     * The modal is dismissed before the retry interaction is sent, so a loader shown by the retry
     * is not covered by the modal.
     */
    override fun onRetryClick(dialog: RetryUnfoldModal) {
        dialog.dismiss()
        viewModel.interact(EditCaptionInteraction.OnRetrySaveButtonClicked)
    }

    private fun refreshCountersColor(state: EditCaptionState) {
        binding.charCount.setTextColor(colorInt(state.charCounterColorState))
        binding.hashtagCount.setTextColor(colorInt(state.hashtagCounterColorState))
        binding.mentionCount.setTextColor(colorInt(state.mentionsCounterColorState))
    }

    /**
     * Each counter is formatted from the current count and its resource limit; with a char count
     * of 12 and a limit of 30, the placeholder string gets 12 and 30 as its arguments.
     */
    private fun refreshCountersText(state: EditCaptionState) {
        binding.charCount.text = getString(
            R.string.planner_caption_placeholder_char_limit,
            state.charCount,
            charCounterLimit
        )
        binding.hashtagCount.text = getString(
            R.string.planner_caption_placeholder_hash_limit,
            state.hashtagsCount,
            hashtagsCounterLimit
        )
        binding.mentionCount.text = getString(
            R.string.planner_caption_placeholder_mention_limit,
            state.mentionsCount,
            mentionsCounterLimit
        )
    }

    private fun refreshSaveButtonState(state: EditCaptionState) {
        binding.saveButton.isEnabled = state.isSaveButtonEnabled
    }

    /**
     * Both branches check isLoading, so repeated Show or Hide commands neither stack loaders nor
     * hide one that is not shown. The loader is bound to the view lifecycle.
     */
    private fun renderFullscreenLoader(show: Boolean) {
        if (show && !FullScreenLoader.isLoading()) {
            FullScreenLoader.showLoader(requireActivity(), viewLifecycleOwner.lifecycle)
        }

        if (!show && FullScreenLoader.isLoading()) {
            FullScreenLoader.hideLoader()
        }
    }

    private fun replaceCaptionText(caption: String) {
        binding.editCaption.setText(caption)
        // The cursor goes to the end of the new text instead of staying where setText leaves it.
        binding.editCaption.setSelection(caption.length)
    }

    /**
     * The coroutine runs in the view lifecycle scope. If the view is destroyed within the 300 ms,
     * the work is cancelled and never touches a destroyed binding.
     */
    private fun runOnDelay(work: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300L)
            work()
        }
    }

    private fun setupButtonsListeners() {
        binding.backButton.setOnClickListener {
            viewModel.interact(EditCaptionInteraction.OnBackButtonClicked)
        }
        binding.cancelButton.setOnClickListener {
            viewModel.interact(EditCaptionInteraction.OnCancelButtonClicked)
        }
        binding.saveButton.setOnClickListener {
            viewModel.interact(EditCaptionInteraction.OnSaveButtonClicked)
        }
    }

    private fun setupCaptionEditText() {
        // Every caption change sends the full text plus hashtag and mention counts; the view model
        // derives the counter values, colours and save-button state from them.
        binding.editCaption.onCaptionChangeListener = (object : CaptionEditText.OnCaptionChangeListener {
            override fun onCaptionChanged(caption: Caption) {
                viewModel.interact(
                    EditCaptionInteraction.OnCaptionContentChanged(
                        caption.content,
                        caption.hashtags.count(),
                        caption.mentions.count()
                    )
                )
            }
        })
    }

    private fun setupViewModel() {
        val arguments = requireArguments()
        // From API 33 the typed getParcelable is used. Older versions use the deprecated untyped
        // call with a safe cast, so a value of the wrong type turns into null.
        val plannerMedia = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(EXTRA_PLANNER_MEDIA, PlannerMediaViewEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(EXTRA_PLANNER_MEDIA) as? PlannerMediaViewEntity
        }

        if (plannerMedia != null) {
            val sourceProductPage = getSourceProductPage()
            viewModel.prepare(
                plannerMedia,
                charCounterLimit,
                hashtagsCounterLimit,
                mentionsCounterLimit,
                sourceProductPage
            )
            viewModel.initialize()
        } else {
            // A missing or mistyped media argument throws here, so the screen cannot run without
            // showNewInstance-style arguments.
            throw IllegalArgumentException("PlannerMediaViewEntity not found in arguments key $EXTRA_PLANNER_MEDIA")
        }
    }

    /**
     * Only PlannerShare and PlannerEditor are accepted; any other stored value, including a
     * missing one, makes error throw IllegalStateException.
     */
    private fun getSourceProductPage(): ProductPage {
        val pageString = requireArguments().getString(EXTRA_PRODUCT_PAGE, "")
        return when (pageString) {
            ProductPage.PlannerShare.value -> ProductPage.PlannerShare
            ProductPage.PlannerEditor.value -> ProductPage.PlannerEditor
            else -> error(
                "Invalid product page value. Only PlannerShare or PlannerEditor is allowed."
            )
        }
    }

    /**
     * The extra keys are private, so showNewInstance is the only way shown to build valid
     * arguments.
     */
    companion object {
        private const val DIALOG_TAG = "EditCaptionFragment"
        private const val EXTRA_PLANNER_MEDIA = "extra_planner_media"
        private const val EXTRA_PRODUCT_PAGE = "extra_product_page"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            plannerMedia: PlannerMediaViewEntity,
            productPage: ProductPage
        ): EditCaptionFragment {
            val captionFragment = EditCaptionFragment().apply {
                // Four entries are added: the two transition animation ids, the media parcelable
                // and the product page string.
                arguments = buildBundle(4) {
                    putInt(
                        "transition_animation_in",
                        DesignR.anim.alpha_slide_in_bottom
                    )
                    putInt(
                        "transition_animation_out",
                        DesignR.anim.alpha_slide_out_bottom
                    )
                    putParcelable(
                        EXTRA_PLANNER_MEDIA,
                        plannerMedia
                    )
                    // If value is not a String, null is stored, and getSourceProductPage later
                    // throws when the view is created.
                    putString(
                        EXTRA_PRODUCT_PAGE,
                        productPage.value as? String
                    )
                }
            }
            // The dialog is shown under DIALOG_TAG, and the same instance is returned to the
            // caller.
            captionFragment.show(fragmentManager, DIALOG_TAG)
            return captionFragment
        }
    }
}
