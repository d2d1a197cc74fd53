/*
 * Checks how UnfoldAppsFlyerDeepLinkListener filters AppsFlyer results. A result whose deep link
 * has a deep_link_value is passed on as that string; one with only other keys, and one with no
 * deep link at all, pass nothing. Every string the wrapped listener gets is appended to received,
 * so the final list shows both the values and their count.
 */
package com.torlavio.unfold.marketing

import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.torlavio.unfold.marketing.analytics.appsflyer.MarketingDeepLinkListener
import com.torlavio.unfold.marketing.analytics.appsflyer.UnfoldAppsFlyerDeepLinkListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketingDeepLinkTest {

    private val received = mutableListOf<String>()
    private val listener = UnfoldAppsFlyerDeepLinkListener(object : MarketingDeepLinkListener {
        override fun onDeepLinkAvailable(deepLink: String) {
            received += deepLink
        }
    })

    @Test
    fun `a campaign's deep link reaches the app and a link without value or match does not`() {
        listener.onDeepLinking(DeepLinkResult(DeepLink.values(JSONObject("""{"deep_link_value":"unfold://subscription/pro"}""")), null))
        // A deep link with a media source but no deep_link_value.
        listener.onDeepLinking(DeepLinkResult(DeepLink.values(JSONObject("""{"media_source":"ads"}""")), null))
        // A result carrying no deep link at all.
        listener.onDeepLinking(DeepLinkResult(null, null))
        // The exact list means the two ignored results added nothing, not even an empty entry.
        assertEquals(listOf("unfold://subscription/pro"), received)
    }
}
