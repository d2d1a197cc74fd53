/*
 * Opens the store preview dialog for a product by putting the item's id in the "pack" argument,
 * which StorePreviewFragment uses to find its preview folder; a null item passes a null id.
 */
@file:JvmName("StorePreviewFragmentKt")

package com.torlavio.unfold.dialogs

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentManager
import com.torlavio.unfold.models.ProductItem

fun Context.InstanceStorePreviewFragment(fragmentManager: FragmentManager, item: ProductItem?) {
    val args = Bundle()
    args.putString("pack", item?.id)

    val fragment = StorePreviewFragment()
    fragment.arguments = args
    fragment.show(fragmentManager, "")
}
