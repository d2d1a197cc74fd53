package com.torlavio.unfold.uicomponent.video_player

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Draws the video of a [VideoPlayer] on a texture, with a placeholder image over it until the
 * first frame is drawn. A registered lifecycle pauses the video while the host is paused, plays
 * it again on resume when it was asked to play, and releases everything on destroy.
 */
class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textureView = TextureView(context)
    private val placeholderView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private var videoPlayer: VideoPlayer? = null
    private var videoUrl: String = ""
    private var placeholder: PlaceholderReference? = null
    private var lifecycle: Lifecycle? = null

    private var shouldPlay = false
    private var repeating = true
    private var volume = 1f
    private var skipPrepareIfNotOnScreen = false
    private var centerCropSize: Pair<Int, Int>? = null
    private var videoSize: Pair<Int, Int>? = null

    private var firstRenderedFrameCallback: (() -> Unit)? = null
    private var videoSizeChangedCallback: ((Int, Int) -> Unit)? = null
    private var videoEndedCallback: (() -> Unit)? = null
    private var fallbackBitmapProvider: ((Int, Int) -> Bitmap?)? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (shouldPlay) startIfWanted()
        }

        override fun onPause(owner: LifecycleOwner) {
            videoPlayer?.pause()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            release()
        }
    }

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(placeholderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        if (this.lifecycle === lifecycle) return
        this.lifecycle?.removeObserver(lifecycleObserver)
        this.lifecycle = lifecycle
        lifecycle.addObserver(lifecycleObserver)
    }

    /** Installs [videoPlayer], releasing the one installed before. */
    fun setVideoPlayer(videoPlayer: VideoPlayer) {
        if (this.videoPlayer === videoPlayer) return
        releaseVideoPlayer()
        this.videoPlayer = videoPlayer
        videoPlayer.onFirstFrame = ::onFirstFrame
        videoPlayer.onVideoSizeChanged = ::onVideoSizeChanged
        videoPlayer.onEnded = { videoEndedCallback?.invoke() }
        videoPlayer.onError = { showFallback() }
        videoPlayer.setRepeating(repeating)
        videoPlayer.setVolume(volume)
        videoPlayer.attach(textureView)
        if (videoUrl.isNotBlank()) videoPlayer.load(videoUrl)
        startIfWanted()
    }

    fun setVideoUrl(url: String) {
        if (url == videoUrl) return
        videoUrl = url
        placeholderView.visibility = View.VISIBLE
        videoPlayer?.load(url)
        startIfWanted()
    }

    fun getVideoUrl(): String = videoUrl

    /** True when a player is installed for a URL. */
    fun isInstalled(): Boolean = videoPlayer != null && videoUrl.isNotBlank()

    fun setPlaceholder(placeholder: PlaceholderReference?) {
        this.placeholder = placeholder
        placeholderView.setImageBitmap(placeholder?.loadBitmap())
    }

    fun setRepeating(repeating: Boolean) {
        this.repeating = repeating
        videoPlayer?.setRepeating(repeating)
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        videoPlayer?.setVolume(volume)
    }

    /** With true, the video is not prepared while the view is off screen. */
    fun setSkipPrepareIfNotOnScreen(skip: Boolean) {
        skipPrepareIfNotOnScreen = skip
    }

    fun setFirstRenderedFrameCallback(callback: () -> Unit) {
        firstRenderedFrameCallback = callback
    }

    fun setVideoSizeChangedCallback(callback: (videoWidth: Int, videoHeight: Int) -> Unit) {
        videoSizeChangedCallback = callback
    }

    fun setVideoEndedCallback(callback: () -> Unit) {
        videoEndedCallback = callback
    }

    /** Gives the image shown, at the view's width and height, where the video can't be. */
    fun setFallbackBitmapProvider(provider: (width: Int, height: Int) -> Bitmap?) {
        fallbackBitmapProvider = provider
    }

    /** Scales the video to cover [width] x [height] with its aspect ratio kept, centred. */
    fun scaleCenterCrop(width: Int, height: Int) {
        centerCropSize = width to height
        applyCenterCrop()
    }

    /** Plays as soon as the video is ready, and again on each resume of the lifecycle. */
    fun playWhenReady() {
        shouldPlay = true
        startIfWanted()
    }

    /** Prepares the video so that its first frame shows, without playing it. */
    fun renderInitialFrameWhenReady() {
        shouldPlay = false
        if (canPrepare()) videoPlayer?.prepareSource()
    }

    fun pausePlayer() {
        shouldPlay = false
        videoPlayer?.pause()
    }

    /** Releases the player only; the URL and the callbacks stay for the next player. */
    fun releaseVideoPlayer() {
        val player = videoPlayer ?: return
        videoPlayer = null
        player.detach(textureView)
        player.onFirstFrame = null
        player.onVideoSizeChanged = null
        player.onEnded = null
        player.onError = null
        player.release()
        showFallback()
    }

    /** Releases the player, forgets the URL and leaves the lifecycle. */
    fun release() {
        releaseVideoPlayer()
        videoUrl = ""
        shouldPlay = false
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startIfWanted()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) startIfWanted()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyCenterCrop()
    }

    private fun canPrepare(): Boolean =
        !skipPrepareIfNotOnScreen || (isAttachedToWindow && isShown)

    private fun startIfWanted() {
        val player = videoPlayer ?: return
        if (videoUrl.isBlank() || !canPrepare()) return
        val resumed = lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: true
        when {
            shouldPlay && resumed -> player.play()
            !player.isPrepared() -> player.prepareSource()
        }
    }

    private fun onFirstFrame() {
        placeholderView.visibility = View.GONE
        firstRenderedFrameCallback?.invoke()
    }

    private fun onVideoSizeChanged(width: Int, height: Int) {
        videoSize = width to height
        applyCenterCrop()
        videoSizeChangedCallback?.invoke(width, height)
    }

    private fun showFallback() {
        val bitmap = fallbackBitmapProvider?.invoke(width, height)
            ?: placeholder?.loadBitmap()
            ?: return
        placeholderView.setImageBitmap(bitmap)
        placeholderView.visibility = View.VISIBLE
    }

    private fun applyCenterCrop() {
        val (cropWidth, cropHeight) = centerCropSize ?: return
        val (videoWidth, videoHeight) = videoSize ?: return
        if (cropWidth <= 0 || cropHeight <= 0 || videoWidth <= 0 || videoHeight <= 0) return
        // The texture stretches the video to the view; scaling it back to the video's aspect
        // ratio at the size that covers the crop area crops it around the centre.
        val scale = maxOf(cropWidth.toFloat() / videoWidth, cropHeight.toFloat() / videoHeight)
        textureView.pivotX = cropWidth / 2f
        textureView.pivotY = cropHeight / 2f
        textureView.scaleX = videoWidth * scale / cropWidth
        textureView.scaleY = videoHeight * scale / cropHeight
    }
}
