/*
 * Display-ready audience member; @Parcelize generates the Parcelable code, and a null name, email
 * or phone marks that detail as absent.
 */
package com.torlavio.unfold.biosite.presentation.audience

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudienceMemberUiModel(
    val id: String,
    val createdAt: String,
    val name: String?,
    val email: String?,
    val phone: String?,
    val purchases: Int,
) : Parcelable
