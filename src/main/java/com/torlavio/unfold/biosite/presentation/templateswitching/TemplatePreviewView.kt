/*
 * Loads a template preview from an image URL and an HLS video URL, and ties the video player to a
 * host lifecycle. render runs three steps in order: it starts the image load, prepares the video
 * view, then hooks up the lifecycle, which installs the player. The progress animation starts with
 * the video and is hidden and stopped by either a loaded image or the first rendered video frame.
 * The view observes one lifecycle at a time. On pause the player is released, on resume it is
 * installed again if missing, and on destroy the video view is released.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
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
import com.torlavio.unfold.util.scaleCenterCrop
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class TemplatePreviewView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_TemplatePreviewView(context, attrSet, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Inflated and attached to this view at construction, so every child used below exists before
     * render is first called.
     */
    private val binding = LayoutHlsVideoPreviewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )
    /**
     * The lifecycle currently observed. It is null until the first render and is replaced when
     * render is given a different one.
     */
    private var hostLifecycle: Lifecycle? = null

    /**
     * Dagger Lazy defers creating the player until setupVideoPlayer needs it, and repeated get
     * calls on it return the same instance.
     */
    @Inject
    lateinit var videoPlayerProvider: Lazy<RemoteVideoPlayer>

    fun render(imageUrl: String, hlsUrl: String, lifecycle: Lifecycle) {
        renderImage(imageUrl)
        prepareVideo(hlsUrl)
        attached(lifecycle)
    }

    private fun renderImage(imageUrl: String) {
        // The video is hidden here but made visible again in prepareVideo, which render calls
        // right after.
        binding.templateVideo.visibility = View.GONE
        binding.templateImage.visibility = View.VISIBLE

        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide handle the failure as usual. The progress
                    // animation keeps running, so only the first video frame will stop it.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.lottieProgress.visibility = View.INVISIBLE
                    binding.lottieProgress.cancelAnimation()
                    // Returning false lets Glide still set the drawable into templateImage.
                    return false
                }
            })
            .into(binding.templateImage)
    }

    private fun prepareVideo(hlsUrl: String) {
        binding.lottieProgress.visibility = View.VISIBLE
        binding.lottieProgress.playAnimation()

        binding.templateVideo.visibility = View.VISIBLE
        binding.templateVideo.setVideoUrl(hlsUrl)
        // This hides the progress animation when the video shows a frame, even if the image never
        // loaded.
        binding.templateVideo.setFirstRenderedFrameCallback {
            binding.templateVideo.visibility = View.VISIBLE
            binding.lottieProgress.visibility = View.INVISIBLE
            binding.lottieProgress.cancelAnimation()
        }
    }

    fun pauseVideo() {
        binding.templateVideo.pausePlayer()
    }

    fun playVideo() {
        binding.templateVideo.playWhenReady()
    }

    private fun attached(lifecycle: Lifecycle) {
        // Stops observing the previous lifecycle only if it differs. Adding the same observer
        // again to the same lifecycle has no effect.
        hostLifecycle?.let {
            if (it != lifecycle) {
                hostLifecycle?.removeObserver(this)
            }
        }
        lifecycle.addObserver(this)
        hostLifecycle = lifecycle

        setupVideoPlayer()
    }

    private fun setupVideoPlayer() {
        // Returns with no lifecycle yet, or if a player is already installed, so that repeated
        // resumes don't install a second one.
        val lifecycle = hostLifecycle ?: return
        if (binding.templateVideo.isInstalled()) {
            return
        }

        // Dispatched rather than run inline, so the crop reads width and height after this call
        // returns. The job is cancelled if the host lifecycle is destroyed first.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            binding.templateVideo.scaleCenterCrop(width, height)
        }
        binding.templateVideo.setVideoPlayer(videoPlayerProvider.get())
        binding.templateVideo.registerLifecycle(lifecycle)
    }

    /**
     * Fully releases the video view. A later render on a new lifecycle goes through
     * setupVideoPlayer again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding.templateVideo.release()
    }

    override fun onPause(owner: LifecycleOwner) {
        // This drops only the player. onResume reinstalls one because isInstalled is then false.
        binding.templateVideo.releaseVideoPlayer()
    }

    override fun onResume(owner: LifecycleOwner) {
        setupVideoPlayer()
    }
}
