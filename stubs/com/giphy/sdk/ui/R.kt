// Stand-in for the resources class of the Giphy SDK's UI module (the SDK is not served by the registry): the
// one drawable that the program reads, the white back arrow, is the platform's back arrow here.
package com.giphy.sdk.ui

object R {
    object drawable {
        @JvmField
        val gph_ic_back_white: Int = android.R.drawable.ic_menu_revert
    }
}
