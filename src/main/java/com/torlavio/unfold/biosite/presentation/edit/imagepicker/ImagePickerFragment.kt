package com.torlavio.unfold.biosite.presentation.edit.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentImagePickerBinding
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.helpers.ThumbnailPickerDelegate
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueActivity
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueActivity.Companion.selectedIcon
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ImagePickerClickListener

/**
 * Lets the user pick a section's image: from the camera roll (copied and cropped with
 * [cropOptions]) or from the icon library. The pick goes to the caller as a fragment result
 * under [REQUEST_KEY], an [ImageResult] under [RESULT_KEY].
 */
@AndroidEntryPoint
class ImagePickerFragment : Hilt_ImagePickerFragment(R.layout.fragment_image_picker) {

    private var cropOptions: ImageCopyHelper.CropOptions by fragmentArgs()

    private val binding by viewBinding(FragmentImagePickerBinding::bind)

    private val thumbnailPickerDelegate = ThumbnailPickerDelegate(this)

    private val iconLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A closed catalogue hands back nothing.
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val icon = result.data?.selectedIcon ?: return@registerForActivityResult
            sendResult(ImageResult.SelectedIcon(icon))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imagePickerCameraRoll.setOnClickListener(ImagePickerClickListener(this, 0))
        binding.imagePickerCameraIconLibrary.setOnClickListener(ImagePickerClickListener(this, 1))
    }

    private fun pickImage() {
        thumbnailPickerDelegate.pickThumbnail(cropOptions) { path ->
            // A failed copy or crop gives no path and no result.
            if (path != null) sendResult(ImageResult.SelectedImage(path))
        }
    }

    private fun pickIcon() {
        iconLauncher.launch(Intent(requireContext(), IconCatalogueActivity::class.java))
    }

    private fun sendResult(result: ImageResult) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result))
    }

    companion object {
        const val REQUEST_KEY = "image_picker_request_key"
        const val RESULT_KEY = "IMAGE_PICKER_RESULT_KEY"

        fun newInstance(cropOptions: ImageCopyHelper.CropOptions) = ImagePickerFragment().apply {
            this.cropOptions = cropOptions
        }

        /** The camera roll row's click. */
        @JvmStatic
        fun onPrimaryClick(fragment: ImagePickerFragment, view: View) = fragment.pickImage()

        /** The icon library row's click. */
        @JvmStatic
        fun onSecondaryClick(fragment: ImagePickerFragment, view: View) = fragment.pickIcon()
    }
}
