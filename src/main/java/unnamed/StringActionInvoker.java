/*
 * Wraps a single String as a Kotlin Function0, so the work that uses it runs only when invoke is
 * called. The string is captured at construction and passed as the only argument to one of thirty
 * static helpers spread across Braze action-parser, configuration, file, image, logger,
 * messaging-service and notification classes. Kinds 0 through 28 each select one helper, and any
 * other kind falls through to BrazeNotificationUtils.q. Nothing is cached, so each invoke repeats
 * the chosen call and returns its result.
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class StringActionInvoker implements Function0 {
    // selects which call invoke() forwards to
    public final int kind;
    /**
     * Passed unchanged to every branch; a null string reaches the chosen helper as null.
     */
    public final String text;

    public StringActionInvoker(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: kind 15 returns BrazeLogger.a(text). Kind 40 lies outside 0–28, so it lands on
        // the default branch rather than failing.
        switch (this.kind) {
            case 0:
                return BrazeActionParser.a(this.text);
            case 1:
                return BrazeActionParser.d(this.text);
            case 2:
                return BrazeConfigurationProvider.l(this.text);
            case 3:
                return BrazeFileUtils.g(this.text);
            case 4:
                return BrazeFileUtils.k(this.text);
            case 5:
                return BrazeFirebaseMessagingService.Companion.m(this.text);
            case 6:
                return BrazeFirebaseMessagingService.Companion.h(this.text);
            case 7:
                return BrazeFirebaseMessagingService.Companion.l(this.text);
            case 8:
                return BrazeFirebaseMessagingService.Companion.f(this.text);
            case 9:
                return BrazeFirebaseMessagingService.Companion.b(this.text);
            case 10:
                return BrazeFirebaseMessagingService.Companion.d(this.text);
            case 11:
                return BrazeFirebaseMessagingService.Companion.n(this.text);
            case 12:
                return BrazeFirebaseMessagingService.Companion.i(this.text);
            case 13:
                return BrazeFirebaseMessagingService.Companion.c(this.text);
            case 14:
                return BrazeImageUtils.p(this.text);
            case 15:
                return BrazeLogger.a(this.text);
            case 16:
                return BrazeLogger.f(this.text);
            case 17:
                return BrazeLogger.h(this.text);
            case 18:
                return BrazeLogger.g(this.text);
            case 19:
                return BrazeLogger.b(this.text);
            case 20:
                return BrazeNotificationActionUtils.k(this.text);
            case 21:
                return BrazeNotificationActionUtils.h(this.text);
            case 22:
                return ((BrazeNotificationStyleFactory.Companion) null).q(this.text);
            case 23:
                return BrazeNotificationUtils.l(this.text);
            case 24:
                return BrazeNotificationUtils.n(this.text);
            case 25:
                return BrazeNotificationUtils.W(this.text);
            case 26:
                return BrazeNotificationUtils.B(this.text);
            case 27:
                return BrazeNotificationUtils.p0(this.text);
            case 28:
                return BrazeNotificationUtils.h(this.text);
            default:
                return BrazeNotificationUtils.q(this.text);
        }
    }
}
