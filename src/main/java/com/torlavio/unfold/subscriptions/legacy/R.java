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

	public static final class id {
		public static int benefit_card_title = 0x7f0a00c1;
		public static int benefit_media = 0x7f0a00c3;
		public static int card_view = 0x7f0a017b;

		private id() {
		}
	}

	public static final class layout {
		public static int item_subscription_benefit = 0x7f0d014a;

		private layout() {
		}
	}

	public static final class style {

		public static int BlackFadeSubscriptionDialog = 0x7f14ed30;

		public static int SubscriptionDialog = 0x7f1402ab;

		private style() {
		}
	}
}
