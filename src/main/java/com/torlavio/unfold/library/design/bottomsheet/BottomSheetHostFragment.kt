/*
 * Acts as the container fragment between a bottom sheet host and the fragment shown in it. Its
 * view is a full-size FrameLayout that BottomSheetHost.show fills with the caller's fragment. When
 * the fragment is recreated from saved state, it removes itself. removeSelf tears down its
 * children and then itself.
 */
package com.torlavio.unfold.library.design.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow

class BottomSheetHostFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * By doing this, bottom sheet will never be restored after the fragment is recreated.
         */
        if (savedInstanceState != null) {
            // A non-null bundle means this is a recreated instance whose host view is not rebuilt,
            // so it removes itself instead of lingering.
            parentFragmentManager.commit {
                remove(this@BottomSheetHostFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FrameLayout(inflater.context).apply {
            // A generated id gives each host a distinct container for the child fragment commit in
            // show.
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }

    fun removeSelf() {
        // Children are removed before the parent, and any exception is swallowed, for example
        // commitNow after state is saved; clean-up is best effort.
        runCatching {
            childFragmentManager.commitNow {
                childFragmentManager.fragments.forEach(this::remove)
            }
            parentFragmentManager.commitNow {
                remove(this@BottomSheetHostFragment)
            }
        }
    }
}
