/*
 * Holds the constraint block that centres a composable inside its parent constraint layout, for
 * use with constrainAs.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.centerTo(constrainScope.parent)
    }
}
