/*
 * Legacy template access through the OrmLite DAOs: byId reads one template by id. insertTemplate
 * writes a template tree top-down, setting each child's parent reference before the child's row is
 * created, so each row holds its parent's key.
 */
package com.torlavio.unfold.db

import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.TemplatesContainer
import com.torlavio.unfold.threading.asyncWrapper

object Templates {
    const val TABLE_NAME = "template"

    fun byId(id: String, async: ((Template?) -> Unit)? = null): Template? =
        asyncWrapper(lazy { dbHelper.templateDao().queryForId(id) }, async)

    /**
     * Stores [template] in [templatesContainer] with its elements and their animations: each row
     * is written before the rows that point at it.
     */
    fun insertTemplate(template: Template, templatesContainer: TemplatesContainer?): Int {
        val templateDao = dbHelper.templateDao()
        val elementDao = dbHelper.elementDao()
        val animationDao = dbHelper.animationDao()
        val animationValueDao = dbHelper.animationValueDao()

        // Set before create so the template row stores the container's key; a null container
        // leaves that column empty.
        template.templates = templatesContainer
        templateDao.create(template)
        templateDao.assignEmptyForeignCollection(template, "elements")

        // With a null elements list only the template row is written.
        template.elements?.forEach { element ->
            element.template = template
            elementDao.create(element)
            elementDao.assignEmptyForeignCollection(element, "animations")
            element.animations.forEach { animation ->
                animation.element = element
                // Created after its element row, so the animation row can hold that element's key.
                animationDao.create(animation)
                animationDao.assignEmptyForeignCollection(animation, "values")
                animation.values.forEach { value ->
                    value.animation = animation
                    animationValueDao.create(value)
                }
            }
        }

        // The result is update's count of changed rows, normally 1. The template's row is
        // rewritten after all its children exist.
        return templateDao.update(template)
    }
}
