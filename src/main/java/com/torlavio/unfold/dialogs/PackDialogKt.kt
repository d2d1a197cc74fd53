/*
 * Creates and shows a PackDialog for a ProductItem named by its constant name, passing that
 * constant's ordinal as the "pack" argument.
 */
@file:JvmName("PackDialogKt")

package com.torlavio.unfold.dialogs

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentManager
import com.torlavio.unfold.models.ProductItem

fun Context.InstancePackDialog(fragmentManager: FragmentManager, pack: String?) {
    val packDialog = PackDialog()

    pack?.let {
        // valueOf throws if the string is not a constant name.
        val storyItem: Int = ProductItem.valueOf(pack).ordinal
        val bundle = Bundle()
        bundle.putInt("pack", storyItem)
        packDialog.arguments = bundle
    }

    packDialog.show(fragmentManager , "")
}
