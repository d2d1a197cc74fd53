/*
 * Callback contract with one method that takes the TemplateModel for a new project.
 */
package com.torlavio.unfold.product.strategy

import com.mellevik.templatedatakit.models.TemplateModel

interface ProductPreviewListener {
    fun createNewProject(
        templateModel: TemplateModel
    )
}
