/*
 * Exposes the generated view binding's bind function as a plain function value.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import android.view.View
import com.torlavio.unfold.discovery.presentation.databinding.FragmentDiscoveryTemplateBinding

private object DiscoveryTemplateBinder :
    (View) -> FragmentDiscoveryTemplateBinding by FragmentDiscoveryTemplateBinding::bind
