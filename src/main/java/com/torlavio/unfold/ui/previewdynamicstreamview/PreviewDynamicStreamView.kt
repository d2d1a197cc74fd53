/*
 * Shows a poster image and, when a video URL is given, plays the streamed video over it in a
 * player wired to the passed lifecycle. The binding is inflated at construction and repeat is read
 * from XML attributes. Each call to render sets up visibility, the player and the URL again.
 */
package com.torlavio.unfold.ui.previewdynamicstreamview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.torlavio.unfold.ui.previewview.R
import com.torlavio.unfold.ui.previewview.databinding.ViewPreviewDynamicStreamBinding
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A card that previews a streamed video: its poster while the video loads (with a progress
 * animation until either shows), then the muted video itself, looping unless the `repeat`
 * attribute says otherwise. The player is made on the first render and follows the lifecycle
 * passed in.
 */
@AndroidEntryPoint
class PreviewDynamicStreamView : Hilt_PreviewDynamicStreamView {

    /**
     * dagger.Lazy defers creating the player until render first needs it, and returns the same one
     * after that.
     */
    @Inject
    lateinit var videoPlayerProvider: Lazy<RemoteVideoPlayer>

    private val binding = ViewPreviewDynamicStreamBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays true when the view is built from code, as the one-argument constructor reads no
     * attributes.
     */
    private var repeat = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.withStyledAttributes(attrs, R.styleable.PreviewDynamicStreamView) {
            repeat = getBoolean(R.styleable.PreviewDynamicStreamView_repeat, true)
        }
    }

    fun render(posterUrl: String?, videoUrl: String?, lifecycle: Lifecycle) = with(binding) {
        lottieProgress.isVisible = true
        previewImage.isVisible = true
        Glide.with(previewImage).load(posterUrl).into(previewImage)
        // A null or blank URL leaves only the poster, with the progress hidden.
        if (videoUrl.isNullOrBlank()) {
            lottieProgress.isVisible = false
            return@with
        }
        previewVideo.setRepeating(repeat)
        previewVideo.setVolume(0f)
        // Both the progress and the poster stay visible until the first video frame is drawn.
        previewVideo.setFirstRenderedFrameCallback {
            lottieProgress.isVisible = false
            previewImage.isVisible = false
        }
        previewVideo.registerLifecycle(lifecycle)
        // In the layout editor no player is requested or set.
        if (!isInEditMode) previewVideo.setVideoPlayer(videoPlayerProvider.get())
        previewVideo.setVideoUrl(videoUrl)
        previewVideo.playWhenReady()
    }
}
