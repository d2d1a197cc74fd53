/*
 * Works out which paid items a story page uses beyond what its source template already carries,
 * and from that whether a Plus or Pro subscription is needed to export the page. The public checks
 * resolve the page's template, then call findAddedPaidContent. That method gathers PaidContent
 * entries in parallel from the page background, each page widget, the template and each template
 * element. It then subtracts the template-side entries from the page-side ones. The four private
 * collectPaidContent overloads and the eval helpers each build one list. Colours count as paid
 * only when they match none of the built-in colour values.
 */
package com.torlavio.unfold.ui.edit.usecase

import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.effects.FiltersAndEffectsRepository
import com.torlavio.unfold.data.element.ElementRepository
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.slideshow.SlideEditRepository
import com.torlavio.unfold.data.stickers.StickersRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.db.Textures
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.library.design.color.sameColorAs
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.templatedatakit.extensions.inferProductId
import com.torlavio.unfold.templatedatakit.extensions.getTemplateIndex
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository

import java.util.NoSuchElementException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class FindPaidContentUseCase @Inject constructor(
  private val membershipCase: UserMembershipCase,
  private val isTemplateLockedUseCase: IsTemplateLockedUseCase,
  private val pageWidgetRepository: PageWidgetRepository,
  private val elementRepository: ElementRepository,
  private val templateRepository: TemplateRepository,
  private val fontRepository: FontRepository,
  private val stickerRepository: StickersRepository,
  private val filtersAndEffectsRepository: FiltersAndEffectsRepository,
  private val textureRepository: Textures,
  private val colorsRepository: ColorRepository,
  private val dispatchers: CoroutineDispatchers,
  private val templatePreviewRepository: TemplatePreviewRepository,
  private val slideEditRepository: SlideEditRepository,
) {
  /**
   * Fetches all the widgets on given page, then all the template's elements and compares
   * them to find differences which represent changes made by the user and returns them in the list.
   */
  suspend fun findAddedPaidContent(page: StoryItem, template: Template)
    = withContext(dispatchers.io) {
      // requireNotNull throws IllegalArgumentException here if the template has no id, before any
      // lookups start.
      val templateId = requireNotNull(template.id)
      // Every built-in colour value, with null values skipped, is passed down as the freeColors
      // list. A colour counts as paid only when sameColorAs matches none of these values.
      val allPaidColors = mutableListOf<String>().apply {
        colorsRepository.allBuiltInColors()
          .forEach { color -> color.value?.let { add(it) } }
      }

      // Each collection is started with async as soon as its input is known, so the page
      // background scan runs while widgets are still being fetched. All children complete before
      // withContext returns.
      val pageContent = async { collectPaidContent(page, allPaidColors) }
      // Get all page's widgets.
      val widgets = pageWidgetRepository.widgetsForPageId(page.id).orEmpty()
      val widgetsContent = widgets.map { widget ->
        async { collectPaidContent(widget, allPaidColors) }
      }
      val templateContent = async { collectPaidContent(template, allPaidColors) }
      // Get all elements that template has.
      val elements = elementRepository.elementsByTemplateId(templateId).orEmpty()
      val elementsContent = elements.map { element ->
        async { collectPaidContent(element, allPaidColors) }
      }

      // Template-side entries are merged from the template itself plus every element, and
      // page-side entries from the background plus every widget.
      val templateContentCombined = templateContent.await() + elementsContent.awaitAll().flatten()
      val pageContentCombined = pageContent.await() + widgetsContent.awaitAll().flatten()

      // Kotlin's minus with a set drops every page entry equal to any template entry, not just one
      // match per entry. So two identical font entries on the page both vanish if the template has
      // that font once. Colour keys are uppercased on both sides, so "#ff00aa" on the page cancels
      // "#FF00AA" in the template.
      val result = (pageContentCombined - templateContentCombined.toSet())
      Timber.i("Template content: $templateContentCombined, Page content: $pageContentCombined, Diff: $result")
      result
    }

  suspend fun findAddedPaidContent(page: StoryItem) = withContext(dispatchers.io) {
    // checkNotNull throws IllegalStateException when the page has no layoutId. A layoutId with no
    // matching template fails through requireNotNull instead.
    val templateId = checkNotNull(page.layoutId) { "StoryItem didn't have `layoutId`!" }
    val template = requireNotNull(templateRepository.byId(templateId)) {
      "Could not find `Template` by id: $templateId!"
    }
    findAddedPaidContent(page, template)
  }

  /**
   * Narrows the diff to Pro entries, which only evalSticker and evalText produce (brand or logo
   * stickers and brand fonts).
   */
  suspend fun findAddedProContent(page: StoryItem): List<PaidContent> =
    findAddedPaidContent(page).filterIsInstance<PaidContent.Pro>()

  /** The page holds brand content (brand fonts or stickers), which only the Pro plan may export. */
  suspend fun isBrandContentIncluded(page: StoryItem): Boolean = findAddedProContent(page).isNotEmpty()

  /**
   * Checks run in a fixed order and stop at the first decisive one: a premium member or the
   * "effects1" pack never needs Plus. A locked template always does. Otherwise any added paid
   * entry, Plus or Pro, makes Plus required.
   */
  suspend fun isPlusSubscriptionRequired(page: StoryItem) = withContext(dispatchers.io) {
    if (membershipCase.isPremiumUser()) {
      return@withContext false
    }
    if (page.pack == "effects1") {
      return@withContext false
    }
    val templateIndex = page.resolveTemplateInfoIndex()
    // Looks up the page's pack group, then the template in it whose index equals the page's. It
    // asks isTemplateLockedUseCase about that template. A missing pack, group or template counts
    // as unlocked.
    val templateLocked = page.pack?.let { packId ->
      templatePreviewRepository.getGroupById(packId)
    }?.let { group ->
      val template = group.templates.find { it.getTemplateIndex() == templateIndex }
      template?.let { isTemplateLockedUseCase.execute(group.group.inferProductId, template.productType) }
    } ?: false

    if (templateLocked) {
      return@withContext true
    }

    findAddedPaidContent(page).isNotEmpty()
  }

  /**
   * A brand member never needs Pro. A start-from-scratch template whose productType is "PREMIUM"
   * always does, without scanning content. Otherwise Pro is needed only if Pro entries were added
   * on top of the template.
   */
  suspend fun isProSubscriptionRequired(page: StoryItem): Boolean = withContext(dispatchers.io) {
    if (membershipCase.isBrandUser()) {
      return@withContext false
    }

    val templateId = checkNotNull(page.layoutId) { "StoryItem didn't have `layoutId`!" }
    val template = requireNotNull(templateRepository.byId(templateId)) {
      "Could not find `Template` by id: $templateId!"
    }
    if (template.isStartFromScratch && template.productType == "PREMIUM") {
      return@withContext true
    }

    val addedProContent = findAddedProContent(page)
    addedProContent.isNotEmpty()
  }

  /**
   * Collect element's added elements content.
   *
   * Performs the same check as does [collectPaidContent] for [StoryItem].
   */
  private suspend fun collectPaidContent(
    element: Element,
    freeColors: List<String>,
  ): List<PaidContent.Plus> {
    // Element content yields only Plus entries: there is no brand or logo check here, unlike the
    // page-side evalSticker and evalText.
    val content = mutableListOf<PaidContent.Plus>()
    val font = fontRepository.byId(element.defaultFontName)
    val fontType = font?.fontType
    val backgroundColor = element.defaultBackgroundColor
    val textColor = element.defaultTextColor

    // Text and background colours are only judged for text elements. A null colour is never paid.
    val textBackgroundColorIsPaid = element.type == ElementType.text
      && backgroundColor != null
      && freeColors.none { backgroundColor sameColorAs it }

    val textColorIsPaid = element.type == ElementType.text
      && textColor != null
      && freeColors.none { textColor sameColorAs it }


    // A sticker missing from the database (NoSuchElementException) is logged and treated as not
    // paid. A null stickerId or a null isPremium also ends up false.
    val stickerPaid = try {
      element.stickerId?.let { id -> stickerRepository.loadStickerById(id)?.isPremium }
    } catch (e: NoSuchElementException) {
      Timber.w(e, "Couldn't find the sticker ${element.stickerId} in the database!")
      null
    } ?: false

    if (stickerPaid) {
      content += PaidContent.Plus.Sticker(key = element.stickerId)
    }

    if (fontType != null && fontType.isPremium) {
      content += PaidContent.Plus.Font(key = fontType.name)
    }
    if (textColorIsPaid) {
      content += PaidContent.Plus.TextColor(key = textColor?.uppercase())
    }

    if (textBackgroundColorIsPaid) {
      content += PaidContent.Plus.TextBackgroundColor(key = backgroundColor?.uppercase())
    }

    return content
  }

  /**
   * Collect page's added elements content.
   *
   * Performs the same check as does [collectPaidContent] for [Template].
   */
  private suspend fun collectPaidContent(
    field: StoryItemField,
    freeColors: List<String>,
  ): List<PaidContent> {
    // Combines the sticker, text and slideshow helpers with effect and music checks. Each one adds
    // at most one entry per kind, so a field gives at most six entries.
    val content = mutableListOf<PaidContent>()
    val track = field.trackEdit?.track
    val trackIsPaid = track?.tier == TrackTier.PAID
    // An effect counts only when the filter name resolves in the repository and that effect is
    // premium. An unknown name adds nothing.
    val effect = field.filterInfo?.filterName?.let { filtersAndEffectsRepository.byName(it) }
    val effectIsPaid = effect != null && effect.isPremium

    content += evalSticker(field)

    content += evalText(field, freeColors)

    content += evalSlideshow(field)

    if (effectIsPaid) {
      content += PaidContent.Plus.Effect(key = field.filterInfo?.filterName)
    }

    if (trackIsPaid) {
      content += PaidContent.Plus.MusicTrack(key = field.trackEdit?.track?.title)
    }

    return content
  }

  /**
   * Collect page's added background content.
   *
   * Performs the same check as does [collectPaidContent] for [Template].
   */
  private fun collectPaidContent(
    item: StoryItem,
    freeColors: List<String>,
  ): List<PaidContent> {
    // The page background colour is compared without a null check, so it is always judged. Any
    // value matching no built-in colour becomes a BackgroundColor entry.
    val content = mutableListOf<PaidContent>()
    val backgroundColor = item.background
    val backgroundColorIsPaid = freeColors.none { backgroundColor sameColorAs it }
    // A texture is paid only when the id resolves and the texture is premium. The entry's key is
    // the texture id, not the texture's name.
    val texture = item.backgroundTextureId?.let { textureId -> textureRepository.byId(textureId) }
    val textureIsPaid = texture != null && texture.isPremium

    if (backgroundColorIsPaid) {
      content += PaidContent.Plus.BackgroundColor(key = backgroundColor.uppercase())
    }
    if (textureIsPaid) {
      content += PaidContent.Plus.BackgroundTexture(key = item.backgroundTextureId)
    }
    return content
  }

  /**
   * Collect template's content.
   *
   * Goes through template's background color and effects, and checks whether they are paid.
   *
   * Returns collected paid content.
   */
  private fun collectPaidContent(
    template: Template,
    freeColors: List<String>,
  ): List<PaidContent.Plus> {
    // Template entries exist only to be subtracted from page entries. The theme colour is emitted
    // as a BackgroundColor so that a page background equal to it cancels out.
    val content = mutableListOf<PaidContent.Plus>()

    val themeColor = template.themeColor
    val themeColorIsPaid = themeColor != null
      && freeColors.none { themeColor sameColorAs it }

    // The template's default effect is keyed by effect name, the same key the page side uses for
    // Effect. A page keeping that effect therefore cancels out.
    val paidEffect = template.defaultEffectsName?.let { effectId ->
      filtersAndEffectsRepository.byName(effectId)
    }
    val paidEffectIsPaid = paidEffect != null && paidEffect.isPremium

    if (themeColorIsPaid) {
      content += PaidContent.Plus.BackgroundColor(key = themeColor?.uppercase())
    }

    if (paidEffectIsPaid) {
      content += PaidContent.Plus.Effect(key = template.defaultEffectsName)
    }

    return content
  }

  private suspend fun evalSlideshow(field: StoryItemField): List<PaidContent.Plus.SlideshowSpeed> {
    val content = mutableListOf<PaidContent.Plus.SlideshowSpeed>()

    // Slides are loaded for every field id, whether or not the field is a slideshow. A field with
    // no slides yields nothing.
    val slideEdits = slideEditRepository.allSlidesForSlideshow(field.id)
    // Only a slide whose duration maps to a preset other than Normal counts. A duration matching
    // no preset (null) is ignored. However many slides qualify, one entry is added.
    val speedPresetOverride = slideEdits.any {
      val preset = SlideshowSpeedPreset.ofSlideDuration(it.durationMs.toLong())
      preset != null && preset != SlideshowSpeedPreset.Normal
    }

    if (speedPresetOverride) {
      content += PaidContent.Plus.SlideshowSpeed(SLIDESHOW_SPEED_ID)
    }

    return content
  }

  /**
   * Brand or logo stickers are checked first and become Pro entries even if they are also premium.
   * Only remaining premium stickers become Plus entries. A lookup failure is logged and treated
   * like no sticker.
   */
  private suspend fun evalSticker(field: StoryItemField): List<PaidContent> {
    val content = mutableListOf<PaidContent>()
    val sticker = try {
      field.stickerId?.let { id -> stickerRepository.loadStickerById(id) }
    } catch (e: NoSuchElementException) {
      Timber.w(e, "Couldn't find the sticker ${field.stickerId} in the database!")
      null
    }
    val stickerIsPaid = sticker?.isPremium ?: false

    if (sticker?.isBrand() == true || sticker?.isLogo() == true) {
      content += PaidContent.Pro.BrandSticker(key = field.stickerId)
    } else if (stickerIsPaid) {
      content += PaidContent.Plus.Sticker(key = field.stickerId)
    }

    return content
  }

  private suspend fun evalText(field: StoryItemField, freeColors: List<String>): List<PaidContent> {
    val content = mutableListOf<PaidContent>()

    // Brand fonts take precedence and yield a Pro BrandFont. A premium non-brand font yields a
    // Plus Font. An unknown font id adds nothing.
    val font = fontRepository.byId(field.fontId)

    val fontType = font?.fontType
    val textBackgroundColor = field.textBackgroundColor
    val textColor = field.color

    // Text colour and text background colour are judged only for TEXT fields, so colours set on
    // other field types never add entries.
    val textBackgroundColorIsPaid = field.type == FieldType.TEXT
        && textBackgroundColor != null
        && freeColors.none { textBackgroundColor sameColorAs it }

    val textColorIsPaid = field.type == FieldType.TEXT
        && textColor != null
        && freeColors.none { textColor sameColorAs it }

    if (fontType?.isBrand == true) {
      content += PaidContent.Pro.BrandFont(key = fontType.name)
    } else if (fontType?.isPremium == true) {
      content += PaidContent.Plus.Font(key = fontType.name)
    }

    if (textColorIsPaid) {
      content += PaidContent.Plus.TextColor(key = textColor?.uppercase())
    }

    if (textBackgroundColorIsPaid) {
      content += PaidContent.Plus.TextBackgroundColor(key = textBackgroundColor?.uppercase())
    }

    return content
  }

  private companion object {
    /**
     * All slideshow speed entries share this fixed key, so they compare equal. Because the
     * template side never emits one, the diff never removes it.
     */
    private const val SLIDESHOW_SPEED_ID = "slideshow-speed"
  }
}
