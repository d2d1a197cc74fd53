package com.torlavio.unfold.sidemenu.presentation;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int close_animation = 0x7f120040;
        public static int open_animation = 0x7f120041;

        private raw() {
        }
    }

    public static final class string {
        public static int check_connection = 2131952189;
        public static int close = 2131952194;
        public static int copied = 2131952276;
        public static int copy = 2131952277;
        public static int failed_exclamation = 2131952467;
        public static int legal_licenses = 2131952615;
        public static int legal_link_privacy_policy = 2131952616;
        public static int legal_link_terms_of_use = 2131952617;
        public static int legal_link_unfold_licenses = 2131952618;
        public static int legal_privacy_policy = 2131952619;
        public static int legal_terms_of_use = 2131952620;
        public static int no_app_available_to_open_link = 2131952872;
        public static int no_browser_app_available = 2131952874;
        public static int ok = 2131952888;
        public static int restore_purchases = 2131953077;
        public static int restored_purchases_failed = 2131953079;
        public static int restored_purchases_successfully = 2131953080;
        public static int settings_dark_mode = 2131953169;
        public static int settings_notifications = 0x7f130c60;
        public static int settings_back_up = 0x7f130c61;
        public static int settings_clear_cache = 0x7f130c62;
        public static int side_menu_account = 2131953174;
        public static int side_menu_app_version = 2131953175;
        public static int side_menu_developer_settings = 2131953178;
        public static int side_menu_legal = 2131953179;
        public static int side_menu_settings = 2131953180;
        public static int side_menu_support = 2131953181;
        public static int success_exclamation = 2131953350;
        public static int support_contact = 2131953352;
        public static int support_faq = 2131953353;
        public static int support_help_center_link = 2131953354;
        public static int support_leave_rating = 0x7f131600;
        public static int support_share_app = 2131953383;
        public static int support_share_app_link = 2131953384;
        public static int support_share_app_text = 2131953385;
        public static int there_is_nothing_to_restore = 2131953421;
        public static int went_wrong = 2131953558;

        private string() {
        }
    }
}
