/*
 * Shows one template preview page. It reads the thumbnail URL, streaming URL and name that
 * newInstance stores as fragment arguments. It writes a handle built from the name into the URL
 * bar, then renders the preview tied to the view lifecycle.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentTemplateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TemplateFragment : Hilt_TemplateFragment(R.layout.fragment_template) {

    private val binding by viewBinding(FragmentTemplateBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the text before the first space is used, so "Ana Lopez" becomes "ana" after
        // lowercasing. A name with no space is used whole.
        val spaceIndex = name.indexOf(" ")
        val firstName = if (spaceIndex != -1) name.substring(0, spaceIndex) else name

        binding
            .urlBar
            .findViewById<TextView>(R.id.tvBioSiteLink)
            .text = getString(R.string.bio_site_with_handle, firstName.lowercase())

        // The view lifecycle is passed rather than the fragment's, so the preview follows the
        // view, which can be destroyed while the fragment lives on.
        binding.preview.render(
            thumbnailUrl = thumbnailUrl,
            streamingUrl = streamingUrl,
            lifecycle = viewLifecycleOwner.lifecycle
        )
    }

    companion object {
        /**
         * These delegates come from fragmentArgs. newInstance sets all three before onViewCreated
         * reads them.
         */
        private var Fragment.thumbnailUrl by fragmentArgs<String>()
        private var Fragment.streamingUrl by fragmentArgs<String>()
        private var Fragment.name by fragmentArgs<String>()

        fun newInstance(thumbnailUrl: String, streamingUrl: String, name: String): TemplateFragment {
            val fragment = TemplateFragment()
            fragment.thumbnailUrl = thumbnailUrl
            fragment.streamingUrl = streamingUrl
            fragment.name = name
            return fragment
        }
    }
}
