/*
 * Enumerates the four support entries, each paired with its label's string resource; values()
 * returns them in declaration order.
 */
package com.torlavio.unfold.sidemenu.presentation.support

import androidx.annotation.StringRes
import com.torlavio.unfold.sidemenu.presentation.R

enum class SupportOption(@StringRes val nameResource: Int) {

    LEAVE_RATING(nameResource = R.string.support_leave_rating),
    SHARE_APP(nameResource = R.string.support_share_app),
    FAQ(nameResource = R.string.support_faq),
    CONTACT(nameResource = R.string.support_contact)
}
