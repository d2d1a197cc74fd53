/*
 * Shows a bottom sheet where the host activity picks font or sticker files, the picked resources
 * are listed, and the list is handed back for upload. The host must implement
 * UnfoldProMediaUploadListener. It receives the picker, remove, replace, upload and cancel
 * actions, and it pushes results back through enableUpload, updateResources, replaceWithResource
 * and changeResourceStatus. The arguments read in onViewCreated choose the type and whether the
 * sheet opens in picker mode or list mode. updateLayout swaps between those two sets of views.
 */
package com.torlavio.unfold.dialogs.pro

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.databinding.BottomSheetUploadUxbMediaBinding
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.pro.data.worker.ResourceToUpload
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.ui.pro.adapter.ResourceToUploadAdapter
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.setSpannableLinkText
import com.torlavio.unfold.util.showLongToast
import com.torlavio.unfold.util.stringResOf
import kotlinx.coroutines.launch

class UploadUnfoldProMediaBottomSheet : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_upload_uxb_media) {

    private val binding: BottomSheetUploadUxbMediaBinding by viewBinding(BottomSheetUploadUxbMediaBinding::bind)
    /**
     * Built on first use so its callbacks can reach listener and type. On removal the sheet closes
     * when the adapter passes close, falls back to the picker layout when no resource is left, and
     * otherwise resizes the list. A replace click stores the adapter position and reopens the
     * picker with isFirstPick = false. The chosen file then arrives through replaceWithResource.
     */
    private val adapter: ResourceToUploadAdapter by lazy {
        ResourceToUploadAdapter(
            onItemRemoved = { uri, resourceCount, close ->
                listener?.onResourceRemoved(uri)
                when {
                    close -> closeSheet()
                    resourceCount == 0 -> updateLayout(false)
                    else -> changeViewHeight(resourceCount)
                }
            },
            onReplaceClicked = { adapterPosition ->
                positionToReplace = adapterPosition
                listener?.openFileSystem(type, isFirstPick = false)
            }
        )
    }

    /**
     * Stays FONTS until the arguments or enableUpload change it. The argument is an ordinal into
     * UnfoldProUploadType.entries.
     */
    internal var type: UnfoldProUploadType = UnfoldProUploadType.FONTS
    /**
     * Set in onAttach from the host context and cleared in onDetach, so the safe calls skip
     * callbacks made after detach.
     */
    internal var listener: UnfoldProMediaUploadListener? = null
    // -1 means no resource is waiting to be replaced
    private var positionToReplace: Int = -1
    private var updatedHeight = 0
    /**
     * Read from the UPLOAD_MODE argument in onViewCreated. True shows the resource list with the
     * upload and cancel buttons; false shows the picker and the file descriptions.
     */
    private var isUploadMode: Boolean = false

    /**
     * DialogFragment receives this dismissal in onDismiss, which asks the listener to cancel
     * uploads. So the cancel button and the adapter's close flag both cancel pending uploads.
     */
    override fun closeSheet() {
        updatedHeight = 0
        dialog?.dismiss()
    }

    /**
     * Fails fast when the host does not implement the listener, since picking and uploading are
     * delegated to it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is UnfoldProMediaUploadListener) {
            listener = context
        } else {
            throw IllegalArgumentException(
                "context must implement ${UnfoldProMediaUploadListener::class}"
            )
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Runs on dismissal through closeSheet too, so pending uploads are cancelled when the sheet
     * goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.cancelResourcesUpload()

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overrideDraggingView(binding.handle)

        arguments?.let {
            // getInt returns 0 when the key is absent, which maps to the first entry. An ordinal
            // outside the entries range throws.
            val typeProUpload = it.getInt(UPLOAD_TYPE)
            type = UnfoldProUploadType.entries[typeProUpload]
        }

        // Missing arguments or a missing key fall back to picker mode.
        isUploadMode = arguments?.getBoolean(UPLOAD_MODE) ?: false

        setupEvents()
        updateLayout(isUploadMode)
    }

    /**
     * Switches the type and the layout, then re-enables the button that an upload click disables.
     */
    fun enableUpload(type: UnfoldProUploadType, isUploadMode: Boolean) {
        this.type = type
        updateLayout(isUploadMode)
        binding.uploadBtn.isEnabled = true
    }

    /**
     * Does nothing until a replace click has stored a position. For example, after replace is
     * clicked on row 2, the new resource lands at position 2 and upload is enabled again.
     */
    fun replaceWithResource(resource: ResourceToUpload) {
        if (positionToReplace != -1) {
            adapter.replace(positionToReplace, resource)
            binding.uploadBtn.isEnabled = true
        }
    }

    /**
     * The scroll waits for submitList's diff to finish, while the height is set from the new size
     * at once. For example, 3 resources keep the list at wrap_content, and 5 or more cap it.
     */
    fun updateResources(resources: List<ResourceToUpload>) {
        adapter.submitList(resources) {
            postScrollToTop()
        }

        changeViewHeight(resources.size)
    }

    /**
     * Matches the row by uri and only notifies that its position changed; the passed object is not
     * stored in the list. A uri that is not in the list gives position -1.
     */
    fun changeResourceStatus(resourceToUpload: ResourceToUpload) {
        val resToUpload =
            adapter.currentList.firstOrNull { it.uri == resourceToUpload.uri }
        val position = adapter.currentList.indexOf(resToUpload)
        adapter.notifyItemChanged(position)
    }

    private fun setupEvents() {
        binding.openPicker.setOnClickListener {
            listener?.openFileSystem(fileType = type)
        }

        // Uploads only when online; otherwise a toast asks the user to check the connection.
        // STICKERS go to uploadStickers and any other type goes to uploadFonts. An empty list
        // sends nothing, but the button is disabled either way.
        binding.uploadBtn.setOnClickListener {
            context?.let {
                if (it.isNetworkConnected())
                    lifecycleScope.launch {
                        val resourcesToUpload = adapter.currentListToUpload()
                        when (type) {
                            UnfoldProUploadType.STICKERS -> {
                                if (resourcesToUpload.isNotEmpty())
                                    listener?.uploadStickers(resourcesToUpload)
                            }
                            else -> {
                                if (resourcesToUpload.isNotEmpty())
                                    listener?.uploadFonts(resourcesToUpload)
                            }
                        }

                        binding.uploadBtn.isEnabled = false
                    }
                else it.showLongToast(R.string.check_connection)
            }
        }

        binding.cancel.setOnClickListener {
            closeSheet()
        }
    }

    /**
     * Every text depends only on type: FONTS gets the font strings and any other type gets the
     * sticker strings. The mode shows the picker views when false and the list views when true.
     * The layout manager and adapter are reassigned on each call.
     */
    private fun updateLayout(isUploadMode: Boolean) {
        val title = when (type) {
            UnfoldProUploadType.FONTS -> R.string.upload_fonts
            else -> R.string.upload_stickers
        }.let(::stringResOf)

        binding.uploadTitle.text = title
        binding.openPicker.text = title

        val supportedFilesDescription = when (type) {
            UnfoldProUploadType.FONTS -> R.string.font_supported_files
            else -> R.string.sticker_supported_files
        }.let(::stringResOf)

        binding.supportedFilesDescription.text = supportedFilesDescription

        val uploadLicenseWarning = when (type) {
            UnfoldProUploadType.FONTS -> R.string.font_licensing
            else -> R.string.sticker_licensing
        }.let(::stringResOf)

        binding.licensing.text = uploadLicenseWarning

        val description = when (type) {
            UnfoldProUploadType.FONTS -> R.string.font_licensing_description
            else -> R.string.sticker_licensing_description
        }

        // Only a tapped span whose label equals the terms string opens the terms page; other
        // labels are ignored.
        binding.licensingDescription.setSpannableLinkText(
            description
        ) { label ->
            if (label == stringResOf(R.string.terms)) {
                openTermsOfService()
            }
        }

        binding.supportedFiles.goneUnless(!isUploadMode)
        binding.supportedFilesDescription.goneUnless(!isUploadMode)
        binding.filesSize.goneUnless(!isUploadMode)
        binding.filesSizeDescription.goneUnless(!isUploadMode)
        binding.openPicker.goneUnless(!isUploadMode)
        binding.resourceItems.goneUnless(isUploadMode)
        binding.uploadBtn.goneUnless(isUploadMode)
        binding.cancel.goneUnless(isUploadMode)

        binding.resourceItems.layoutManager = LinearLayoutManager(context)
        binding.resourceItems.adapter = adapter
    }

    /**
     * With MAX_VISIBLE_VIEWS = 5, 4 items wrap content, while 5 or more fix the height at size_205
     * so the list scrolls inside the sheet.
     */
    private fun changeViewHeight(viewCount: Int) {
        binding.resourceItems.updateLayoutParams<ViewGroup.LayoutParams> {
            height = if (viewCount < MAX_VISIBLE_VIEWS)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else dimenResOf(com.torlavio.unfold.library.design.R.dimen.size_205)
        }
    }

    /**
     * Posting defers the scroll until the RecyclerView's queued layout has run.
     */
    private fun postScrollToTop() {
        binding.resourceItems.post { smoothScrollToTop() }
    }

    private fun smoothScrollToTop() {
        binding.resourceItems.smoothScrollToPosition(0)
    }

    /**
     * Opens the terms link in an app that handles ACTION_VIEW. startActivity throws if none does.
     */
    private fun openTermsOfService() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(getString(R.string.terms_of_use_link))
        startActivity(intent)
    }

    companion object {

        private const val MAX_VISIBLE_VIEWS = 5

        const val UPLOAD_MODE = "upload_mode"
        const val UPLOAD_TYPE = "type"
        /**
         * Fragment tag used both when showing the sheet and when finding it in the
         * FragmentManager.
         */
        const val UPLOAD_MEDIA_TAG = "upload_media_tag"
    }
}
