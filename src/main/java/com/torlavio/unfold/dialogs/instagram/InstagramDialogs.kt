package com.torlavio.unfold.dialogs.instagram

import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.planner.presentation.accounts.connect.ConnectToInstagramAccountDialog

/**
 * Asks the user to connect a first Instagram account, for the editor's Instagram picker when no
 * account is connected; the dialog's host (the page fragment or its activity) handles its
 * buttons.
 */
fun instanceConnectDialog(fragmentManager: FragmentManager): ConnectToInstagramAccountDialog =
    ConnectToInstagramAccountDialog.showNewInstance(
        fragmentManager,
        ConnectToInstagramAccountDialog.MessageVariant.FIRST_ACCOUNT_CONNECTION
    )
