/*
 * Lets the user crop an image and hands back the cropped result. The caller builds the launch
 * intent with newIntent, which stores the source URI, destination file URI and CropOptions as
 * intent extras. onCreate applies a dark edge-to-edge theme, wires the buttons, then configures
 * the crop view and starts loading the source image. Tapping crop asks the crop view to write the
 * result asynchronously to a FileProvider URI for the destination file. The completion listener
 * sets the activity result and finishes. CropOptions crosses the intent through a hand-written
 * Parcelable, so its write order and read order must stay in step.
 */
package com.torlavio.unfold.android.util.cropping

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.torlavio.unfold.android.util.databinding.ActivityImageCroppingBinding
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.library.design.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for cropping an image and returning the cropped result.
 */
@AndroidEntryPoint
class ImageCroppingActivity : Hilt_ImageCroppingActivity() {

    companion object {
        fun newIntent(
            context: Context,
            sourceUri: Uri,
            destinationUri: Uri,
            cropOptions: CropOptions = CropOptions()
        ): Intent {
            return Intent(context, ImageCroppingActivity::class.java)
                .apply {
                    this.sourceUri = sourceUri
                    this.destinationUri = destinationUri
                    this.cropOptions = cropOptions
                }
        }

        /**
         * Each extra is stored and read through intentExtras(). The three private ones are set
         * only by newIntent; outputUri is public so the caller can read it from the result intent.
         */
        private var Intent.sourceUri: Uri by intentExtras()
        private var Intent.destinationUri: Uri by intentExtras()
        private var Intent.cropOptions: CropOptions by intentExtras()
        var Intent.outputUri: Uri by intentExtras()
    }

    private val binding by lazy { ActivityImageCroppingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(isDarkTheme = true)
        setTheme(R.style.AppTheme_DarkMode)
        setContentView(binding.root)

        setupViews()
        setupCropping()
    }

    /** Small piece of configuration to setup the cropping behaviour */
    private fun setupCropping() {
        val cropOptions = CropImageOptions().apply {
            // Infix `to` binds tighter than the elvis operator, so a null aspectRatio becomes 1f
            // to 1f. The default 9f to 16f becomes aspectRatioX 9 and aspectRatioY 16.
            val (ratioX, ratioY) = intent.cropOptions.aspectRatio ?: 1f to 1f
            aspectRatioX = ratioX.toInt()
            aspectRatioY = ratioY.toInt()
            // Only the circle case overrides the shape; otherwise the library's default shape
            // stays.
            if (intent.cropOptions.isCircle) cropShape = CropImageView.CropShape.OVAL
            progressBarColor = Color.WHITE
            guidelines = CropImageView.Guidelines.OFF
            // With a null ratio the 1:1 values above are not enforced, so the user can crop
            // freely.
            fixAspectRatio = intent.cropOptions.aspectRatio != null
        }
        binding.cropImageView.setImageUriAsync(intent.sourceUri)
        binding.cropImageView.setImageCropOptions(cropOptions)
    }

    /** Setup the needed views, handle back click, cropping complete, reset button and so on */
    private fun setupViews() {
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.title.text = intent.cropOptions.toolbarTitle

        binding.cropButton.setOnClickListener {
            // INVISIBLE keeps the button's layout space while the crop runs.
            binding.cropButton.isInvisible = true
            binding.progressIndicator.isVisible = true

            val options = intent.cropOptions
            // One size bounds both width and height, for example 1200 by 1200 with the defaults.
            binding.cropImageView.croppedImageAsync(
                saveCompressFormat = options.compressionFormat,
                reqWidth = options.maxResolutionSize,
                reqHeight = options.maxResolutionSize,
                customOutputUri = FileProvider.getUriForFile(
                    /* context = */ this,
                    /* authority = */ applicationInfo.packageName + ".fileprovider",
                    /* file = */ intent.destinationUri.toFile()
                )
            )
        }

        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            // Restore the crop button and hide the progress indicator
            binding.cropButton.isVisible = true
            binding.progressIndicator.isVisible = false

            // A data intent is attached whenever uriContent is non-null, even when the result code
            // is RESULT_CANCELED.
            val resultCode = if (result.isSuccessful && result.uriContent != null) {
                Activity.RESULT_OK
            } else {
                Activity.RESULT_CANCELED
            }
            val data = if (result.uriContent != null) {
                // Returns the caller's own destination URI rather than the provider content URI.
                Intent().apply { outputUri = intent.destinationUri }
            } else {
                null
            }
            setResult(resultCode, data)
            finish()
        }

        binding.buttonReset.setOnClickListener { binding.cropImageView.resetCropRect() }
    }

    /** Definitions of the cropping behaviour */
    data class CropOptions(
        val isCircle: Boolean = false,
        val toolbarTitle: String = "",
        /** null for `free ratio` */
        val aspectRatio: Pair<Float, Float>? = 9f to 16f,
        val maxResolutionSize: Int = 1200,
        val compressionFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is written as 1 or 0 because it is read back with readInt() != 0.
            dest.writeInt(if (isCircle) 1 else 0)
            dest.writeString(toolbarTitle)
            // kotlin.Pair is Serializable, and writeSerializable also accepts null, which is how a
            // free ratio survives the round trip.
            dest.writeSerializable(aspectRatio)
            dest.writeInt(maxResolutionSize)
            // The enum travels by name and is restored with valueOf on read.
            dest.writeString(compressionFormat.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CropOptions> {
                // The fields are read in exactly the order writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel): CropOptions {
                    @Suppress("UNCHECKED_CAST")
                    return CropOptions(
                        isCircle = parcel.readInt() != 0,
                        toolbarTitle = parcel.readString()!!,
                        aspectRatio = parcel.readSerializable() as Pair<Float, Float>?,
                        maxResolutionSize = parcel.readInt(),
                        compressionFormat = Bitmap.CompressFormat.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<CropOptions?> = arrayOfNulls(size)
            }
        }
    }
}
