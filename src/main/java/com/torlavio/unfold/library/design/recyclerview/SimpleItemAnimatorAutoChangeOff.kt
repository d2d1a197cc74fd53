package com.torlavio.unfold.library.design.recyclerview

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The default item animator without change animations, so a row bound again in place doesn't
 * fade. Additions and removals are animated for the holders that [applyToViewHolder] accepts
 * (all by default); the others appear and go at once.
 */
class SimpleItemAnimatorAutoChangeOff(
    private val applyToViewHolder: (RecyclerView.ViewHolder) -> Boolean = { true }
) : DefaultItemAnimator() {

    init {
        supportsChangeAnimations = false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (applyToViewHolder(holder)) return super.animateAdd(holder)
        dispatchAddFinished(holder)
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (applyToViewHolder(holder)) return super.animateRemove(holder)
        dispatchRemoveFinished(holder)
        return false
    }
}
