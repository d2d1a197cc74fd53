/*
 * Holds the brand kit screen's render state as one immutable snapshot.
 */
package com.torlavio.unfold.ui.brandkitv2.main

import com.torlavio.unfold.models.type.LoadingState
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssets

/**
 * Defaults give the first frame: no asset groups, a spinner, badge shown.
 */
data class BrandKitScreenState(
    val assets: List<BrandKitAssets> = emptyList(),
    val loadingState: LoadingState = LoadingState.SPINNER,
    val proBadge: Boolean = true,
)
