package com.torlavio.unfold.models.type

/**
 * The actions of the retired pack popups' buttons. The popups are no longer shown, and no stored
 * action is read, so no kind is named.
 */
enum class ActionType
