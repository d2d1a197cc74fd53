package com.torlavio.unfold.biosite.presentation.edit.templates

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torlavio.unfold.biosite.presentation.databinding.LayoutHlsVideoPreviewBinding
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observes the host lifecycle to drop the player on pause, rebuild it on resume and release the
 * video view on destroy.
 */
@AndroidEntryPoint
internal class TemplatePreviewView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): Hilt_TemplatePreviewView(context, attrSet, defStyleAttr), DefaultLifecycleObserver {

    private val binding = LayoutHlsVideoPreviewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // Provider of the remote video player.
    @Inject
    lateinit var videoPlayerProvider: Lazy<RemoteVideoPlayer>

    // Lifecycle assigned to the view.
    private var hostLifecycle: Lifecycle? = null

    /**
     * Runs on every render. A different previous lifecycle is unobserved, so a recycled view stops
     * getting callbacks from its old host.
     */
    private fun attached(lifecycle: Lifecycle) {
        // Remove observer from previous lifecycle.
        if (hostLifecycle != null && hostLifecycle != lifecycle) {
            hostLifecycle?.removeObserver(this)
        }

        // Set new lifecycle and start lifecycle observation.
        lifecycle.addObserver(this)
        // Must be set before setupVideoPlayer, which does nothing while hostLifecycle is null.
        hostLifecycle = lifecycle

        // Once we observe lifecycle, initialize new video player.
        setupVideoPlayer()
    }

    /**
     * Shows the progress and prepares the video for playback.
     */
    private fun prepareVideo(hlsUrl: String) {
        binding.lottieProgress.isVisible = true
        binding.lottieProgress.playAnimation()

        binding.templateVideo.isVisible = true
        binding.templateVideo.setVideoUrl(hlsUrl)
        // The progress stays visible until either this first frame or the thumbnail in renderImage
        // is ready.
        binding.templateVideo.setFirstRenderedFrameCallback {
            // At this point stream is preloaded and can be played.
            binding.templateVideo.isVisible = true
            binding.lottieProgress.isInvisible = true
            binding.lottieProgress.cancelAnimation()
        }
    }

    /**
     * This function renders template's static image.
     */
    private fun renderImage(imageUrl: String) {
        // render calls prepareVideo right after this, which makes the video visible again.
        binding.templateVideo.isVisible = false
        binding.templateImage.isVisible = true

        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide; the progress animation keeps
                    // running in that case.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.lottieProgress.isInvisible = true
                    binding.lottieProgress.cancelAnimation()
                    // Returning false lets Glide still put the drawable into templateImage.
                    return false
                }
            }).into(binding.templateImage)
    }

    /**
     * Sets up the video player for the host lifecycle.
     */
    private fun setupVideoPlayer() {
        val lifecycle = hostLifecycle ?: return

        // View is already installed and is up to date.
        if (binding.templateVideo.isInstalled()) return

        // Setup video view and match size of the media player.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            binding.templateVideo.scaleCenterCrop(
                width = width,
                height = height
            )
        }

        // Bind new video player to video view.
        binding.templateVideo.setVideoPlayer(videoPlayerProvider.get())
        binding.templateVideo.registerLifecycle(lifecycle)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Full release only on destroy; pause just releases the player so onResume can install a
        // new one.
        binding.templateVideo.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        binding.templateVideo.releaseVideoPlayer()
    }

    override fun onResume(owner: LifecycleOwner) {
        setupVideoPlayer() // if it was paused and released, make sure it gets set up.
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    fun playVideo() {
        binding.templateVideo.playWhenReady()
    }

    fun pauseVideo() {
        binding.templateVideo.pausePlayer()
    }

    fun render(
        imageUrl: String,
        hlsUrl: String,
        lifecycle: Lifecycle
    ) {
        // Image and video sources are set first; attached then installs the player on the video
        // view.
        renderImage(imageUrl)
        prepareVideo(hlsUrl)
        attached(lifecycle)
    }
}
