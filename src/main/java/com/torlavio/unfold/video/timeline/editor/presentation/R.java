package com.torlavio.unfold.video.timeline.editor.presentation;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_bar_handle = 2131231367;
        public static int ic_left_handle = 2131231503;
        public static int ic_right_handle = 2131231570;
        public static int ic_timeline_cursor = 2131231652;
    }

    public static final class string {
        private string() {
        }

        public static int timeline_editor_add_media = 2131953424;
        public static int timeline_editor_delete = 2131953425;
        public static int timeline_editor_delete_caption = 2131953426;
        public static int timeline_editor_delete_discard = 2131953427;
        public static int timeline_editor_delete_keep = 2131953428;
        public static int timeline_editor_delete_title = 2131953429;
        public static int timeline_editor_drag_to_reorder = 2131953430;
        public static int timeline_editor_live_preview_failed = 2131953431;
        public static int timeline_editor_loading_media_import_message = 2131953432;
        public static int timeline_editor_media_import_error_message_all = 2131953433;
        public static int timeline_editor_media_import_error_message_partial = 2131953434;
        public static int timeline_editor_media_import_error_ok = 2131953435;
        public static int timeline_editor_media_import_error_title = 2131953436;
        public static int timeline_editor_playback_time = 2131953437;
        public static int timeline_editor_project_export_error_message = 2131953438;
        public static int timeline_editor_reorder = 2131953439;
        public static int timeline_editor_reorder_done = 2131953440;
        public static int timeline_editor_title_placeholder = 2131953441;
        public static int try_again_label = 2131953474;
    }
}
