/*
 * Generates random audience members for Compose previews. Reading values yields one list built by
 * randomData, which draws names, surnames, phone parts and email domains from fixed lists. Each
 * member keeps its name, email and phone independently on a coin flip. Members left with none of
 * the three are dropped, so the list can be shorter than size. The no-argument constructor asks
 * for ten.
 */
package com.torlavio.unfold.biosite.presentation.audience

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import unnamed.GeneralHelpers

class AudienceMemberProvider(
    val size: Int,
) : PreviewParameterProvider<List<AudienceMemberUiModel>> {
    constructor() : this(10)

    /**
     * The getter runs on every read, so each access builds a new random list.
     */
    override val values: Sequence<List<AudienceMemberUiModel>>
        get() = sequenceOf(randomData(size = size))

    private val names = listOf("Kendall", "Zane", "Morgan", "Ronald", "Zackery", "Simone", "Erica", "Liliana", "Iris", "Emilia")
    private val surnames = listOf("Daniels", "Silva", "Manning", "Ashley", "Wu", "Edwards", "Mcdonald", "Bradley", "Schwartz")
    private val months = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    private val phoneCodes = listOf("+353 89", "+353 88", "+353 87", "+353 86", "+353 85")
    private val phones = listOf("250 1323", "324 4523", "542 1324", "546 1243", "345 1452")
    private val emailDomains = listOf("gmail", "outlook", "protonmail")

    private fun email(): String {
        return fullName().lowercase().replace(" ", ".") + (0..9).random() + "@${emailDomains.random()}.com"
    }

    private fun fullName(): String {
        return names.random() + " " + surnames.random()
    }

    private fun phone(): String {
        return phoneCodes.random() + " " + phones.random()
    }

    private fun randomData(size: Int): List<AudienceMemberUiModel> {
        // This Random only decides which fields survive their takeIf; the other picks use Kotlin's
        // default random.
        val random = java.util.Random()
        // With each field kept half the time, a member has all three null with chance 1/8, so with
        // size 10 about one member is filtered out on average.
        return (0 until size).map {
            AudienceMemberUiModel(
                id = GeneralHelpers.randomUuidString(),
                name = fullName().takeIf { random.nextBoolean() },
                createdAt = "${months.random()} ${(1..28).random()}, 2023",
                email = email().takeIf { random.nextBoolean() },
                phone = phone().takeIf { random.nextBoolean() },
                purchases = 3,
            )
        }.filter { it.name != null || it.email != null || it.phone != null }
    }
}
