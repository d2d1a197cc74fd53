/*
 * Maps each icon name of the design library to a drawable resource and hands it out as a Compose
 * Painter, with one shared instance exposed through a composition local. UnfoldIcons holds no
 * state. Every property is a @Composable getter that calls painterResource on each read, so icons
 * can only be fetched during composition. LocalIcons supplies a default UnfoldIcons() wherever no
 * provider sets one, so a CompositionLocalProvider higher in the tree can replace the whole set at
 * once.
 */
package com.torlavio.unfold.library.design.compose.icon

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.torlavio.unfold.library.design.R

/**
 * staticCompositionLocalOf does not track individual reads, so providing a different instance
 * recomposes the whole subtree under the provider; that cost suits a value that changes rarely.
 * The default lambda runs only when no provider is present and yields a fresh UnfoldIcons. Because
 * the class has no state, any two instances behave identically. Being internal, this local can be
 * provided and read only within this module.
 */
internal val LocalIcons = staticCompositionLocalOf { UnfoldIcons() }

/**
 * Properties are kept in alphabetical order of name, ignoring case, and new entries should follow
 * the same order.
 */
class UnfoldIcons {

    /**
     * Each getter names an R.drawable id, so a removed or renamed drawable breaks the build rather
     * than failing at runtime. painterResource accepts vector and raster drawables only.
     */
    val addMedia: Painter @Composable get() = painterResource(R.drawable.ic_unfold_add_media)

    val arrowDownSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_arrow_down_small)

    val arrowLeft: Painter @Composable get() = painterResource(R.drawable.ic_unfold_arrow_left)

    val arrowRight: Painter @Composable get() = painterResource(R.drawable.ic_unfold_arrow_right)

    val arrowUpperRight: Painter @Composable get() = painterResource(R.drawable.ic_unfold_arrow_upper_right)

    val bell: Painter @Composable get() = painterResource(R.drawable.ic_unfold_bell)

    val bioSites: Painter @Composable get() = painterResource(R.drawable.ic_unfold_bio_sites)

    val bookClosed: Painter @Composable get() = painterResource(R.drawable.ic_unfold_book_closed)

    val bookOpen: Painter @Composable get() = painterResource(R.drawable.ic_unfold_book_open)

    val brandKit: Painter @Composable get() = painterResource(R.drawable.ic_unfold_brand_kit)

    val business: Painter @Composable get() = painterResource(R.drawable.ic_unfold_business)

    val calendar: Painter @Composable get() = painterResource(R.drawable.ic_unfold_calendar)

    val camera: Painter @Composable get() = painterResource(R.drawable.ic_unfold_camera)

    val carouselSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_carousel_small)

    val check: Painter @Composable get() = painterResource(R.drawable.ic_unfold_check)

    val checkCircle: Painter @Composable get() = painterResource(R.drawable.ic_unfold_check_circle)

    /**
     * Small variants such as this one point at their own drawables rather than scaling a base
     * icon, so the painter's intrinsic size is whatever that drawable declares.
     */
    val checkSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_check_small)

    val checkSquare: Painter @Composable get() = painterResource(R.drawable.ic_unfold_check_square)

    /**
     * The chevrons cover four directions in two sizes, each a separate drawable, so nothing here
     * rotates or mirrors one shape into another.
     */
    val chevronDown: Painter @Composable get() = painterResource(R.drawable.ic_unfold_chevron_down)

    val chevronDownSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_chevron_down_small)

    val chevronLeft: Painter @Composable get() = painterResource(R.drawable.ic_unfold_chevron_left)

    val chevronLeftSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_chevron_left_small)

    val chevronRight: Painter @Composable get() = painterResource(R.drawable.ic_unfold_chevron_right)

    val chevronRightSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_chevron_right_small)

    val chevronUp: Painter @Composable get() = painterResource(R.drawable.ic_unfold_chevron_up)

    val chevronUpSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_chevron_up_small)

    val clockTimer: Painter @Composable get() = painterResource(R.drawable.ic_unfold_clock_timer)

    val clockTimerSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_clock_timer_small)

    val close: Painter @Composable get() = painterResource(R.drawable.ic_unfold_close)

    val closeSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_close_small)

    val colorMapping: Painter @Composable get() = painterResource(R.drawable.ic_unfold_color_mapping)

    val contact: Painter @Composable get() = painterResource(R.drawable.ic_unfold_contact)

    val copy: Painter @Composable get() = painterResource(R.drawable.ic_unfold_copy)

    val crop: Painter @Composable get() = painterResource(R.drawable.ic_unfold_crop)

    val cutout: Painter @Composable get() = painterResource(R.drawable.ic_unfold_cutout)

    val edit: Painter @Composable get() = painterResource(R.drawable.ic_unfold_edit)

    val editMedia: Painter @Composable get() = painterResource(R.drawable.ic_unfold_edit_media)

    val effects: Painter @Composable get() = painterResource(R.drawable.ic_unfold_effects)

    val effectsSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_effects_small)

    val eraseSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_erase_small)

    val error: Painter @Composable get() = painterResource(R.drawable.ic_unfold_error)

    val expand: Painter @Composable get() = painterResource(R.drawable.ic_unfold_expand)

    val export: Painter @Composable get() = painterResource(R.drawable.ic_unfold_export)

    val eyeHide: Painter @Composable get() = painterResource(R.drawable.ic_unfold_eye_hide)

    /**
     * The property is eyeView but the drawable is ic_unfold_eyeview, without the underscore seen
     * in ic_unfold_eye_hide, so a search built from the property name will not find the resource.
     */
    val eyeView: Painter @Composable get() = painterResource(R.drawable.ic_unfold_eyeview)

    val folder: Painter @Composable get() = painterResource(R.drawable.ic_unfold_folder)

    val format: Painter @Composable get() = painterResource(R.drawable.ic_unfold_format)

    val funnel: Painter @Composable get() = painterResource(R.drawable.ic_unfold_funnel)

    val giftSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_gift_small)

    val heart: Painter @Composable get() = painterResource(R.drawable.ic_unfold_heart)

    val help: Painter @Composable get() = painterResource(R.drawable.ic_unfold_help)

    /**
     * Unlike every other ic_ entry here, this drawable name has no unfold_ segment, so renaming or
     * searching by the common ic_unfold_ prefix will miss it.
     */
    val home: Painter @Composable get() = painterResource(R.drawable.ic_home)

    val info: Painter @Composable get() = painterResource(R.drawable.ic_unfold_info)

    /**
     * Like every entry, this logo is recoloured when drawn through UnfoldIcon with its default
     * tint. Passing Color.Unspecified as the tint keeps the drawable's own colours, because
     * Material 3 Icon applies no colour filter in that case.
     */
    val instagram: Painter @Composable get() = painterResource(R.drawable.ic_unfold_instagram)

    val link: Painter @Composable get() = painterResource(R.drawable.ic_unfold_link)

    val link2: Painter @Composable get() = painterResource(R.drawable.ic_unfold_link2)

    val lock: Painter @Composable get() = painterResource(R.drawable.ic_unfold_lock)

    val logOut: Painter @Composable get() = painterResource(R.drawable.ic_unfold_log_out)

    val loop: Painter @Composable get() = painterResource(R.drawable.ic_unfold_loop)

    val magic: Painter @Composable get() = painterResource(R.drawable.ic_unfold_magic)

    val media: Painter @Composable get() = painterResource(R.drawable.ic_unfold_media)

    val menu: Painter @Composable get() = painterResource(R.drawable.ic_unfold_menu)

    val micRecord: Painter @Composable get() = painterResource(R.drawable.ic_unfold_mic_record)

    val minimize: Painter @Composable get() = painterResource(R.drawable.ic_unfold_minimize)

    val minusSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_minus_small)

    val moreOptionsHorizontal: Painter @Composable get() = painterResource(R.drawable.ic_unfold_more_options_horizontal)

    val music: Painter @Composable get() = painterResource(R.drawable.ic_unfold_music)

    val nft: Painter @Composable get() = painterResource(R.drawable.ic_unfold_nft)

    val overlayEye: Painter @Composable get() = painterResource(R.drawable.ic_unfold_overlay_eye)

    val overlayZoomIn: Painter @Composable get() = painterResource(R.drawable.ic_unfold_overlay_zoom_in)

    val overlayZoomOut: Painter @Composable get() = painterResource(R.drawable.ic_unfold_overlay_zoom_out)

    val page: Painter @Composable get() = painterResource(R.drawable.ic_unfold_page)

    val pages: Painter @Composable get() = painterResource(R.drawable.ic_unfold_pages)

    /**
     * There is pauseSmall but no full-size pause, and playSmall sits beside playCircle and
     * playFillSmall. A caller needing a size that is not listed must add a drawable, since no
     * getter scales.
     */
    val pauseSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_pause_small)

    val pencil: Painter @Composable get() = painterResource(R.drawable.ic_unfold_pencil)

    val pencilFilled: Painter @Composable get() = painterResource(R.drawable.ic_unfold_pencil_filled)

    val pencilSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_pencil_small)

    val people: Painter @Composable get() = painterResource(R.drawable.ic_unfold_people)

    val planner: Painter @Composable get() = painterResource(R.drawable.ic_unfold_planner)

    val playCircle: Painter @Composable get() = painterResource(R.drawable.ic_unfold_play_circle)

    val playFillSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_play_fill_small)

    val playSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_play_small)

    val plus: Painter @Composable get() = painterResource(R.drawable.ic_unfold_plus)

    val plusSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_plus_small)

    val postExport: Painter @Composable get() = painterResource(R.drawable.ic_unfold_post_export)

    /**
     * The drawable is spelled ic_unfold_post_mulitple while the property is postMultiple, so
     * renaming the resource means updating this reference by hand.
     */
    val postMultiple: Painter @Composable get() = painterResource(R.drawable.ic_unfold_post_mulitple)

    val profile: Painter @Composable get() = painterResource(R.drawable.ic_unfold_profile)

    val redo: Painter @Composable get() = painterResource(R.drawable.ic_unfold_redo)

    val reels: Painter @Composable get() = painterResource(R.drawable.ic_unfold_reels)

    val reorder: Painter @Composable get() = painterResource(R.drawable.ic_unfold_reorder)

    val replace: Painter @Composable get() = painterResource(R.drawable.ic_unfold_replace)

    val rotate: Painter @Composable get() = painterResource(R.drawable.ic_unfold_rotate)

    val save: Painter @Composable get() = painterResource(R.drawable.ic_unfold_save)

    val search: Painter @Composable get() = painterResource(R.drawable.ic_unfold_search)

    val settings: Painter @Composable get() = painterResource(R.drawable.ic_unfold_settings)

    /**
     * The property drops the _android suffix that its drawable, ic_unfold_share_android, carries.
     */
    val share: Painter @Composable get() = painterResource(R.drawable.ic_unfold_share_android)

    val shuffle: Painter @Composable get() = painterResource(R.drawable.ic_unfold_shuffle)

    val shuffleSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_shuffle_small)

    val square: Painter @Composable get() = painterResource(R.drawable.ic_unfold_square)

    val squarespaceLogo: Painter @Composable get() = painterResource(R.drawable.ic_unfold_squarespace_logo)

    val star: Painter @Composable get() = painterResource(R.drawable.ic_unfold_star)

    val starSmall: Painter @Composable get() = painterResource(R.drawable.ic_unfold_star_small)

    val startFromScratch: Painter @Composable get() = painterResource(R.drawable.ic_unfold_start_from_scratch)

    val story: Painter @Composable get() = painterResource(R.drawable.ic_unfold_story)

    val tikTok: Painter @Composable get() = painterResource(R.drawable.ic_unfold_tiktok)

    val timer: Painter @Composable get() = painterResource(R.drawable.ic_unfold_timer)

    /**
     * The three tooltip entries read coachmark_tip drawables, the only ones here outside the ic_
     * naming scheme.
     */
    val tooltip: Painter @Composable get() = painterResource(R.drawable.coachmark_tip)

    /**
     * tooltipEnd reads the _right asset and tooltipStart the _left one. These getters never
     * consult layout direction, so in a right-to-left layout End still yields the _right drawable
     * unless the drawable itself mirrors.
     */
    val tooltipEnd: Painter @Composable get() = painterResource(R.drawable.coachmark_tip_right)

    val tooltipStart: Painter @Composable get() = painterResource(R.drawable.coachmark_tip_left)

    val trash: Painter @Composable get() = painterResource(R.drawable.ic_unfold_trash)

    val trim: Painter @Composable get() = painterResource(R.drawable.ic_unfold_trim)

    val twitter: Painter @Composable get() = painterResource(R.drawable.ic_unfold_twitter)

    val undo: Painter @Composable get() = painterResource(R.drawable.ic_unfold_undo)

    val video: Painter @Composable get() = painterResource(R.drawable.ic_unfold_video)

    val volumeOff: Painter @Composable get() = painterResource(R.drawable.ic_unfold_volume_off)

    val volumeOn: Painter @Composable get() = painterResource(R.drawable.ic_unfold_volume_on)

    /**
     * Adding an icon takes one getter here plus a drawable in this module's resources; nothing
     * else in this class registers or lists the icons.
     */
    val zap: Painter @Composable get() = painterResource(R.drawable.ic_unfold_zap)
}
