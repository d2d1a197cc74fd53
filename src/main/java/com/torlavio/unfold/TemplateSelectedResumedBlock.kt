/*
 * A callable that, when invoked, uses the request code to launch work in the given scope, either
 * creating a parameter page or swapping the selected template for the stored product id and page
 * index.
 */
package com.torlavio.unfold

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TemplateSelectedResumedBlock(
    private val requestCode: Int,
    private val scope: CoroutineScope,
    private val activity: EditActivity,
    private val productId: String,
    private val pageIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Request codes other than 1 or 2 do nothing and launch no coroutine.
        when (requestCode) {
            // invoke returns once the coroutine is launched, not when the presenter work is done.
            1 -> scope.launch {
                activity.createParameterPageForTemplate(
                    productId = productId,
                    pageIndex = pageIndex
                )
            }

            2 -> scope.launch {
                activity.swapSelectedTemplate(
                    productId = productId,
                    pageIndex = pageIndex
                )
            }
        }
    }
}
