/*
 * Shows one embed section of a bio site, with its platform icon, name, link and label, and lets
 * the user edit the link or the label in a shared input view. On view creation the fragment hooks
 * keyboard visibility, initializes the view model and binds its embedMedia flow to
 * consumeBioSiteState, which redraws the views and resets the click listeners. A tap opens the
 * input in LINK or LABEL mode, and a submitted value goes through submitText to the view model as
 * an interaction. The view model answers with commands that show a link error or close editing.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionEmbedMedia
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView.InputType
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteEmbedBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.getDensityAwareRemoteImageUrl
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import dagger.hilt.android.AndroidEntryPoint
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
class EditBioSiteEmbedFragment : Hilt_EditBioSiteEmbedFragment(R.layout.fragment_edit_bio_site_embed) {

    private val binding by viewBinding(FragmentEditBioSiteEmbedBinding::bind)

    private val editViewModel by viewModels<EditBioSiteEmbedViewModel>()

    /**
     * Read from fragment arguments; it only has an effect when platform is also non-null.
     */
    private var shouldStartWithInput by fragmentArgs<Boolean>()

    /**
     * Null means the link input is never opened automatically.
     */
    private var platform by fragmentArgs<EmbedPlatform?>()

    /**
     * Unpacks the media's platform, value and label into the main overload, opening in LINK mode
     * unless told otherwise.
     */
    private fun onOpenTextInput(
        media: SectionEmbedMedia,
        editMode: EditMode = EditMode.LINK,
    ) = onOpenTextInput(
        platform = media.platform,
        value = media.value,
        label = media.label,
        editMode = editMode,
    )

    private fun onOpenTextInput(
        platform: EmbedPlatform,
        value: String? = null,
        label: String? = null,
        editMode: EditMode = EditMode.LINK,
    ) {
        // Prefills the field that matches the mode, so LABEL mode with a null label starts from an
        // empty string.
        binding.editorInputViewEmbed.openInput(
            currentValue = when (editMode) {
                EditMode.LINK -> value.orEmpty()
                EditMode.LABEL -> label.orEmpty()
            },
            hint = when (editMode) {
                // The hint names the platform by formatting its title resource into the link hint.
                EditMode.LINK -> getString(R.string.embed_media_link_hint, getString(platform.title))
                EditMode.LABEL -> getString(R.string.edit_bio_site_embed_label_hint)
            },
            inputType = InputType.Text(
                maxLength = 1000,
                singleLine = true,
                transformation = when (editMode) {
                    // Links may not contain spaces, so they are removed while typing
                    EditMode.LINK -> { input: String -> input.replace(" ", "") }
                    // Labels keep spaces exactly as typed.
                    EditMode.LABEL -> null
                },
            ),
            onSubmitValue = { newValue: String ->
                submitText(
                    editMode = editMode,
                    platform = platform,
                    text = newValue,
                )
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen reports the section as viewed again.
        editViewModel.interact(EditBioSiteEmbedInteraction.OnSectionViewed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleKeyboardVisibility()
        // Runs each time the view is created, so a recreated view initializes the view model
        // again.
        editViewModel.initialize()
        bindFlow(editViewModel.embedMedia) { consumeBioSiteState(it) }
        // The command stream is cast to a SingleLiveEvent of ViewCommand, and only
        // EditBioSiteEmbedCommand values are handled while other commands are ignored.
        @Suppress("UNCHECKED_CAST")
        val commandEvent = editViewModel.commandObservable as SingleLiveEvent<ViewCommand>
        commandEvent.observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
            if (command is EditBioSiteEmbedCommand) {
                consumeCommand(command)
            }
        }
        // The input opens at once only when both a platform and the start flag were passed. The
        // content is hidden so that only the input shows, and the keyboard listener toggles it
        // again later.
        platform?.let { platform ->
            if (shouldStartWithInput) {
                binding.contentContainer.isVisible = false
                onOpenTextInput(
                    platform = platform,
                )
            }
        }
    }

    /**
     * Runs on every emission, and the click listeners are set again each time so that they capture
     * the latest embedMedia.
     */
    private fun consumeBioSiteState(embedMedia: SectionEmbedMedia) = binding.apply {
        // The icon path is built from the platform's assetName under a fixed sections folder.
        selectedPlatformIcon.loadRemoteImage(
            url = requireContext().getDensityAwareRemoteImageUrl(
                imagePath = "biosites/icons/sections/v1/${embedMedia.platform.assetName}",
            ),
            cornerRadius = resources.getDimensionPixelSize(R.dimen.section_icon_corner_radius),
            placeholder = R.drawable.section_icon_placeholder,
        )

        selectedPlatformName.setText(embedMedia.platform.title)
        // A null or blank value, for example "  ", shows the url-required message in red. Any
        // other value shows the link itself in gray.
        embedMedia.value
            .takeUnless(String?::isNullOrBlank)
            ?.let {
                selectedPlatformLink.text = embedMedia.value
                selectedPlatformLink.setTextColor(requireContext().colorResOf(DesignR.color.color_gray500))
            }
            ?: run {
                selectedPlatformLink.text = getString(R.string.links_error_message_url_required)
                selectedPlatformLink.setTextColor(requireContext().colorResOf(DesignR.color.color_red))
            }
        // The label is shown as stored and may be null.
        selectedPlatformLabel.text = embedMedia.label

        selectedPlatformView.setOnClickListener {
            onOpenTextInput(embedMedia)
        }

        selectedPlatformLabel.setOnClickListener {
            onOpenTextInput(embedMedia, EditMode.LABEL)
        }
    }

    private fun consumeCommand(viewCommand: EditBioSiteEmbedCommand) {
        when (viewCommand) {
            is EditBioSiteEmbedCommand.ShowEmbedUrlErrorMessage -> {
                // The error text is formatted with the formats the view model sends, so it lists
                // the accepted link forms.
                binding.editorInputViewEmbed.showError(
                    getString(
                        R.string.embed_media_link_error_message,
                        viewCommand.formats
                    )
                )
            }
            is EditBioSiteEmbedCommand.CloseEditMode -> {
                // Closing only hides the keyboard, and the keyboard listener then shows the
                // content again.
                binding.root.hideSoftwareKeyboard()
            }
        }
    }

    private fun handleKeyboardVisibility() {
        // The content is hidden while the keyboard is up and shown when it goes down. The input
        // view is told of each change so it can adjust itself.
        onImeVisibilityChanged { visible, _ ->
            binding.contentContainer.isVisible = !visible
            binding.editorInputViewEmbed.onImeVisibilityChanged(visible)
        }
    }

    /**
     * A link is sent together with its platform, while a label is sent as text alone.
     */
    private fun submitText(
        editMode: EditMode,
        platform: EmbedPlatform,
        text: String,
    ) {
        when (editMode) {
            EditMode.LINK -> {
                editViewModel.interact(
                    EditBioSiteEmbedInteraction.SubmitLink(
                        platform = platform,
                        link = text
                    )
                )
            }
            EditMode.LABEL -> {
                editViewModel.interact(EditBioSiteEmbedInteraction.SubmitLabel(text))
            }
        }
    }

    companion object {
        /**
         * Writes each value into the fragment's arguments through the delegates. With the
         * defaults, the fragment opens without the input.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String,
            shouldStartWithInput: Boolean = false,
            platform: EmbedPlatform? = null,
        ) = EditBioSiteEmbedFragment().apply {
            argBioSiteId = bioSiteId
            argSectionId = sectionId
            this.shouldStartWithInput = shouldStartWithInput
            this.platform = platform
        }
    }

    /**
     * Chooses which field the shared input edits, along with its prefill, hint and space handling.
     */
    enum class EditMode {
        LABEL,
        LINK,
    }
}
