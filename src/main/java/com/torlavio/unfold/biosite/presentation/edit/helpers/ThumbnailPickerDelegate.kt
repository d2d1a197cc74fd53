/*
 * Lets a fragment pick an image, optionally crop it, and return a file path through a callback.
 * pickThumbnail stores the crop options and callback, then opens either the system content picker
 * or, after a storage permission check, the app's media picker screen. Either picker's URI goes to
 * handlePickResult, which copies the image into a secure directory behind a full-screen loader.
 * Editable copies go on to the crop screen, whose output is copied again before the callback
 * fires. Dependencies come lazily from a Hilt entry point, while all launchers are registered at
 * construction, so the delegate must be created while the fragment is being initialized.
 */
package com.torlavio.unfold.biosite.presentation.edit.helpers

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.cropping.ImageCroppingActivity
import com.torlavio.unfold.android.util.extension.STORAGE_PERMISSIONS
import com.torlavio.unfold.android.util.extension.hasMediaStoragePermissionsBeenGranted
import com.torlavio.unfold.android.util.extension.hasStoragePermissions
import com.torlavio.unfold.android.util.extension.shouldNotRequestPermissions
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper.CropOptions
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper.Result
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialog.permission.GrantPermissionDialog
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerArgs
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.FragmentComponent
import java.io.File
import kotlinx.coroutines.launch

internal class ThumbnailPickerDelegate(
    fragment: Fragment
) {

    /**
     * Lazy so requireContext runs only on first use, after the fragment is attached; calling it at
     * construction could throw.
     */
    private val context: Context by lazy { fragment.requireContext() }
    private val lifecycleOwner: LifecycleOwner by lazy { fragment }
    private val scope by lazy { lifecycleOwner.lifecycleScope }
    private val fragmentManager by lazy { fragment.childFragmentManager }
    /**
     * Each of the three dependencies resolves through the same entry point on first access rather
     * than at construction.
     */
    private val imageCopyHelper by lazy {
        EntryPointAccessors.fromFragment(
            fragment,
            ThumbnailPickerDelegateEntryPoint::class.java
        ).imageCopyHelper()
    }
    private val navigator by lazy {
        EntryPointAccessors.fromFragment(
            fragment,
            ThumbnailPickerDelegateEntryPoint::class.java
        ).navigator()
    }
    private val bioSiteBridge by lazy {
        EntryPointAccessors.fromFragment(
            fragment,
            ThumbnailPickerDelegateEntryPoint::class.java
        ).bioSiteBridge()
    }

    /**
     * Launchers.
     */
    private val permissionsLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantedMap ->
            if (grantedMap.hasMediaStoragePermissionsBeenGranted()) {
                launchThumbnailPicker()
            } else {
                // When permissions are denied, the dialog appears only if
                // shouldNotRequestPermissions holds; otherwise nothing is shown and the callback
                // is never called.
                if (fragment.requireActivity().shouldNotRequestPermissions(STORAGE_PERMISSIONS)) {
                    GrantPermissionDialog.showNewInstance(fragment.childFragmentManager)
                }
            }
        }

    private val nativePickerLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            if (result === null) {
                // A cancelled system picker yields null, and the callback is left uncalled.
                return@registerForActivityResult
            }
            handlePickResult(result)
        }

    private val customPickerLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is not checked: any returned intent carrying a data URI is
            // processed, and anything else ends the flow silently.
            val pickedMediaUrl = it.data?.data
            if (pickedMediaUrl != null) {
                handlePickResult(pickedMediaUrl)
            }
        }

    private val cropLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val cropResult = it.data ?: return@registerForActivityResult
            // outputUri is read in ImageCroppingActivity's scope; a missing intent or URI ends the
            // flow without calling the callback.
            val cropResultUri = with(ImageCroppingActivity) { cropResult.outputUri as Uri? }
                ?: return@registerForActivityResult
            handleCropResult(cropResultUri)
        }

    /**
     * Cached picker params.
     */
    private var cropOptions: CropOptions = CropOptions()
    /**
     * Overwritten by every pickThumbnail call, so a second pick before the first finishes sends
     * the earlier result to the newer callback and crop options.
     */
    private var callback: (String?) -> Unit = {}

    fun pickThumbnail(
        cropOptions: CropOptions = CropOptions(),
        callback: (String?) -> Unit
    ) {
        this.cropOptions = cropOptions
        this.callback = callback
        // The native picker needs no storage permission; the custom path checks first and, if
        // permissions are missing, defers launchThumbnailPicker to the permission result.
        if (bioSiteBridge.appBehaviorProvider.useNativeMediaPicker) {
            nativePickerLauncher.launch("image/*")
        } else {
            if (context.hasStoragePermissions()) {
                launchThumbnailPicker()
            } else {
                permissionsLauncher.launch(STORAGE_PERMISSIONS)
            }
        }
    }

    private fun launchThumbnailPicker() {
        val pickerDestination = navigator
            .getDestination<MediaPickerDestination>()

        val args = MediaPickerArgs(
            context = context,
            mediaTypes = listOf(MediaPickerArgs.MediaType.IMAGE),
            analyticsArgs = MediaPickerArgs.AnalyticsArgs(
                productArea = ProductArea.Biosite.value
            )
        )
        customPickerLauncher.launch(pickerDestination.getIntent(args))
    }

    private fun handlePickResult(contentLocation: Uri) {
        scope.launch {
            // The loader covers only the copy and is hidden before any branch below runs.
            FullScreenLoader.showLoader(context, lifecycleOwner.lifecycle, true)
            val result = imageCopyHelper.copyImageToSecureDirectory(contentLocation)
            FullScreenLoader.hideLoader()
            when (result) {
                is Result.Success -> {
                    // Editable images reach the callback later through cropLauncher and
                    // handleCropResult; others return the copied path at once.
                    if (result.canBeEdited) {
                        imageCopyHelper.startImageEditing(
                            cropLauncher,
                            context,
                            Uri.fromFile(File(result.path)),
                            cropOptions
                        )
                    } else {
                        callback(result.path)
                    }
                }
                is Result.FileTooLarge -> {
                    // For oversize files and for Failure the user sees a modal or a toast, and the
                    // callback is not invoked.
                    SimpleUnfoldModal.showNewInstance(
                        fragmentManager,
                        title = context.getString(R.string.bio_site_image_picker_file_too_large_title),
                        primaryButtonText = context.getString(R.string.bio_site_image_picker_file_too_large_button)
                    )
                }
                is Result.Failure -> {
                    Toast.makeText(context, R.string.bio_site_error_general_error, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun handleCropResult(contentLocation: Uri) {
        scope.launch {
            // The cropped output is copied into the secure directory too; FileTooLarge and Failure
            // both map to null, so this callback gets either a path or null.
            val croppedImagePath = when (val copiedToSecureLocation =
                imageCopyHelper.copyImageToSecureDirectory(contentLocation)) {
                is Result.Success -> copiedToSecureLocation.path
                else -> null
            }
            callback(croppedImagePath)
        }
    }

    /**
     * Lets this plain class obtain its dependencies from the hosting fragment's Hilt component.
     */
    @EntryPoint
    @InstallIn(FragmentComponent::class)
    interface ThumbnailPickerDelegateEntryPoint {
        fun imageCopyHelper(): ImageCopyHelper
        fun navigator(): ActivityFeatureNavigator
        fun bioSiteBridge(): BioSiteBridge
    }
}
