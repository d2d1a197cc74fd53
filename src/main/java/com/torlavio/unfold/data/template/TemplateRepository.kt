package com.torlavio.unfold.data.template

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.TemplatesContainer

/**
 * The stored templates of the collections, keyed by their id.
 */
interface TemplateRepository : BaseRepository<Template, String> {

    /**
     * Whether the collection [id] has any template stored.
     */
    suspend fun templatesExist(id: String): Boolean

    /**
     * The [index]-th template of the collection [productId] that is not hidden, or null.
     */
    suspend fun loadNotHiddenTemplateByIndex(productId: String, index: Int): Template?

    suspend fun all(): List<Template>

    /**
     * Stores [template] with its elements in [templatesContainer].
     */
    suspend fun insertTemplate(template: Template, templatesContainer: TemplatesContainer): Int
}
