/*
 * Hosts a child fragment container with its own back stack and swaps fragments into it with slide
 * animations. Content passed to newInstance is held in a field until the view exists, then placed
 * without a back stack entry. Back presses are intercepted only while the child back stack has
 * entries. A back stack listener keeps the callback's enabled flag in sync; it is added when the
 * view is created and removed when the view is destroyed.
 */
package com.torlavio.unfold.android.util.navigation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.R
import com.torlavio.unfold.android.util.databinding.FragmentNestedNavHostBinding

class NestedNavHostFragment : Fragment(R.layout.fragment_nested_nav_host) {

    private val binding: FragmentNestedNavHostBinding by viewBinding(FragmentNestedNavHostBinding::bind)
    private var initialContent: Fragment? = null
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    // Only intercept back presses while there is something to pop
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        onBackPressedCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
    }

    private fun setupBackNavigation() {
        // The listener fires only on changes, so the flag is set here once for entries already
        // present, such as ones restored with the child manager.
        onBackPressedCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
        // Registering with viewLifecycleOwner drops the callback when the view is destroyed,
        // matching the listener removal in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    fun navigateBack(transactionName: String? = null) {
        if (childFragmentManager.backStackEntryCount > 0) {
            // With a null name only the top entry is popped; with a name, entries above it are
            // popped and the named one stays, since the flags are 0.
            childFragmentManager.popBackStack(transactionName, 0)
        }
    }

    fun navigateTo(
        fragment: Fragment,
        shouldAddToBackStack: Boolean = true,
        transactionName: String? = null,
    ) {
        // Committing after state is saved would throw, so the navigation request is dropped
        // instead.
        if (isStateSaved) return

        val transaction = childFragmentManager.beginTransaction()
            .setCustomAnimations(
                com.torlavio.unfold.library.design.R.anim.slide_to_left,
                com.torlavio.unfold.library.design.R.anim.slide_left,
                com.torlavio.unfold.library.design.R.anim.slide_to_right,
                com.torlavio.unfold.library.design.R.anim.slide_right
            )
            .replace(binding.nestedNavFragmentContainer.id, fragment)

        // Without a back stack entry the replacement cannot be undone by back, and the callback
        // stays disabled if the stack is empty.
        if (shouldAddToBackStack) transaction.addToBackStack(transactionName)

        transaction.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackNavigation()
        initialContent?.let {
            childFragmentManager
                .beginTransaction()
                .replace(binding.nestedNavFragmentContainer.id, it)
                .commit()
            // Cleared so a later view recreation does not replace whatever the child manager
            // already holds.
            initialContent = null
        }
    }

    override fun onDestroyView() {
        // Removed here so the next onViewCreated does not register a second copy.
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(initialContent: Fragment): NestedNavHostFragment {
            val fragment = NestedNavHostFragment()
            fragment.initialContent = initialContent
            return fragment
        }
    }
}
