/*
 * Switches one RecyclerView between a real adapter and a placeholder skeleton adapter by swapping
 * which one is attached.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class UnfoldSkeletonRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Setting either adapter also attaches it at once, so the most recently assigned one is shown.
     */
    var originalAdapter: Adapter<*>? = null
        set(value) {
            field = value
            adapter = value
        }
    var skeletonAdapter: Adapter<*>? = null
        set(value) {
            field = value
            adapter = value
        }

    fun showOriginal() {
        adapter = originalAdapter
    }

    fun showSkeleton() {
        adapter = skeletonAdapter
    }

    /**
     * Compares by reference with the stored skeleton adapter.
     */
    val isSkeleton: Boolean
        get() = adapter == skeletonAdapter
}
