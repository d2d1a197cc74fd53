/*
 * Wraps a fragment in a producer that always returns that fragment.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(private val fragment: Fragment) :
    (() -> Fragment) by { fragment }
