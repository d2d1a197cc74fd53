package com.torlavio.unfold.social_feed;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int compose_view = 0x7f0a022d;
    }

    public static final class layout {
        private layout() {}

        public static int bottom_dialog_compose_view = 0x7f0d0042;
    }

    public static final class string {
        private string() {}

        public static int social_media_action_add_account = 0x7f130644;

        public static int social_media_action_cancel = 0x7f130645;

        public static int social_media_action_logout = 0x7f130646;

        public static int social_media_action_retry = 0x7f130647;

        public static int social_media_connect_error_body = 0x7f130648;

        public static int social_media_connect_error_title = 0x7f130649;

        public static int social_media_logout_error_body = 0x7f13064a;

        public static int social_media_logout_error_title = 0x7f13064b;

        public static int social_media_logout_message = 0x7f13064c;

        public static int social_media_platform_name_instagram = 0x7f13064d;

        public static int social_media_platform_name_tiktok = 0x7f13064e;
    }
}
