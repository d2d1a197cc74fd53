/*
 * Models the publish button as published, pending or publishing; the last two carry an Int for the
 * button text.
 */
package com.torlavio.unfold.biosite.presentation.edit.entities

internal sealed class PublishButtonState {
    data class Published(val animateFromPrevious: Boolean) : PublishButtonState()
    data class PendingPublish(val buttonText: Int) : PublishButtonState()
    data class Publishing(val buttonText: Int) : PublishButtonState()
}
