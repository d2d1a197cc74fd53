/*
 * Adapts the app's legacy template picker, discovery and favorite repositories to the template
 * data kit's TemplatePreviewRepository interface. The first call that needs templates loads every
 * collection plus the video template section into in-memory caches, turning domain CollectionInfo
 * and TemplateInfo objects into data kit models and resolving "group/key" titles through the texts
 * repository. Group, template, random and keyword lookups then read only those caches. Favorite
 * calls go straight to the favorite repository. Template lookups infer the owning group from the
 * template id.
 */
package com.torlavio.unfold.discovery.data.templatepicker

import android.text.TextUtils
import com.google.gson.Gson
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.MediaRange
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import com.torlavio.unfold.domain.text.TextsRepository
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.GroupModel
import com.mellevik.templatedatakit.models.GroupType
import com.mellevik.templatedatakit.models.GroupWithTemplatesModel
import com.mellevik.templatedatakit.models.MediaPreview
import com.mellevik.templatedatakit.models.ProductType
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TemplatePreviewRepositoryLegacyBridge @Inject constructor(
  private val templatePickerRepository: TemplatePickerRepository,
  private val discoveryTemplateRepository: DiscoveryTemplateRepository,
  private val favoriteTemplateRepository: FavoriteTemplateRepository,
  private val dispatchers: CoroutineDispatchers,
  private val gson: Gson,
  private val textsRepository: TextsRepository,
  private val errorReporter: ErrorReporter
) : TemplatePreviewRepository {

  /**
   * Keyed by group id; after loading it also holds the video template group under
   * VIDEO_TEMPLATE_GROUP_ID. Nothing shown here clears it.
   */
  private val groupCache = mutableMapOf<String, GroupWithTemplatesModel>()
  /**
   * Keyed by collection id, with nullable keyword lists. The video template group gets no entry
   * here, so keyword search never returns it.
   */
  private val keywordCache = mutableMapOf<String, List<String>?>()
  private val mutex = Mutex()

  /**
   * The mutex serialises concurrent first callers so only one performs the load. An empty
   * groupCache is the "not loaded" signal, so if loading yields no collections and no video
   * section, the next call loads again.
   */
  private suspend fun ensureCacheLoaded() {
    mutex.withLock {
      if (groupCache.isEmpty()) {
        withContext(dispatchers.io) {
          errorReporter.addBreadcrumb("Beginning to load legacy templates cache")
          val collections = templatePickerRepository.loadAllCollections()
          groupCache.putAll(collections.map { it.toGroupModel() }.associateBy { it.group.groupId })
          keywordCache.putAll(collections.associate { it.id to it.keywords })

          val videoTemplateSection = discoveryTemplateRepository.loadVideoTemplateSection()
          // The section data is serialised to JSON and parsed back as CollectionInfo, converting
          // it by matching field names.
          val videoTemplateCollection = videoTemplateSection?.data
            ?.let { gson.fromJson(gson.toJson(it), CollectionInfo::class.java) }
          // Added only when the section exists; it would replace a collection that happened to use
          // the same id.
          if (videoTemplateCollection != null) groupCache[VIDEO_TEMPLATE_GROUP_ID] = videoTemplateCollection.toGroupModel()
          errorReporter.addBreadcrumb("Finished loading legacy templates cache")
        }
      }
    }
  }

  /**
   * Example: "summer_12" gives "summer", "a_b_3" gives "a_b", "1234" gives the video group id, and
   * an id with no underscore gives "".
   */
  private fun inferCollectionId(templateId: String): String {
    // Digits-only ids belong to the video template group; otherwise the id is the collection id plus a "_" suffix
    if(TextUtils.isDigitsOnly(templateId)) return VIDEO_TEMPLATE_GROUP_ID
    return templateId.split("_").dropLast(1).joinToString("_")
  }

  /**
   * Null stays null and plain text is returned unchanged. "greetings/hello" becomes
   * getText("greetings", "hello"), and any segments after the second slash are ignored.
   */
  private suspend fun String?.localiseFromEmbeddedTitle(): String? {
    if (this == null) return null
    if (!contains("/")) return this
    return split("/")
      .let { it[0] to it[1] }
      .let { (group, key) -> textsRepository.getText(group, key) }
  }

  private suspend fun CollectionInfo.toGroupModel() = GroupWithTemplatesModel(
    group = GroupModel(
      groupId = id,
      type = GroupType.Collection,
      title = title.localiseFromEmbeddedTitle() ?: ""
    ),
    templates = templates.map { it.toTemplateModel() }
  )

  private fun com.torlavio.unfold.domain.models.ProductType.toModel(): ProductType {
    return when (this) {
      com.torlavio.unfold.domain.models.ProductType.PRO -> ProductType.Pro
      com.torlavio.unfold.domain.models.ProductType.PLUS -> ProductType.Plus
      com.torlavio.unfold.domain.models.ProductType.PAID -> ProductType.Paid
      com.torlavio.unfold.domain.models.ProductType.FREE -> ProductType.Free
      com.torlavio.unfold.domain.models.ProductType.FOLLOW_UNFOLD -> ProductType.FollowUnfold
    }
  }

  /**
   * A template counts as Video exactly when it has a duration. Object.requireNonNull throws
   * NullPointerException when the preview image, or the thumbnail image, is null; a missing
   * thumbnail falls back to the preview.
   */
  private suspend fun TemplateInfo.toTemplateModel() = TemplateModel(
    templateId = resolveTemplateId(),
    aspectRatio = AspectRatio.fromRatioString(aspectRatio),
    preview = MediaPreview(image = Objects.requireNonNull<String>(preview.image), video = preview.video),
    thumbnail = with(thumbnail ?: preview) {
      MediaPreview(image = Objects.requireNonNull<String>(image), video = video)
    },
    productType = productType.toModel(),
    projectType = if (durationInSeconds != null) ProjectType.Video else ProjectType.Classic,
    0L,
    hasSound = preview.hasSound,
    userMediaCount = countOfFrames,
    title = title.localiseFromEmbeddedTitle(),
    mediaRange = mediaRange?.toModel(),
    durationSeconds = durationInSeconds?.toLong()
  )

  private fun MediaRange.toModel() =
    com.mellevik.templatedatakit.models.MediaRange(min = min, max = max)

  override suspend fun getCollectionForTemplate(templateId: String): GroupWithTemplatesModel? {
    val collectionId = inferCollectionId(templateId)
    return getGroupById(collectionId)
  }

  override suspend fun getFavorites(): List<TemplateModel> {
    val ids = favoriteTemplateRepository.loadFavoriteTemplatesId().toList()
    return getTemplates(ids)
  }

  override suspend fun getGroupById(groupId: String): GroupWithTemplatesModel? {
    ensureCacheLoaded()
    return groupCache[groupId]
  }

  override suspend fun getRandomTemplates(
    aspectRatio: AspectRatio,
    projectType: ProjectType,
    limit: Int
  ): List<TemplateModel> {
    ensureCacheLoaded()
    // A group qualifies by its first template alone, and empty groups are skipped. Every template
    // of a qualifying group is then pooled, shuffled and cut to limit; a limit above the pool size
    // returns the whole pool.
    return groupCache.values
      .filter {
        val template = it.templates.firstOrNull() ?: return@filter false
        return@filter template.aspectRatio == aspectRatio && template.projectType == projectType
      }
      .flatMap { it.templates }
      .shuffled()
      .take(limit)
  }

  override suspend fun getSeasonalGroups(date: String): List<GroupWithTemplatesModel> {
    error("This is not supported by the legacy data source and shouldn't be used")
  }

  /**
   * Only the group inferred from the id is searched, so this returns null when that group or the
   * template inside it is absent.
   */
  override suspend fun getTemplate(templateId: String): TemplateModel? {
    val template = getCollectionForTemplate(templateId)
      ?.templates
      ?.firstOrNull { it.templateId == templateId }
    return template
  }

  /**
   * Keeps the order of templateIds and silently drops ids that resolve to nothing.
   */
  override suspend fun getTemplates(templateIds: List<String>): List<TemplateModel> {
    val models = mutableListOf<TemplateModel>()
    for (id in templateIds) {
      val model = getTemplate(id)
      if (model != null) {
        models.add(model)
      }
    }
    return models
  }

  override suspend fun isTemplateFavorite(templateId: String): Boolean {
    return favoriteTemplateRepository.isTemplateFavorite(templateId)
  }

  /**
   * Returns true whatever the favorite repository does with the id.
   */
  override suspend fun removeFromFavorites(templateId: String): Boolean {
    favoriteTemplateRepository.removeTemplateAsFavorite(templateId)
    return true
  }

  /**
   * Returns the input list unchanged after adding each id through the single-id overload.
   */
  override suspend fun saveToFavorites(templateIds: List<String>): List<String> {
    for (id in templateIds) {
      saveToFavorites(id)
    }
    return templateIds
  }

  override suspend fun searchForGroups(keyword: String): List<GroupWithTemplatesModel> {
    ensureCacheLoaded()
    // Matching uses List.contains, so the keyword must equal a stored keyword exactly, including
    // case.
    val relevantCollections = keywordCache
      .filter { (_, keywords) ->
        keywords.orEmpty().contains(keyword)
      }
    return relevantCollections.keys.mapNotNull { key -> groupCache[key] }
  }

  override suspend fun saveToFavorites(templateId: String): Boolean {
    favoriteTemplateRepository.addTemplateAsFavorite(templateId)
    return true
  }

  companion object {
    private const val VIDEO_TEMPLATE_GROUP_ID = "video-template"
  }
}
