/*
 * Defines the user actions the FAQ screen can report: tapping an entry, tapping an entry's action
 * button, typing a search query, and closing the restore result dialog.
 */
package com.torlavio.unfold.sidemenu.presentation.faq

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.sidemenu.presentation.faq.state.FaqEntryState

sealed class FaqInteraction : UserInteraction {

    class EntryClicked(val entry: FaqEntryState) : FaqInteraction()

    class ActionClick(val entry: FaqEntryState) : FaqInteraction()

    class Search(val query: String) : FaqInteraction()

    object DismissedRestoreDialog : FaqInteraction()

}
