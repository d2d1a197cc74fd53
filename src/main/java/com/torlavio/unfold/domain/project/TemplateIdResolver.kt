package com.torlavio.unfold.domain.project

/**
 * Maps a classic page's layout to the template info it was made from.
 */
object TemplateIdResolver {

    /**
     * A page's layout id is the id of its template ("<collection>_<index>"); a page without one
     * (a blank page) has none.
     */
    fun declarativeTemplateId(layoutId: String?): String? = layoutId?.takeIf { it.isNotBlank() }
}
