/*
 * Connects the app's navigation layer to the picker screen. It turns MediaPickerArgs into the
 * Intent that opens PickerActivity, and turns the returned ActivityResult into a
 * MediaPickerResult. The result is read from three Intent extras: a chosen placeholder takes
 * priority over chosen media, an audio track is only reported alongside media, and anything else
 * becomes Cancelled.
 */
package com.torlavio.unfold.mediapicker

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerArgs
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

class MediaPickerNavigation @Inject constructor(): MediaPickerDestination {

    override fun getIntent(args: MediaPickerArgs): Intent {
        return PickerActivity.createIntent(
            context = args.context,
            imagesOnly = args.mediaTypes.contains(MediaPickerArgs.MediaType.IMAGE) &&
                    !args.mediaTypes.contains(MediaPickerArgs.MediaType.VIDEO),
            isPlaceholderOptionEnabled = args.mediaTypes.contains(MediaPickerArgs.MediaType.PLACEHOLDER),
            includesSoundMoodPickerFlow = args.mediaTypes.contains(MediaPickerArgs.MediaType.AUDIO),
            selectionLimit = args.selectionLimit,
            selectionLimitCountUp = args.selectionCounterMode == MediaPickerArgs.CounterMode.SELECTED,
            popupMessage = args.hintMessage,
            destinationDirectory = args.destinationDir,
            productArea = args.analyticsArgs.productArea,
            productPage = args.analyticsArgs.productPage,
            projectId = args.analyticsArgs.projectId,
            projectPageId = args.analyticsArgs.projectPageId,
            collectionId = args.analyticsArgs.collectionId,
            templateId = args.analyticsArgs.templateId,
            aspectRatio = args.analyticsArgs.aspectRatio,
            allowGifs = args.allowGifs,
            allowCamera = args.allowCamera,
        )
    }

    override fun getResult(from: ActivityResult): MediaPickerResult {
        // Any result code other than RESULT_OK maps to Cancelled without reading the extras.
        return when (from.resultCode) {
            Activity.RESULT_OK -> {
                val mediaPlaceholder = from.data
                    ?.getStringExtra("selected_placeholder")

                val selectedMediaPaths = from.data
                    ?.let {
                        // From API 33 the typed overload is used; older releases only have the
                        // deprecated untyped one, so both branches read the same key.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableArrayListExtra(
                                "selected_paths",
                                MediaUri::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableArrayListExtra<MediaUri>("selected_paths")
                        }
                    }
                    ?.map { it.asMedia() }

                val selectedTrack = from.data
                    ?.let {
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                it.getSerializableExtra(
                                    "selected_track",
                                    Track::class.java
                                ) as? Track
                            }
                            else -> {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("selected_track") as? Track
                            }
                        }
                    }

                when {
                    // A placeholder string wins even if paths were also returned.
                    mediaPlaceholder != null -> {
                        MediaPickerResult.WithPlaceholderSelected(
                            placeholder = mediaPlaceholder
                        )
                    }

                    // An empty list is treated like no selection, so a track on its own never
                    // produces a media result.
                    selectedMediaPaths != null && selectedMediaPaths.isNotEmpty() -> {
                        MediaPickerResult.WithMediaSelected(
                            selectedMediaList = selectedMediaPaths,
                            selectedAudioTrack = selectedTrack
                        )
                    }

                    else -> MediaPickerResult.Cancelled
                }
            }

            else -> MediaPickerResult.Cancelled
        }
    }

    /**
     * Keeps the Uri and translates the source enum, so callers get the navigation layer's types.
     */
    private fun MediaUri.asMedia() = MediaPickerResult.Media(this.uri, this.source.asMediaSource())

    /**
     * The when has no else branch, so each FieldSource value needs a branch here.
     */
    private fun FieldSource.asMediaSource() = when (this) {
        FieldSource.GALLERY -> MediaPickerResult.MediaSource.GALLERY
        FieldSource.CAMERA -> MediaPickerResult.MediaSource.CAMERA
        FieldSource.UNSPLASH -> MediaPickerResult.MediaSource.UNSPLASH
        FieldSource.GOOGLE_PHOTOS -> MediaPickerResult.MediaSource.GOOGLE_PHOTOS
        FieldSource.INSTAGRAM -> MediaPickerResult.MediaSource.INSTAGRAM
    }

}
