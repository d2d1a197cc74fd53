/*
 * Declares the sticker menu factory, which adds nothing of its own and passes the injected
 * repository and dispatchers to BaseMovableMenuFactory.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus

import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject

class StickerMenuFactory @Inject constructor(
    pageRepository: PageRepository,
    dispatchers: CoroutineDispatchers
) : BaseMovableMenuFactory(pageRepository, dispatchers)
