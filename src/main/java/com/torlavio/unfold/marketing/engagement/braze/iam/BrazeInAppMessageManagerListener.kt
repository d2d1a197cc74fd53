/*
 * Controls and tracks each Braze in-app message through its display lifecycle.
 * beforeInAppMessageDisplayed holds messages back while paused, applies the dark theme, and
 * records the prepared message. beforeInAppMessageViewOpened marks a message visible and clears
 * any pending action. afterInAppMessageViewOpened clears the prepared message.
 * afterInAppMessageViewClosed marks it hidden and runs the one-shot action stored by
 * runWhenCurrentDisplayedInAppMessageDismissed.
 */
package com.torlavio.unfold.marketing.engagement.braze.iam

import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.IInAppMessageThemeable
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.torlavio.unfold.library.design.theme.StyleMode
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.marketing.engagement.InAppMessageObserver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrazeInAppMessageManagerListener @Inject constructor(
    private val inAppMessageObserver: InAppMessageObserver,
    private val themeUtils: ThemeUtils
) : IInAppMessageManagerListener {

    /**
     * While true, every incoming message gets DISPLAY_LATER and no other state changes.
     */
    var isInAppMessagePaused: Boolean = false
    var currentDisplayedInAppMessage: IInAppMessage? = null
        private set

    /**
     * Holds at most one action; registering again replaces the earlier block.
     */
    private var onCurrentInAppMessageDismissedAction: (() -> Unit)? = null
    var preparedInAppMessageToDisplay: IInAppMessage? = null
        private set

    fun runWhenCurrentDisplayedInAppMessageDismissed(block: () -> Unit) {
        onCurrentInAppMessageDismissedAction = block
    }

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        // The pause check comes first, so a held-back message is neither themed nor recorded as
        // prepared.
        if (isInAppMessagePaused) return InAppMessageOperation.DISPLAY_LATER

        // Only themeable messages can switch theme; others show with their default styling.
        if (inAppMessage is IInAppMessageThemeable &&
            themeUtils.getCurrentTheme()== StyleMode.DARK
        ) {
            inAppMessage.enableDarkTheme()
        }

        preparedInAppMessageToDisplay = inAppMessage

        return InAppMessageOperation.DISPLAY_NOW
    }

    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        preparedInAppMessageToDisplay = null
    }

    override fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        inAppMessageObserver.setInAppMessageVisible(true)
        currentDisplayedInAppMessage = inAppMessage
        // Clearing here discards actions registered before this view opened, so a stored action
        // belongs to the message that was on screen when it was registered.
        onCurrentInAppMessageDismissedAction = null
    }

    override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
        inAppMessageObserver.setInAppMessageVisible(false)
        currentDisplayedInAppMessage = null

        // The action is invoked and then cleared, so it runs at most once per close.
        onCurrentInAppMessageDismissedAction?.invoke()
        onCurrentInAppMessageDismissedAction = null
    }

    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton
    ): Boolean {
        // Returning false leaves button clicks to the SDK's default handling.
        return false
    }

    /**
     * Returning false leaves message clicks to the SDK's default handling.
     */
    override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
        return false
    }
}
