/*
 * Turns each page like a cube face, rotating 90 degrees about Y per unit of position, pivoting on
 * the right edge when position is negative and the left edge otherwise.
 */
package com.torlavio.unfold.views

import android.view.View

class CubeOutTransformer : ABaseTransformer() {

    override fun onTransform(page: View, position: Float) {
        page.pivotX = if (position < 0) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90 * position

    }

    override fun isPagingEnabled(): Boolean {
        return true
    }
}
