/*
 * Shows a new members dialog through the given manager, with an empty tag.
 */
@file:JvmName("MembersDialogKt")

package com.torlavio.unfold.dialogs

import androidx.fragment.app.FragmentManager

fun instanceMembersDialog(fragmentManager: FragmentManager) {
    MembersDialog().show(fragmentManager, "")
}
