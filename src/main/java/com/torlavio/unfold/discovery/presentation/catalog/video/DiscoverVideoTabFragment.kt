/*
 * Hilt-injected fragment for the Discover video tab; its layout resource is passed through the
 * constructor.
 */
package com.torlavio.unfold.discovery.presentation.catalog.video

import com.torlavio.unfold.discovery.presentation.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscoverVideoTabFragment : Hilt_DiscoverVideoTabFragment(R.layout.fragment_discovery_video_tab)
