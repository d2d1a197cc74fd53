/*
 * Resolves every on-device path the template code uses, under one app-private root directory that
 * is created on first use. Template folders sit directly under that root. Both the JSON file and
 * the asset folder resolve through getVideoTemplateFolder, so asking for either one also creates
 * the template's folder. Watermark files live in a subfolder of the same root and are copied from
 * the bundled app assets when first requested.
 */
package com.torlavio.unfold.video_editor.data.template

import android.content.Context
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Templates live in app-private storage, one folder a template id; the downloader writes the
 * template's data.json there and unpacks its asset zip into the same folder.
 */
class VideoTemplateAssetStorageImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : VideoTemplateAssetStorage {

    /**
     * Lazy, so getDir runs on the first path request rather than at injection; getDir already
     * creates the directory, and mkdirs then simply returns false.
     */
    private val templatesFolder: File by lazy {
        context.getDir(VIDEO_TEMPLATES_FOLDER, Context.MODE_PRIVATE).apply { mkdirs() }
    }

    /**
     * Shares its parent with the template folders, so a template id of "watermarks" would resolve
     * to this same folder.
     */
    private val watermarksFolder: File by lazy {
        File(templatesFolder, WATERMARKS_FOLDER).apply { mkdirs() }
    }

    override fun getVideoTemplateFolder(templateId: String): File {
        return File(templatesFolder, templateId).apply { mkdirs() }
    }

    override fun getVideoTemplateJsonFile(templateId: String): File {
        return File(getVideoTemplateFolder(templateId), TEMPLATE_JSON_FILE)
    }

    /**
     * Returns the same folder that holds data.json, so the effect assets' relative paths resolve
     * next to it.
     */
    override fun getVideoTemplateAssetFolder(templateId: String): File {
        return getVideoTemplateFolder(templateId)
    }

    /** The watermark ships in the app's assets; it is copied out the first time an export asks for it. */
    override fun getOverlayWatermarkAsset(): File {
        return File(watermarksFolder, OVERLAY_WATERMARK_FILE).apply {
            // The exists() check means the asset is copied once and later calls return the file
            // untouched, until the file is removed.
            if (!exists()) {
                // The asset path mirrors the local layout, e.g.
                // video_templates/watermarks/overlay_watermark.png; both streams are closed by use
                // even if the copy throws.
                context.assets.open("$VIDEO_TEMPLATES_FOLDER/$WATERMARKS_FOLDER/$name").use { input ->
                    outputStream().use { input.copyTo(it) }
                }
            }
        }
    }

    override fun getEndOfReelWatermarkAsset(): File {
        return File(watermarksFolder, END_OF_REEL_WATERMARK_FILE).apply {
            if (!exists()) {
                context.assets.open("$VIDEO_TEMPLATES_FOLDER/$WATERMARKS_FOLDER/$name").use { input ->
                    outputStream().use { input.copyTo(it) }
                }
            }
        }
    }

    companion object {
        private const val VIDEO_TEMPLATES_FOLDER = "video_templates"
        private const val WATERMARKS_FOLDER = "watermarks"
        private const val TEMPLATE_JSON_FILE = "data.json"
        private const val OVERLAY_WATERMARK_FILE = "overlay_watermark.png"
        private const val END_OF_REEL_WATERMARK_FILE = "end_of_reel_watermark.mp4"
    }
}
