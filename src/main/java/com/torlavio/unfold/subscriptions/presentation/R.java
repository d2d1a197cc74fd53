package com.torlavio.unfold.subscriptions.presentation;

public final class R {
	private R() {}

	public static final class drawable {
		public static int background_button_loading_overlay = 0x7f0800c4;

		public static int background_circle = 0x7f0800d5;

		public static int background_free_trial_button_gradient = 0x7f0800e1;

		public static int background_offer_upsell_button_gradient = 0x7f0800f7;

		public static int background_offer_upsell_gradient = 0x7f0800f8;

		public static int background_offer_upsell_price_circle = 0x7f0800f9;

		public static int background_offer_upsell_price_cut = 0x7f0800fa;

		public static int background_plan_logo_underscore = 0x7f080103;

		public static int background_subscription_badge = 0x7f080126;

		public static int background_subscription_gradient0 = 0x7f080127;

		public static int background_subscription_gradient0_badge = 0x7f080128;

		public static int background_subscription_gradient0_checkbox = 0x7f080129;

		public static int background_subscription_gradient1 = 0x7f08012a;

		public static int background_subscription_gradient1_badge = 0x7f08012b;

		public static int background_subscription_gradient1_checkbox = 0x7f08012c;

		public static int background_subscription_gradient1_tier = 0x7f08012d;

		public static int background_subscription_gradient2 = 0x7f08012e;

		public static int background_subscription_gradient2_badge = 0x7f08012f;

		public static int background_subscription_gradient2_checkbox = 0x7f080130;

		public static int background_subscription_gradient2_tier = 0x7f080131;

		public static int background_subscription_gradient3 = 0x7f080132;

		public static int background_subscription_gradient3_badge = 0x7f080133;

		public static int background_subscription_gradient3_checkbox = 0x7f080134;

		public static int background_subscription_gradient3_tier = 0x7f080135;

		public static int background_subscription_gradient4 = 0x7f080136;

		public static int background_subscription_gradient4_badge = 0x7f080137;

		public static int background_subscription_gradient4_checkbox = 0x7f080138;

		public static int background_subscription_gradient4_tier = 0x7f080139;

		public static int background_subscription_gradient5 = 0x7f08013a;

		public static int background_subscription_gradient5_badge = 0x7f08013b;

		public static int background_subscription_gradient5_checkbox = 0x7f08013c;

		public static int background_subscription_gradient5_tier = 0x7f08013d;

		public static int background_subscription_gradient6 = 0x7f08013e;

		public static int background_subscription_gradient6_badge = 0x7f08013f;

		public static int background_subscription_gradient6_checkbox = 0x7f080140;

		public static int background_subscription_gradient6_tier = 0x7f080141;

		public static int background_subscription_gradient7 = 0x7f080142;

		public static int background_subscription_gradient7_badge = 0x7f080143;

		public static int background_subscription_gradient7_checkbox = 0x7f080144;

		public static int background_subscription_gradient7_tier = 0x7f080145;

		public static int background_swipe_compare = 0x7f080146;

		public static int background_tab = 0x7f080147;

		public static int background_tab_indicator = 0x7f080148;

		public static int background_unfold_plus_label = 0x7f08014e;

		public static int background_unfold_pro_label = 0x7f08014f;
		public static int ic_close = 0x7f0802b3;

		public static int ic_infinite = 0x7f080303;

		private drawable() {}
	}

	public static final class id {
		public static int bt_subscription = 0x7f0a3c10;


		public static int back_panel = 0x7f0a00a0;

		public static int background = 0x7f0a00a1;

		public static int benefit_description_label = 0x7f0a00c2;

		public static int benefit_title_label = 0x7f0a00c4;

		public static int benefit_video_background = 0x7f0a00c5;

		public static int benefits_tab = 0x7f0a00c6;

		public static int benefits_view_pager = 0x7f0a00c7;

		public static int benefits_view_pager_anchor = 0x7f0a00c8;

		public static int button = 0x7f0a011a;

		public static int caption = 0x7f0a0175;

		public static int check = 0x7f0a0195;

		public static int check_plus = 0x7f0a0196;

		public static int check_pro = 0x7f0a0197;

		public static int checkbox = 0x7f0a0199;

		public static int close_comparison_icon = 0x7f0a01a6;

		public static int close_icon = 0x7f0a01a7;

		public static int compare_list = 0x7f0a022a;

		public static int congratulations_label = 0x7f0a0238;

		public static int details = 0x7f0a028f;

		public static int details_label = 0x7f0a0290;

		public static int disclaimer_layout = 0x7f0a02a0;

		public static int divider_1 = 0x7f0a02a3;

		public static int divider_2 = 0x7f0a02a4;

		public static int do_later_label = 0x7f0a02ae;

		public static int dropdown = 0x7f0a02cb;

		public static int footer_links = 0x7f0a03a7;

		public static int footer_view = 0x7f0a03aa;

		public static int free_trial_pro_benefits_layout = 0x7f0a03b2;

		public static int free_trial_upsell_close = 0x7f0a03b3;

		public static int free_trial_upsell_logo_underscore = 0x7f0a03b4;

		public static int free_trial_upsell_plan_logo = 0x7f0a03b5;

		public static int free_trial_upsell_price_label_loading = 0x7f0a03b6;

		public static int free_trial_upsell_start_button = 0x7f0a03b7;

		public static int free_trial_upsell_start_button_loading = 0x7f0a03b8;

		public static int free_trial_upsell_video_background = 0x7f0a03b9;

		public static int front_subtitle_label = 0x7f0a03bc;

		public static int guide_plus = 0x7f0a040a;

		public static int guide_pro = 0x7f0a040b;

		public static int infinite_pro = 0x7f0a0464;

		public static int loading_bar = 0x7f0a04be;

		public static int loading_indicator = 0x7f0a04bf;

		public static int loading_label = 0x7f0a04c0;

		public static int loading_overlay = 0x7f0a04c1;

		public static int logo_underscore_image = 0x7f0a04c9;

		public static int manage_disclaimer = 0x7f0a04d6;

		public static int negative_button = 0x7f0a0547;

		public static int offer_upsell_button_loading = 0x7f0a0562;

		public static int offer_upsell_close = 0x7f0a0563;

		public static int offer_upsell_discount = 0x7f0a0564;

		public static int offer_upsell_discount_price = 0x7f0a0565;

		public static int offer_upsell_discount_price_layout = 0x7f0a0566;

		public static int offer_upsell_full_price = 0x7f0a0567;

		public static int offer_upsell_price_circle = 0x7f0a0568;

		public static int offer_upsell_price_cut = 0x7f0a0569;

		public static int offer_upsell_price_loading_label = 0x7f0a056a;

		public static int offer_upsell_price_loading_layout = 0x7f0a056b;

		public static int offer_upsell_price_loading_progress = 0x7f0a056c;

		public static int offer_upsell_pro_label = 0x7f0a056d;

		public static int offer_upsell_start_button = 0x7f0a056e;

		public static int offer_upsell_video_background = 0x7f0a056f;

		public static int offer_upsell_year_label = 0x7f0a0570;

		public static int outer_background = 0x7f0a059e;

		public static int outer_tabs = 0x7f0a059f;

		public static int plan_plus = 0x7f0a05d9;

		public static int plan_pro = 0x7f0a05da;

		public static int positive_button = 0x7f0a05f0;

		public static int privacy_label = 0x7f0a0607;

		public static int pro_label = 0x7f0a0609;

		public static int restore_label = 0x7f0a0669;

		public static int sections_view_pager = 0x7f0a06b4;

		public static int setup_account_cta = 0x7f0a06e3;

		public static int subscription_cta = 0x7f0a0762;

		public static int subscription_disclaimer = 0x7f0a0763;

		public static int subscription_price_label = 0x7f0a0764;

		public static int subscription_product_scrollable = 0x7f0a0765;

		public static int subscription_sale_badge = 0x7f0a0767;

		public static int subtitle_label = 0x7f0a0769;

		public static int swipe_area = 0x7f0a0780;

		public static int swipe_to_compare_container = 0x7f0a0783;

		public static int swipe_up_icon = 0x7f0a0785;

		public static int swipe_up_icon_background = 0x7f0a0786;

		public static int swipe_up_message_label = 0x7f0a0787;

		public static int terms_label = 0x7f0a07b2;

		public static int text_plus = 0x7f0a07cb;

		public static int text_pro = 0x7f0a07cc;

		public static int text_subscription = 0x7f0a07ce;

		public static int tier1 = 0x7f0a0831;

		public static int tier2 = 0x7f0a0832;

		public static int tier3 = 0x7f0a0833;

		public static int tier_root = 0x7f0a0834;

		public static int title = 0x7f0a0838;

		public static int title_label = 0x7f0a083c;

		public static int top_badge = 0x7f0a0854;

		public static int video_background = 0x7f0a08ac;

		public static int watermark = 0x7f0a08d0;

		private id() {}
	}

	public static final class layout {
		public static int fragment_project_page_premium_badge = 0x7f0d0b60;

		public static int view_links_footer = 0x7f0d0b61;

		public static int activity_declarative_subscription = 0x7f0d0021;
		public static int activity_free_trial_upsell = 0x7f0d0025;
		public static int activity_offer_upsell = 0x7f0d0029;
		public static int activity_subscription_confirmation = 0x7f0d0036;

		public static int fragment_bottom_comparison = 0x7f0d00c9;

		public static int fragment_subscription_section = 0x7f0d0101;

		public static int item_benefit = 0x7f0d0122;

		public static int item_comparison_content = 0x7f0d0134;

		public static int item_comparison_section = 0x7f0d0135;

		public static int item_comparison_top = 0x7f0d0136;

		public static int item_plan_benefit_bullet = 0x7f0d0143;

		public static int layout_pro_exclusive_unfold_modal = 0x7f0d0176;

		public static int view_cta_button = 0x7f0d01fc;

		public static int view_subscription_badge = 0x7f0d0202;

		public static int view_subscription_footer = 0x7f0d0203;

		public static int view_subscription_tier = 0x7f0d0204;

		private layout() {}
	}

	public static final class string {
		public static int become_member_dialog_text = 0x7f130048;

		public static int cta_loading = 0x7f13029f;

		public static int free_trial_continue = 0x7f13036f;

		public static int free_trial_days_amount = 0x7f130370;

		public static int free_trial_plus_benefit_feed_planner = 0x7f130371;

		public static int free_trial_plus_benefit_fonts = 0x7f130372;

		public static int free_trial_plus_benefit_templates = 0x7f130373;

		public static int free_trial_plus_benefit_unlimited_access = 0x7f130374;

		public static int free_trial_pro_benefit_fonts = 0x7f130375;

		public static int free_trial_pro_benefit_scheduling = 0x7f130376;

		public static int free_trial_pro_benefit_templates = 0x7f130377;

		public static int free_trial_pro_benefit_unlimited_access = 0x7f130378;

		public static int free_trial_start = 0x7f130379;

		public static int free_trial_upsell_disclaimer = 0x7f13037a;

		public static int growth_plan_comparison_create_all_templates_description = 0x7f1303af;

		public static int growth_plan_comparison_create_all_templates_title = 0x7f1303b0;

		public static int growth_plan_comparison_create_background_removal_description = 0x7f1303b1;

		public static int growth_plan_comparison_create_background_removal_title = 0x7f1303b2;

		public static int growth_plan_comparison_create_brand_kit_description = 0x7f1303b3;

		public static int growth_plan_comparison_create_brand_kit_title = 0x7f1303b4;

		public static int growth_plan_comparison_create_header = 0x7f1303b5;

		public static int growth_plan_comparison_create_sfs_description = 0x7f1303b6;

		public static int growth_plan_comparison_create_sfs_title = 0x7f1303b7;

		public static int growth_plan_comparison_create_story_links_description = 0x7f1303b8;

		public static int growth_plan_comparison_create_story_links_title = 0x7f1303b9;

		public static int growth_plan_comparison_create_unlock_all_description = 0x7f1303ba;

		public static int growth_plan_comparison_create_unlock_all_title = 0x7f1303bb;

		public static int growth_plan_comparison_create_watermark_removal_description = 0x7f1303bc;

		public static int growth_plan_comparison_create_watermark_removal_title = 0x7f1303bd;

		public static int growth_plan_comparison_plan_feed_planning_description = 0x7f1303be;

		public static int growth_plan_comparison_plan_feed_planning_title = 0x7f1303bf;

		public static int growth_plan_comparison_plan_header = 0x7f1303c0;

		public static int growth_plan_comparison_plan_multiple_accounts_description = 0x7f1303c1;

		public static int growth_plan_comparison_plan_multiple_accounts_title = 0x7f1303c2;

		public static int growth_plan_comparison_plan_post_scheduling_description = 0x7f1303c3;

		public static int growth_plan_comparison_plan_post_scheduling_title = 0x7f1303c4;

		public static int lifetime_upsell_disclaimer = 0x7f1303ef;

		public static int offer_upsell_per_year = 0x7f1304f1;

		public static int offer_upsell_percent_off = 0x7f1304f2;

		public static int offer_upsell_price_loading = 0x7f1304f3;

		public static int offer_upsell_privacy_policy = 0x7f1304f4;

		public static int offer_upsell_restore_purchase = 0x7f1304f5;

		public static int offer_upsell_start_subscription = 0x7f1304f6;

		public static int offer_upsell_terms_service = 0x7f1304f7;

		public static int privacy_policy_link = 0x7f130580;

		public static int reactivate = 0x7f1305b1;

		public static int subscription_compare = 0x7f1306aa;

		public static int subscription_confirmation_congratulations = 0x7f1306ab;

		public static int subscription_confirmation_create_account = 0x7f1306ac;

		public static int subscription_confirmation_details_plus = 0x7f1306ad;

		public static int subscription_confirmation_details_pro = 0x7f1306ae;

		public static int subscription_confirmation_details_pro_sqsp_benefits = 0x7f1306af;

		public static int subscription_confirmation_do_later = 0x7f1306b0;

		public static int subscription_confirmation_setup_account = 0x7f1306b1;

		public static int subscription_confirmation_welcome_pro = 0x7f1306b2;

		public static int subscription_lifetime_disclaimer = 0x7f1306b3;
		public static int subscription_lifetime_purchase_description = 0x7f13a901;
		public static int subscription_plan_lifetime_purchase_title = 0x7f13a902;

		public static int subscription_manage_or_cancel_disclaimer = 0x7f1306b4;

		public static int subscription_payment_disclaimer = 0x7f1306b6;

		public static int subscription_plan_lifetime_title = 0x7f1306b7;

		public static int subscription_plan_monthly_title = 0x7f1306b8;

		public static int subscription_plan_yearly_title = 0x7f1306b9;

		public static int subscription_plus = 0x7f1306ba;

		public static int subscription_pro = 0x7f1306bb;

		public static int subscription_swipe_to_compare = 0x7f1306be;

		public static int subscription_trial_disclaimer = 0x7f1306bf;

		public static int subscription_trial_disclaimer_billing_period_month = 0x7f1306c0;

		public static int subscription_trial_disclaimer_billing_period_year = 0x7f1306c1;

		public static int subscriptions_locale = 0x7f1306c5;

		public static int terms_of_use_link = 0x7f130703;

		public static int unfold_plus = 0x7f130745;

		public static int unfold_pro = 0x7f130747;

		public static int upsell_try_plus = 0x7f130764;

		public static int upsell_try_pro = 0x7f130765;

		public static int went_wrong = 0x7f130796;

		private string() {}
	}
}
