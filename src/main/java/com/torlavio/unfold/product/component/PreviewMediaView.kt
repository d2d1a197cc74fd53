/*
 * Shows a template preview image and, when a video URL is given, plays that video over it, with a
 * Lottie spinner shown until the first frame renders. Callers call render first, which records
 * whether there is a video, and then attached with a host lifecycle. The view observes that
 * lifecycle: it releases the player on pause, sets it up again on resume and releases everything
 * on destroy. The player comes from the injected lazy provider and forwards its progress to
 * onProgressListener.
 */
package com.torlavio.unfold.product.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.torlavio.unfold.library.design.extension.getBitmap
import com.torlavio.unfold.product.preview.databinding.ComponentPreviewMediaBinding
import com.torlavio.unfold.product.strategy.PreviewMediaLoader
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration

@AndroidEntryPoint
class PreviewMediaView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PreviewMediaView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    @Inject lateinit var mediaLoader: PreviewMediaLoader
    @Inject lateinit var videoPlayerProvider: Lazy<RemoteVideoPlayer>

    var onProgressListener: ((current: Duration, duration: Duration) -> Unit)? = null

    // The lifecycle currently observed; setupVideo does nothing until attached sets it.
    private var hostLifecycle: Lifecycle? = null
    private var centerCropImage = false
    // Set by render; attached and setupVideo skip all player work while it is false.
    private var hasVideoUrl = false

    val binding = ComponentPreviewMediaBinding.inflate(LayoutInflater.from(context), this, true)

    private fun renderImage(imageUrl: String?) {
        binding.productImage.visibility = View.VISIBLE
        // A null URL reaches the loader as an empty string; centerCropImage must be called before
        // render to affect this load.
        mediaLoader.loadPreviewImage(this, imageUrl.orEmpty(), centerCropImage)
    }

    private fun renderVideo(videoUrl: String?) {
        // Without a video, only the image stays visible and the player view is hidden.
        if (videoUrl == null) {
            binding.video.visibility = View.GONE
            return
        }

        binding.lottieProgress.visibility = View.VISIBLE
        binding.lottieProgress.playAnimation()
        binding.video.visibility = View.VISIBLE

        binding.video.setVideoUrl(videoUrl)
        binding.video.playWhenReady()
        // The spinner stays up until the first frame is rendered, then it is hidden and its
        // animation is stopped.
        binding.video.setFirstRenderedFrameCallback {
            binding.video.visibility = View.VISIBLE
            binding.lottieProgress.visibility = View.INVISIBLE
            binding.lottieProgress.cancelAnimation()
        }
    }

    private fun setupVideo() {
        // Returns silently if attached has not yet supplied a lifecycle.
        val lifecycle = hostLifecycle ?: return

        if (!hasVideoUrl) {
            return
        }

        val videoPlayer = videoPlayerProvider.get().apply {
            setProgressListener { current, duration ->
                onProgressListener?.invoke(current, duration)
            }
        }

        with (binding.video) {
            setSkipPrepareIfNotOnScreen(true)

            setVideoPlayer(videoPlayer)
            registerLifecycle(lifecycle)

            // Falls back to the currently shown preview image
            setFallbackBitmapProvider { _, _ -> binding.productImage.getBitmap() }
            playWhenReady()
        }
    }

    // The value is stored here and also forwarded to the video view on every set.
    var volume: Float = 0f
        set(value) {
            field = value
            binding.video.setVolume(value)
        }

    fun attached(lifecycle: Lifecycle) {
        // With no video, the view releases itself instead of observing the lifecycle.
        if (!hasVideoUrl) {
            release()
            return
        }

        // Stops observing a different earlier lifecycle so that only one host drives this view;
        // attaching again with the same lifecycle just runs setupVideo again.
        if (hostLifecycle != null && hostLifecycle != lifecycle) {
            hostLifecycle?.removeObserver(this)
        }
        lifecycle.addObserver(this)
        hostLifecycle = lifecycle
        setupVideo()
    }

    fun centerCropImage() {
        centerCropImage = true
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    // Pausing drops the player; onResume calls setupVideo to attach a player again.
    override fun onPause(owner: LifecycleOwner) {
        binding.video.releaseVideoPlayer()
    }

    override fun onResume(owner: LifecycleOwner) {
        setupVideo()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun release() {
        binding.video.release()

        // hostLifecycle itself is kept, so a later call to attached can register the observer
        // again.
        hostLifecycle?.removeObserver(this)
    }

    fun render(imageUrl: String? = null, videoUrl: String? = null) {
        // This must run before attached, which reads the flag.
        hasVideoUrl = videoUrl != null
        renderImage(imageUrl)
        renderVideo(videoUrl)
    }

    // The ratio string uses ConstraintLayout's dimension-ratio format, such as 16:9, and is
    // applied to the image, video and spinner alike so that they overlap exactly.
    fun setAspectRatio(aspectRatio: String) {
        val set = ConstraintSet().apply {
            clone(binding.ratioContainer)
            setDimensionRatio(binding.productImage.id, aspectRatio)
            setDimensionRatio(binding.video.id, aspectRatio)
            setDimensionRatio(binding.lottieProgress.id, aspectRatio)
        }

        set.applyTo(binding.ratioContainer)
    }
}
