/*
 * Lists the three modes a preview dialog's settings can route to.
 */
package com.torlavio.unfold.product.preview

enum class PreviewRouter {
    STORY_MODE,
    LIST_MODE,
    DETAIL_MODE
}
