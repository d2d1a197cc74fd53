/*
 * Describes one social handle row, deriving its icon, hint and keyboard kind from its
 * SocialNetwork.
 */
package com.torlavio.unfold.biosite.presentation.edit.entities

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.SocialNetwork

data class SectionHandleUiModel(
    val socialNetwork: SocialNetwork,
    val id: String? = null,
    val value: String? = null,
    val url: String? = null
) {
    /**
     * These body properties are set once at construction, so equals ignores them; copy reruns the
     * constructor and re-derives them.
     */
    val icon: Int = socialNetwork.icon

    @StringRes
    val hint: Int = socialNetwork.hint

    val inputType: InputType = socialNetwork.inputType

    sealed class InputType {
        data object Email : InputType()
        data object Url : InputType()
        data class Username(val prefix: String = "") : InputType()
        data object PhoneNumber : InputType()
    }
}
