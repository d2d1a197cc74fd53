package com.torlavio.unfold.ui.projects.engine.component

import android.content.Context
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer
import com.torlavio.unfold.ui.projects.engine.component.impl.sticker.UiStickerComponent
import com.torlavio.unfold.ui.projects.engine.component.impl.text.UiTextComponent
import com.torlavio.unfold.ui.projects.engine.component.impl.unknown.UiUnknownComponent

/**
 * Builds the view that draws a template element of the given type on a project page. The page's
 * background is drawn by the page container itself, so a background element (like a media icon,
 * which its media slot draws) gets a component that shows nothing.
 */
object UiComponentFactory {

    fun create(context: Context, type: ElementType?): UiComponent = when (type) {
        ElementType.media -> UiMediaContainer(context)
        ElementType.text -> UiTextComponent(context)
        ElementType.sticker -> UiStickerComponent(context)
        else -> UiUnknownComponent(context)
    }
}
