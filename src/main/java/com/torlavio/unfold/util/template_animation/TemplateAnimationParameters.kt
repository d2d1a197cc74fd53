package com.torlavio.unfold.util.template_animation

import android.view.ViewGroup
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template

/**
 * What the template animation of one page is built from: the page's view (its children tagged as
 * the views are built), its template and story item, the template animation's length in
 * milliseconds, and which elements take part.
 */
data class TemplateAnimationParameters(
    val view: ViewGroup,
    val template: Template,
    val page: StoryItem,
    val duration: Long,
    val elementFilter: (Element) -> Boolean = { true },
)
