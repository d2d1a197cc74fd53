/*
 * Preview composables for the router's list rows show a loading indicator and an empty members
 * header with adding disabled and a do-nothing callback.
 */
package com.torlavio.unfold.biosite.presentation.audience

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator

@Composable
fun LazyItemScope.previewRouterLoadingIndicator() {
    SectionLoadingIndicator()
}

fun noOpRouterHeaderAction() = Unit

@Composable
fun LazyItemScope.previewRouterMembersHeader() {
    AudienceMembersHeader(
        membersCountLabel = "0",
        addMemberEnabled = false,
        onAddMemberClick = ::noOpRouterHeaderAction
    )
}
