/*
 * Converts domain audience members into UI models, turning the creation time into a localized date
 * and formatting the phone number for the locale's country.
 */
@file:JvmName("AudienceMemberUiModelKt")

package com.torlavio.unfold.biosite.presentation.audience

import android.telephony.PhoneNumberUtils
import com.torlavio.unfold.biosite.domain.mailinglist.AudienceMember
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun List<AudienceMember>.toUiModel(
    locale: Locale = Locale.getDefault(),
): List<AudienceMemberUiModel> {
    // One formatter is created per call and shared by the whole map.
    val dateFormatter = SimpleDateFormat("MMM dd, yyyy", locale)
    // createdAt is treated as seconds: 1700000000 becomes 1700000000000 ms before formatting.
    return map { member ->
        AudienceMemberUiModel(
            id = member.uuid,
            createdAt = dateFormatter.format(Date(member.createdAt * 1000L)),
            name = member.contactInfo.name,
            email = member.contactInfo.email,
            phone = member.contactInfo.phone?.let {
                // formatNumber returns null when it cannot format the number, and the raw number
                // is then kept.
                PhoneNumberUtils.formatNumber(it, locale.country) ?: it
            },
            purchases = member.contactProductPurchaseCount,
        )
    }
}
