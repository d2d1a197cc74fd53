/*
 * Immutable screen state whose defaults give the first frame: no assets, SPINNER loading and no
 * refresh; change it by copy.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall

import com.torlavio.unfold.models.type.LoadingState
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset

data class SeeAllAssetsScreenState(
    val assets: List<BrandKitAsset> = emptyList(),
    val loadingState: LoadingState = LoadingState.SPINNER,
    val isRefreshing: Boolean = false,
)
