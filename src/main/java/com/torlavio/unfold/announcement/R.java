package com.torlavio.unfold.announcement;

public final class R {
    private R() {}

    public static final class dimen {
        public static int announcement_side_padding = 2131166025;

        private dimen() {}
    }

    public static final class id {
        public static int announcement_close_icon = 2131361921;

        public static int announcement_text = 2131361923;

        private id() {}
    }

    public static final class layout {
        public static int componet_toast_announcement = 2131558540;

        private layout() {}
    }
}
