package com.torlavio.unfold.subscriptions.legacy;

public final class R {
	private R() {
	}

	public static final class attr {
		public static int subscriptionBenefitsLabelBackground = 0x7f0405c4;
		public static int subscriptionSwipeUpText = 0x7f0405c5;

		private attr() {
		}
	}

	public static final class style {

		public static int SubscriptionDialog = 0x7f1402ab;

		private style() {
		}
	}
}
