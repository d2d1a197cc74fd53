/*
 * Fetches the TemplatesContainer whose id matches template.templates through the templates DAO;
 * the result is null whenever the DAO is null.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.db.dbHelper
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.TemplatesContainer

class AddTextTemplatesContainer(
    private val template: Template
) {

    suspend operator fun invoke(): TemplatesContainer? {
        return dbHelper.templatesDao()?.queryForId(template.templates?.id)
    }
}
