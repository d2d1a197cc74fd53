/*
 * Creates a RateDialogFragment and shows it on the given FragmentManager with an empty tag.
 */
@file:JvmName("RateDialogFragmentKt")

package com.torlavio.unfold.dialogs

import android.content.Context
import android.support.v4.app.FragmentManager

fun Context.InstanceRateDialogFragment(fragManager: FragmentManager?) {
    val rateDialog: RateDialogFragment = RateDialogFragment()
    rateDialog.show(fragManager, "")
}
