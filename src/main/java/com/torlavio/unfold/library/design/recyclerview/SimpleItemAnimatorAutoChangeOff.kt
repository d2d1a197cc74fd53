package com.torlavio.unfold.library.design.recyclerview

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The default item animator without change animations (a rebound row doesn't blink). Only the
 * rows that [animates] accepts (by default all) are animated when added, removed or moved; the
 * others take their place at once.
 */
class SimpleItemAnimatorAutoChangeOff(
    private val animates: (RecyclerView.ViewHolder) -> Boolean = { true },
) : DefaultItemAnimator() {

    init {
        supportsChangeAnimations = false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (animates(holder)) return super.animateAdd(holder)
        dispatchAddFinished(holder)
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (animates(holder)) return super.animateRemove(holder)
        dispatchRemoveFinished(holder)
        return false
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (animates(holder)) return super.animateMove(holder, fromX, fromY, toX, toY)
        dispatchMoveFinished(holder)
        return false
    }
}
