package com.torlavio.unfold.sounds.presentation;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int themeButtonEerieNormal = 2130970205;
        public static int themeButtonEeriePressed = 2130970206;
        public static int themeButtonEerieSelected = 2130970207;
        public static int themeButtonEerieText = 2130970208;
        public static int themeButtonEerieTextSelected = 2130970209;
        public static int trackCoverCornerRadius = 2130970421;
        public static int trackCoverShape = 2130970422;

        private attr() {
        }
    }

    public static final class drawable {
        public static int background_add_track = 2131230858;
        public static int background_button_eerie_normal = 2131230874;
        public static int background_button_eerie_pressed = 2131230875;
        public static int background_button_eerie_selected = 2131230876;
        public static int background_button_eerie_selector = 2131230877;
        public static int background_favourite_track = 2131230942;
        public static int background_favourite_track_faded = 2131230943;
        public static int background_scrubbing_notch = 2131230986;
        public static int background_scrubbing_window = 2131230987;
        public static int background_scrubbing_window_progress = 2131230988;
        public static int background_sounds_filter_0 = 2131231000;
        public static int background_sounds_filter_1 = 2131231001;
        public static int background_sounds_filter_2 = 2131231002;
        public static int background_sounds_filter_3 = 2131231003;
        public static int background_sounds_filter_4 = 2131231004;
        public static int background_sounds_filter_5 = 2131231005;
        public static int background_sounds_filter_6 = 2131231006;
        public static int background_sounds_filter_7 = 2131231007;
        public static int background_sounds_filter_8 = 2131231008;
        public static int background_sounds_filter_9 = 2131231009;
        public static int background_track_preview_icon = 2131231051;
        public static int ic_microphone = 2131231526;
        public static int ic_music_idle = 2131231536;
        public static int ic_music_playing = 2131231537;
        public static int ic_music_stop = 2131231538;
        public static int music_progress_bar = 2131231881;
        public static int music_progress_rotation = 2131231882;

        private drawable() {
        }
    }

    public static final class id {
        public static int add_track = 2131361895;
        public static int attribution_link = 2131361933;
        public static int banner_background = 2131361969;
        public static int bottom = 2131362007;
        public static int bottom_bar_title = 2131362015;
        public static int circle = 2131362204;
        public static int close_icon = 2131362215;
        public static int compose_container = 2131362347;
        public static int context_menu_icon = 2131362377;
        public static int cover_art = 2131362396;
        public static int cover_art_container = 2131362397;
        public static int duration = 2131362511;
        public static int duration_divider = 2131362512;
        public static int explicit_barrier = 2131362639;
        public static int explicit_indicator = 2131362640;
        public static int favorite_icon = 2131362664;
        public static int favorites_empty_state = 2131362665;
        public static int favourite_track = 2131362666;
        public static int filter_background = 2131362678;
        public static int filter_card = 2131362679;
        public static int filter_image = 2131362687;
        public static int filter_image_container = 2131362688;
        public static int filter_selection_overlay = 2131362697;
        public static int filter_title = 2131362698;
        public static int header = 2131362840;
        public static int img_logo = 2131362909;
        public static int lear_more = 2131362978;
        public static int music_bottom_bar = 2131363117;
        public static int music_content = 2131363118;
        public static int music_filter_backdrop = 2131363120;
        public static int music_filter_background = 2131363121;
        public static int music_filter_label = 2131363122;
        public static int music_filter_view = 2131363123;
        public static int music_filters_list = 2131363124;
        public static int music_handle = 2131363125;
        public static int music_list = 2131363127;
        public static int music_list_loading = 2131363128;
        public static int music_list_loading_error = 2131363129;
        public static int notch = 2131363164;
        public static int plus_indicator = 2131363308;
        public static int preview_buffering = 2131363321;
        public static int preview_progress = 2131363327;
        public static int preview_state_holder = 2131363329;
        public static int preview_state_icon = 2131363330;
        public static int progress_duration_group = 2131363362;
        public static int retry_button = 2131363436;
        public static int scrubbing_notches_recycler_view = 2131363483;
        public static int scrubbing_resizer = 2131363484;
        public static int scrubbing_view = 2131363485;
        public static int scrubbing_window_progress_bar = 2131363486;
        public static int scrubbing_window_progress_text = 2131363487;
        public static int second_progress = 2131363506;
        public static int selected_actions = 2131363520;
        public static int selected_state_barrier = 2131363529;
        public static int square = 2131363640;
        public static int starts_on = 2131363651;
        public static int starts_on_group = 2131363652;
        public static int starts_on_time = 2131363653;
        public static int subtitle = 2131363688;
        public static int title = 2131363896;
        public static int track_preview_state = 2131363933;
        public static int view = 2131364033;
        public static int vocal_indicator = 2131364046;

        private id() {
        }
    }

    public static final class string {
        public static int bottom_bar_audiio = 2131952126;
        public static int bottom_bar_epidemic_sound = 2131952127;
        public static int bottom_bar_title_music = 2131952129;
        public static int plus = 2131953012;
        public static int retry = 2131953082;
        public static int skip = 2131953190;
        public static int sounds_add_to_reel = 2131953273;
        public static int sounds_adding_favorites = 2131953274;
        public static int sounds_change_later = 2131953275;
        public static int sounds_error_loading_music = 2131953276;
        public static int sounds_explicit = 2131953277;
        public static int sounds_learn_more = 2131953291;
        public static int sounds_moods_loading_error = 2131953292;
        public static int sounds_music_by = 2131953293;
        public static int sounds_set_mood = 2131953299;
        public static int sounds_starts_at = 2131953300;
        public static int sounds_unable_to_load_music = 2131953301;
        public static int track_duration_divider = 2131953455;
        public static int track_duration_format = 2131953456;
        public static int track_duration_format_2 = 2131953457;
        public static int track_subtitle_format = 2131953458;

        private string() {
        }
    }

    public static final class raw {
        public static int equalizer = 2131886089;

        private raw() {
        }
    }

    public static final class dimen {
        public static int epidemic_sounds_filter_image_size = 2131166167;
        public static int scrubbing_notch_height_large = 2131167119;
        public static int scrubbing_notch_height_medium = 2131167120;
        public static int scrubbing_notch_height_small = 2131167121;
        public static int scrubbing_notch_spacing = 2131167122;
        public static int scrubbing_notch_width = 2131167123;

        private dimen() {
        }
    }

    public static final class layout {
        public static int bottom_sheet_sound_mood_picker = 2131558498;
        public static int browse_music_fragment = 2131558506;
        public static int dialog_scrubbing_music = 2131558574;
        public static int epidemic_sounds_favorite_filter_item = 2131558576;
        public static int epidemic_sounds_filter_item = 2131558577;
        public static int music_banner_layout = 2131558850;
        public static int music_filters_layout = 2131558851;
        public static int music_footer_layout = 2131558852;
        public static int music_header_layout = 2131558853;
        public static int music_scrubbing_view_layout = 2131558854;
        public static int music_scrubbing_view_notch_item = 2131558855;
        public static int music_sheet_layout = 2131558856;
        public static int music_track_layout = 2131558857;
        public static int music_track_preview_layout = 2131558858;
        public static int unfold_music_filter_item = 2131558899;

        private layout() {
        }
    }

    public static final class styleable {
        public static int[] TrackCoverView = {2130970421, 2130970422};
        public static int TrackCoverView_trackCoverCornerRadius = 0;
        public static int TrackCoverView_trackCoverShape = 1;

        private styleable() {
        }
    }

    public static final class style {
        public static int Widget_Design_Button_Eerie = 2132018342;

        private style() {
        }
    }
}
