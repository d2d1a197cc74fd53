/*
 * Binds the fragment_bio_site_analytics layout to typed view references, so callers can reach its
 * views without repeating ID lookups. Callers get an instance through inflate, which builds the
 * view tree and passes its root to bind, or they call bind directly on a root they already hold.
 * bind searches the tree for 51 child views by resource ID and fails on the first one it cannot
 * find. It then hands all of them, plus the root, to the private constructor. The resulting object
 * holds 52 public final view fields and the private root, none reassigned after construction, and
 * getRoot returns the SwipeRefreshLayout at the top of the tree.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. The constructor is
 * private, so bind is the only way to build an instance, and every instance has passed all of
 * bind's missing-view checks.
 */
public final class FragmentBioSiteAnalyticsBinding implements ViewBinding {
  /**
   * The inflated or supplied root, held privately and returned by getRoot. bind stores the same
   * object in swipeRefreshAnalytics, so both references name one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button buttonUpsellTopLinkedInstagram;

  @NonNull
  public final Button buttonUpsellTopLinkedTiktok;

  @NonNull
  public final Button buttonUpsellTopLinks;

  @NonNull
  public final Button buttonUpsellTopSocialLinks;

  /**
   * Holds only the container view; nothing in this binding adds a fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerBioSitesCarousel;

  /**
   * A ConstraintLayout Group, found by ID like any other view. Changing a Group's visibility
   * changes the visibility of the views it references, so one call can show or hide that whole
   * set.
   */
  @NonNull
  public final Group groupInstagram;

  @NonNull
  public final Group groupTiktok;

  @NonNull
  public final ImageView imageViewUpsellTopLinkedInstagram;

  @NonNull
  public final ImageView imageViewUpsellTopLinkedTiktok;

  @NonNull
  public final ImageView imageViewUpsellTopLinks;

  @NonNull
  public final ImageView imageViewUpsellTopSocialLinks;

  /**
   * This and layoutAnalyticsContentRoot are LinearLayouts found separately by ID; the binding
   * records no parent-child link between them.
   */
  @NonNull
  public final LinearLayout layoutAnalyticsContent;

  @NonNull
  public final LinearLayout layoutAnalyticsContentRoot;

  @NonNull
  public final LinearLayout layoutAnalyticsPlaceholder;

  @NonNull
  public final ConstraintLayout layoutClickAnalyticsUpsell;

  @NonNull
  public final LinearLayout layoutCtr;

  @NonNull
  public final ConstraintLayout layoutNumberOfClicks;

  @NonNull
  public final ConstraintLayout layoutNumberOfViews;

  @NonNull
  public final ConstraintLayout layoutPixelTracking;

  /**
   * The binding sets no text on these percentage TextViews, so their contents are whatever the
   * layout or the caller puts there.
   */
  @NonNull
  public final TextView percentageChangeClicks;

  @NonNull
  public final TextView percentageChangePeriodClicks;

  @NonNull
  public final TextView percentageChangePeriodViews;

  @NonNull
  public final TextView percentageChangeViews;

  @NonNull
  public final Button placeholderButton;

  @NonNull
  public final TextView placeholderDescription;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final CardView placeholderUpsellTopLinks;

  @NonNull
  public final CardView placeholderUpsellTopSocialLinks;

  @NonNull
  public final RadioButton radioAll;

  /**
   * The RadioGroup and the four RadioButton fields are separate references; the binding neither
   * checks nor sets which button is selected.
   */
  @NonNull
  public final RadioGroup radioGroupPeriod;

  @NonNull
  public final RadioButton radioOneDay;

  @NonNull
  public final RadioButton radioOneMonth;

  @NonNull
  public final RadioButton radioOneWeek;

  /**
   * This binding attaches no adapter or layout manager, so that setup is left to whoever uses the
   * field.
   */
  @NonNull
  public final RecyclerView recyclerViewClickAnalyticsData;

  @NonNull
  public final TextView subtitleUpsellTopLinkedInstagram;

  @NonNull
  public final TextView subtitleUpsellTopLinkedTiktok;

  @NonNull
  public final TextView subtitleUpsellTopLinks;

  @NonNull
  public final TextView subtitleUpsellTopSocialLinks;

  /**
   * Not searched for in bind: it is the root cast to SwipeRefreshLayout, so listeners or refresh
   * state set here act on the same view that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshAnalytics;

  @NonNull
  public final TextView textViewClickThroughRate;

  @NonNull
  public final TextView textViewNumberOfClicks;

  @NonNull
  public final TextView textViewNumberOfViews;

  @NonNull
  public final TextView textViewPixelTracking;

  @NonNull
  public final TextView titleCtr;

  @NonNull
  public final TextView titleGeneral;

  @NonNull
  public final TextView titleNumberOfClicks;

  @NonNull
  public final TextView titleNumberOfViews;

  @NonNull
  public final TextView titlePixelTracking;

  @NonNull
  public final TextView titleUpsellTopLinkedInstagram;

  @NonNull
  public final TextView titleUpsellTopLinkedTiktok;

  @NonNull
  public final TextView titleUpsellTopLinks;

  @NonNull
  public final TextView titleUpsellTopSocialLinks;

  private FragmentBioSiteAnalyticsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button buttonUpsellTopLinkedInstagram, @NonNull Button buttonUpsellTopLinkedTiktok,
      @NonNull Button buttonUpsellTopLinks, @NonNull Button buttonUpsellTopSocialLinks,
      @NonNull FragmentContainerView fragmentContainerBioSitesCarousel,
      @NonNull Group groupInstagram, @NonNull Group groupTiktok,
      @NonNull ImageView imageViewUpsellTopLinkedInstagram,
      @NonNull ImageView imageViewUpsellTopLinkedTiktok, @NonNull ImageView imageViewUpsellTopLinks,
      @NonNull ImageView imageViewUpsellTopSocialLinks,
      @NonNull LinearLayout layoutAnalyticsContent,
      @NonNull LinearLayout layoutAnalyticsContentRoot,
      @NonNull LinearLayout layoutAnalyticsPlaceholder,
      @NonNull ConstraintLayout layoutClickAnalyticsUpsell, @NonNull LinearLayout layoutCtr,
      @NonNull ConstraintLayout layoutNumberOfClicks,
      @NonNull ConstraintLayout layoutNumberOfViews,
      @NonNull ConstraintLayout layoutPixelTracking, @NonNull TextView percentageChangeClicks,
      @NonNull TextView percentageChangePeriodClicks,
      @NonNull TextView percentageChangePeriodViews, @NonNull TextView percentageChangeViews,
      @NonNull Button placeholderButton, @NonNull TextView placeholderDescription,
      @NonNull TextView placeholderTitle, @NonNull CardView placeholderUpsellTopLinks,
      @NonNull CardView placeholderUpsellTopSocialLinks, @NonNull RadioButton radioAll,
      @NonNull RadioGroup radioGroupPeriod, @NonNull RadioButton radioOneDay,
      @NonNull RadioButton radioOneMonth, @NonNull RadioButton radioOneWeek,
      @NonNull RecyclerView recyclerViewClickAnalyticsData,
      @NonNull TextView subtitleUpsellTopLinkedInstagram,
      @NonNull TextView subtitleUpsellTopLinkedTiktok, @NonNull TextView subtitleUpsellTopLinks,
      @NonNull TextView subtitleUpsellTopSocialLinks,
      @NonNull SwipeRefreshLayout swipeRefreshAnalytics,
      @NonNull TextView textViewClickThroughRate, @NonNull TextView textViewNumberOfClicks,
      @NonNull TextView textViewNumberOfViews, @NonNull TextView textViewPixelTracking,
      @NonNull TextView titleCtr, @NonNull TextView titleGeneral,
      @NonNull TextView titleNumberOfClicks, @NonNull TextView titleNumberOfViews,
      @NonNull TextView titlePixelTracking, @NonNull TextView titleUpsellTopLinkedInstagram,
      @NonNull TextView titleUpsellTopLinkedTiktok, @NonNull TextView titleUpsellTopLinks,
      @NonNull TextView titleUpsellTopSocialLinks) {
    // All fields are final, so these assignments are the only writes they ever receive.
    this.rootView = rootView;
    this.buttonUpsellTopLinkedInstagram = buttonUpsellTopLinkedInstagram;
    this.buttonUpsellTopLinkedTiktok = buttonUpsellTopLinkedTiktok;
    this.buttonUpsellTopLinks = buttonUpsellTopLinks;
    this.buttonUpsellTopSocialLinks = buttonUpsellTopSocialLinks;
    this.fragmentContainerBioSitesCarousel = fragmentContainerBioSitesCarousel;
    this.groupInstagram = groupInstagram;
    this.groupTiktok = groupTiktok;
    this.imageViewUpsellTopLinkedInstagram = imageViewUpsellTopLinkedInstagram;
    this.imageViewUpsellTopLinkedTiktok = imageViewUpsellTopLinkedTiktok;
    this.imageViewUpsellTopLinks = imageViewUpsellTopLinks;
    this.imageViewUpsellTopSocialLinks = imageViewUpsellTopSocialLinks;
    this.layoutAnalyticsContent = layoutAnalyticsContent;
    this.layoutAnalyticsContentRoot = layoutAnalyticsContentRoot;
    this.layoutAnalyticsPlaceholder = layoutAnalyticsPlaceholder;
    this.layoutClickAnalyticsUpsell = layoutClickAnalyticsUpsell;
    this.layoutCtr = layoutCtr;
    this.layoutNumberOfClicks = layoutNumberOfClicks;
    this.layoutNumberOfViews = layoutNumberOfViews;
    this.layoutPixelTracking = layoutPixelTracking;
    this.percentageChangeClicks = percentageChangeClicks;
    this.percentageChangePeriodClicks = percentageChangePeriodClicks;
    this.percentageChangePeriodViews = percentageChangePeriodViews;
    this.percentageChangeViews = percentageChangeViews;
    this.placeholderButton = placeholderButton;
    this.placeholderDescription = placeholderDescription;
    this.placeholderTitle = placeholderTitle;
    this.placeholderUpsellTopLinks = placeholderUpsellTopLinks;
    this.placeholderUpsellTopSocialLinks = placeholderUpsellTopSocialLinks;
    this.radioAll = radioAll;
    this.radioGroupPeriod = radioGroupPeriod;
    this.radioOneDay = radioOneDay;
    this.radioOneMonth = radioOneMonth;
    this.radioOneWeek = radioOneWeek;
    this.recyclerViewClickAnalyticsData = recyclerViewClickAnalyticsData;
    this.subtitleUpsellTopLinkedInstagram = subtitleUpsellTopLinkedInstagram;
    this.subtitleUpsellTopLinkedTiktok = subtitleUpsellTopLinkedTiktok;
    this.subtitleUpsellTopLinks = subtitleUpsellTopLinks;
    this.subtitleUpsellTopSocialLinks = subtitleUpsellTopSocialLinks;
    this.swipeRefreshAnalytics = swipeRefreshAnalytics;
    this.textViewClickThroughRate = textViewClickThroughRate;
    this.textViewNumberOfClicks = textViewNumberOfClicks;
    this.textViewNumberOfViews = textViewNumberOfViews;
    this.textViewPixelTracking = textViewPixelTracking;
    this.titleCtr = titleCtr;
    this.titleGeneral = titleGeneral;
    this.titleNumberOfClicks = titleNumberOfClicks;
    this.titleNumberOfViews = titleNumberOfViews;
    this.titlePixelTracking = titlePixelTracking;
    this.titleUpsellTopLinkedInstagram = titleUpsellTopLinkedInstagram;
    this.titleUpsellTopLinkedTiktok = titleUpsellTopLinkedTiktok;
    this.titleUpsellTopLinks = titleUpsellTopLinks;
    this.titleUpsellTopSocialLinks = titleUpsellTopSocialLinks;
  }

  /**
   * Narrows the ViewBinding return type from View to SwipeRefreshLayout, so callers can use
   * refresh methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater does not turn the root element's layout_
   * attributes into layout params; the root gets params only when something later adds it to a
   * parent.
   */
  @NonNull
  public static FragmentBioSiteAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. Because attachToParent is false, the
    // addView call is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. When parent is given but attachToParent is false, the parent only
   * supplies layout params and the root stays detached.
   */
  @NonNull
  public static FragmentBioSiteAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the layout root, but bind needs the layout root
    // itself because it casts it to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_bio_site_analytics, parent, false);
    // Attaching by hand keeps the attach-or-not choice with the caller while still returning the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a fragment's inflated view, as long as it is this
   * layout's SwipeRefreshLayout root. It can fail in two ways. It throws a NullPointerException
   * naming the first missing child. It throws a ClassCastException when the root is not a
   * SwipeRefreshLayout, or when a found view's type differs from its field's type.
   */
  @NonNull
  public static FragmentBioSiteAnalyticsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block rather than a loop: break missingId jumps past the return, so the code after
    // the block runs only when a lookup failed. The label and the String local missingId below
    // share a name without clashing, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Each id assignment comes before its lookup so that, after a break, id still holds the ID
      // that failed. A lookup placed above its assignment would report the previous view's ID
      // instead.
      id = R.id.button_upsell_top_linked_instagram;
      Button buttonUpsellTopLinkedInstagram = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpsellTopLinkedInstagram == null) {
        // Stops at the first missing view and searches none of the later ones, so only one ID is
        // reported even if several are absent.
        break missingId;
      }

      id = R.id.button_upsell_top_linked_tiktok;
      Button buttonUpsellTopLinkedTiktok = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpsellTopLinkedTiktok == null) {
        break missingId;
      }

      id = R.id.button_upsell_top_links;
      Button buttonUpsellTopLinks = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpsellTopLinks == null) {
        break missingId;
      }

      id = R.id.button_upsell_top_social_links;
      Button buttonUpsellTopSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpsellTopSocialLinks == null) {
        break missingId;
      }

      id = R.id.fragment_container_bio_sites_carousel;
      // FragmentContainerView, Group and the layout containers are found the same way as plain
      // widgets, since each is a View subclass with an ID.
      FragmentContainerView fragmentContainerBioSitesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerBioSitesCarousel == null) {
        break missingId;
      }

      id = R.id.group_instagram;
      Group groupInstagram = ViewBindings.findChildViewById(rootView, id);
      if (groupInstagram == null) {
        break missingId;
      }

      id = R.id.group_tiktok;
      Group groupTiktok = ViewBindings.findChildViewById(rootView, id);
      if (groupTiktok == null) {
        break missingId;
      }

      id = R.id.image_view_upsell_top_linked_instagram;
      ImageView imageViewUpsellTopLinkedInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpsellTopLinkedInstagram == null) {
        break missingId;
      }

      id = R.id.image_view_upsell_top_linked_tiktok;
      ImageView imageViewUpsellTopLinkedTiktok = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpsellTopLinkedTiktok == null) {
        break missingId;
      }

      id = R.id.image_view_upsell_top_links;
      ImageView imageViewUpsellTopLinks = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpsellTopLinks == null) {
        break missingId;
      }

      id = R.id.image_view_upsell_top_social_links;
      ImageView imageViewUpsellTopSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpsellTopSocialLinks == null) {
        break missingId;
      }

      id = R.id.layout_analytics_content;
      LinearLayout layoutAnalyticsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalyticsContent == null) {
        break missingId;
      }

      id = R.id.layout_analytics_content_root;
      LinearLayout layoutAnalyticsContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalyticsContentRoot == null) {
        break missingId;
      }

      id = R.id.layout_analytics_placeholder;
      LinearLayout layoutAnalyticsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalyticsPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_click_analytics_upsell;
      ConstraintLayout layoutClickAnalyticsUpsell = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickAnalyticsUpsell == null) {
        break missingId;
      }

      // Trace: if the layout lacks layout_ctr, the 15 lookups above succeed, id becomes
      // R.id.layout_ctr, findChildViewById returns null, and control leaves the block carrying
      // that id for the message.
      id = R.id.layout_ctr;
      LinearLayout layoutCtr = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtr == null) {
        break missingId;
      }

      id = R.id.layout_number_of_clicks;
      ConstraintLayout layoutNumberOfClicks = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberOfClicks == null) {
        break missingId;
      }

      id = R.id.layout_number_of_views;
      ConstraintLayout layoutNumberOfViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumberOfViews == null) {
        break missingId;
      }

      id = R.id.layout_pixel_tracking;
      ConstraintLayout layoutPixelTracking = ViewBindings.findChildViewById(rootView, id);
      if (layoutPixelTracking == null) {
        break missingId;
      }

      id = R.id.percentage_change_clicks;
      TextView percentageChangeClicks = ViewBindings.findChildViewById(rootView, id);
      if (percentageChangeClicks == null) {
        break missingId;
      }

      id = R.id.percentage_change_period_clicks;
      TextView percentageChangePeriodClicks = ViewBindings.findChildViewById(rootView, id);
      if (percentageChangePeriodClicks == null) {
        break missingId;
      }

      id = R.id.percentage_change_period_views;
      TextView percentageChangePeriodViews = ViewBindings.findChildViewById(rootView, id);
      if (percentageChangePeriodViews == null) {
        break missingId;
      }

      id = R.id.percentage_change_views;
      TextView percentageChangeViews = ViewBindings.findChildViewById(rootView, id);
      if (percentageChangeViews == null) {
        break missingId;
      }

      id = R.id.placeholder_button;
      Button placeholderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderButton == null) {
        break missingId;
      }

      id = R.id.placeholder_description;
      TextView placeholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.placeholder_upsell_top_links;
      CardView placeholderUpsellTopLinks = ViewBindings.findChildViewById(rootView, id);
      if (placeholderUpsellTopLinks == null) {
        break missingId;
      }

      id = R.id.placeholder_upsell_top_social_links;
      CardView placeholderUpsellTopSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (placeholderUpsellTopSocialLinks == null) {
        break missingId;
      }

      // The RadioButtons and their RadioGroup are each searched from the root on their own, so
      // each needs its own ID in the layout.
      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_group_period;
      RadioGroup radioGroupPeriod = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPeriod == null) {
        break missingId;
      }

      id = R.id.radio_one_day;
      RadioButton radioOneDay = ViewBindings.findChildViewById(rootView, id);
      if (radioOneDay == null) {
        break missingId;
      }

      id = R.id.radio_one_month;
      RadioButton radioOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioOneMonth == null) {
        break missingId;
      }

      id = R.id.radio_one_week;
      RadioButton radioOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioOneWeek == null) {
        break missingId;
      }

      id = R.id.recycler_view_click_analytics_data;
      RecyclerView recyclerViewClickAnalyticsData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClickAnalyticsData == null) {
        break missingId;
      }

      id = R.id.subtitle_upsell_top_linked_instagram;
      TextView subtitleUpsellTopLinkedInstagram = ViewBindings.findChildViewById(rootView, id);
      if (subtitleUpsellTopLinkedInstagram == null) {
        break missingId;
      }

      id = R.id.subtitle_upsell_top_linked_tiktok;
      TextView subtitleUpsellTopLinkedTiktok = ViewBindings.findChildViewById(rootView, id);
      if (subtitleUpsellTopLinkedTiktok == null) {
        break missingId;
      }

      id = R.id.subtitle_upsell_top_links;
      TextView subtitleUpsellTopLinks = ViewBindings.findChildViewById(rootView, id);
      if (subtitleUpsellTopLinks == null) {
        break missingId;
      }

      id = R.id.subtitle_upsell_top_social_links;
      TextView subtitleUpsellTopSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (subtitleUpsellTopSocialLinks == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this step sets no id and cannot
      // break out. If rootView is not a SwipeRefreshLayout, the cast throws a ClassCastException
      // instead of the missing-view message, and only after the 38 lookups above have passed.
      SwipeRefreshLayout swipeRefreshAnalytics = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root cast. They follow alphabetical field order, with
      // swipeRefreshAnalytics in its alphabetical slot even though it needs no search.
      id = R.id.text_view_click_through_rate;
      TextView textViewClickThroughRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewClickThroughRate == null) {
        break missingId;
      }

      id = R.id.text_view_number_of_clicks;
      TextView textViewNumberOfClicks = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfClicks == null) {
        break missingId;
      }

      id = R.id.text_view_number_of_views;
      TextView textViewNumberOfViews = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfViews == null) {
        break missingId;
      }

      id = R.id.text_view_pixel_tracking;
      TextView textViewPixelTracking = ViewBindings.findChildViewById(rootView, id);
      if (textViewPixelTracking == null) {
        break missingId;
      }

      id = R.id.title_ctr;
      TextView titleCtr = ViewBindings.findChildViewById(rootView, id);
      if (titleCtr == null) {
        break missingId;
      }

      id = R.id.title_general;
      TextView titleGeneral = ViewBindings.findChildViewById(rootView, id);
      if (titleGeneral == null) {
        break missingId;
      }

      id = R.id.title_number_of_clicks;
      TextView titleNumberOfClicks = ViewBindings.findChildViewById(rootView, id);
      if (titleNumberOfClicks == null) {
        break missingId;
      }

      id = R.id.title_number_of_views;
      TextView titleNumberOfViews = ViewBindings.findChildViewById(rootView, id);
      if (titleNumberOfViews == null) {
        break missingId;
      }

      id = R.id.title_pixel_tracking;
      TextView titlePixelTracking = ViewBindings.findChildViewById(rootView, id);
      if (titlePixelTracking == null) {
        break missingId;
      }

      id = R.id.title_upsell_top_linked_instagram;
      TextView titleUpsellTopLinkedInstagram = ViewBindings.findChildViewById(rootView, id);
      if (titleUpsellTopLinkedInstagram == null) {
        break missingId;
      }

      id = R.id.title_upsell_top_linked_tiktok;
      TextView titleUpsellTopLinkedTiktok = ViewBindings.findChildViewById(rootView, id);
      if (titleUpsellTopLinkedTiktok == null) {
        break missingId;
      }

      id = R.id.title_upsell_top_links;
      TextView titleUpsellTopLinks = ViewBindings.findChildViewById(rootView, id);
      if (titleUpsellTopLinks == null) {
        break missingId;
      }

      // Last of the 51 lookups; reaching the return below means every required view was found.
      id = R.id.title_upsell_top_social_links;
      TextView titleUpsellTopSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (titleUpsellTopSocialLinks == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object already held in
      // swipeRefreshAnalytics, so the root and that field always refer to one view.
      return new FragmentBioSiteAnalyticsBinding((SwipeRefreshLayout) rootView,
          buttonUpsellTopLinkedInstagram, buttonUpsellTopLinkedTiktok, buttonUpsellTopLinks,
          buttonUpsellTopSocialLinks, fragmentContainerBioSitesCarousel, groupInstagram, groupTiktok,
          imageViewUpsellTopLinkedInstagram, imageViewUpsellTopLinkedTiktok, imageViewUpsellTopLinks,
          imageViewUpsellTopSocialLinks, layoutAnalyticsContent, layoutAnalyticsContentRoot,
          layoutAnalyticsPlaceholder, layoutClickAnalyticsUpsell, layoutCtr, layoutNumberOfClicks,
          layoutNumberOfViews, layoutPixelTracking, percentageChangeClicks,
          percentageChangePeriodClicks, percentageChangePeriodViews, percentageChangeViews,
          placeholderButton, placeholderDescription, placeholderTitle, placeholderUpsellTopLinks,
          placeholderUpsellTopSocialLinks, radioAll, radioGroupPeriod, radioOneDay, radioOneMonth,
          radioOneWeek, recyclerViewClickAnalyticsData, subtitleUpsellTopLinkedInstagram,
          subtitleUpsellTopLinkedTiktok, subtitleUpsellTopLinks, subtitleUpsellTopSocialLinks,
          swipeRefreshAnalytics, textViewClickThroughRate, textViewNumberOfClicks,
          textViewNumberOfViews, textViewPixelTracking, titleCtr, titleGeneral, titleNumberOfClicks,
          titleNumberOfViews, titlePixelTracking, titleUpsellTopLinkedInstagram,
          titleUpsellTopLinkedTiktok, titleUpsellTopLinks, titleUpsellTopSocialLinks);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the view (for example ending in id/layout_ctr) rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract on bind and both inflate
    // methods. A missing view therefore fails at bind time rather than on the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
