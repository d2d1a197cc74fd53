package com.torlavio.unfold.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Size
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.export.helper.GalleryHelper
import com.torlavio.unfold.export.helper.StorageHelper
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.TextAlign
import com.torlavio.unfold.util.type.AspectRatio
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.SortedMap
import java.util.TreeMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The story editor's page exporter: draws each page (background colour or texture, media, stickers
 * and texts, in their order, scaled from the editor's container to the export size, with a
 * watermark where one is required) and writes it to a JPEG file, or all pages to one PDF. One export
 * runs at a time: a new one cancels the running one. Callbacks arrive on the given handler (the
 * main thread by default); a cancelled export ends with a [CancellationException] as its error.
 * Pages that play video are written as a still of their first frame.
 */
object MediaExportUtil {

    private const val JPEG_QUALITY = 95
    private const val THUMBNAIL_QUALITY = 80
    private const val MIN_QUALITY = 35
    private const val QUALITY_STEP = 10

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var currentExport: Job? = null

    /** The editor's and web story's form: results are file names (in page order) to paths. */
    fun startExport(
        context: Context,
        aspectRatio: AspectRatio,
        width: Int,
        height: Int,
        storyItems: List<StoryItem>,
        progress: (Float) -> Unit,
        sendForType: ShareApp? = null,
        downloadFolderPath: String? = null,
        doneBlock: (SortedMap<String, String>) -> Unit,
        storyExportCallback: (Throwable) -> Unit,
        isWebStoryExport: Boolean = false,
        toPDF: Boolean = false,
        exportResolution: Size? = null,
        fileSizeLimit: Long? = null,
        handler: Handler? = null,
        refreshedWatermarkCheck: suspend (StoryItem) -> Boolean = { false },
    ) {
        val folder = downloadFolderPath
            ?: if (sendForType != null) File(context.cacheDir, "share").path else StorageHelper.exportDirectory(context)
        export(
            ExportRequest(
                containerSize = Size(width, height),
                aspectRatio = aspectRatio,
                items = storyItems,
                folder = File(folder),
                resolution = exportResolution,
                toPdf = toPDF && !isWebStoryExport,
                fileSizeLimit = fileSizeLimit,
                quality = JPEG_QUALITY,
                filePrefix = if (isWebStoryExport) "web_page" else "page",
                isWatermarkRequired = refreshedWatermarkCheck,
            ),
            handler ?: Handler(Looper.getMainLooper()),
            progress,
            doneBlock,
            storyExportCallback,
        )
    }

    /**
     * The export screen's form: results are page indexes to content URIs of the files. Pages exported for no share
     * target and not to a PDF (to the device, to other apps, to the planner) are saved in the device's gallery, whose
     * URIs they get.
     */
    fun startExport(
        context: Context,
        editorRatio: AspectRatio,
        containerWidth: Int,
        containerHeight: Int,
        storyItems: List<StoryItem>,
        onExportingStateUpdated: (Float) -> Unit,
        shareApp: ShareApp?,
        exportDirectory: String?,
        onSingleMediaExport: (SortedMap<Int, Uri>) -> Unit,
        onExportingError: (Throwable) -> Unit,
        shouldSharePreviewAspectRatio: Boolean,
        generatePdf: Boolean,
        isStoryItemWatermarkRequired: suspend (StoryItem) -> Boolean,
    ) {
        startExport(
            context = context,
            aspectRatio = editorRatio,
            width = containerWidth,
            height = containerHeight,
            storyItems = storyItems,
            progress = onExportingStateUpdated,
            sendForType = shareApp.takeIf { shouldSharePreviewAspectRatio.not() },
            downloadFolderPath = exportDirectory,
            doneBlock = { files ->
                val mainHandler = Handler(Looper.getMainLooper())
                scope.launch {
                    try {
                        val uris = files.values.withIndex().associateTo(TreeMap()) { (index, path) ->
                            val galleryUri = if (shareApp == null && !generatePdf) GalleryHelper.saveMediaToGallery(context, path) else null
                            index to (galleryUri ?: StorageHelper.fileProviderUri(File(path), context))
                        }
                        mainHandler.post { onSingleMediaExport(uris) }
                    } catch (throwable: Throwable) {
                        mainHandler.post { onExportingError(throwable) }
                    }
                }
            },
            storyExportCallback = onExportingError,
            toPDF = generatePdf,
            refreshedWatermarkCheck = isStoryItemWatermarkRequired,
        )
    }

    /**
     * The projects' thumbnail form: one JPEG still per item, at [mediaResolution], in [thumbnailsFile].
     * Every page is drawn as a still here, so the video flags change nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun startExport(
        context: Context,
        aspectRatioType: AspectRatio,
        width: Int,
        height: Int,
        items: List<StoryItem>,
        onProgress: (Float) -> Unit,
        thumbnailsFile: String,
        onSuccess: (SortedMap<String, String>) -> Unit,
        onError: (Throwable) -> Unit,
        isThumbnail: Boolean,
        isEditor: Boolean,
        hasGif: Boolean,
        limitVideoThumbnails: Boolean,
        mediaResolution: Size,
        isVideoItem: (StoryItem) -> Boolean,
    ) {
        export(
            ExportRequest(
                containerSize = Size(width, height),
                aspectRatio = aspectRatioType,
                items = items,
                folder = File(thumbnailsFile),
                resolution = mediaResolution,
                toPdf = false,
                fileSizeLimit = null,
                quality = if (isThumbnail) THUMBNAIL_QUALITY else JPEG_QUALITY,
                filePrefix = if (isThumbnail) "thumbnail" else "page",
                isWatermarkRequired = { false },
            ),
            Handler(Looper.getMainLooper()),
            onProgress,
            onSuccess,
            onError,
        )
    }

    /** Cancels the running export, if any; its error callback gets a [CancellationException]. */
    fun cancelExport() {
        currentExport?.cancel()
        currentExport = null
    }

    private class ExportRequest(
        val containerSize: Size,
        val aspectRatio: AspectRatio,
        val items: List<StoryItem>,
        val folder: File,
        val resolution: Size?,
        val toPdf: Boolean,
        val fileSizeLimit: Long?,
        val quality: Int,
        val filePrefix: String,
        val isWatermarkRequired: suspend (StoryItem) -> Boolean,
    )

    private fun export(
        request: ExportRequest,
        handler: Handler,
        progress: (Float) -> Unit,
        done: (SortedMap<String, String>) -> Unit,
        error: (Throwable) -> Unit,
    ) {
        cancelExport()
        // Started atomically, so an export cancelled before it ran still reports its cancellation.
        currentExport = scope.launch(start = CoroutineStart.ATOMIC) {
            try {
                val result = writePages(request) { value -> handler.post { progress(value) } }
                ensureActive()
                handler.post { done(result) }
            } catch (throwable: Throwable) {
                handler.post { error(throwable) }
            }
        }
    }

    private suspend fun CoroutineScope.writePages(
        request: ExportRequest,
        progress: (Float) -> Unit,
    ): SortedMap<String, String> {
        require(request.items.isNotEmpty()) { "Nothing to export" }
        request.folder.mkdirs()
        val stamp = System.currentTimeMillis()
        val result = TreeMap<String, String>()
        val pdf = if (request.toPdf) PdfDocument() else null
        val pages = slices(request.items)
        try {
            pages.forEachIndexed { index, (item, slice, count) ->
                ensureActive()
                val size = request.resolution ?: request.aspectRatio.resolutionForProjectType(item.projectType)
                val bitmap = drawPage(item, request.containerSize, size, request.isWatermarkRequired(item), slice, count)
                if (pdf != null) {
                    val page = pdf.startPage(PdfDocument.PageInfo.Builder(size.width, size.height, index + 1).create())
                    page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    pdf.finishPage(page)
                } else {
                    val name = "%s_%d_%03d.jpg".format(request.filePrefix, stamp, index + 1)
                    val file = File(request.folder, name)
                    file.writeBytes(compress(bitmap, request.quality, request.fileSizeLimit))
                    result[name] = file.path
                }
                bitmap.recycle()
                progress((index + 1).toFloat() / pages.size)
            }
            if (pdf != null) {
                val name = "story_$stamp.pdf"
                val file = File(request.folder, name)
                file.outputStream().use { pdf.writeTo(it) }
                result[name] = file.path
            }
        } finally {
            pdf?.close()
        }
        return result
    }

    /** JPEG bytes at [quality], lowered step by step until they fit [limit]. */
    private fun compress(bitmap: Bitmap, quality: Int, limit: Long?): ByteArray {
        var current = quality
        while (true) {
            val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, current, it) }
                .toByteArray()
            if (limit == null || bytes.size <= limit) return bytes
            if (current <= MIN_QUALITY) {
                throw IllegalStateException("Exported page of ${bytes.size} bytes exceeds the limit of $limit bytes")
            }
            current = maxOf(MIN_QUALITY, current - QUALITY_STEP)
        }
    }

    /**
     * The pages to write, each as its item, its slice of the item's strip and the strip's count of slices. A
     * start-from-scratch carousel keeps the fields of all its pages on its first page, laid on one strip of its pages
     * side by side: each of its pages is that page's slice. Any other item is one page.
     */
    private fun slices(items: List<StoryItem>): List<Triple<StoryItem, Int, Int>> {
        val carousel = items.first().takeIf { it.isStartFromScratchCarousel() }?.story?.let { Stories.byId(it.id) }?.storyItemsList()
        if (carousel.isNullOrEmpty()) return items.map { Triple(it, 0, 1) }
        return carousel.indices.map { Triple(carousel.first(), it, carousel.size) }
    }

    /** Draws [item], or its [slice] of [count] pages side by side, each of them [container] in the editor. */
    private fun drawPage(item: StoryItem, container: Size, size: Size, watermark: Boolean, slice: Int = 0, count: Int = 1): Bitmap {
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(parseColor(item.background, Color.WHITE))
        item.backgroundTexturePath()?.let { path -> decode(path)?.let { drawInto(canvas, it, RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())) } }
        // Container coordinates scale to the export size; an unknown container is taken as the export size.
        val scaleX = if (container.width > 0) size.width.toFloat() / container.width else 1f
        val scaleY = if (container.height > 0) size.height.toFloat() / container.height else 1f
        val strip = Size(container.width * count, container.height)
        canvas.translate(-slice * container.width * scaleX, 0f)
        item.fields.orEmpty().sortedBy { it.orderNumber }.forEach { field ->
            val frame = fieldFrame(field, strip, scaleX, scaleY)
            canvas.save()
            canvas.rotate(field.rotation, frame.centerX(), frame.centerY())
            when {
                field.hasMediaContent() || field.isBackground() && !field.path.isNullOrBlank() ->
                    mediaFrame(field)?.let { drawInto(canvas, it, frame) }
                field.isSticker() -> Stickers.byId(field.stickerId)?.imagePath()?.let(::decode)
                    ?.let { drawInto(canvas, it, frame, fill = false) }
                field.isText() -> drawText(canvas, field, frame, maxOf(scaleX, scaleY))
            }
            canvas.restore()
        }
        canvas.translate(slice * container.width * scaleX, 0f)
        if (watermark) drawWatermark(canvas, size)
        return bitmap
    }

    private fun fieldFrame(field: StoryItemField, container: Size, scaleX: Float, scaleY: Float): RectF {
        val width = if (field.width > 0) field.width else container.width - field.left - field.right
        val height = if (field.height > 0) field.height else container.height - field.top - field.bottom
        return RectF(field.left * scaleX, field.top * scaleY, (field.left + width) * scaleX, (field.top + height) * scaleY)
    }

    private fun mediaFrame(field: StoryItemField): Bitmap? {
        val path = field.path ?: return null
        if (!field.isUserVideo() && !field.isVideoBackground()) return decode(path)
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0)
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    private fun decode(path: String): Bitmap? = if (File(path).exists()) BitmapFactory.decodeFile(path) else null

    /** Draws [bitmap] centred in [frame]: cropped to fill it, or whole inside it when not [fill]. */
    private fun drawInto(canvas: Canvas, bitmap: Bitmap, frame: RectF, fill: Boolean = true) {
        if (frame.width() <= 0 || frame.height() <= 0) return
        val scale = if (fill) {
            maxOf(frame.width() / bitmap.width, frame.height() / bitmap.height)
        } else {
            minOf(frame.width() / bitmap.width, frame.height() / bitmap.height)
        }
        val width = bitmap.width * scale
        val height = bitmap.height * scale
        val target = RectF(
            frame.centerX() - width / 2, frame.centerY() - height / 2,
            frame.centerX() + width / 2, frame.centerY() + height / 2,
        )
        canvas.save()
        canvas.clipRect(frame)
        canvas.drawBitmap(bitmap, null, target, Paint(Paint.FILTER_BITMAP_FLAG))
        canvas.restore()
    }

    private fun drawText(canvas: Canvas, field: StoryItemField, frame: RectF, scale: Float) {
        val text = field.text?.let { if (field.uppercased) it.uppercase() else it }
        if (text.isNullOrEmpty() || frame.width() <= 0) return
        field.textBackgroundColor?.let { canvas.drawRect(frame, Paint().apply { color = parseColor(it, Color.TRANSPARENT) }) }
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = parseColor(field.color ?: field.defaultColor, Color.BLACK)
            textSize = (if (field.textSize > 0) field.textSize else DEFAULT_TEXT_SIZE) * scale
            letterSpacing = field.textSpace
        }
        val alignment = when (field.align) {
            TextAlign.LEFT -> Layout.Alignment.ALIGN_NORMAL
            TextAlign.CENTER -> Layout.Alignment.ALIGN_CENTER
            TextAlign.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, frame.width().toInt())
            .setAlignment(alignment)
            .setLineSpacing(0f, field.textLineSpace)
            .setIncludePad(false)
            .build()
        canvas.save()
        canvas.translate(frame.left, frame.top)
        layout.draw(canvas)
        canvas.restore()
    }

    private fun drawWatermark(canvas: Canvas, size: Size) {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.argb(160, 255, 255, 255)
            textSize = size.width * WATERMARK_TEXT_RATIO
            setShadowLayer(textSize / 8, 0f, 0f, Color.argb(120, 0, 0, 0))
        }
        val margin = size.width * WATERMARK_MARGIN_RATIO
        canvas.drawText(WATERMARK_TEXT, size.width - margin - paint.measureText(WATERMARK_TEXT), size.height - margin, paint)
    }

    private fun parseColor(value: String?, fallback: Int): Int =
        value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: fallback

    private const val DEFAULT_TEXT_SIZE = 16f
    private const val WATERMARK_TEXT = "Unfold"
    private const val WATERMARK_TEXT_RATIO = 0.04f
    private const val WATERMARK_MARGIN_RATIO = 0.03f
}
