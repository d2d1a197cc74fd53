package com.torlavio.unfold.library.navigation.destinations.paywall

/**
 * Where in the app a paywall is opened from. Each placement names the [PaywallEvent] that the tap
 * opening it raises, so the paywall reports its trigger under the same tree of names.
 */
sealed class PaywallPlacement(val event: PaywallEvent) {

    sealed class HomeScreen(event: PaywallEvent) : PaywallPlacement(event) {
        sealed class TopBar(event: PaywallEvent) : HomeScreen(event) {
            data object TryPlusButton : TopBar(PaywallEvent.HomeScreen.TopBar.TryPlusButtonTapped)
            data object GiftButton : TopBar(PaywallEvent.HomeScreen.TopBar.GiftButtonTapped)
        }
    }

    sealed class VideoEditor(event: PaywallEvent) : PaywallPlacement(event) {
        sealed class Effects(event: PaywallEvent) : VideoEditor(event) {
            data object LockedEffect : Effects(PaywallEvent.VideoEditor.Effects.LockedEffectTapped)
        }
    }

    sealed class DeepLink(event: PaywallEvent) : PaywallPlacement(event) {
        sealed class OpenSubscription(event: PaywallEvent) : DeepLink(event) {
            data object ProYearlyPromo : OpenSubscription(PaywallEvent.DeepLink.OpenSubscription.ProYearlyPromo)
        }
    }

    sealed class FirstLaunch(event: PaywallEvent) : PaywallPlacement(event) {
        data object FreeTrialUpsell : FirstLaunch(PaywallEvent.FirstLaunch.FreeTrialUpsell)
    }
}
