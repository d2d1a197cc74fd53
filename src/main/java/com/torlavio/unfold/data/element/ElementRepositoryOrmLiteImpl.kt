/*
 * Stores and loads Element rows through an OrmLite DAO, with every call run on the injected
 * dispatcher. insertElement links an element to a template, creates it, reloads it, attaches an
 * empty animations collection, and inserts each animation through AnimationRepository before
 * updating the element.
 */
package com.torlavio.unfold.data.element

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.stmt.Where
import com.torlavio.unfold.data.animation.AnimationRepository
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.Template
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ElementRepositoryOrmLiteImpl @Inject constructor(
    dbHelper: DatabaseHelper,
    private val dispatcher: CoroutineDispatcher,
    private val animationRepository: AnimationRepository
) : ElementRepository {

    /**
     * The DAO is fetched once at construction, so dbHelper must be usable by then.
     */
    private val elementDao: Dao<Element, String> = dbHelper.elementDao();

    override suspend fun byId(id: String): Element? = withContext(dispatcher) {
        return@withContext elementDao.queryForId(id)
    }

    override suspend fun create(data: Element): Int = withContext(dispatcher) {
        return@withContext elementDao.create(data);
    }

    override suspend fun delete(data: Element): Int = withContext(dispatcher) {
        return@withContext elementDao.delete(data);
    }

    override suspend fun elementsByTemplateId(templateId: String): List<Element> =
        withContext(dispatcher) {

            val queryBuilder: QueryBuilder<Element, String> = elementDao.queryBuilder();
            // Matches the foreign "template" column against the raw id string.
            val statement: Where<Element, String> = queryBuilder.where().eq("template", templateId);

            return@withContext statement.query();
        }

    override suspend fun insertElement(element: Element, newTemplate: Template?): Int =
        withContext(dispatcher) {

            element.template = newTemplate
            // The create call must come before byId so the lookup finds the stored row; a null id
            // leaves fetchedElement null.
            create(element)

            // Reload the stored element so its animations collection can be attached
            val fetchedElement = element.id?.let { byId(it) }
            elementDao.assignEmptyForeignCollection(fetchedElement, "animations");

            // Iterates the caller's element's animations, linking each to the reloaded copy.
            element.animations.forEach { animation ->
                animationRepository.insertAnimation(animation, fetchedElement)
            }

            // The returned count comes from this update, not from create.
            update(element)
        }

    override suspend fun update(data: Element): Int = withContext(dispatcher) {
        return@withContext elementDao.update(data)
    }
}
