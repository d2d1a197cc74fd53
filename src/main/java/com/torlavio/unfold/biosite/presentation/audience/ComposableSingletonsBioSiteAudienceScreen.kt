/*
 * Preview composables build each audience-tab state from fixed inputs: the unpublished-site and
 * error placeholders, the members header, the end-of-list and loading indicators, and the
 * no-section view. Every callback points to a top-level function that returns Unit, so tapping any
 * action in a preview changes nothing. The two placeholders, the header and the no-section view
 * also have versions wrapped in UnfoldSurface. The loading and end-of-list previews are
 * LazyItemScope extensions, so they can only be called from inside a lazy list item.
 */
package com.torlavio.unfold.biosite.presentation.audience

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.biosite.presentation.home.TabContentNoMorePagesIndicator
import com.torlavio.unfold.biosite.presentation.home.TabContentPlaceholder
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

fun noOpErrorAction() = Unit

fun noOpPublishAction() = Unit

@Composable
fun previewUnpublishedSitePlaceholder() {
    // The texts are resolved with stringResource, so the preview shows the resource copy for the
    // active locale; the action label is the publish string.
    TabContentPlaceholder(
        title = stringResource(id = R.string.edit_bio_unpublished_site),
        description = stringResource(id = R.string.bio_site_mailing_list_audience_unpublished_site_description),
        actionLabel = stringResource(id = R.string.edit_bio_publish),
        onAction = ::noOpPublishAction
    )
}

@Composable
fun previewErrorPlaceholder() {
    // This uses the same placeholder as above, filled with the error title, the error body and a
    // retry label.
    TabContentPlaceholder(
        title = stringResource(id = R.string.bio_site_mailing_list_audience_error_title),
        description = stringResource(id = R.string.bio_site_mailing_list_audience_error_body),
        actionLabel = stringResource(id = R.string.retry),
        onAction = ::noOpErrorAction
    )
}

fun noOpMembersHeaderAction() = Unit

@Composable
fun previewAudienceMembersHeader() {
    // The count label is fixed at "0" and adding is disabled, so the header previews its empty
    // state with the add action turned off.
    AudienceMembersHeader(
        membersCountLabel = "0",
        addMemberEnabled = false,
        onAddMemberClick = ::noOpMembersHeaderAction
    )
}

@Composable
fun LazyItemScope.previewSectionLoadingIndicator() {
    SectionLoadingIndicator()
}

@Composable
fun LazyItemScope.previewNoMorePagesIndicator() {
    // The modifier makes the text fill the row width and adds 20 dp of padding above and below it.
    TabContentNoMorePagesIndicator(
        text = stringResource(id = R.string.bio_site_mailing_list_no_more_pages),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
    )
}

fun noOpNoSectionAction() = Unit

@Composable
fun previewAudienceNoSection() {
    AudienceNoSection(
        onOpenMailingHubClick = ::noOpNoSectionAction
    )
}

/**
 * Each of these wrappers calls one preview above inside UnfoldSurface and adds no content of its
 * own.
 */
@Composable
fun previewUnpublishedSiteSurface() {
    UnfoldSurface {
        previewUnpublishedSitePlaceholder()
    }
}

@Composable
fun previewErrorSurface() {
    UnfoldSurface {
        previewErrorPlaceholder()
    }
}

@Composable
fun previewMembersHeaderSurface() {
    UnfoldSurface {
        previewAudienceMembersHeader()
    }
}

@Composable
fun previewNoSectionSurface() {
    UnfoldSurface {
        previewAudienceNoSection()
    }
}
