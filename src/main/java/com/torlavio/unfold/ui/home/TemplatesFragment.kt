/*
 * Works like the studio tab but for templates: one SduiFragment reading the "discover" data
 * source, with no background argument, sits in a FragmentContainerView whose id is saved. Each
 * resume sets the templates title in the shared navigation header. onCreateView runs before
 * onViewCreated, so the container id exists by the time the child transaction targets it.
 */
package com.torlavio.unfold.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.navigation_header.NavigationHeaderViewModel
import com.torlavio.unfold.sdui.presentation.SduiFragment

class TemplatesFragment : Fragment() {
    private val navigationHeaderViewModel: NavigationHeaderViewModel by activityViewModels()
    private var containerId = View.NO_ID

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A generated id is required so the child transaction in onViewCreated can target this
        // container. The id is kept so a restored child fragment finds its container again.
        if (containerId == View.NO_ID) {
            // A null bundle or a missing key yields NO_ID, which falls through to the generation
            // step below.
            containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId()
        }
        return FragmentContainerView(inflater.context).also {
            it.id = containerId
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save so the next onCreateView restores the same id rather than
        // generating a new one.
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onResume() {
        super.onResume()
        // Header state is shared across the activity, so the tab that resumed last sets the
        // visible title.
        navigationHeaderViewModel.updateState { state ->
            state.copy(title = NavigationHeaderState.TitleComponent.Visible(title = getString(R.string.menu_templates)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips the transaction when a child already occupies the container, as happens after a
        // configuration change restores it.
        if (childFragmentManager.findFragmentById(view.id) != null) return
        childFragmentManager.beginTransaction()
            .replace(
                requireView().id,
                SduiFragment.newInstance(
                    dataSourceName = SDUI_SECOND_TAB_DESIGN,
                    showBottomView = true,
                )
            )
            .commit()
    }

    companion object {
        private const val SDUI_SECOND_TAB_DESIGN = "discover"
        private const val KEY_CONTAINER_ID = "templates_container_id"

        fun newInstance(): TemplatesFragment = TemplatesFragment()
    }
}
