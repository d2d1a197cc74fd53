/*
 * Handles URL actions coming from HTML in-app messages. A URL the app handler accepts is not run
 * at once. The action is registered with BrazeInAppMessageManagerListener, the current message is
 * hidden, and the action is launched on a background coroutine only after that listener reports
 * the view closed. URLs the handler rejects return false and are left to the SDK.
 */
package com.torlavio.unfold.marketing.engagement.braze.iam

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import com.torlavio.unfold.marketing.engagement.InAppMessageUrlActionHandler
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class BrazeInAppMessageHtmlActionListener @Inject constructor(
    private val inAppMessageManager: BrazeInAppMessageManager,
    private val inAppMessageManagerListener: BrazeInAppMessageManagerListener,
    private val inAppMessageUrlActionHandler: InAppMessageUrlActionHandler,
    dispatchers: CoroutineDispatchers
) : IHtmlInAppMessageActionListener {

    /**
     * A standalone Job on the default dispatcher gives URL actions a scope tied to this singleton
     * rather than to any screen or message view.
     */
    private val inAppMessageContext = Job() + dispatchers.default + CoroutineName("in-app-message")
    private val inAppMessageScope = CoroutineScope(inAppMessageContext)

    override fun onOtherUrlAction(
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle
    ): Boolean {
        // Returning false leaves URLs the app handler cannot take to the SDK's own handling.
        if (!inAppMessageUrlActionHandler.canHandleUrlAction(url)) return false

        // The URL action runs only once the current message has been closed
        inAppMessageManagerListener.runWhenCurrentDisplayedInAppMessageDismissed {
            // The dismissal callback only launches the work, so handleUrlAction runs on the
            // default dispatcher and not inside the view-closed callback.
            inAppMessageScope.launch {
                inAppMessageUrlActionHandler.handleUrlAction(url)
            }
        }

        // The block must be registered before hiding, because afterInAppMessageViewClosed invokes
        // and clears whatever is stored at that moment.
        inAppMessageManager.hideCurrentlyDisplayingInAppMessage(false)

        return true
    }

    /**
     * Close clicks need no extra work here.
     */
    override fun onCloseClicked(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle) = Unit
    /**
     * Returning false leaves custom events to the SDK.
     */
    override fun onCustomEventFired(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle) = false

}
