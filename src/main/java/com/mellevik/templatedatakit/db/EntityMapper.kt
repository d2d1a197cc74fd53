/*
 * Maps stored group and template rows into domain models, parsing serialized enums, version
 * strings and optional media fields. Titles and asset paths are resolved at mapping time: titles
 * through the caller's translate function, asset paths through the URL provider of the current
 * environment.
 */
package com.mellevik.templatedatakit.db

import com.mellevik.templatedatakit.TemplateDataKitEnvironment
import com.mellevik.templatedatakit.db.templatepreview.Group
import com.mellevik.templatedatakit.db.templatepreview.Template
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.GroupModel
import com.mellevik.templatedatakit.models.GroupType
import com.mellevik.templatedatakit.models.MediaPreview
import com.mellevik.templatedatakit.models.MediaRange
import com.mellevik.templatedatakit.models.ProductType
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel
import com.mellevik.templatedatakit.util.asSemVer

/**
 * When title_key is set, the title comes only from translate, whose default returns null, so a
 * keyed title stays null unless a translator is passed; the stored title is used only when there
 * is no key.
 */
suspend fun Group.asDomainModel(
  translate: suspend (String) -> String? = { null },
): GroupModel = GroupModel(
  groupId = group_id,
  type = GroupType.fromSerializedName(type),
  title = if (title_key == null) title else translate(title_key),
  minVersionAndroid = min_version_android?.asSemVer(),
  minVersionIos = min_version_ios?.asSemVer(),
)

suspend fun Template.asDomainModel(
  translate: suspend (String) -> String? = { null },
): TemplateModel = TemplateModel(
  templateId = template_id,
  aspectRatio = AspectRatio.fromRatioString(aspect_ratio),
  preview = MediaPreview(
    image = preview_image.withBaseUrl(),
    video = preview_video?.withBaseUrl(),
  ),
  thumbnail = MediaPreview(
    image = thumbnail_image.withBaseUrl(),
    video = thumbnail_video?.withBaseUrl(),
  ),
  productType = ProductType.fromSerializedName(product_type),
  projectType = ProjectType.fromSerializedName(project_type),
  createdAt = created_at,
  // `has_sound` is stored as 1 or 0; convert it to a boolean.
  hasSound = has_sound == 1L,
  userMediaCount = user_media_count.toInt(),
  title = if (title_key == null) title else translate(title_key),
  minVersionAndroid = min_version_android?.asSemVer(),
  minVersionIos = min_version_ios?.asSemVer(),
  mediaRange = if (media_range_min != null && media_range_max != null) {
    // A range is built only when both bounds are present; a row with min 1 and max null yields a
    // null mediaRange.
    MediaRange(
      min = media_range_min.toInt(),
      max = media_range_max.toInt(),
    )
  } else null,
  durationSeconds = duration_seconds,
)

/**
 * Each placeholder is replaced wherever it occurs, so "<asset>/a.jpg" becomes the mobile assets
 * URL followed by "/a.jpg"; the provider is read on every call, so it follows whichever
 * environment is current then.
 */
private fun String.withBaseUrl(): String {
  val provider = TemplateDataKitEnvironment.current.urlProvider()
  return replace("<asset>", provider.mobileAssetsUrl)
    .replace("<hls>", provider.hlsUrl)
}
