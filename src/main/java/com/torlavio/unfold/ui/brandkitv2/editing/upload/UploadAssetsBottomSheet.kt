/*
 * A bottom sheet that lets the user pick brand-kit files, review them in a list, replace or remove
 * entries, and upload them. The asset type comes from the fragment arguments and is mapped in
 * onViewCreated to an upload type. That upload type sets the picker's MIME filter, the screen
 * texts and the upload request. User actions become interactions sent to UploadAssetsViewModel;
 * its Success state refreshes the list and the upload button, and its commands close the sheet,
 * toggle a loader or show a toast. Two activity-result launchers handle multi-file picking and
 * single-file replacement, and the host is told the asset type whenever the sheet is dismissed.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.BottomSheetUploadBrandMediaBinding
import com.torlavio.unfold.library.design.extension.registerEmptyViewDataObserver
import com.torlavio.unfold.library.design.extension.submitItemList
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.util.UnfoldUtil
import com.torlavio.unfold.util.setSpannableLinkText
import com.torlavio.unfold.util.showShortToast
import com.torlavio.unfold.util.stringResOf
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import unnamed.Failures

@AndroidEntryPoint
class UploadAssetsBottomSheet : Hilt_UploadAssetsBottomSheet(R.layout.bottom_sheet_upload_brand_media) {

    private val viewModel: UploadAssetsViewModel by viewModels()

    /**
     * Stays null until onViewCreated maps the asset type, so the picker and upload paths pass a
     * null value to Failures.missingValue if they run earlier.
     */
    private var uploadType: UnfoldProUploadType? = null

    private var listener: Listener? = null

    /**
     * Nullable because the launchers are only registered in onViewCreated; the safe-call launches
     * do nothing before then.
     */
    private var pickMediaFilesLauncher: ActivityResultLauncher<Intent>? = null
    private var replaceMediaFileLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Holds the item whose replacement picker is open, set by onReplaceItem and cleared by
     * onReplaceResult whatever the result was.
     */
    private var cachedItem: UploadAssetsDataItem? = null

    /**
     * Adapter replace taps travel onReplaceRequested, then this reference, then onReplaceItem;
     * picker taps travel onPickerClick, then onOpenPickerClick, then onOpenPicker.
     */
    private val onReplaceClicked = this::onReplaceItem
    private val onOpenPickerClick = this::onOpenPicker

    /**
     * Read from the arguments on every access. API 33 and above use the typed getSerializable,
     * while older versions cast and yield null for a missing or foreign value.
     */
    private val assetType: BrandKitAssetType?
        get() = when {
            Build.VERSION.SDK_INT >= 33 -> requireArguments().getSerializable(ASSET_TYPE, BrandKitAssetType::class.java)
            else -> requireArguments().getSerializable(ASSET_TYPE) as? BrandKitAssetType
        }

    /**
     * Implemented by the host, which is either the parent fragment or the activity, to learn which
     * asset type may have changed.
     */
    fun interface Listener {
        fun onAssetsUploaded(assetType: BrandKitAssetType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins when it implements Listener. Otherwise the context is cast
        // directly, which throws ClassCastException if the activity does not implement it.
        listener = (parentFragment as? Listener) ?: (context as Listener)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismiss, including cancel and loader-triggered closes, not only after a
        // successful upload.
        assetType?.let { listener?.onAssetsUploaded(it) }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration has to happen before the fragment is started, and onViewCreated runs before
        // onStart.
        registerActivityResults()

        // STICKER, LOGO and FONT are the only mapped values; any other value, including a missing
        // argument, goes to Failures.unsupportedValue.
        uploadType = when (assetType) {
            BrandKitAssetType.STICKER -> UnfoldProUploadType.STICKERS
            BrandKitAssetType.LOGO -> UnfoldProUploadType.LOGOS
            BrandKitAssetType.FONT -> UnfoldProUploadType.FONTS
            else -> Failures.unsupportedValue("Asset type can't be converted to upload type.")
        }

        val binding = BottomSheetUploadBrandMediaBinding.bind(view)

        overrideDraggingView(binding.handle)

        setupEvents(binding)
        setupRecyclerView(binding)
        // Must run after uploadType is assigned, since every text choice branches on it.
        setupMainLayout(binding)

        // Null emissions are skipped rather than rendered.
        viewModel.state.observe(viewLifecycleOwner) { consumeScreenState(binding, it ?: return@observe) }
        bindCommand(viewModel, this::handleViewCommand)
    }

    private fun setupEvents(binding: BottomSheetUploadBrandMediaBinding) {
        binding.cancel.setOnClickListener(this::onCancelClick)
        binding.uploadBtn.setOnClickListener { onUploadClick(binding, it) }
        binding.openPicker.setOnClickListener(this::onPickerClick)
    }

    private fun setupRecyclerView(binding: BottomSheetUploadBrandMediaBinding) {
        binding.resourceItems.adapter = UploadAssetsAdapter(this::onRemoveItem, onReplaceClicked = this::onReplaceRequested)
        // The empty-state observer switches between the picker layout and the list layout as items
        // come and go.
        binding.resourceItems.registerEmptyViewDataObserver { onListModeChanged(binding, it) }
    }

    private fun setupMainLayout(binding: BottomSheetUploadBrandMediaBinding) {

        // FONTS and LOGOS get their own titles, and anything else falls back to the sticker texts;
        // the same fallback is used by the licensing texts below.
        @StringRes val uploadTitleID = when (uploadType) {
            UnfoldProUploadType.FONTS -> R.string.upload_fonts
            UnfoldProUploadType.LOGOS -> R.string.upload_logos
            else -> R.string.upload_stickers
        }

        // Logos and stickers share one supported-files text, and fonts get the other.
        @StringRes val supportedTypesId = when (uploadType) {
            UnfoldProUploadType.LOGOS,
            UnfoldProUploadType.STICKERS -> R.string.sticker_supported_files
            else -> R.string.font_supported_files
        }

        @StringRes val licensingTitleID = when (uploadType) {
            UnfoldProUploadType.FONTS -> R.string.font_licensing
            UnfoldProUploadType.LOGOS -> R.string.logo_licensing
            else -> R.string.sticker_licensing
        }

        @StringRes val licensingDescriptionID = when (uploadType) {
            UnfoldProUploadType.FONTS -> R.string.font_licensing_description
            UnfoldProUploadType.LOGOS -> R.string.logo_licensing_description
            else -> R.string.sticker_licensing_description
        }

        binding.uploadTitle.setText(uploadTitleID)
        binding.openPicker.setText(uploadTitleID)
        binding.supportedFilesDescription.setText(supportedTypesId)
        binding.licensing.setText(licensingTitleID)
        binding.licensingDescription.setSpannableLinkText(licensingDescriptionID, underline = true, onLinkTapped = this::onTermsLinkClicked)
    }

    private fun renderScreenByState(binding: BottomSheetUploadBrandMediaBinding, result: UploadAssetsState) {
        // The button's enabled state follows uploadAllowed, which also re-enables it after
        // uploadResources disabled it.
        binding.uploadBtn.isEnabled = result.uploadAllowed
        binding.resourceItems.submitItemList(result.uploadItems)
    }

    private fun consumeScreenState(binding: BottomSheetUploadBrandMediaBinding, state: ComponentState<UploadAssetsState>) {
        // Only Success is rendered, because loading and errors arrive as commands instead.
        when (state) {
            is ComponentState.Success -> renderScreenByState(binding, state.result)
            else -> Unit
        }
    }

    private fun handleViewCommand(command: ViewCommand) {
        when (command) {
            is UploadAssetsCommand.SubmitSuccess -> closeSheet()
            is UploadAssetsCommand.UpdateLoading -> showLoadingIndication(isOn = command.isLoading)
            is UploadAssetsCommand.SubmitError -> context?.showShortToast(resId = command.errorRes)
        }
    }

    private fun onReplaceResult(result: ActivityResult) {
        // A result without a remembered target is ignored.
        val targetItem = cachedItem ?: return
        result.data?.let { data ->
            when {
                // A cancelled picker or a result without data leaves the item unchanged.
                result.resultCode == Activity.RESULT_OK -> viewModel.interact(UploadAssetsInteraction.ReplaceDataItem(targetItem, data))
                else -> Unit
            }
        }

        cachedItem = null
    }

    private fun onPickResult(result: ActivityResult) {
        result.data?.let { data ->
            when {
                // The whole result intent is handed over, so the view model reads either the
                // single URI or the multi-selection from it.
                result.resultCode == Activity.RESULT_OK -> viewModel.interact(UploadAssetsInteraction.PopulateMediaAssets(data))
                else -> Unit
            }
        }
    }

    private fun onListModeChanged(binding: BottomSheetUploadBrandMediaBinding, isEmpty: Boolean) {
        // Example: when the list becomes empty, isEmpty is true, so isListMode is false and the
        // picker layout returns.
        updateLayoutState(binding, isListMode = !isEmpty)
    }

    private fun onRemoveItem(item: UploadAssetsDataItem) {
        viewModel.interact(UploadAssetsInteraction.RemoveDataItem(item))
    }

    private fun onPickerClick(view: View) {
        onOpenPickerClick()
    }

    private fun onReplaceItem(item: UploadAssetsDataItem) {
        cachedItem = item
        val type = uploadType ?: Failures.missingValue("Upload type shouldn't be null")
        // Replacement allows one file only, matching the single cached target item.
        replaceMediaFileLauncher?.launch(type.obtainMediaPickerIntent(allowMultiple = false))
    }

    private fun onReplaceRequested(item: UploadAssetsDataItem) {
        onReplaceClicked(item)
    }

    private fun onOpenPicker() {
        val type = uploadType ?: Failures.missingValue("Upload type shouldn't be null")
        pickMediaFilesLauncher?.launch(type.obtainMediaPickerIntent(allowMultiple = true))
    }

    private fun onCancelClick(view: View) {
        closeSheet()
    }

    private fun onTermsLinkClicked(link: String) {
        // The tapped link text is compared with the terms string, and any other link is ignored.
        if (link == stringResOf(R.string.terms)) openTermsOfService()
    }

    private fun onUploadClick(binding: BottomSheetUploadBrandMediaBinding, view: View) {
        uploadResources(binding)
    }

    /**
     * Uses ACTION_GET_CONTENT with the wildcard type and narrows the choice through
     * EXTRA_MIME_TYPES from the upload type, then wraps the intent in a chooser.
     */
    private fun UnfoldProUploadType.obtainMediaPickerIntent(allowMultiple: Boolean): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            .apply { type = "*/*" }
            .let { Intent.createChooser(it, getString(R.string.choose_files)) }

    private fun updateLayoutState(binding: BottomSheetUploadBrandMediaBinding, isListMode: Boolean) {
        // The picker details and the list controls are mutually exclusive: an empty list shows the
        // supported-files info and the picker button, while a filled list shows the items, upload
        // and cancel.
        binding.supportedFiles.isVisible = !isListMode
        binding.supportedFilesDescription.isVisible = !isListMode
        binding.filesSize.isVisible = !isListMode
        binding.filesSizeDescription.isVisible = !isListMode
        binding.openPicker.isVisible = !isListMode
        binding.resourceItems.isVisible = isListMode
        binding.uploadBtn.isVisible = isListMode
        binding.cancel.isVisible = isListMode
    }

    private fun uploadResources(binding: BottomSheetUploadBrandMediaBinding) {
        // The connectivity check runs before anything is sent; when offline, no interaction
        // reaches the view model.
        val isConnected = requireContext().isNetworkConnected()

        if (isConnected) {
            // Disabled at once so that a second tap cannot resubmit before the state arrives.
            binding.uploadBtn.isEnabled = false
            val type = uploadType ?: Failures.missingValue("Please make sure upload type was set before calling uploading!")
            viewModel.interact(UploadAssetsInteraction.UploadMediaAssets(type))
        }

        // The offline text is always set, but it is visible only when there is no connection; a
        // successful check hides any earlier error.
        binding.error.setText(R.string.the_internet_connection_appears_to_be_offline)
        binding.error.isGone = isConnected
    }

    private fun openTermsOfService() {
        startActivity(
            Intent(Intent.ACTION_VIEW)
                .setData(getString(R.string.terms_of_use_link).toUri())
        )
    }

    private fun registerActivityResults() {
        pickMediaFilesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPickResult(it) }
        replaceMediaFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onReplaceResult(it) }
    }

    private fun showLoadingIndication(isOn: Boolean) {
        // Weak reference so the loader's dismiss callback does not keep the sheet alive
        val reference = WeakReference(this)

        // When isOn is false and no loader is showing, nothing happens. Closing the loader also
        // closes this sheet, if the sheet still exists.
        when {
            isOn -> UnfoldUtil.showLoader(requireActivity()) { reference.get()?.closeSheet() }
            UnfoldUtil.isLoading() -> UnfoldUtil.hideLoader()
        }
    }

    companion object {

        /**
         * The bundle key under which showNewInstance stores the asset type and assetType reads it
         * back.
         */
        private const val ASSET_TYPE = "asset_type"

        private const val UPLOAD_MEDIA_TAG = "upload_media_tag"

        /**
         * Shows the sheet under a fixed tag and returns it, so the caller can keep the instance.
         */
        fun showNewInstance(fragmentManager: FragmentManager, assetType: BrandKitAssetType): UploadAssetsBottomSheet {
            return UploadAssetsBottomSheet()
                .apply { arguments = bundleOf(ASSET_TYPE to assetType) }
                .also { it.show(fragmentManager, UPLOAD_MEDIA_TAG) }
        }
    }
}
