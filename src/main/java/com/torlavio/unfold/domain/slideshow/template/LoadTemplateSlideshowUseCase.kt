package com.torlavio.unfold.domain.slideshow.template

import com.torlavio.unfold.data.element.ElementRepository
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowState
import javax.inject.Inject

/**
 * The slides of a slideshow template's page ([execute]'s id is the page's): each filled media
 * slot of the page, known by its order number, then the add tile while a media slot of the
 * template is free. The template's media slots (mirrors left out) are the most slides, its
 * minimum media count the least.
 */
class LoadTemplateSlideshowUseCase @Inject constructor(
    private val pageRepo: PageRepository,
    private val pageWidgetRepo: PageWidgetRepository,
    private val elementRepo: ElementRepository,
    private val templateRepo: TemplateRepository
) {

    suspend fun execute(slideshowId: Int): SlideshowState {
        val page = pageRepo.byId(slideshowId)
            ?: throw IllegalArgumentException("No page $slideshowId for the template slideshow")
        val template = page.layoutId?.let { layoutId ->
            templateRepo.byId(layoutId)?.also { template ->
                template.dbElements = template.dbElements ?: elementRepo.elementsByTemplateId(layoutId)
            }
        }
        val mediaSlots = template?.mediaElementsWithoutMirrors()?.size ?: 0

        val slides = pageWidgetRepo.widgetsForPageId(slideshowId).orEmpty()
            .filter { it.isTemplateMedia() && it.hasMediaContent() }
            .distinctBy { it.fieldId }
            .sortedBy { it.orderNumber }
            .map { SlideState(type = SlideType.Media, slideEntityId = it.orderNumber, mediaPath = it.path) }

        return SlideshowState(
            slideshowId = slideshowId,
            minSlideCount = template?.minMediaCount ?: 0,
            maxSlideCount = mediaSlots,
            slides = slides + SlideState(type = SlideType.Add, enabled = slides.size < mediaSlots)
        )
    }
}
