/*
 * Persists templates through an ORMLite DAO taken once from the database helper, running each
 * query on the injected dispatcher so callers suspend rather than block. Queries filter on the
 * "templates" column, which links a template to its container. Insertion creates the row, reloads
 * it, gives it an empty "elements" collection, inserts each element against the reloaded template
 * and then updates the template.
 */
package com.torlavio.unfold.data.template

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.data.element.ElementRepository
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.TemplatesContainer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TemplateRepositoryOrmLiteImpl @Inject constructor(
    dbHelper: DatabaseHelper,
    private val dispatcher: CoroutineDispatcher,
    val elementRepository: ElementRepository,
) : TemplateRepository {

    private val templateDao: Dao<Template, String> = dbHelper.templateDao()

    override suspend fun templatesExist(id: String): Boolean {
        return withContext(dispatcher) {
            // Matches the given id against the "templates" column, so the result is true when any
            // template belongs to that container, not when a template has this id.
            templateDao.queryBuilder().where()
                .eq("templates", id).countOf() > 0L
        }
    }

    override suspend fun loadNotHiddenTemplateByIndex(productId: String, index: Int): Template? {
        return withContext(dispatcher) {
            val queryBuilder = templateDao.queryBuilder()
            queryBuilder.where()
                .eq("templates", productId)
                .and()
                .eq("is_hidden", false)
            // Limit one with offset index picks the index-th visible template counting from zero:
            // index 2 skips two rows and returns the third, or null if fewer exist.
            queryBuilder.limit(1L)
            queryBuilder.offset(index.toLong())
            queryBuilder.query().firstOrNull()
        }
    }

    override suspend fun all(): List<Template> {
        return withContext(dispatcher) { templateDao.queryForAll() }
    }

    override suspend fun byId(
        id: String
    ): Template? {
        return withContext(dispatcher) { templateDao.queryForId(id) }
    }

    override suspend fun create(
        data: Template
    ): Int {
        return withContext(dispatcher) { templateDao.create(data) }
    }

    override suspend fun update(
        data: Template
    ): Int {
        return withContext(dispatcher) { templateDao.update(data) }
    }

    override suspend fun delete(
        data: Template
    ): Int {
        return withContext(dispatcher) { templateDao.delete(data) }
    }

    override suspend fun insertTemplate(template: Template, templatesContainer: TemplatesContainer): Int {
        return withContext(dispatcher) {
            template.templates = templatesContainer
            create(template)
            // Reloads the row by its id after create; if the id is null, createdTemplate is null
            // and that null is passed on as the elements' parent.
            val createdTemplate = template.id?.let { byId(it) }
            templateDao.assignEmptyForeignCollection(createdTemplate, "elements")
            template.elements?.forEach {
                elementRepository.insertElement(it, createdTemplate)
            }
            // The returned count comes from this final update, not from the earlier create.
            update(template)
        }
    }
}
