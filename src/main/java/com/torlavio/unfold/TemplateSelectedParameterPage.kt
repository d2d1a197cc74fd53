/*
 * Suspending EditActivity extension that hands the application context, product id and page index
 * to the presenter to create a parameter page.
 */
package com.torlavio.unfold

internal suspend fun EditActivity.createParameterPageForTemplate(productId: String, pageIndex: Int) {
    presenter.createParameterPage(
        applicationContext,
        productId,
        pageIndex
    )
}
