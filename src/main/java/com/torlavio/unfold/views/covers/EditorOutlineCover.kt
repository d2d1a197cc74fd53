package com.torlavio.unfold.views.covers

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.R
import com.torlavio.unfold.views.UnfoldPageContainer

internal class EditorOutlineCover : View {

    /**
     * Each instance of this view will be bound to its direct parent
     * instead of whole canvas root.
     */
    constructor(
        context: Context,
        mainView: ConstraintLayout,
        container: UnfoldPageContainer,
        anchorToParentId: Int = container.id
    ) : super(context) {
        // A generated id gives this view an id of its own, separate from the anchor it is
        // constrained to.
        id = generateViewId()
        isFocusable = false
        isClickable = false
        inflateIntoParent(mainView, anchorToParentId)
        setBackgroundResource(R.drawable.outline_project_template)
    }

    /**
     * Adds this view to [mainView], constrained to every edge of the anchor view.
     */
    private fun inflateIntoParent(mainView: ConstraintLayout, anchorTo: Int) {
        // A size of 0 means "match constraints", so with all four edges tied to the anchor the
        // outline covers exactly the anchor's bounds.
        val params = ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = anchorTo
            topToTop = anchorTo
            endToEnd = anchorTo
            bottomToBottom = anchorTo
        }
        mainView.addView(this, params)
    }

}
