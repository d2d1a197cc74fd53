package com.torlavio.unfold.sdui;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_arrow_right = 2131231361;
        public static int ic_arrow_upward = 2131231362;
        public static int shape_dark_background = 2131231939;
        public static int shape_light_background = 2131231940;
    }

    public static final class id {
        private id() {
        }

        public static int badge_new_product = 2131361962;
        public static int badge_pack_status = 2131361965;
        public static int btn_shuffle = 2131362068;
        public static int container = 2131362366;
        public static int description = 2131362439;
        public static int format = 2131362732;
        public static int height_guideline = 2131362846;
        public static int membership_list = 2131363071;
        public static int new_badge = 2131363149;
        public static int new_label = 2131363151;
        public static int preview_image = 2131363323;
        public static int preview_media = 2131363324;
        public static int products_list = 2131363340;
        public static int progress = 2131363351;
        public static int progress_container = 2131363360;
        public static int quick_search_list = 2131363386;
        public static int ratio_container = 2131363397;
        public static int shape = 2131363557;
        public static int shortcut_background = 2131363573;
        public static int shortcut_image = 2131363574;
        public static int shortcut_label = 2131363575;
        public static int shortcut_root = 2131363576;
        public static int start_from_scratch_items = 2131363650;
        public static int tabButtons = 2131363724;
        public static int tabContentsPager = 2131363725;
        public static int templates_list = 2131363759;
        public static int templates_recycler_view = 2131363760;
        public static int text_new_product = 2131363786;
        public static int text_product_name = 2131363789;
        public static int title = 2131363896;
    }

    public static final class layout {
        private layout() {
        }

        public static int fragment_sdui = 2131558653;
        public static int sdui_catalog = 2131558878;
        public static int sdui_for_you = 2131558879;
        public static int sdui_membership = 2131558880;
        public static int sdui_membership_item = 2131558881;
        public static int sdui_product = 2131558882;
        public static int sdui_quick_search = 2131558883;
        public static int sdui_quick_search_item = 2131558884;
        public static int sdui_reels_carousel = 2131558885;
        public static int sdui_start_from_scratch = 2131558886;
        public static int sdui_start_from_scratch_item = 2131558887;
        public static int sdui_tabs_container = 2131558888;
        public static int sdui_template_carousel = 2131558889;
    }

    public static final class raw {
        private raw() {
        }

        public static int empty_favorites = 2131886088;
    }

    public static final class string {
        private string() {
        }

        public static int become_a_member = 2131951687;
        public static int check_connection = 2131952189;
        public static int collection_not_found = 2131952197;
        public static int failed_exclamation = 2131952467;
        public static int favorite_coachmark = 2131952474;
        public static int for_you_section = 2131952489;
        public static int new_text = 2131952869;
        public static int ok = 2131952888;
        public static int plus = 2131953012;
        public static int restore_purchases = 2131953077;
        public static int restored_purchases_failed = 2131953079;
        public static int restored_purchases_successfully = 2131953080;
        public static int retry = 2131953082;
        public static int sdui_content_error_subtitle_message = 2131953090;
        public static int sdui_content_error_title_message = 2131953091;
        public static int sdui_sqsp_product_discount_code_copied_to_clipboard = 2131953092;
        public static int sdui_sqsp_product_discount_code_sent_to_email = 2131953093;
        public static int sdui_studio_footer_follow_us = 2131953094;
        public static int sdui_studio_footer_help_and_support = 2131953095;
        public static int sdui_studio_footer_message = 2131953096;
        public static int sdui_studio_footer_squarespace = 2131953097;
        public static int search = 2131953098;
        public static int see_all = 2131953163;
        public static int success_exclamation = 2131953350;
        public static int templates_not_found_check_below = 2131953408;
        public static int there_is_nothing_to_restore = 2131953421;
        public static int went_wrong = 2131953558;
    }
}
