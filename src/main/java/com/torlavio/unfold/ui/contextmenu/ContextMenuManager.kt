/*
 * Hands out ContextMenu builders and tracks the menu on screen through a weak reference. A builder
 * collects options, anchors, margins and callbacks through chained with calls; showIn then hides
 * the previous menu, adds a full-size ContextMenuView to the container and records it. The view's
 * closing callback clears that record, and its hidden callback removes the view and notifies the
 * caller.
 */
package com.torlavio.unfold.ui.contextmenu

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * Builds context menus and keeps the one on screen: at most one menu is shown at a time, and
 * [currentShownMenu] gives its view until it has faded out.
 */
object ContextMenuManager {

    /**
     * Weak, so a menu view dropped along with its container can be collected, after which
     * currentShownMenu returns null.
     */
    private var shownMenuReference: WeakReference<ContextMenuView>? = null

    fun createMenu(): ContextMenu = ContextMenu()

    fun currentShownMenu(): ContextMenuView? = shownMenuReference?.get()

    /**
     * A menu's settings; [showIn] puts a [ContextMenuView] over [ViewGroup] with them.
     */
    class ContextMenu internal constructor() {
        // Defaults: no options, no anchors, direction UP, no extra margins, and the close button
        // anchor's visibility is changed.
        private var options: List<ContextMenuOption> = emptyList()
        private var closeButtonAnchor: WeakReference<View?> = WeakReference(null)
        private var backgroundAnchor: WeakReference<View?> = WeakReference(null)
        private var direction: ContextMenuDirection = ContextMenuDirection.UP
        private var extraHorizontalMargin: Int = 0
        private var extraVerticalMargin: Int = 0
        private var closeButtonAnchorVisibilityChange: Boolean = true
        private var menuShownListener: (() -> Unit)? = null
        private var menuHiddenListener: (() -> Unit)? = null
        private var closeButtonClickListener: (() -> Unit)? = null
        private var optionSelectedListener: ((ContextMenuOption) -> Unit)? = null

        // Each with call returns the same builder; toList takes a snapshot, so later edits to the
        // caller's list don't reach the menu.
        fun withOptions(options: List<ContextMenuOption>) = apply { this.options = options.toList() }

        // Anchors are held weakly and read only in showIn; one collected before then reaches the
        // view as null.
        fun withCloseButtonAnchor(anchor: View?) = apply { closeButtonAnchor = WeakReference(anchor) }

        fun withBackgroundAnchor(anchor: View?) = apply { backgroundAnchor = WeakReference(anchor) }

        fun withDirection(direction: ContextMenuDirection) = apply { this.direction = direction }

        fun withExtraHorizontalMargin(margin: Int) = apply { extraHorizontalMargin = margin }

        fun withExtraVerticalMargin(margin: Int) = apply { extraVerticalMargin = margin }

        fun withCloseButtonAnchorVisibilityChange(changeVisibility: Boolean) =
            apply { closeButtonAnchorVisibilityChange = changeVisibility }

        fun withMenuShownListener(listener: () -> Unit) = apply { menuShownListener = listener }

        fun withMenuHiddenListener(listener: () -> Unit) = apply { menuHiddenListener = listener }

        fun withCloseButtonClickListener(listener: () -> Unit) = apply { closeButtonClickListener = listener }

        fun withOptionSelectedListener(listener: (ContextMenuOption) -> Unit) =
            apply { optionSelectedListener = listener }

        /**
         * Hides the menu already shown, then adds this one's view to [container] and shows it. The
         * view leaves [container] once it has faded out; choosing an option hides the menu.
         */
        fun showIn(container: ViewGroup): ContextMenuView {
            // The old menu is hidden before the new view is recorded.
            currentShownMenu()?.hide()
            val menuView = ContextMenuView(container.context)
            container.addView(
                menuView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            shownMenuReference = WeakReference(menuView)
            menuView.setOnMenuShownListener { menuShownListener?.invoke() }
            menuView.setOnMenuClosingListener {
                // Cleared only if this view is still the recorded one; for example, with menu A
                // shown and then B, A's closing callback arriving after B was recorded fails the
                // check and B stays current.
                if (currentShownMenu() === menuView) shownMenuReference = null
            }
            menuView.setOnMenuHiddenListener {
                // The view leaves the container only after it has faded, then the caller's hidden
                // callback runs.
                container.removeView(menuView)
                menuHiddenListener?.invoke()
            }
            menuView.setOnCloseButtonClickListener { closeButtonClickListener?.invoke() }
            // The caller sees the chosen option before the menu starts hiding.
            menuView.setOnOptionSelectedListener { option ->
                optionSelectedListener?.invoke(option)
                menuView.hide()
            }
            // show receives the anchors as resolved right now, possibly null.
            menuView.show(
                options = options,
                closeButtonAnchor = closeButtonAnchor.get(),
                backgroundAnchor = backgroundAnchor.get(),
                direction = direction,
                extraHorizontalMargin = extraHorizontalMargin,
                extraVerticalMargin = extraVerticalMargin,
                closeButtonChangeVisibility = closeButtonAnchorVisibilityChange
            )
            // Returned so the caller can hide or inspect the menu itself.
            return menuView
        }
    }
}
