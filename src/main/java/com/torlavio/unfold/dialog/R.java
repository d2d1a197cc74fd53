package com.torlavio.unfold.dialog;

public final class R {

    private R() {
    }

    public static final class id {
        public static int apply_button = 0x7f0a3b4f;

        public static int drag_line = 0x7f0a02bd;

        public static int filter_all = 0x7f0a3b51;

        public static int filter_posts = 0x7f0a3b52;

        public static int filter_stories = 0x7f0a3b53;

        public static int filter_title = 0x7f0a038a;


        private id() {
        }

        public static int action = 0x7F0A003F;
        public static int allow = 0x7F0A0077;
        public static int body = 0x7F0A00D6;
        public static int bottom_sheet_host_root = 0x7F0A00E7;
        public static int cancel = 0x7F0A0170;
        public static int cancel_button = 0x7F0A0172;
        public static int caption = 0x7F0A0175;
        public static int card = 0x7F0A017A;
        public static int close = 0x7F0A01A4;
        public static int confirm_button = 0x7F0A0232;
        public static int confirmation_root = 0x7F0A0237;
        public static int container = 0x7F0A023E;
        public static int content = 0x7F0A0242;
        public static int deny = 0x7F0A0284;
        public static int handle = 0x7F0A0413;
        public static int handler = 0x7F0A0414;
        public static int message = 0x7F0A0502;
        public static int negative = 0x7F0A0546;
        public static int negative_button = 0x7F0A0547;
        public static int placeholder_1 = 0x7F0A05CF;
        public static int placeholder_10 = 0x7F0A05D0;
        public static int placeholder_2 = 0x7F0A05D1;
        public static int placeholder_3 = 0x7F0A05D2;
        public static int placeholder_4 = 0x7F0A05D3;
        public static int placeholder_5 = 0x7F0A05D4;
        public static int placeholder_6 = 0x7F0A05D5;
        public static int placeholder_7 = 0x7F0A05D6;
        public static int placeholder_8 = 0x7F0A05D7;
        public static int placeholder_9 = 0x7F0A05D8;
        public static int positive = 0x7F0A05EF;
        public static int positive_button = 0x7F0A05F0;
        public static int title = 0x7F0A0838;
    }

    public static final class layout {
        public static int bottom_sheet_template_filter = 0x7f0d0b42;


        private layout() {
        }

        public static int bottomsheet_confirmation = 0x7F0D0069;
        public static int dialog_full_screen_loader = 0x7F0D00A4;
        public static int dialog_grant_permission = 0x7F0D00A5;
        public static int dialog_info_bottom_sheet = 0x7F0D00A6;
        public static int dialog_info_popup = 0x7F0D00A7;
        public static int layout_placeholder_picker_unfold_modal = 0x7F0D0173;
        public static int layout_simple_unfold_modal = 0x7F0D0178;
        public static int layout_unfold_modal = 0x7F0D0187;
    }

    public static final class string {

        private string() {
        }

        public static int app_settings = 0x7F130036;
        public static int app_settings_permission = 0x7F130037;
        public static int camera_permission = 0x7F13021D;
        public static int cancel = 0x7F130235;
        public static int grant_camera_permissions_text = 0x7F1303AB;
        public static int grant_permission = 0x7F1303AC;
        public static int grant_permission_text = 0x7F1303AD;
        public static int grant_storage_permission_text = 0x7F1303AE;
        public static int microphone = 0x7F130499;
        public static int ok = 0x7F1304F8;
        public static int permissions = 0x7F13050D;
        public static int permissions_camera = 0x7F13050E;
        public static int settings = 0x7F130610;
        public static int start_from_scratch = 0x7F130698;
        public static int storage = 0x7F1306A2;
    }
}
