/*
 * Shows one page of a tab container, fed by the SduiTabContainerView found in the parent
 * fragment's view. On start it collects that view's state flow for this page's position and
 * rebuilds the page on each emission. A page whose first item is an OnlyChild gets a single node
 * view placed straight in the FrameLayout root. Any other page gets a RecyclerView backed by
 * SduiTabContainerPageAdapter. Each bind removes the other kind of view, so the root holds at most
 * one of them.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ancestors
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.extension.children
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.OnlyChild
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewFactory
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewType
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllState
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarState
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.sequences.emptySequence
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class SduiTabContainerPageFragment : Hilt_SduiTabContainerPageFragment() {

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var eventBus: SduiEventBus

    /**
     * Set by newInstance; onStart uses it to pick which page state to collect from the tab
     * container view.
     */
    private var position: Int by fragmentArgs()

    /**
     * After any bind, at most one of these two is non-null, and it is the view currently added to
     * root.
     */
    private var existingRecyclerView: RecyclerView? = null
    private var existingChildView: SduiNodeView<*>? = null
    /**
     * Holds the state collection, which is only active between onStart and onStop.
     */
    private var pageStateJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // If the parent fragment has no view, or its view has no SduiTabContainerView child, this
        // is null and no collection starts, so the page stays empty.
        val tabContainerView = (parentFragment?.view as? ViewGroup)
            ?.children
            ?.filterIsInstance<SduiTabContainerView>()
            ?.firstOrNull()
        // flowOn is placed after onEach, so handleStateChange runs on the main dispatcher, which
        // it needs because it adds and removes views.
        pageStateJob = tabContainerView?.getPageState(position)
                ?.onEach(::handleStateChange)
                ?.flowOn(dispatchers.main)
                ?.launchIn(lifecycleScope)
    }

    override fun onStop() {
        // Collection is dropped while stopped and restarted by the next onStart.
        pageStateJob?.cancel()
        pageStateJob = null
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both views belonged to the destroyed view hierarchy; clearing them makes the next bind
        // build fresh views inside the new root.
        existingRecyclerView = null
        existingChildView = null
    }

    private fun handleStateChange(state: SduiTabContainerPageState) {
        // If this block has only one child, we're not using a Recycler View -
        // we're just binding the view that the single child block maps to directly.
        if (state.content.firstOrNull() is OnlyChild) {
            bindChild(state)
            return
        }

        bindChildren(state)
    }

    private fun bindChild(state: SduiTabContainerPageState) {
        // content has at least one item here, because handleStateChange only routes to this method
        // when firstOrNull() was an OnlyChild.
        val child = state.content.first()
        val viewType = SduiNodeViewType.decodeViewType(child)

        if (existingRecyclerView != null) {
            existingRecyclerView?.let(root::removeView)
            existingRecyclerView = null
        }

        // A node view is reused only when the new child decodes to the same view type; for
        // example, a switch to another type drops the old view and creates one for the new type.
        if (existingChildView != null && existingChildView?.viewType != viewType) {
            existingChildView?.let(root::removeView)
            existingChildView = null
        }

        if (existingChildView == null) {
            existingChildView = SduiNodeViewFactory
                .createView(
                    parent = root,
                    viewType = viewType,
                    lifecycle = viewLifecycleOwner.lifecycle,
                    themeUtils = themeUtils,
                    eventBus = eventBus,
                    fragmentManager = childFragmentManager,
                ).also {
                    root.addView(it)
                }
        }

        // Runs on every emission, whether the view was just created or reused.
        existingChildView?.updateState(child)
    }

    /**
     * Walks down the ContextWrapper chain through baseContext and returns the first context that
     * is a ParentContainerInfoProvider; it returns null once it reaches a context that is not a
     * wrapper.
     */
    private fun getParentContainerInfoProvider(): ParentContainerInfoProvider? {
        var context: Context? = this.context
        while (context is ContextWrapper) {
            if (context is ParentContainerInfoProvider) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    private fun bindChildren(state: SduiTabContainerPageState) {
        if (existingChildView != null) {
            root.removeView(existingChildView)
            existingChildView = null
        }

        if (existingRecyclerView != null) {
            // existingRecyclerView is only ever assigned below with this adapter type, so the cast
            // holds, and later states are submitted to the same adapter.
            val adapter = existingRecyclerView?.adapter as SduiTabContainerPageAdapter
            adapter.submitList(state.content)
            return
        }

        val adapter =
            SduiTabContainerPageAdapter(
                lifecycle = viewLifecycleOwner.lifecycle,
                themeUtils =  themeUtils,
                eventBus = eventBus,
                fragmentManager = childFragmentManager
            ).also {
                it.submitList(state.content)
            }

        existingRecyclerView = RecyclerView(root.context).also {
            it.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )

            // Chooses a grid in landscape and a vertical list otherwise.
            setupTabContainerPageLayout(it, adapter)

            val containerInfo = getParentContainerInfoProvider()?.containerInfo
            if (containerInfo != null && containerInfo.hasTranslucentBottomNavigationMenu) {
                val bottomNavigationMenuHeight = containerInfo.bottomNavigationMenuHeight
                // Bottom padding equal to the menu height, with clipToPadding turned off, lets
                // items scroll behind the translucent menu while the last item can still scroll
                // clear of it.
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    bottomNavigationMenuHeight,
                )
                it.clipToPadding = false
            }

            it.adapter = adapter

            val bottomSpacing = it.context.dp(16)
            // This choice is made once, when the RecyclerView is built, and later submitList calls
            // do not redo it even if the last item changes.
            val shouldAddBottomSpacing = state.content.lastOrNull() is SduiBrowseAllState
            it.addItemDecoration(
                SimpleSpaceItemDecoration(bottom = bottomSpacing, includeEdge = shouldAddBottomSpacing)
            )

            // Automatically hide keyboard when focus leaves.
            val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
                val focusIsStillOnThisTab =
                    newFocus != it && (newFocus?.ancestors ?: emptySequence()).contains(it)
                // Because of newFocus != it, focus moving onto the RecyclerView itself counts as
                // leaving; focus moving to null also counts as leaving. Only focus on a descendant
                // counts as staying.
                if (!focusIsStillOnThisTab && oldFocus != null) {
                    oldFocus.hideSoftwareKeyboard()
                }
            }
            // The global listener is tied to attachment, so it sits on the window's tree observer
            // only while this list is attached and is removed again on detach.
            it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
                }
            })

            // With a search bar as the first item, this puts the next item at the top, so the bar
            // starts scrolled out of view when the list is long enough.
            if (state.content.firstOrNull() is SduiSearchBarState) {
                it.scrollToPosition(1)
            }
        }

        root.addView(existingRecyclerView)
    }

    /**
     * requireView throws when there is no view; every caller reaches this from state emissions,
     * which are only collected between onStart and onStop.
     */
    private val root get() = requireView() as ViewGroup

    companion object {
        fun newInstance(position: Int): SduiTabContainerPageFragment =
            SduiTabContainerPageFragment().apply {
                this.position = position
            }
    }
}
