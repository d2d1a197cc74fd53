/*
 * Shows the products section editor as a Compose screen inside a fragment, themed with
 * UnfoldTheme. Build it through newInstance, which writes the delegate key, bio site id and
 * section id onto the new fragment before anyone uses it.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setSectionId
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBioSiteProductsFragment : Fragment() {

    /**
     * The value is delegated to fragmentArgs rather than kept in a plain field, and within this
     * class it is assigned only in newInstance.
     */
    private var delegateKey: EditBioSiteProductsDelegateFactory.Key by fragmentArgs()

    /**
     * content builds the fragment's view as a Compose host, so the theme and screen inside it make
     * up the whole UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        UnfoldTheme(true) {
            ProductSectionEditorScreen()
        }
    }

    companion object {
        fun newInstance(
            delegateKey: EditBioSiteProductsDelegateFactory.Key,
            bioSiteId: String,
            sectionId: String,
        ): EditBioSiteProductsFragment = EditBioSiteProductsFragment()
            .apply {
                // The this qualifier is needed because the parameter with the same name shadows
                // the property.
                this.delegateKey = delegateKey
                setBioSiteId(bioSiteId)
                setSectionId(sectionId)
            }
    }
}
