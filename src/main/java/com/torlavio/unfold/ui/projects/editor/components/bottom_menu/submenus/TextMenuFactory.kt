/*
 * Declares the text menu factory, which has no members of its own and passes the injected
 * repository and dispatchers to BaseMovableMenuFactory.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus

import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject

class TextMenuFactory @Inject constructor(
    pageRepository: PageRepository,
    dispatchers: CoroutineDispatchers
) : BaseMovableMenuFactory(pageRepository, dispatchers)
