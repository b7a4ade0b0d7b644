/*
 * Turns a layout resource id plus the root view of an inflated layout into the matching generated
 * binding object for 25 layouts. It also converts in the other direction, from a root tag string
 * to a layout id and from a BR id to its variable name. getDataBinder first maps the R.layout id
 * to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag
 * against the expected "layout/<name>_0" string before constructing the binding. getLayoutId and
 * convertBrIdToString read two nested lookup tables. All three tables are filled in static
 * initializers, so they are complete before any lookup runs.
 */
package com.melrivan.sadandlonelypainfullove;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.databinding.ActivityFavoritesBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ActivityFeedbackBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ActivityHomeBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ActivityImagesDetailsBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ActivityMoreAppsBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ActivityQuotesDetailsBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ActivitySplashBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ActivityVideosDetailsBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ActivityWebViewBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.DetailedImagesItemListBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.DetailedQuotesItemListBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ExitAlertDialogBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.FragmentHomeBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.FragmentImagesBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.FragmentLockscreenAlertBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.FragmentQuotesBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.FragmentShareBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.FragmentVideosBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ImagesAdsLayoutBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.ImagesItemListBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.MoreAppsListBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.NavHeaderMainBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.QuotesAdsLayoutBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.QuotesItemListBindingImpl;
import com.melrivan.sadandlonelypainfullove.databinding.VideosItemListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 25 and none is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as "not one of these layouts". Each value serves
   * as both a table value and a switch case label, so each must stay unique and nonzero.
   */
  private static final int LAYOUT_ACTIVITYFAVORITES = 1;
  
  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;
  
  private static final int LAYOUT_ACTIVITYHOME = 3;
  
  private static final int LAYOUT_ACTIVITYIMAGESDETAILS = 4;
  
  private static final int LAYOUT_ACTIVITYMOREAPPS = 5;
  
  private static final int LAYOUT_ACTIVITYQUOTESDETAILS = 6;
  
  private static final int LAYOUT_ACTIVITYSPLASH = 7;
  
  private static final int LAYOUT_ACTIVITYVIDEOSDETAILS = 8;
  
  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;
  
  private static final int LAYOUT_DETAILEDIMAGESITEMLIST = 10;
  
  private static final int LAYOUT_DETAILEDQUOTESITEMLIST = 11;
  
  private static final int LAYOUT_EXITALERTDIALOG = 12;
  
  private static final int LAYOUT_FRAGMENTHOME = 13;
  
  private static final int LAYOUT_FRAGMENTIMAGES = 14;
  
  private static final int LAYOUT_FRAGMENTLOCKSCREENALERT = 15;
  
  private static final int LAYOUT_FRAGMENTQUOTES = 16;
  
  private static final int LAYOUT_FRAGMENTSHARE = 17;
  
  private static final int LAYOUT_FRAGMENTVIDEOS = 18;
  
  private static final int LAYOUT_IMAGESADSLAYOUT = 19;
  
  private static final int LAYOUT_IMAGESITEMLIST = 20;
  
  private static final int LAYOUT_MOREAPPSLIST = 21;
  
  private static final int LAYOUT_NAVHEADERMAIN = 22;
  
  private static final int LAYOUT_QUOTESADSLAYOUT = 23;
  
  private static final int LAYOUT_QUOTESITEMLIST = 24;
  
  private static final int LAYOUT_VIDEOSITEMLIST = 25;
  
  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity of 25
   * matches the 25 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);
  
  static {
    // Adding a layout needs three matching edits: a put here, a case in getDataBinder checking its
    // tag, and a tag entry in InnerLayoutIdLookup. Otherwise lookups fall through to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_details, LAYOUT_ACTIVITYIMAGESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_apps, LAYOUT_ACTIVITYMOREAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotes_details, LAYOUT_ACTIVITYQUOTESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos_details, LAYOUT_ACTIVITYVIDEOSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_images_item_list, LAYOUT_DETAILEDIMAGESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_quotes_item_list, LAYOUT_DETAILEDQUOTESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_alert_dialog, LAYOUT_EXITALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lockscreen_alert, LAYOUT_FRAGMENTLOCKSCREENALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotes, LAYOUT_FRAGMENTQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_ads_layout, LAYOUT_IMAGESADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_item_list, LAYOUT_IMAGESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_apps_list, LAYOUT_MOREAPPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotes_ads_layout, LAYOUT_QUOTESADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotes_item_list, LAYOUT_QUOTESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_item_list, LAYOUT_VIDEOSITEMLIST);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table comes back as 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check, so an unknown layout id skips straight to the final
    // return of null without reading the view at all.
    if (localizedLayoutId > 0) {
      // The root view's tag must hold the layout's tag string. A null tag fails with a
      // RuntimeException before any case is tried.
      Object tag = view.getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // Because all 25 constants have a case, a known layout never reaches the return below.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYFAVORITES:
          // Only the tag ending in "_0" is accepted for each layout. The string compare is called
          // on the literal, so a tag of any other type simply fails the test.
          if ("layout/activity_favorites_0".equals(tag))
            return new ActivityFavoritesBindingImpl(component, view); 
          // The message includes the tag actually received, which helps trace which layout file
          // produced the mismatched root view.
          throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYFEEDBACK:
          if ("layout/activity_feedback_0".equals(tag))
            return new ActivityFeedbackBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYHOME:
          if ("layout/activity_home_0".equals(tag))
            return new ActivityHomeBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYIMAGESDETAILS:
          if ("layout/activity_images_details_0".equals(tag))
            return new ActivityImagesDetailsBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_images_details is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMOREAPPS:
          if ("layout/activity_more_apps_0".equals(tag))
            return new ActivityMoreAppsBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_more_apps is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYQUOTESDETAILS:
          if ("layout/activity_quotes_details_0".equals(tag))
            return new ActivityQuotesDetailsBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_quotes_details is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSPLASH:
          if ("layout/activity_splash_0".equals(tag))
            return new ActivitySplashBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYVIDEOSDETAILS:
          if ("layout/activity_videos_details_0".equals(tag))
            return new ActivityVideosDetailsBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_videos_details is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYWEBVIEW:
          if ("layout/activity_web_view_0".equals(tag))
            return new ActivityWebViewBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        case LAYOUT_DETAILEDIMAGESITEMLIST:
          if ("layout/detailed_images_item_list_0".equals(tag))
            return new DetailedImagesItemListBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for detailed_images_item_list is invalid. Received: " + tag);
        case LAYOUT_DETAILEDQUOTESITEMLIST:
          if ("layout/detailed_quotes_item_list_0".equals(tag))
            return new DetailedQuotesItemListBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for detailed_quotes_item_list is invalid. Received: " + tag);
        case LAYOUT_EXITALERTDIALOG:
          if ("layout/exit_alert_dialog_0".equals(tag))
            return new ExitAlertDialogBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for exit_alert_dialog is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHOME:
          if ("layout/fragment_home_0".equals(tag))
            return new FragmentHomeBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTIMAGES:
          if ("layout/fragment_images_0".equals(tag))
            return new FragmentImagesBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTLOCKSCREENALERT:
          if ("layout/fragment_lockscreen_alert_0".equals(tag))
            return new FragmentLockscreenAlertBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_lockscreen_alert is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTQUOTES:
          if ("layout/fragment_quotes_0".equals(tag))
            return new FragmentQuotesBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_quotes is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTSHARE:
          if ("layout/fragment_share_0".equals(tag))
            return new FragmentShareBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTVIDEOS:
          if ("layout/fragment_videos_0".equals(tag))
            return new FragmentVideosBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        case LAYOUT_IMAGESADSLAYOUT:
          if ("layout/images_ads_layout_0".equals(tag))
            return new ImagesAdsLayoutBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for images_ads_layout is invalid. Received: " + tag);
        case LAYOUT_IMAGESITEMLIST:
          if ("layout/images_item_list_0".equals(tag))
            return new ImagesItemListBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for images_item_list is invalid. Received: " + tag);
        case LAYOUT_MOREAPPSLIST:
          if ("layout/more_apps_list_0".equals(tag))
            return new MoreAppsListBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for more_apps_list is invalid. Received: " + tag);
        case LAYOUT_NAVHEADERMAIN:
          if ("layout/nav_header_main_0".equals(tag))
            return new NavHeaderMainBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        case LAYOUT_QUOTESADSLAYOUT:
          if ("layout/quotes_ads_layout_0".equals(tag))
            return new QuotesAdsLayoutBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for quotes_ads_layout is invalid. Received: " + tag);
        case LAYOUT_QUOTESITEMLIST:
          if ("layout/quotes_item_list_0".equals(tag))
            return new QuotesItemListBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for quotes_item_list is invalid. Received: " + tag);
        case LAYOUT_VIDEOSITEMLIST:
          if ("layout/videos_item_list_0".equals(tag))
            return new VideosItemListBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for videos_item_list is invalid. Received: " + tag);
      } 
    } 
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null array or an ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is inspected; any other views in the array are not looked at.
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
    } 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // The early return of 0 for null avoids a lookup on a null key.
    if (tag == null)
      return 0; 
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since a tag missing from the map gives a null
    // Integer that would otherwise throw a NullPointerException.
    return (tmpVal == null) ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Kept as a nested class so its table is built on first access to sKeys, not when the outer
   * class loads. Its 17 entries copy the BR constants, from 0 for "_all" to 16 for
   * "webViewActivityListener", so a change to one table needs the same change in the other.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(17);
    
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "favoriteActivityListener");
      sKeys.put(2, "homeActivityListener");
      sKeys.put(3, "homeFragmentListener");
      sKeys.put(4, "image");
      sKeys.put(5, "imageDetailsListener");
      sKeys.put(6, "imageList");
      sKeys.put(7, "listener");
      sKeys.put(8, "moreAppsImage");
      sKeys.put(9, "moreAppsList");
      sKeys.put(10, "quotesDetailsListener");
      sKeys.put(11, "quotesList");
      sKeys.put(12, "splashActivityListener");
      sKeys.put(13, "videoDetailsListener");
      sKeys.put(14, "videos");
      sKeys.put(15, "videosList");
      sKeys.put(16, "webViewActivityListener");
    }
  }
  
  /**
   * Maps each of the 25 root tag strings to its layout resource id. Each key must equal, character
   * for character, the string that the matching getDataBinder case compares against. A mismatch
   * would make getLayoutId and getDataBinder disagree on the same view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(25);
    
    static {
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_images_details_0", R.layout.activity_images_details);
      sKeys.put("layout/activity_more_apps_0", R.layout.activity_more_apps);
      sKeys.put("layout/activity_quotes_details_0", R.layout.activity_quotes_details);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_videos_details_0", R.layout.activity_videos_details);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/detailed_images_item_list_0", R.layout.detailed_images_item_list);
      sKeys.put("layout/detailed_quotes_item_list_0", R.layout.detailed_quotes_item_list);
      sKeys.put("layout/exit_alert_dialog_0", R.layout.exit_alert_dialog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_images_0", R.layout.fragment_images);
      sKeys.put("layout/fragment_lockscreen_alert_0", R.layout.fragment_lockscreen_alert);
      sKeys.put("layout/fragment_quotes_0", R.layout.fragment_quotes);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/images_ads_layout_0", R.layout.images_ads_layout);
      sKeys.put("layout/images_item_list_0", R.layout.images_item_list);
      sKeys.put("layout/more_apps_list_0", R.layout.more_apps_list);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/quotes_ads_layout_0", R.layout.quotes_ads_layout);
      sKeys.put("layout/quotes_item_list_0", R.layout.quotes_item_list);
      sKeys.put("layout/videos_item_list_0", R.layout.videos_item_list);
    }
  }
}
