/*
 * Shows a floating story item as a single bitmap. render stores the field and process type, then
 * picks one loader: a frame taken from a video, a synchronous load for export, a coroutine load
 * when the remote flag is on, or a lookup in the in-memory cache. draw wraps the normal drawing.
 * If drawing throws, it renders the field again and tries once more. If that also fails, the error
 * is reported once per field id, through a set shared by every instance.
 */
package com.torlavio.unfold.views.floating_media

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.torlavio.unfold.app
import com.torlavio.unfold.android.util.extension.requireViewScope
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.exists
import com.torlavio.unfold.util.fileProviderUri
import com.torlavio.unfold.util.getBitmapFromMemCache
import com.torlavio.unfold.util.loadBitmap
import com.torlavio.unfold.util.filter.model.asFilterParameters
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.video_engine.util.PathMediaSource
import com.torlavio.unfold.video_engine.util.Videos

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloatingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), FloatingMediaContract {

    /**
     * Both stay null until render is first called. Until then, re-rendering does nothing.
     */
    private var field: StoryItemField? = null
    private var processType: ProcessType? = null
    private val featureConfig: RemoteFeatureConfigProvider by lazy {
        app.legacyEntryPoint.featureConfigProvider()
    }

    override fun onViewGotFocus() = Unit
    override fun onViewLostFocus() = Unit

    init {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun draw(canvas: Canvas) {
        safeDraw(canvas, retryOnFailure = true)
    }

    override fun render(field: StoryItemField, processType: ProcessType) {
        this.field = field
        this.processType = processType

        renderFieldAsImageDrawable()
    }

    private fun renderFieldAsImageDrawable() {
        val field = field ?: return
        val processType = processType ?: return

        // The video check comes first, so a floating video never takes the export or editing image
        // paths.
        when {
            field.isFloatingVideo() -> loadFloatingVideo(field)
            processType == ProcessType.EXPORT -> loadFloatingImageForExporting(field)
            featureConfig.isSocialMobileClassicEditorAsyncRenderEnabled() -> {
                loadFloatingImageForEditing(field)
            }
            else -> loadLegacyFloatingImageForEditing(field, processType)
        }
    }

    /**
     * Field id 7 gives the cache key "7-type-" followed by the process type's name. A null path is
     * passed as an empty string.
     */
    private fun loadLegacyFloatingImageForEditing(field: StoryItemField, processType: ProcessType) {
        setImageDrawable(
            getBitmapFromMemCache(
                path = field.path.orEmpty(),
                key = "${field.id}-type-${processType.name}"
            )
        )
    }

    /**
     * Decodes on the IO dispatcher and sets the bitmap on Main. A gallery URI is used only if it
     * exists; otherwise the file-provider URI of the path is used. If neither is available, the
     * current image stays in place.
     */
    private fun loadFloatingImageForEditing(field: StoryItemField) {
        requireViewScope.launch {
            withContext(Dispatchers.IO) {
                val fileUri = field.galleryUri()?.takeIf { it.exists() }
                    ?: field.path?.let { File(it).fileProviderUri() }

                if (fileUri != null) {
                    context.loadBitmap(
                        uri = fileUri,
                        filterParameters = field.filterInfo?.asFilterParameters()
                    ).let { bitmap ->
                        withContext(Dispatchers.Main) {
                            setImageBitmap(bitmap)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the calling thread, so the bitmap is set before the method returns, unlike the
     * editing path.
     */
    private fun loadFloatingImageForExporting(field: StoryItemField) {
        val fileUri = field.galleryUri()?.takeIf { it.exists() }
            ?: field.path?.let { File(it).fileProviderUri() }

        if (fileUri != null) {
            val bitmap = context.loadBitmap(
                uri = fileUri,
                filterParameters = field.filterInfo?.asFilterParameters()
            )
            setImageBitmap(bitmap)
        }
    }

    private fun loadFloatingVideo(field: StoryItemField) {
        // A null path makes requireNotNull throw. That error, and any failure from the frame
        // extraction, becomes null, which clears the drawable.
        val bitmap = runCatching {
            val mediaSource = PathMediaSource(requireNotNull(field.path))
            Videos.videoFrameAt(
                mediaSource = mediaSource
            )
        }.getOrNull()

        setImageDrawable(bitmap?.let { BitmapDrawable(resources, it) })
    }

    /**
     * retryOnFailure limits the recursion to one re-render and one extra draw. The second failure
     * is reported and not rethrown.
     */
    private fun safeDraw(canvas: Canvas, retryOnFailure: Boolean) {
        runCatching {
            super.draw(canvas)
        }
            .onFailure { throwable ->
                if (retryOnFailure) {
                    renderFieldAsImageDrawable()
                    safeDraw(canvas, retryOnFailure = false)
                } else {
                    handleRenderFailure(throwable)
                }
            }
    }

    private fun handleRenderFailure(error: Throwable) {
        val field = field ?: return
        // The cache is never cleared, so a field that fails again later is not reported a second
        // time.
        if (field.id !in reportedFieldsCache) {
            app.legacyEntryPoint.errorReporter.apply {
                addBreadcrumb(field.toBreadcrumbString())
                e(LOG_TAG, error)
            }
            reportedFieldsCache.add(field.id)
        }
    }

    companion object {
        // Ids of fields whose render failure has already been reported
        private val reportedFieldsCache = mutableSetOf<Int>()
        private const val LOG_TAG = "FloatingImageView"
    }
}
