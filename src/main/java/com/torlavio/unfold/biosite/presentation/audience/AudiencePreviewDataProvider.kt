package com.torlavio.unfold.biosite.presentation.audience

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class AudiencePreviewDataProvider(
    private val audienceMemberProvider: AudienceMemberProvider,
) : PreviewParameterProvider<BioSiteAudienceViewModel.State> {

    /**
     * With the default provider, the Loaded states hold up to ten random members.
     */
    constructor() : this(AudienceMemberProvider())

    /**
     * The provider's values are read again on each access, so every read brings freshly randomized
     * members.
     */
    override val values: Sequence<BioSiteAudienceViewModel.State>
        get() = sequenceOf(audienceMemberProvider.values.first()).let { audiences ->
            audiences.flatMap {
                // A non-null nextUrl marks that more pages can be loaded, and isSelectable and
                // isDeleting each switch on one UI mode. isExporting is false in every variant.
                listOf(
                    BioSiteAudienceViewModel.State.Loading,
                    BioSiteAudienceViewModel.State.FailedToLoad,
                    BioSiteAudienceViewModel.State.NoSection,
                    BioSiteAudienceViewModel.State.NotPublished,
                    BioSiteAudienceViewModel.State.Loaded(
                        audienceMembers = emptyList(),
                        total = 1,
                        nextUrl = null,
                        isSelectable = false,
                        isDeleting = false,
                        isExporting = false,
                    ),
                    BioSiteAudienceViewModel.State.Loaded(
                        audienceMembers = it,
                        total = it.size,
                        nextUrl = null,
                        isSelectable = false,
                        isDeleting = false,
                        isExporting = false,
                    ),
                    BioSiteAudienceViewModel.State.Loaded(
                        audienceMembers = it,
                        total = it.size,
                        nextUrl = "URL to say we can paginate",
                        isSelectable = false,
                        isDeleting = false,
                        isExporting = false,
                    ),
                    BioSiteAudienceViewModel.State.Loaded(
                        audienceMembers = it,
                        total = it.size,
                        nextUrl = null,
                        isSelectable = true,
                        isDeleting = false,
                        isExporting = false,
                    ),
                    BioSiteAudienceViewModel.State.Loaded(
                        audienceMembers = it,
                        total = it.size,
                        nextUrl = null,
                        isSelectable = false,
                        isDeleting = true,
                        isExporting = false,
                    ),
                )
            }
        }
}
