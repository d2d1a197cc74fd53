/*
 * Shows one audience member's details inside a bottom sheet and lets the user switch that sheet to
 * a delete confirmation. AudienceMemberDetails holds a saveable flag that chooses between
 * AudienceMemberDetailsContent and DeleteConfirmation, and it reads the view model's deleting
 * status only while the confirmation is shown. Each detail line goes through MemberDetail, which
 * draws an icon button only when it is given a real painter. Every user action is passed up
 * through the caller's callbacks; this file keeps no state besides the confirmation flag.
 */
package com.torlavio.unfold.biosite.presentation.audience

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.emptyPainter
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Wires the sheet's callbacks to the two views as follows. The confirmation's delete button calls
 * onMemberSelected with this member, and its cancel button clears the flag. In the details view,
 * the purchases chevron calls onDismiss, the send-email button calls onCopy, the trash icon sets
 * the flag, and the outlined cancel button calls onDelete.
 */
@Composable
fun AudienceMemberDetails(
    viewModel: BioSiteAudienceViewModel,
    member: AudienceMemberUiModel,
    onAction: (String, SectionMailingList.InputFields) -> Unit,
    onDismiss: () -> Unit,
    onCopy: (String) -> Unit,
    onMemberSelected: (AudienceMemberUiModel) -> Unit,
    onDelete: () -> Unit,
) {
    UnfoldBottomSheetLayout {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // rememberSaveable keeps the confirmation step across configuration changes and
            // process recreation, so a rotated screen stays on the step it was showing.
            var deleteConfirmation by rememberSaveable { mutableStateOf(false) }
            // Cross-fades between the two views whenever the flag flips; the lambda's confirmation
            // parameter is the state being drawn, which can differ from the flag while the
            // animation runs.
            AnimatedContent(
                targetState = deleteConfirmation,
                label = "AudienceMemberDetails_DeleteConfirmation"
            ) { confirmation ->
                if (confirmation) {
                    // Collects the view model state only inside the confirmation branch, so the
                    // details view does not recompose when that state changes.
                    val state = viewModel.state.collectAsStateWithLifecycle().value
                    // Only the Loaded state carries isDeleting; any other state counts as not
                    // deleting, which leaves the delete button enabled.
                    val isDeleting = (state as? BioSiteAudienceViewModel.State.Loaded)?.isDeleting ?: false
                    DeleteConfirmation(
                        isDeleting = isDeleting,
                        onCancel = { deleteConfirmation = false },
                        onDelete = { onMemberSelected(member) }
                    )
                } else {
                    AudienceMemberDetailsContent(
                        member = member,
                        onAction = onAction,
                        onPurchasesClick = onDismiss,
                        onSendEmail = onCopy,
                        onDeleteClick = { deleteConfirmation = true },
                        onCancel = onDelete
                    )
                }
            }
        }
    }
}

/**
 * Lists the member's name, creation date, purchase count, email and phone, each on its own row,
 * and ends with an action row. Rows for absent optional values are skipped.
 */
@Composable
private fun AudienceMemberDetailsContent(
    member: AudienceMemberUiModel,
    onAction: (content: String, field: SectionMailingList.InputFields) -> Unit,
    onPurchasesClick: () -> Unit,
    onSendEmail: (content: String) -> Unit,
    onDeleteClick: () -> Unit,
    onCancel: () -> Unit,
) {
    // Reads the theme once so that every row below uses the same typography and colour set.
    val theme = UnfoldTheme
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Name
        member.name?.let { name ->
            MemberDetail(
                text = name,
                style = theme.typography.title,
                painter = painterResource(id = R.drawable.ic_unfold_trash),
                onClick = onDeleteClick
            )
        }

        // Creation date
        MemberDetail(
            text = member.createdAt,
            style = theme.typography.bodyMedium.copy(color = theme.colors.secondaryText),
            painter = if (member.name == null) painterResource(R.drawable.ic_unfold_trash) else emptyPainter,
            onClick = onDeleteClick,
        )

        // Purchases
        if (member.purchases > 0) {
            // Shown only when purchases is above zero. The count is passed both as the plural
            // quantity and as the format argument; for example, 3 selects the plural form and
            // fills in 3.
            MemberDetail(
                text = pluralStringResource(
                    com.torlavio.unfold.biosite.presentation.R.plurals.bio_site_audience_purchases,
                    member.purchases,
                    member.purchases
                ),
                style = theme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                painter = painterResource(R.drawable.ic_unfold_chevron_right),
                onClick = onPurchasesClick
            )
        }

        // Email
        member.email?.let { email ->
            MemberDetail(
                text = email,
                painter = painterResource(R.drawable.ic_unfold_copy),
                style = theme.typography.bodyMedium.copy(color = theme.colors.secondaryText),
                onClick = { onAction(email, SectionMailingList.InputFields.EMAIL) }
            )
        }

        // Phone
        member.phone?.let { phone ->
            MemberDetail(
                text = phone,
                painter = painterResource(R.drawable.ic_unfold_copy),
                style = theme.typography.bodyMedium.copy(color = theme.colors.secondaryText),
                onClick = { onAction(phone, SectionMailingList.InputFields.PHONE) }
            )
        }

        // Actions
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When the member has no email the send button is left out, and this weighted cancel
            // button takes the whole row width.
            UnfoldButton(
                text = stringResource(com.torlavio.unfold.dialog.R.string.cancel),
                modifier = Modifier.weight(1f),
                style = UnfoldButton.Style.Outlined(),
                onClick = onCancel,
            )
            // The send button calls onSendEmail with the member's email, while the copy icon on
            // the email row calls onAction tagged with the EMAIL field.
            member.email?.let { email ->
                UnfoldButton(
                    text = stringResource(com.torlavio.unfold.biosite.presentation.R.string.bio_site_mailing_list_send_email),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp),
                    style = UnfoldButton.Style.Filled,
                    onClick = { onSendEmail(email) },
                )
            }
        }
    }
}

/**
 * Asks the user to confirm the delete. While isDeleting is true, the cancel button shrinks away
 * and the delete button is disabled.
 */
@Composable
internal fun DeleteConfirmation(
    isDeleting: Boolean,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = com.torlavio.unfold.biosite.presentation.R.string.bio_site_mailing_list_delete_confirmation),
            style = UnfoldTheme.typography.bodyMedium,
        )

        // Actions
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Animates the cancel button's weight from 1 to 0 when deletion starts, so the delete
            // button grows to fill the row.
            val weight by animateFloatAsState(
                targetValue = if (isDeleting) 0F else 1F,
                label = "CancelButtonWeight"
            )
            // Compose's Row weight modifier rejects a weight that is not above zero. The button is
            // therefore dropped once the animation reaches 0, and it reappears as the weight grows
            // back if isDeleting returns to false.
            if (weight > 0F) {
                UnfoldButton(
                    text = stringResource(com.torlavio.unfold.dialog.R.string.cancel),
                    modifier = Modifier.weight(weight),
                    style = UnfoldButton.Style.Outlined(),
                    onClick = onCancel,
                )
            }
            // The gap disappears at once when deletion starts, not gradually, so only the cancel
            // button's width animates.
            if (isDeleting.not()) Spacer(modifier = Modifier.size(10.dp))
            UnfoldButton(
                text = stringResource(com.torlavio.unfold.biosite.presentation.R.string.bio_site_delete),
                modifier = Modifier
                    .weight(1f),
                style = UnfoldButton.Style.Filled,
                enabled = !isDeleting,
                onClick = onDelete,
            )
        }
    }
}

/**
 * Draws one detail row: the text takes every bit of width the optional trailing icon button leaves
 * free, and the row is at least 40dp tall.
 */
@Composable
private fun MemberDetail(
    text: String,
    style: TextStyle,
    painter: Painter = emptyPainter,
    onClick: () -> Unit = {},
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 40.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Giving the text a weight of 1 makes long values wrap inside the row instead of pushing the
    // icon off screen.
    Text(
        text,
        modifier = Modifier.weight(1f),
        style = style,
    )
    // Any painter equal to emptyPainter gets no IconButton, so the text fills the whole row
    // and onClick can never fire. Callers pass the empty painter to hide the action.
    if (painter != emptyPainter) {
        IconButton(
            onClick = onClick
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                tint = UnfoldTheme.colors.primaryIcon,
            )
        }
    }
}

/**
 * Previews the details view with the first member from AudienceMemberProvider; every callback is a
 * no-op.
 */
@ThemePreviews
@Composable
private fun AudienceMemberDetailsContentPreview(
    @PreviewParameter(AudienceMemberProvider::class) list: List<AudienceMemberUiModel>
) = UnfoldPreviewTheme {
    UnfoldSurface {
        AudienceMemberDetailsContent(
            member = list.first(),
            onAction = { _, _ -> },
            onPurchasesClick = {},
            onSendEmail = { },
            onDeleteClick = {},
            onCancel = {},
        )
    }
}

@ThemePreviews
@Composable
private fun AudienceMemberDetailsPreview(@PreviewParameter(AudienceMemberProvider::class) list: List<AudienceMemberUiModel>) =
    UnfoldPreviewTheme {
        // Renders the same details view on a gray background with 100dp of top padding, so the
        // surface's edges stand out against the backdrop.
        UnfoldSurface(
            modifier = Modifier.background(Color.Gray).padding(top = 100.dp),
        ) {
            AudienceMemberDetailsContent(
                member = list.first(),
                onAction = { _, _ -> },
                onPurchasesClick = {},
                onSendEmail = { },
                onDeleteClick = {},
                onCancel = {},
            )
        }
    }

@ThemePreviews
@Composable
private fun DeleteConfirmationPreview() =
    UnfoldPreviewTheme {
        // Previews only the idle confirmation, with both buttons shown and delete enabled.
        DeleteConfirmation(isDeleting = false, onDelete = {}, onCancel = {})
    }
