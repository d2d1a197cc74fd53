/*
 * Edits one NFT gallery section of a bio site inside a bottom dialog. onViewCreated sets up
 * listeners and passes the bio site and section ids to this fragment's view model through
 * initializeWith. It then observes two streams and a command channel. The section stream gives the
 * saved title and wallet address. The collection stream gives a ComponentState that picks which of
 * the initial, loading, retry and content containers is visible. Taps become interactions sent to
 * the view model. Commands coming back open the shared editor input view, show validation errors,
 * show the learn-more dialog or hide the keyboard.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionNftGallery
import com.torlavio.unfold.biosite.domain.biosite.interactors.NftGalleryValidationUseCase
import com.torlavio.unfold.biosite.domain.nftgallery.entities.NftGalleryItem
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView.InputType.Text
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteNftGalleryBinding
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery.EditBioSiteNftGalleryCommand.CloseEditMode
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery.EditBioSiteNftGalleryCommand.OpenLearnMore
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery.EditBioSiteNftGalleryCommand.OpenNftGalleryAddressInput
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.nftgallery.EditBioSiteNftGalleryCommand.ShowGalleryErrorMessage
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.getSectionId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setSectionId
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EditBioSiteNftGalleryFragment : Fragment(R.layout.fragment_edit_bio_site_nft_gallery) {

    /**
     * The lambda binds the generated binding class to the view it is given, so the binding is only
     * usable once the fragment's view exists.
     */
    private val binding: FragmentEditBioSiteNftGalleryBinding by viewBinding {
        FragmentEditBioSiteNftGalleryBinding.bind(it)
    }

    /**
     * Scoped to this fragment, so each instance has its own view model, which stays unusable until
     * initializeWith runs in onViewCreated.
     */
    private val nftGalleryViewModel: EditBioSiteNftGalleryViewModel by viewModels()

    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()

    /**
     * Turns each command from the view model into a UI effect, and several of them reuse the
     * single editorInputViewNft.
     */
    private fun consumeCommand(viewCommand: ViewCommand) {
        when (viewCommand) {
            is CloseEditMode -> hideSoftwareKeyboard(binding.root)
            is OpenLearnMore -> {
                // Shows the learn-more dialog on the parent fragment manager, keyed by the current
                // bio site id.
                EditBioSiteNftGalleryLearnMoreDialog.newInstance(parentFragmentManager, getBioSiteId())
            }
            is OpenNftGalleryAddressInput -> binding.editorInputViewNft.openInput(
                text = "",
                hint = getString(R.string.edit_bio_site_nft_collector_gallery_add_nft_wallet_address),
                inputType = Text(
                    optional = true
                ),
            ) { newValue ->
                nftGalleryViewModel.interact(
                    interaction = EditBioSiteNftGalleryInteraction.Change.UpdateGallery(
                        bioSiteId = getBioSiteId(),
                        sectionId = getSectionId(),
                        newValue = newValue,
                        deafaultTitle = getString(R.string.edit_bio_site_nft_collection_title)
                    )
                )
            }
            is ShowGalleryErrorMessage -> {
                // Each validation type picks its own message string, and the result appears as an
                // error on the same input view the user just typed into.
                val messageRes = when(viewCommand.type){
                    is NftGalleryValidationUseCase.ValidationType.GalleryTitle -> R.string.edit_bio_site_nft_gallery_invalid_gallery_title
                    is NftGalleryValidationUseCase.ValidationType.WalletAddress -> R.string.edit_bio_site_nft_gallery_invalid_eth_address
                }
                binding.editorInputViewNft.showError(getString(messageRes))
            }
        }
    }

    /**
     * Runs on every section emission: the title is always refreshed, while a load is only
     * sometimes started.
     */
    private fun consumeNftGallery(nftGallery: SectionNftGallery) {
        val title = nftGallery.galleryTitle
        binding.editBioSiteGalleryTitle.setText(title)

        // Loads the collection once an address is known and nothing is shown yet
        val address = nftGallery.walletAddress ?: return
        // The isGone check stops a repeat fetch after a success, because a Success state makes the
        // content container visible. While loading or after an error it is still gone, so a new
        // section emission asks again. For example, with address "0xabc" and a hidden container,
        // UpdateGallery is sent with the stored title, or "" if that title is null.
        if (address.isNotEmpty() && binding.nftCollectionDataScrollContainer.isGone) {
            nftGalleryViewModel.interact(
                interaction = EditBioSiteNftGalleryInteraction.Change.UpdateGallery(
                    bioSiteId = getBioSiteId(),
                    sectionId = getSectionId(),
                    newValue = address,
                    deafaultTitle = title.orEmpty()
                )
            )
        }
    }

    private fun consumeNftGalleryState(nftCollection: ComponentState<List<NftGalleryItem>>) {
        // The cast relies on onViewCreated installing this adapter before the observers are
        // registered.
        val adapter = (binding.recyclerView.adapter as EditBioSiteNftGalleryAdapter)

        // Only Success replaces the list. On Loading or Error the adapter keeps its old items
        // behind the hidden container.
        val isSuccess = nftCollection is ComponentState.Success
        if (isSuccess) {
            val result = (nftCollection as ComponentState.Success).result
            adapter.submitList(result)
        }

        // Any emission hides the initial prompt, so after the first collection state it never
        // reappears in this view.
        binding.nftGalleryInitialScreenContainer.isVisible = false
        binding.retryContainer.isVisible = nftCollection is ComponentState.Error
        binding.indeterminateBar.isVisible = nftCollection is ComponentState.Loading
        binding.nftCollectionDataScrollContainer.isVisible = isSuccess
    }

    private fun handleKeyboardVisibility() {
        // While the keyboard is up, the group container is hidden and the input view is told, so
        // the input is not covered by the rest of the layout.
        onImeVisibilityChanged { isVisible, _ ->
            binding.groupContainer.isGone = isVisible
            binding.editorInputViewNft.onImeVisibilityChanged(isVisible)
        }
    }

    private fun setTextSubTitleTextView() {
        val subTitle = getString(R.string.edit_bio_site_nft_collector_gallery_subtitle)
        val linkText = getString(R.string.edit_bio_site_nft_collector_gallery_learn_more)
        val text = "$subTitle $linkText"
        // Joins the subtitle and the link text with a space, then colours everything from
        // subTitle.length to the end white. For a subtitle of 20 characters the span covers index
        // 20 onward, which is the space plus the link. The click listener is on the whole
        // TextView, not only the white part.
        val spannableText = SpannableString(text)
        spannableText.setSpan(
            ForegroundColorSpan(Color.WHITE),
            subTitle.length, spannableText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.subTitleText.apply {
            setText(spannableText, TextView.BufferType.SPANNABLE)
            setOnClickListener {
                nftGalleryViewModel.interact(EditBioSiteNftGalleryInteraction.Actions.ClickLearnMore(getBioSiteId()))
            }
        }
    }

    private fun setUpClickListeners() {
        binding.addGalleryButton.setOnClickListener {
            nftGalleryViewModel.interact(
                interaction = EditBioSiteNftGalleryInteraction.Actions.ClickAddGallery(
                    bioSiteId = getBioSiteId()
                )
            )
        }
        // Retry resends whatever value the input view currently holds, not the saved wallet
        // address.
        binding.retryButton.setOnClickListener {
            nftGalleryViewModel.interact(
                interaction = EditBioSiteNftGalleryInteraction.Change.UpdateGallery(
                    bioSiteId = getBioSiteId(),
                    sectionId = getSectionId(),
                    newValue = binding.editorInputViewNft.getCurrentInputValue(),
                    deafaultTitle = getString(R.string.edit_bio_site_nft_collection_title)
                )
            )
        }
        binding.editBioSiteGalleryTitle.setOnClickListener {
            // The title shown now is captured before the input opens and is used as the fallback
            // below.
            val title = binding.editBioSiteGalleryTitle.text.toString()

            // Titles are limited to 30 characters. An empty submission sends the previous title
            // instead, so the title cannot be cleared from here.
            binding.editorInputViewNft.openInput(
                text = title,
                hint = getString(R.string.edit_bio_site_nft_collector_gallery_label_title),
                inputType = Text(
                    limit = 30
                ),
            ) { newValue ->
                nftGalleryViewModel.interact(
                    interaction = EditBioSiteNftGalleryInteraction.Change.ChangeNftGalleryTitle(
                        bioSiteId = getBioSiteId(),
                        sectionId = getSectionId(),
                        newValue = newValue.ifEmpty { title }
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come before the observers so that consumeNftGalleryState finds the adapter it
        // casts to.
        binding.recyclerView.adapter = EditBioSiteNftGalleryAdapter()

        setUpClickListeners()
        setTextSubTitleTextView()
        handleKeyboardVisibility()

        // The view model is initialized before its LiveData is observed, using the ids read back
        // from the fragment's own storage.
        nftGalleryViewModel.initializeWith(
            getBioSiteId(),
            getSectionId()
        )

        nftGalleryViewModel.nftGallerySection.observe(viewLifecycleOwner, ::consumeNftGallery)
        nftGalleryViewModel.nftCollection.observe(viewLifecycleOwner, ::consumeNftGalleryState)

        // Commands are delivered to consumeCommand, which needs the binding and so depends on the
        // view existing.
        bindCommand(nftGalleryViewModel, ::consumeCommand)
    }

    companion object {
        /**
         * Stores both ids through setBioSiteId and setSectionId so that getBioSiteId and
         * getSectionId can read them back once the view is created.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String
        ): EditBioSiteNftGalleryFragment {
            return EditBioSiteNftGalleryFragment().apply {
                setBioSiteId(bioSiteId)
                setSectionId(sectionId)
            }
        }
    }
}
