/*
 * Fetches a bio site's click analytics from the remote API and turns the wire models into domain
 * models. getClickAnalyticsById sends the same numItems value in each of its eight slots after the
 * site id. It then maps the response through nested extension functions: four periods, each split
 * into click and view metadata, and click metadata split into per-category subject metadata. Every
 * percentage is divided by PERCENTAGE_SCALE, and a missing percentage change counts as zero.
 */
package com.torlavio.unfold.biosite.data.analytics.remote

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalytics
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsRepository
import com.torlavio.unfold.biosite.domain.analytics.ClickMetadata
import com.torlavio.unfold.biosite.domain.analytics.SubjectMetadata
import com.torlavio.unfold.biosite.domain.analytics.ViewMetadata

import javax.inject.Inject

class ClickAnalyticsRepositoryImpl @Inject constructor(
    private val clickAnalyticsApi: ClickAnalyticsApi
) : ClickAnalyticsRepository {

    /**
     * The four periods follow the order ALL, ONE_DAY, ONE_WEEK, ONE_MONTH, and each is tagged with
     * its type so the domain object knows its window.
     */
    private fun ClickAnalyticsDataRemote.toClickAnalytics(): ClickAnalytics {
        return ClickAnalytics(
            this.all.toClickAnalyticsPeriod(ClickAnalyticsPeriod.Type.ALL),
            this.oneDay.toClickAnalyticsPeriod(ClickAnalyticsPeriod.Type.ONE_DAY),
            this.oneWeek.toClickAnalyticsPeriod(ClickAnalyticsPeriod.Type.ONE_WEEK),
            this.oneMonth.toClickAnalyticsPeriod(ClickAnalyticsPeriod.Type.ONE_MONTH)
        )
    }

    /**
     * The ctr value is scaled from a percent to a fraction, so 12.5 becomes 0.125. Unlike the
     * change fields, it has no null fallback.
     */
    private fun ClickAnalyticsPeriodRemote.toClickAnalyticsPeriod(type: ClickAnalyticsPeriod.Type) : ClickAnalyticsPeriod {
        return ClickAnalyticsPeriod(
            this.clicks.toClickMetadata(),
            this.views.toViewMetadata(),
            this.ctr.toFloat() / PERCENTAGE_SCALE,
            type
        )
    }

    /**
     * All nine categories go through the nullable-receiver toSubjectMetadata, so the five optional
     * ones become SubjectMetadata.EMPTY when absent. A null percentageChange becomes 0 before
     * scaling, while 40 becomes 0.4.
     */
    private fun ClickMetadataRemote.toClickMetadata(): ClickMetadata {
        return ClickMetadata(
            this.links.toSubjectMetadata(),
            this.socials.toSubjectMetadata(),
            this.socialGridLinks.toSubjectMetadata(),
            this.linkedStoreProduct.toSubjectMetadata(),
            this.appointments.toSubjectMetadata(),
            this.crowdfunding.toSubjectMetadata(),
            this.support.toSubjectMetadata(),
            this.digitalDownloads.toSubjectMetadata(),
            this.acuityLinks.toSubjectMetadata(),
            this.total,
            (this.percentageChange?.toFloat() ?: 0f) / PERCENTAGE_SCALE
        )
    }

    private fun SubjectRemote.toSubject(): SubjectMetadata.Subject {
        return SubjectMetadata.Subject(
            id = this.id,
            count = this.count
        )
    }

    /**
     * The nullable receiver lets a missing category map to EMPTY instead of failing. Subjects keep
     * the order they have in the response.
     */
    private fun SubjectMetadataRemote?.toSubjectMetadata(): SubjectMetadata  {
        return if (this != null) {
            SubjectMetadata(
                total = this.total,
                subjects = this.subjects.map { it.toSubject() }
            )
        } else {
            SubjectMetadata.EMPTY
        }
    }

    /**
     * The percentage change uses the same null-to-zero rule and scaling as click metadata.
     */
    private fun ViewMetadataRemote.toViewMetadata(): ViewMetadata {
        return ViewMetadata(
            this.total,
            (this.percentageChange?.toFloat() ?: 0f) / PERCENTAGE_SCALE
        )
    }

    /**
     * A null numItems is passed unchanged to every parameter.
     */
    override suspend fun getClickAnalyticsById(bioSiteId: String, numItems: Int?): ClickAnalytics {
        return clickAnalyticsApi.getClickAnalyticsById(
            bioSiteId,
            numItems,
            numItems,
            numItems,
            numItems,
            numItems,
            numItems,
            numItems,
            numItems
        ).toClickAnalytics()
    }

}

/**
 * One divisor is shared by all the percentage conversions in this file.
 */
private const val PERCENTAGE_SCALE = 100f
