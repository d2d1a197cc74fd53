package com.torlavio.unfold.util

import android.content.Context
import com.torlavio.unfold.R
import com.torlavio.unfold.network.isNetworkConnected

/** Tells the user in a toast that the device is offline, when it is. */
fun Context.showMessageIfDisconnected() {
    if (!isNetworkConnected()) showShortToast(R.string.the_internet_connection_appears_to_be_offline)
}
