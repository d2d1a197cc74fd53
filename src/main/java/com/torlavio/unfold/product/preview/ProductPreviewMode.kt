/*
 * Two display modes, stored as the router in ProductPreviewDialogSettings.
 */
package com.torlavio.unfold.product.preview

enum class ProductPreviewMode {
    STORY_MODE,
    LIST_MODE,
}
