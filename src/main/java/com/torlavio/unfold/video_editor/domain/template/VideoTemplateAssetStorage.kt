package com.torlavio.unfold.video_editor.domain.template

import java.io.File

/**
 * Where downloaded video templates live on the device: one folder a template, holding its
 * data.json and the unpacked assets its tracks name by relative path.
 */
interface VideoTemplateAssetStorage {

    fun getVideoTemplateFolder(templateId: String): File

    fun getVideoTemplateJsonFile(templateId: String): File

    fun getVideoTemplateAssetFolder(templateId: String): File

    fun getOverlayWatermarkAsset(): File

    fun getEndOfReelWatermarkAsset(): File
}
