/*
 * Lists the background colours offered, each with a hex colour, a contrasting hex colour, and two
 * dimension resource ids for left and top offsets.
 */
package com.torlavio.unfold.util

import com.torlavio.unfold.R

enum class BackgroundColor(val color: String, val invertedColor: String, val left: Int, val top: Int) {
    WHITE("#ffffff", "#000000", R.dimen.size_0, R.dimen.size_50),
    BROWN("#DCD2D0", "#ffffff", R.dimen.size_0, R.dimen.size_25),
    PINK("#F2D3CE", "#000000",R.dimen.size_14, R.dimen.size_5),
    YELLOW("#FAE8BB", "#000000",R.dimen.size_37, R.dimen.size_0),
    GREEN("#B9CDC0", "#ffffff",R.dimen.size_60, R.dimen.size_5),
    BLUE("#4F7497", "#ffffff",R.dimen.size_75, R.dimen.size_25),
    BLACK("#000000", "#ffffff",R.dimen.size_75, R.dimen.size_50)
}
