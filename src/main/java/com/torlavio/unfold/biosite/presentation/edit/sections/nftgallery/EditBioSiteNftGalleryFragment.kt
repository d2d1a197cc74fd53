/*
 * Edits the NFT gallery section of a bio site: it shows the gallery title, collects a wallet
 * address and a title through one shared input view, and lists the NFT items loaded for that
 * address. onViewCreated sets up the list adapter, click listeners, subtitle and keyboard
 * handling, then starts the view model with the bio site and section ids and observes it. User
 * actions go to the view model as interactions. Results come back three ways: the stored section,
 * a ComponentState holding the item list, and one-off commands that open the input, show errors,
 * open the learn-more dialog or hide the keyboard.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteNftGalleryBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EditBioSiteNftGalleryFragment : Hilt_EditBioSiteNftGalleryFragment(R.layout.fragment_edit_bio_site_nft_gallery) {

    private val binding by viewBinding(FragmentEditBioSiteNftGalleryBinding::bind)

    private val nftGalleryViewModel: EditBioSiteNftGalleryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The adapter must be set before the observers below, because consumeNftGalleryState
            // casts recyclerView.adapter to this type.
            recyclerView.adapter = EditBioSiteNftGalleryAdapter()
        }
        setUpClickListeners()
        setTextSubTitleTextView()
        handleKeyboardVisibility()
        nftGalleryViewModel.initializeWith(bioSiteId, sectionId)
        // Null emissions from either LiveData are skipped, so the UI keeps its last state until a
        // value arrives.
        nftGalleryViewModel.nftGallerySection.observe(
            viewLifecycleOwner,
            { nftGalleryContent -> nftGalleryContent?.let(::consumeNftGallery) }
        )
        nftGalleryViewModel.nftCollection.observe(
            viewLifecycleOwner,
            { nftGalleryContent -> nftGalleryContent?.let(::consumeNftGalleryState) }
        )
        bindCommand(nftGalleryViewModel, ::consumeCommand)
    }

    private fun consumeCommand(viewCommand: ViewCommand) {
        when (viewCommand) {
            is EditBioSiteNftGalleryCommand.ShowGalleryErrorMessage -> {
                // Both validation errors are shown on the same shared input view, whichever input
                // is open at the time.
                val errorResId: Int = when (viewCommand.type) {
                    is NftGalleryValidationUseCase.ValidationType.WalletAddress -> R.string.edit_bio_site_nft_gallery_invalid_eth_address
                    is NftGalleryValidationUseCase.ValidationType.GalleryTitle -> R.string.edit_bio_site_nft_gallery_invalid_gallery_title
                }
                binding.editorInputViewNft.showError(getString(errorResId))
            }
            is EditBioSiteNftGalleryCommand.CloseEditMode -> { binding.root.hideSoftwareKeyboard() }
            is EditBioSiteNftGalleryCommand.OpenNftGalleryAddressInput -> {
                // The wallet address input always starts empty. The submitted text goes to
                // onWalletAddressInput, which asks the view model to load the gallery.
                binding.editorInputViewNft.openInput(
                    currentValue = "",
                    hint = getString(R.string.edit_bio_site_nft_collector_gallery_add_nft_wallet_address),
                    inputType = BioSiteEditorInputView.InputType.Text(isUri = true),
                    onSubmitValue = ::onWalletAddressInput
                )
            }
            is EditBioSiteNftGalleryCommand.OpenLearnMore -> {
                EditBioSiteNftGalleryLearnMoreDialog.newInstance(parentFragmentManager, bioSiteId)
            }
        }
    }

    private fun consumeNftGallery(nftGallery: SectionNftGallery) {
        val galleryTitle = nftGallery.galleryTitle
        binding.editBioSiteGalleryTitle.setText(galleryTitle)
        // A load starts only for a non-empty stored address, and only while the collection
        // container is gone. The container is gone after Loading or Error and visible after
        // Success, so a new section emission after a successful load does not fetch again. A null
        // title is sent as an empty string.
        nftGallery.walletAddress?.takeIf { it.isNotEmpty() }?.let { walletAddress ->
            with(binding.nftCollectionDataScrollContainer) {
                if (isGone) {
                    nftGalleryViewModel.interact(
                        EditBioSiteNftGalleryInteraction.Change.UpdateGallery(
                            bioSiteId = bioSiteId,
                            sectionId = sectionId,
                            walletAddress = walletAddress,
                            galleryTitle = galleryTitle ?: ""
                        )
                    )
                }
            }
        }
    }

    private fun consumeNftGalleryState(nftGalleryState: ComponentState<List<NftGalleryItem>>) {
        (binding.recyclerView.adapter as EditBioSiteNftGalleryAdapter).apply {
            // Only Success replaces the list. During Loading or Error the adapter keeps its old
            // items, but the container holding them is hidden.
            if (nftGalleryState is ComponentState.Success) {
                submitList(nftGalleryState.result)
            }
        }

        // Any state hides the initial screen for good. After that, Error shows the retry view,
        // Loading shows the progress bar and Success shows the list; any other state shows none of
        // the three.
        binding.nftGalleryInitialScreenContainer.isGone = true
        binding.retryContainer.isVisible = nftGalleryState is ComponentState.Error
        binding.indeterminateBar.isVisible = nftGalleryState is ComponentState.Loading
        binding.nftCollectionDataScrollContainer.isVisible = nftGalleryState is ComponentState.Success
    }

    private fun handleKeyboardVisibility() {
        onImeVisibilityChanged { isImeVisible, _ ->
            with(binding) {
                // groupContainer is hidden while the keyboard is up, and the shared input view is
                // told about each change so it can adjust.
                groupContainer.isGone = isImeVisible
                editorInputViewNft.onImeVisibilityChanged(isImeVisible)
            }
        }
    }

    private fun setTextSubTitleTextView() {
        val subTitleText = getString(R.string.edit_bio_site_nft_collector_gallery_subtitle)
        val subTitlePlaceholder = getString(R.string.edit_bio_site_nft_collector_gallery_learn_more)
        with(
            SpannableString("$subTitleText $subTitlePlaceholder")
        ) {
            // The span starts at subTitleText.length, which is the joining space. For example,
            // "Show NFTs" (9 chars) plus "Learn more" makes 20 chars, so characters 9 to 20 turn
            // white. The click listener is on the whole TextView, not only the white part.
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                subTitleText.length, this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.subTitleText.apply {
                setText(this@with, TextView.BufferType.SPANNABLE)
                setOnClickListener(::onLearnMoreClicked)
            }
        }
    }

    @Suppress("LongMethod")
    private fun setUpClickListeners() {
        binding.addGalleryButton.setOnClickListener(::onAddGalleryClicked)
        binding.retryButton.setOnClickListener(::onRetryClicked)
        binding.editBioSiteGalleryTitle.setOnClickListener(::onGalleryTitleClicked)
    }

    private fun onAddGalleryClicked(view: View) {
        nftGalleryViewModel.interact(EditBioSiteNftGalleryInteraction.Actions.ClickAddGallery(bioSiteId))
    }

    private fun onGalleryTitleClicked(view: View) {
        // The title on screen is read when the click happens. It fills the input and serves as the
        // fallback if an empty title is submitted.
        val nameGalleryPlaceHolder = binding.editBioSiteGalleryTitle.text.toString()
        with(binding.editorInputViewNft) {
            openInput(
                currentValue = nameGalleryPlaceHolder,
                hint = getString(R.string.edit_bio_site_nft_collector_gallery_label_title),
                inputType = BioSiteEditorInputView.InputType.Text(maxLength = 30),
                onSubmitValue = { galleryTitle ->
                    onGalleryTitleEntered(
                        nameGalleryPlaceHolder,
                        galleryTitle
                    )
                }
            )
        }
    }

    private fun onRetryClicked(view: View) {
        // Retry sends whatever the shared input view holds right now as the wallet address. It
        // always uses the default collection title string, not the title on screen.
        nftGalleryViewModel.interact(
            EditBioSiteNftGalleryInteraction.Change.UpdateGallery(
                bioSiteId = bioSiteId,
                sectionId = sectionId,
                walletAddress = binding.editorInputViewNft.currentInputValue,
                galleryTitle = getString(R.string.edit_bio_site_nft_collection_title)
            )
        )
    }

    private fun onWalletAddressInput(walletAddress: String) {
        // A new wallet address is always sent with the default collection title string, even if a
        // custom title is set.
        nftGalleryViewModel.interact(
            EditBioSiteNftGalleryInteraction.Change.UpdateGallery(
                bioSiteId = bioSiteId,
                sectionId = sectionId,
                walletAddress = walletAddress,
                galleryTitle = getString(R.string.edit_bio_site_nft_collection_title)
            )
        )
    }

    private fun onLearnMoreClicked(view: View) {
        nftGalleryViewModel.interact(EditBioSiteNftGalleryInteraction.Actions.ClickLearnMore(bioSiteId = bioSiteId))
    }

    private fun onGalleryTitleEntered(currentDisplayedGalleryTitle: String, galleryTitle: String) {
        // ifEmpty keeps the earlier title when the user submits nothing. For example, if "My NFTs"
        // was on screen and "" is submitted, "My NFTs" is sent.
        nftGalleryViewModel.interact(
            EditBioSiteNftGalleryInteraction.Change.ChangeNftGalleryTitle(
                bioSiteId = bioSiteId,
                sectionId = sectionId,
                galleryTitle = galleryTitle.ifEmpty { currentDisplayedGalleryTitle }
            )
        )
    }

    companion object {

        fun newInstance(
            bioSiteId: String,
            sectionId: String
        ): EditBioSiteNftGalleryFragment = EditBioSiteNftGalleryFragment().apply {
            this.bioSiteId = bioSiteId
            this.sectionId = sectionId
        }
    }
}
