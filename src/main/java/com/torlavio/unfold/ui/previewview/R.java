package com.torlavio.unfold.ui.previewview;

public final class R {

    public static final class attr {
        public static int repeat = 2130969876;
        private attr() {
        }
    }

    public static final class dimen {
        public static int progress_padding = 2131167113;
        private dimen() {
        }
    }

    public static final class id {
        public static int lottie_progress = 2131363021;
        public static int preview_image = 2131363323;
        public static int preview_video = 2131363331;
        private id() {
        }
    }

    public static final class layout {
        public static int view_preview_dynamic_stream = 2131558911;
        private layout() {
        }
    }

    public static final class styleable {
        public static int PreviewDynamicStreamView_repeat = 0;
        public static int[] PreviewDynamicStreamView = {2130969876};

        private styleable() {
        }
    }

    private R() {
    }
}
