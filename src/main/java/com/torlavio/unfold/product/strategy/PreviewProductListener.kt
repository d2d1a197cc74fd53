/*
 * Callback contract for starting a new project from a template's info.
 */
package com.torlavio.unfold.product.strategy

import com.torlavio.unfold.discovery.domain.common.TemplateInfo

interface PreviewProductListener {

    fun createNewProject(templateInfo: TemplateInfo)

}
