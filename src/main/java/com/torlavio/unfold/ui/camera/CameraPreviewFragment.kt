/*
 * Shows a captured or gallery photo, or a video, as a live filtered preview inside a swipeable
 * pager, and exports it with the chosen filter. onCreateView reads the media from the arguments,
 * sizes the render target and builds a FilterPreviewHandler. That handler's update callback drives
 * updateRender, which draws the current page's filter through the shared GLRenderer and
 * ImageProcessorHandler, and also the neighbouring page's filter while a swipe is in progress.
 * Save and share taps go through saveMedia to one of three exporters, and each one ends in
 * exportFinished, which restarts the preview or hands the file to sharing. The preview is stopped
 * while exporting and on pause, restarted on resume, and its GL resources are released on detach.
 */
package com.torlavio.unfold.ui.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.torlavio.filtersframework.filter.Filter
import com.torlavio.filtersframework.filter.FilterManager
import com.torlavio.filtersframework.gl.GLEffect
import com.torlavio.filtersframework.gl.GLRenderer
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
import com.torlavio.filtersframework.preview.GLContext
import com.torlavio.unfold.android.util.extension.InitialMargin
import com.torlavio.unfold.android.util.extension.InitialPadding
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.app
import com.torlavio.unfold.databinding.FragmentCameraPreviewBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.export.helper.ShareHelper
import com.torlavio.unfold.threading.uiHandler
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ExportDestination
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.Prefs
import com.torlavio.unfold.util.screenHeight
import com.torlavio.unfold.util.screenWidth
import com.torlavio.unfold.util.getExportSize
import com.torlavio.unfold.util.getImageSize
import com.torlavio.unfold.util.getPreviewRenderSize
import com.torlavio.unfold.util.getPreviewRenderSizeByScreenDensity
import com.torlavio.unfold.util.getVideoSize
import com.torlavio.unfold.util.newImagePath
import com.torlavio.unfold.util.newVideoPath
import com.torlavio.unfold.util.imageRotationDegrees
import com.torlavio.unfold.util.isGone
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.filter.allFilters
import com.torlavio.unfold.util.filter.freeFilters
import com.torlavio.unfold.util.filter.isDuotone
import com.torlavio.unfold.util.filter.export.FilterImageAnimationExporter
import com.torlavio.unfold.util.filter.export.FilterImageExporter
import com.torlavio.unfold.util.filter.export.FilterVideoExporter
import com.torlavio.unfold.util.filter.preview.FilterPreviewHandler
import com.torlavio.unfold.views.BrightnessEditor
import com.torlavio.unfold.views.SwipeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * Implements BrightnessListener so that the brightness editor's changes go straight into the image
 * processor that both preview and export use.
 */
@AndroidEntryPoint
class CameraPreviewFragment : Hilt_CameraPreviewFragment(), BrightnessEditor.BrightnessListener {

    private val binding: FragmentCameraPreviewBinding by viewBinding(FragmentCameraPreviewBinding::bind)

    /** Created lazily, on first use */
    private val glContext by lazy { GLContext() }
    /**
     * The renderer reads imageProcessorHandler, which is declared below it, but being lazy it is
     * only built on first access. By then the property is set and a context is attached.
     */
    private val renderer by lazy { GLRenderer(imageProcessorHandler.imageProcessor, requireContext()) }
    private val imageProcessorHandler = ImageProcessorHandler()
    /**
     * Starts from the screen size and is replaced in onCreateView once the media size is known.
     */
    private var renderSize: Size = getPreviewRenderSize(
        Size(screenWidth(), screenHeight())
    )
    /**
     * Computed once on first access, so the subscription state at that moment fixes the list for
     * this fragment. The swipe page count and every filters[...] lookup rely on this same list.
     */
    private val filters by lazy { initFilters() }
    private val filterManager by lazy { FilterManager(requireContext().applicationContext) }
    private val swipeView by lazy { SwipeView(requireContext(), glContext) }
    /**
     * Stays 0x0 until onCreateView reads the media; the export sizes are derived from it.
     */
    private var mediaSize : Size = Size(0, 0)

    /**
     * Assigned in onCreateView, in either the image branch or the video branch; the render, export
     * and lifecycle methods all use it afterwards.
     */
    private lateinit var previewHandler: FilterPreviewHandler
    private var videoExporter: FilterVideoExporter? = null

    // Last selected filter, kept across saved instance state
    private var currentFilterIndex = 0

    /**
     * True from the start of any export until exportFinished; onPause checks it to stop a running
     * exporter.
     */
    private var isExporting: Boolean = false

    // Video or Image
    private var isExportVideo: Boolean = false

    /**
     * Set by the share button just before saveMedia, and reset in exportFinished once the file is
     * handed to sharing. It picks the analytics destination and decides what happens after export.
     */
    private var exportToInstagram: Boolean = false

    // Image animation
    private var imageAnimationExporter: FilterImageAnimationExporter? = null

    // Exported path
    private var exportPath: String? = null

    // Running still-image export, if any
    private var photoExportJob: Job? = null

    var listener: CameraPreviewFragmentListener? = null
    /**
     * Together with hasDetached, lets exportFinished skip sharing and preview restart when the
     * fragment is not resumed or is already detached.
     */
    private var isFragmentPaused: Boolean = false
    private var hasDetached: Boolean = false

    /**
     * Clears the preview callback and stops the exporters and preview before releasing the
     * renderer and then the GL context, so no render runs against released GL objects.
     */
    override fun onDetach() {
        super.onDetach()
        hasDetached = true
        imageAnimationExporter?.stop()
        imageAnimationExporter = null
        videoExporter?.stop()
        videoExporter = null
        previewHandler.setUpdatePreview(null)
        previewHandler.stop()
        previewHandler.release()
        renderer.release()
        glContext.release()
        listener?.fragmentDetached()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement the listener interface; every use goes
        // through a safe call.
        listener = activity as? CameraPreviewFragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.torlavio.unfold.library.design.R.style.AppTheme_UnfoldDialog)
        // Creating the lazy FilterManager here needs the application context, which is available
        // after attach.
        FilterManager.setShared(filterManager)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations =
                com.torlavio.unfold.library.design.R.style.AppTheme_DialogAnimationStyle_SlideVertically
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local binding shadows the delegated property, because the view is not yet returned;
        // all views are set up through this local.
        val binding = FragmentCameraPreviewBinding.inflate(inflater, container, false)
        // Camera flow
        val imageExtra = arguments?.let {
            // API 33 and later use the typed lookup; older versions fall back to the untyped one
            // with a safe cast, so a value that is not a Uri becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(IMAGE, Uri::class.java)
            else it.getParcelable<Parcelable>(IMAGE) as? Uri
        }
        val videoExtra = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(VIDEO, Uri::class.java)
            else it.getParcelable<Parcelable>(VIDEO) as? Uri
        }
        // Gallery flow
        val imageFromGalleryExtra = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(GALLERY_IMAGE, Uri::class.java)
            else it.getParcelable<Parcelable>(GALLERY_IMAGE) as? Uri
        }
        // Indicates whether the intent is select from gallery or open the camera.
        val actionIntent = arguments?.getString(ACTION)
        // True for either image source; if both are given, the gallery image wins because it is
        // decoded second.
        val isImage = imageExtra != null || imageFromGalleryExtra != null
        var renderBitmap: Bitmap? = null
        var rotation = 0

        // Keeps the top guideline below the system bars as the insets change.
        binding.guidelineTop.doOnApplyWindowInsets { view, insets, initialPadding, initialMargin ->
            applyTopInset(view, insets, initialPadding, initialMargin)
        }

        swipeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        swipeView.apply {
            // The page count equals the filter count, so each page index is also an index into
            // filters.
            setPageCount(filters.size)
            // The filter name returned by onFilterSelected is handed back to the swipe view's text
            // action.
            setTextUpdateAction { index -> onFilterSelected(isImage, index) }
            setSwipeBeginAction { swipeViewSwipeBegan() }
        }

        // Index 0 puts the pager under the other children, so the buttons stay on top of the
        // preview.
        binding.root.addView(swipeView, 0)

        if (imageExtra != null) {
            renderBitmap = decodeImageFromUri(imageExtra)
            rotation = imageExtra.imageRotationDegrees()
        }

        if (imageFromGalleryExtra != null) {
            renderBitmap = decodeImageFromUri(imageFromGalleryExtra)
            rotation = imageFromGalleryExtra.imageRotationDegrees()
        }

        if (isImage) {
            // The !! throws if decodeImageFromUri returned null for an image that cannot be opened
            // or decoded.
            mediaSize = getImageSize(renderBitmap!!, rotation)
            renderSize = getPreviewRenderSizeByScreenDensity(mediaSize, requireContext())

            swipeView.resizePreviewsForMedia(mediaSize)

            // Only the preview texture is scaled to renderSize; the original bitmap is kept for
            // export at its own export size.
            val croppedResized = Bitmap.createScaledBitmap(renderBitmap!!, renderSize.width, renderSize.height, true)
            previewHandler = FilterPreviewHandler(croppedResized, rotation, glContext)
            // A still image has no clock, so each update advances shader time by a fixed step.
            previewHandler.setUpdatePreview { tickRenderTime() }
        } else if (videoExtra != null) {
            mediaSize = getVideoSize(videoExtra)
            renderSize = getPreviewRenderSize(mediaSize)
            swipeView.resizePreviewsForMedia(mediaSize)

            // Video frames come from an external source, unlike the bitmap texture of the image
            // branch.
            renderer.setExternalSource(true)
            previewHandler = FilterPreviewHandler(videoExtra, glContext)
            previewHandler.enableSound(true)
            // Ties shader time to video playback, so time-based effects follow the frames.
            previewHandler.setUpdatePreview { syncPreviewTime() }
        }


        binding.apply {
            // Save and share capture the same locals; only exportToInstagram tells them apart.
            save.setOnClickListener { saveMedia(isImage, renderBitmap, rotation, videoExtra) }
            close.setOnClickListener {
                // Removing the fragment leads to onDetach, which releases the GL resources.
                parentFragmentManager.beginTransaction()
                    .remove(this@CameraPreviewFragment)
                    .commit()
            }

            brightnessEditor.setListener(this@CameraPreviewFragment)
            brightness.setOnClickListener {
                brightnessEditor.visibility = if (brightnessEditor.isGone) View.VISIBLE else View.GONE
            }

            // Hide the (shareToInstagram) button if Instagram is not installed
            // or the action is "selectFromCamera"
            val hasSharingSupport =
                ShareHelper.isInstagramAvailable(requireContext()) && actionIntent != "selectFromCamera"
            shareToInstagram.goneUnless(hasSharingSupport)
            shareToInstagram.setOnClickListener {
                exportToInstagram = true
                saveMedia(isImage, renderBitmap, rotation, videoExtra)
            }

            // The tutorial shows while the counter is nonzero; swipeViewSwipeBegan decrements it.
            if(Prefs.countFilterTutorial != 0) {
                swipeTutorial.visibility = View.VISIBLE
            }
        }

        // The index is only written when above 0, and page 0 needs no selection, so a missing key
        // restores the default page.
        if (savedInstanceState != null) {
            // So we can recreate the last selected filter.
            currentFilterIndex = savedInstanceState.getInt(MEDIA_FILTER, 0)
            if(currentFilterIndex > 0) {
                swipeView.setSelectedPage(currentFilterIndex)
            }
        }
        return binding.root
    }

    private fun tickRenderTime() {
        // 1/24 ≈ 0.0417 s per tick, so 24 preview updates advance effect time by one second.
        renderer.glslTime += 1f / 24f
        updateRender()
    }

    private fun syncPreviewTime() {
        renderer.glslTime = previewHandler.presentationTime()
        updateRender()
    }

    private fun swipeViewSwipeBegan() {
        val tutorial = binding.swipeTutorial
        // Fades out over 250 ms and only then sets GONE, and it uses one tutorial count per
        // visible swipe start.
        if(tutorial.visibility == View.VISIBLE) {
            tutorial.animate()
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction { hideSwipeTutorial() }
                .start()
            Prefs.countFilterTutorial--
        }
    }

    private fun hideSwipeTutorial() {
        binding.swipeTutorial.visibility = View.GONE
    }

    /**
     * Returns null when the stream cannot be opened or the data cannot be decoded as a bitmap.
     */
    private fun decodeImageFromUri(imageUri: Uri): Bitmap? =
        app.contentResolver.openInputStream(imageUri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }

    /**
     * Both pages sample the same input texture with the same transforms. For each page the order
     * matters: make its surface current, load its filter into the shared processor, pre-process,
     * set the effect, then render. Skipping a step would draw with the other page's filter state.
     * The extra page is only drawn while swiping, and only if the main page's surface could be
     * made current.
     */
    private fun updateRender() {
        previewHandler.let { renderer.setVertexTransformMatrix(it.vertexTransformMatrix) }
        renderer.setTextureTransformMatrix(previewHandler.textureTransformMatrix)
        val inputTexture = previewHandler.glTexture

        val currentFilter = filters[swipeView.pageIndex]
        val previewView = swipeView.currentView.previewView

        if (previewView.makeCurrent()) {
            imageProcessorHandler.loadFilter(currentFilter)
            imageProcessorHandler.preProcessForGLRender()
            renderer.effect = currentFilter.effect
            renderer.render(
                inputTexture,
                renderSize,
                Size(previewView.width, previewView.height)
            )

            previewView.update()

            if (swipeView.isSwiping) {
                val nextFilter = filters[swipeView.extraPageIndex]
                val extraPreview = swipeView.extraView.previewView
                if (extraPreview.makeCurrent()) {
                    imageProcessorHandler.loadFilter(nextFilter)
                    imageProcessorHandler.preProcessForGLRender()
                    renderer.effect = nextFilter.effect
                    renderer.render(
                        inputTexture,
                        renderSize,
                        Size(extraPreview.width, extraPreview.height)
                    )

                    extraPreview.update()
                }
            }
        }
    }

    /**
     * Example: with GLEffect.Fisheye a single filtered still is written by photoExport; with any
     * other effect outside the three listed, imageAnimationExport records an animated video of the
     * still. Video input always goes to videoExport.
     */
    private fun saveMedia(isImage: Boolean, imageBitmap: Bitmap?, imageRotation: Int, videoUri: Uri?) {
        var contentType: ContentType

        val selectedFilter = filters[swipeView.pageIndex]
        val exportDestination = if(exportToInstagram) {
            ExportDestination.Instagram
        } else {
            ExportDestination.UserDevice
        }

        if (isImage) {
            contentType = ContentType.Photo
            when (selectedFilter.effect) {
                GLEffect.None,
                GLEffect.Fisheye,
                GLEffect.ChromaticAberration -> photoExport(imageBitmap!!, imageRotation)
                else -> imageAnimationExport(imageBitmap!!)
            }
        } else {
            contentType = ContentType.Video
            videoExport(videoUri)
        }

        // Logged on every tap, even when the chosen exporter returns early because an export is
        // already running.
        Analytics.Amplitude.CameraTracker.userClickedExportMediaButton(exportDestination, contentType)
    }

    private fun imageAnimationExport(bitmap: Bitmap) {
        // A second tap is ignored until exportFinished clears the exporter.
        if (imageAnimationExporter != null) return

        isExporting = true
        isExportVideo = false

        previewHandler.stop()
        binding.progressView.visibility = View.VISIBLE

        val exportSize = getExportSize(mediaSize)
        val selectedFilter = filters[swipeView.pageIndex]
        // The output is a video path even though the source is a still image.
        exportPath = newVideoPath()

        // Callbacks are delivered on uiHandler, so progress and finish can touch views directly.
        imageAnimationExporter = FilterImageAnimationExporter(
            requireContext(),
            imageProcessorHandler = imageProcessorHandler,
            filter = selectedFilter,
            renderSize = exportSize,
            exportPath = exportPath!!,
            bitmap = bitmap,
            delayMilis = 7000,
            isLoop = true,
            callbackHandler = uiHandler,
        ).also {
            it.setOnExportFinishedPathResult(::exportFinished)
        }
        imageAnimationExporter?.setOnProgressChanged(::refreshProgress)
        imageAnimationExporter?.setOnFailure(::logErrorLocally)
        imageAnimationExporter?.start()
    }

    private fun photoExport(bitmap: Bitmap, rotation: Int = 0) {
        // A second tap while a still-image export is running is ignored.
        if (photoExportJob?.isActive == true) return

        isExporting = true
        previewHandler.stop()

        binding.progressView.apply {
            progressBar.progress = 0
            visibility = View.VISIBLE
        }

        // Scoped to the view lifecycle, so destroying the view cancels the job.
        photoExportJob = viewLifecycleOwner.lifecycleScope.launch {
            val exportSize = getExportSize(mediaSize)
            val selectedFilter = filters[swipeView.pageIndex]

            val exporter = FilterImageExporter(
                context = requireContext(),
                imageProcessorHandler = imageProcessorHandler,
            )

            val path = newImagePath()
            exportPath = path

            // The export runs off the main thread; the coroutine resumes only after the file is
            // written.
            withContext(Dispatchers.IO) {
                exporter.export(
                    inputBitmap = bitmap,
                    renderSize = exportSize,
                    filter = selectedFilter,
                    outputPath = path,
                    rotation = rotation
                )
            }

            withContext(Dispatchers.Main) {
                // The file is already written at this point, so this 0 to 100 bar over 200 ms is
                // only visual. exportFinished runs when the animation ends.
                val progressAnimation = ObjectAnimator.ofInt(binding.progressView.progressBar, "progress", 0, 100)

                try {
                    progressAnimation.apply {
                        duration = 200
                        interpolator = LinearInterpolator()
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                exportFinished(path)
                            }
                        })
                    }
                    progressAnimation.start()
                } catch (e: CancellationException) {
                    progressAnimation.cancel()
                }
            }
        }
    }

    private fun videoExport(inputUri: Uri?) {
        // Ignores the tap while a video export is running or when there is no input Uri.
        if (videoExporter != null || inputUri == null) return

        isExporting = true
        isExportVideo = true
        previewHandler.stop()
        binding.progressView.visibility = View.VISIBLE

        val selectedFilter = filters[swipeView.pageIndex]
        exportPath = newVideoPath()

        videoExporter = FilterVideoExporter(
            context = requireContext(),
            imageProcessorHandler = imageProcessorHandler,
            filter = selectedFilter,
            inputUri = inputUri,
            exportPath = exportPath!!,
        ).also {
            it.setOnExportFinishedPathResult(::exportFinished)
        }
        videoExporter?.setOnProgressChanged(::refreshProgress)
        videoExporter?.setOnFailure(::logErrorLocally)
        videoExporter?.start()
    }

    private fun refreshProgress(progress: Float) {
        // Progress may still arrive after the view is gone; nothing to update then.
        if (view == null) {
            return
        }
        // Example: progress 0.37f gives 37 on the bar.
        val progressInt =  (progress * 100.0f).toInt()
        binding.progressView.progressBar.progress = progressInt
    }

    private fun logErrorLocally(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * Clears the exporters and the flag first, so a new export can start. It only shares or
     * restarts the preview when the fragment is resumed, attached and the path is non-null. The
     * exportPath field is cleared in every case, and the parameter shadows it.
     */
    private fun exportFinished(exportPath: String?) {
        isExporting = false
        videoExporter = null
        imageAnimationExporter = null

        if(view != null) {
            binding.progressView.apply {
                visibility = View.GONE
                progressBar.progress = 0
            }
        }

        if (!isFragmentPaused && !hasDetached && exportPath != null) {

            if(exportToInstagram) {
                exportToInstagram = false
                // The preview is not restarted on the share path; onResume restarts it on return.
                ShareHelper.shareToInstagram(requireActivity(), exportPath)
            } else {
                previewHandler.start()
            }

            listener?.onExportFinished()
            this.exportPath = null
        } else {
            this.exportPath = null
        }
    }

    /**
     * Running exporters are stopped before the preview, and both happen before super.onPause.
     */
    override fun onPause() {
        isFragmentPaused = true
        if (isExporting) {
            videoExporter?.stop()
            imageAnimationExporter?.stop()
        }

        previewHandler.stop()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isFragmentPaused = false
        // Also starts the first preview after onCreateView, since nothing else calls start at
        // setup.
        previewHandler.start()
    }

    override fun onBrightnessChanged(value: Double) {
        // Takes effect at the next preProcessForGLRender, both in the preview and in later
        // exports.
        imageProcessorHandler.setAdjustValue(ImageProcessorHandler.Adjustment.Brightness, value)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the position of the selected filter.
        if(currentFilterIndex > 0) {
            outState.putInt(MEDIA_FILTER, currentFilterIndex)
        }
    }

    /**
     * Called by the swipe view on a page change; the stored index feeds onSaveInstanceState.
     */
    private fun onFilterSelected(isImage: Boolean, currentPosition: Int): String {
        currentFilterIndex = currentPosition
        val selectedFilterName = filters[currentFilterIndex].name

        // Analytics
        val contentType = if(isImage) ContentType.Photo else ContentType.Video
        Analytics.Amplitude.CameraTracker.userAppliedFilter(selectedFilterName, contentType)

        return selectedFilterName
    }

    companion object {
        const val IMAGE = "image"
        const val VIDEO = "video"
        const val MEDIA_FILTER = "media_filter"

        // Preview image from gallery
        const val GALLERY_IMAGE = "gallery_image"
        const val ACTION = "intentAction"

        /**
         * Subscribers get all filters and others the free set; duotone filters are removed from
         * both.
         */
        private fun initFilters(): List<Filter> {
            val availableFilters = if(Subscriptions.isSubscriptionActive()) {
                allFilters
            } else {
                freeFilters
            }

            return availableFilters.filterNot { isDuotone(it.name) }
        }

        private fun applyTopInset(
            _insetedView: View,
            _insets: WindowInsetsCompat,
            _initialPadding: InitialPadding,
            _initialMargin: InitialMargin
        ) {
            // The cast throws unless the view is a child of a ConstraintLayout, which the
            // guideline is. Example: a 24 px top system bar inset places the guideline 24 px from
            // the top.
            val toolbarGuide = _insetedView.layoutParams as ConstraintLayout.LayoutParams
            toolbarGuide.guideBegin = _insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            _insetedView.layoutParams = toolbarGuide
        }
    }
}
