/*
 * Maps layout resources of this app module to their generated data-binding classes, and translates
 * between layout tags, layout resource ids and binding-variable ids. A static lookup turns each
 * R.layout id into a compact internal number from 1 to 37, and getDataBinder switches on that
 * number, checks the root view's tag string, and constructs the matching binding implementation.
 * Two lazily loaded holder classes serve the reverse lookups: tag string to layout id for
 * getLayoutId, and variable id to variable name for convertBrIdToString. collectDependencies
 * returns the further mappers a caller can consult for layouts that this class does not claim.
 */
package com.torsalix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsalix.databinding.ActivityArchiveListBindingImpl;
import com.torsalix.databinding.ActivityChangeLanguageBindingImpl;
import com.torsalix.databinding.ActivityChangePasswordBindingImpl;
import com.torsalix.databinding.ActivityChurchDetailBindingImpl;
import com.torsalix.databinding.ActivityFavoritesListBindingImpl;
import com.torsalix.databinding.ActivityGospelDetailBindingImpl;
import com.torsalix.databinding.ActivityLoginBindingImpl;
import com.torsalix.databinding.ActivityMainBindingImpl;
import com.torsalix.databinding.ActivityNotificationBindingImpl;
import com.torsalix.databinding.ActivityNotificationDetailBindingImpl;
import com.torsalix.databinding.ActivityOptBindingImpl;
import com.torsalix.databinding.ActivityProfileBindingImpl;
import com.torsalix.databinding.ActivityResetPasswordBindingImpl;
import com.torsalix.databinding.ActivitySettingsBindingImpl;
import com.torsalix.databinding.ActivitySignupBindingImpl;
import com.torsalix.databinding.ActivitySignupSecondBindingImpl;
import com.torsalix.databinding.ActivitySplashBindingImpl;
import com.torsalix.databinding.ActivityUpdateProfileBindingImpl;
import com.torsalix.databinding.ActivityVideoListBindingImpl;
import com.torsalix.databinding.ActivityVideoPlayBindingImpl;
import com.torsalix.databinding.AppBarMainBindingImpl;
import com.torsalix.databinding.ContentMainBindingImpl;
import com.torsalix.databinding.FragmentArchiveListBindingImpl;
import com.torsalix.databinding.FragmentHomeBindingImpl;
import com.torsalix.databinding.FragmentVideoListBindingImpl;
import com.torsalix.databinding.GospelDetailFragmentBindingImpl;
import com.torsalix.databinding.LayoutDayTimePickerBindingImpl;
import com.torsalix.databinding.LayoutSimpleDialogBindingImpl;
import com.torsalix.databinding.ViewItemBlankBindingImpl;
import com.torsalix.databinding.ViewItemDashboardBindingImpl;
import com.torsalix.databinding.ViewItemEventsBindingImpl;
import com.torsalix.databinding.ViewItemHeaderBindingImpl;
import com.torsalix.databinding.ViewNotificationItemHeaderBindingImpl;
import com.torsalix.databinding.ViewRowFavoriteItemBindingImpl;
import com.torsalix.databinding.ViewRowItemBindingImpl;
import com.torsalix.databinding.ViewRowLanguageChangeBindingImpl;
import com.torsalix.databinding.ViewRowNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers only for the 37 layouts listed here; for anything else it returns null, 0
 * or null again, so a layout unknown to this class passes through without error. Adding a layout
 * means touching four places in step: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the single-view getDataBinder, and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 37 with no gaps, and each must stay positive and
   * distinct: SparseIntArray.get returns 0 for a missing key, so 0 is reserved to mean "not one of
   * ours", and a repeated value would make a switch case unreachable or ambiguous.
   */
  private static final int LAYOUT_ACTIVITYARCHIVELIST = 1;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHURCHDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFAVORITESLIST = 5;

  private static final int LAYOUT_ACTIVITYGOSPELDETAIL = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 10;

  private static final int LAYOUT_ACTIVITYOPT = 11;

  private static final int LAYOUT_ACTIVITYPROFILE = 12;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSIGNUP = 15;

  private static final int LAYOUT_ACTIVITYSIGNUPSECOND = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 18;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 19;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 20;

  private static final int LAYOUT_APPBARMAIN = 21;

  private static final int LAYOUT_CONTENTMAIN = 22;

  private static final int LAYOUT_FRAGMENTARCHIVELIST = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 25;

  private static final int LAYOUT_GOSPELDETAILFRAGMENT = 26;

  private static final int LAYOUT_LAYOUTDAYTIMEPICKER = 27;

  private static final int LAYOUT_LAYOUTSIMPLEDIALOG = 28;

  private static final int LAYOUT_VIEWITEMBLANK = 29;

  private static final int LAYOUT_VIEWITEMDASHBOARD = 30;

  private static final int LAYOUT_VIEWITEMEVENTS = 31;

  private static final int LAYOUT_VIEWITEMHEADER = 32;

  private static final int LAYOUT_VIEWNOTIFICATIONITEMHEADER = 33;

  private static final int LAYOUT_VIEWROWFAVORITEITEM = 34;

  private static final int LAYOUT_VIEWROWITEM = 35;

  private static final int LAYOUT_VIEWROWLANGUAGECHANGE = 36;

  private static final int LAYOUT_VIEWROWNOTIFICATION = 37;

  /**
   * Resource ids from R.layout are large, build-assigned ints that cannot serve as switch labels
   * in a stable way, so this table re-keys them onto the small constants above; the initial
   * capacity of 37 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filled once during class initialisation, before any method of the class can run, so lookups
    // never see a partly built table. The table is never modified after this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive_list, LAYOUT_ACTIVITYARCHIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_church_detail, LAYOUT_ACTIVITYCHURCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites_list, LAYOUT_ACTIVITYFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gospel_detail, LAYOUT_ACTIVITYGOSPELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opt, LAYOUT_ACTIVITYOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_second, LAYOUT_ACTIVITYSIGNUPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_list, LAYOUT_FRAGMENTARCHIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gospel_detail_fragment, LAYOUT_GOSPELDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_day_time_picker, LAYOUT_LAYOUTDAYTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_dialog, LAYOUT_LAYOUTSIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_blank, LAYOUT_VIEWITEMBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_dashboard, LAYOUT_VIEWITEMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_events, LAYOUT_VIEWITEMEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_header, LAYOUT_VIEWITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_item_header, LAYOUT_VIEWNOTIFICATIONITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_row_favorite_item, LAYOUT_VIEWROWFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_row_item, LAYOUT_VIEWROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_row_language_change, LAYOUT_VIEWROWLANGUAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_row_notification, LAYOUT_VIEWROWNOTIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from SparseIntArray.get, for example an id belonging to a
    // library module, and the check below then skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values reach the tag check, so a view for a foreign layout is never inspected
    // here and its tag may be anything, including null.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout identity written into the inflated layout; a known
      // layout whose view has no tag cannot be matched to a binding, so it fails with a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 37 internal numbers has a case, and every case either returns a new binding or
      // throws, so control leaves the switch only by return or exception; there is no default
      // branch because no other positive value can come out of the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARCHIVELIST: {
          // The comparison is exact and case-sensitive and only the "_0" form of the tag is
          // accepted, so activity_archive_list inflated with any other tag string falls through to
          // the exception. Calling equals on the literal keeps the check well defined for tags
          // that are not strings.
          if ("layout/activity_archive_list_0".equals(tag)) {
            // The binding is built from the supplied component and the tagged root view; a fresh
            // instance is created on every call, nothing is cached.
            return new ActivityArchiveListBindingImpl(component, view);
          }
          // A mismatched tag means the view and the requested layout id disagree, for example a
          // view tagged "layout/activity_login_0" passed with R.layout.activity_archive_list; the
          // message includes the received tag to show which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_archive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ActivityChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHURCHDETAIL: {
          if ("layout/activity_church_detail_0".equals(tag)) {
            return new ActivityChurchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_church_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITESLIST: {
          if ("layout/activity_favorites_list_0".equals(tag)) {
            return new ActivityFavoritesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOSPELDETAIL: {
          if ("layout/activity_gospel_detail_0".equals(tag)) {
            return new ActivityGospelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gospel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Each case repeats the same pattern: the tag string here matches the key used for the
        // same layout in InnerLayoutIdLookup, so getLayoutId on that tag returns the layout id
        // that routes back to this case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/activity_notification_detail_0".equals(tag)) {
            return new ActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPT: {
          if ("layout/activity_opt_0".equals(tag)) {
            return new ActivityOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPSECOND: {
          if ("layout/activity_signup_second_0".equals(tag)) {
            return new ActivitySignupSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPROFILE: {
          if ("layout/activity_update_profile_0".equals(tag)) {
            return new ActivityUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // app_bar_main and content_main follow the same tag rule as full screens; in this mapper
        // an embedded layout is bound from its own tagged root view through its own case.
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVELIST: {
          if ("layout/fragment_archive_list_0".equals(tag)) {
            return new FragmentArchiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOSPELDETAILFRAGMENT: {
          if ("layout/gospel_detail_fragment_0".equals(tag)) {
            return new GospelDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gospel_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAYTIMEPICKER: {
          if ("layout/layout_day_time_picker_0".equals(tag)) {
            return new LayoutDayTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_day_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIMPLEDIALOG: {
          if ("layout/layout_simple_dialog_0".equals(tag)) {
            return new LayoutSimpleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBLANK: {
          if ("layout/view_item_blank_0".equals(tag)) {
            return new ViewItemBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDASHBOARD: {
          if ("layout/view_item_dashboard_0".equals(tag)) {
            return new ViewItemDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMEVENTS: {
          if ("layout/view_item_events_0".equals(tag)) {
            return new ViewItemEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_events is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMHEADER: {
          if ("layout/view_item_header_0".equals(tag)) {
            return new ViewItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONITEMHEADER: {
          if ("layout/view_notification_item_header_0".equals(tag)) {
            return new ViewNotificationItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROWFAVORITEITEM: {
          if ("layout/view_row_favorite_item_0".equals(tag)) {
            return new ViewRowFavoriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_row_favorite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROWITEM: {
          if ("layout/view_row_item_0".equals(tag)) {
            return new ViewRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROWLANGUAGECHANGE: {
          if ("layout/view_row_language_change_0".equals(tag)) {
            return new ViewRowLanguageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_row_language_change is invalid. Received: " + tag);
        }
        // The last internal number, 37; a new layout appended here would take 38 and needs a
        // matching constant and lookup entry before its case can be reached.
        case  LAYOUT_VIEWROWNOTIFICATION: {
          if ("layout/view_row_notification_0".equals(tag)) {
            return new ViewRowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_row_notification is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was absent from INTERNAL_LAYOUT_ID_LOOKUP; the null result
    // leaves the layout to any other mapper the caller consults, such as those from
    // collectDependencies.
    return null;
  }

  /**
   * Variant for a binding whose root is several sibling views. In this mapper it never constructs
   * a binding: every path ends in null, and the only other outcome is the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same re-keying as the single-view method; an id this class does not own gives 0 and skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining elements are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a successful tag check on a known layout, because none of the 37 layouts
    // here is mapped to a multi-root binding.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its R.layout id, using
   * 0 as the "unknown" result in the same way the forward lookup does.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled up front, which also keeps the lookup below from being asked for a null key.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so that table is only built once
    // a tag lookup is actually requested. For example, "layout/activity_login_0" gives
    // R.layout.activity_login, while "layout/activity_login_1" or any other unlisted string gives
    // null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. For example, 6 gives
   * "listener" and 0 gives "_all"; an id with no entry, such as 13, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two further mappers, so a caller resolving a layout
   * can fall through to them when every method here answers null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the exact number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data-binding library's own base-adapters mapper comes first; the list order is the order
    // in which a caller iterating the result will consult the mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.gartaria package follows. Its layouts are not in any lookup
    // of this class.
    result.add(new com.gartaria.DataBinderMapperImpl());
    // The caller receives the list itself, not a view of shared state; changing it affects nothing
    // stored in this class.
    return result;
  }

  /**
   * Holder class for the variable-id-to-name table; as a separate nested class its static block
   * runs only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are contiguous ids from 0 to 12, each mapped to one binding-variable name; the capacity
     * passed here is a sizing hint and does not limit or extend the ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all", the name the table pairs with the lowest id; the real variable names
      // follow from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "videoItem");
      sKeys.put(2, "userData");
      sKeys.put(3, "videoDetailViewModel");
      sKeys.put(4, "dayTimeModel");
      // "viewmodel" here and "viewModel" at id 8 are different names, since the lookup is
      // case-sensitive; each has its own id and they are never merged.
      sKeys.put(5, "viewmodel");
      sKeys.put(6, "listener");
      sKeys.put(7, "dashboardItem");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "gospel");
      sKeys.put(10, "daySelectionViewModel");
      sKeys.put(11, "title");
      sKeys.put(12, "splashViewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout-id table used by getLayoutId; like InnerBrLookup it is
   * built on first access rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 37 equals the number of tags registered below, one per layout handled by
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is the exact tag string that getDataBinder compares against for the same layout,
      // and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal
      // number; keeping the three lists aligned lets a tag round-trip to the right binding.
      sKeys.put("layout/activity_archive_list_0", com.torsalix.R.layout.activity_archive_list);
      sKeys.put("layout/activity_change_language_0", com.torsalix.R.layout.activity_change_language);
      sKeys.put("layout/activity_change_password_0", com.torsalix.R.layout.activity_change_password);
      sKeys.put("layout/activity_church_detail_0", com.torsalix.R.layout.activity_church_detail);
      sKeys.put("layout/activity_favorites_list_0", com.torsalix.R.layout.activity_favorites_list);
      sKeys.put("layout/activity_gospel_detail_0", com.torsalix.R.layout.activity_gospel_detail);
      sKeys.put("layout/activity_login_0", com.torsalix.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.torsalix.R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", com.torsalix.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_detail_0", com.torsalix.R.layout.activity_notification_detail);
      sKeys.put("layout/activity_opt_0", com.torsalix.R.layout.activity_opt);
      sKeys.put("layout/activity_profile_0", com.torsalix.R.layout.activity_profile);
      sKeys.put("layout/activity_reset_password_0", com.torsalix.R.layout.activity_reset_password);
      sKeys.put("layout/activity_settings_0", com.torsalix.R.layout.activity_settings);
      sKeys.put("layout/activity_signup_0", com.torsalix.R.layout.activity_signup);
      sKeys.put("layout/activity_signup_second_0", com.torsalix.R.layout.activity_signup_second);
      sKeys.put("layout/activity_splash_0", com.torsalix.R.layout.activity_splash);
      sKeys.put("layout/activity_update_profile_0", com.torsalix.R.layout.activity_update_profile);
      sKeys.put("layout/activity_video_list_0", com.torsalix.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_play_0", com.torsalix.R.layout.activity_video_play);
      sKeys.put("layout/app_bar_main_0", com.torsalix.R.layout.app_bar_main);
      sKeys.put("layout/content_main_0", com.torsalix.R.layout.content_main);
      sKeys.put("layout/fragment_archive_list_0", com.torsalix.R.layout.fragment_archive_list);
      sKeys.put("layout/fragment_home_0", com.torsalix.R.layout.fragment_home);
      sKeys.put("layout/fragment_video_list_0", com.torsalix.R.layout.fragment_video_list);
      sKeys.put("layout/gospel_detail_fragment_0", com.torsalix.R.layout.gospel_detail_fragment);
      sKeys.put("layout/layout_day_time_picker_0", com.torsalix.R.layout.layout_day_time_picker);
      sKeys.put("layout/layout_simple_dialog_0", com.torsalix.R.layout.layout_simple_dialog);
      sKeys.put("layout/view_item_blank_0", com.torsalix.R.layout.view_item_blank);
      sKeys.put("layout/view_item_dashboard_0", com.torsalix.R.layout.view_item_dashboard);
      sKeys.put("layout/view_item_events_0", com.torsalix.R.layout.view_item_events);
      sKeys.put("layout/view_item_header_0", com.torsalix.R.layout.view_item_header);
      sKeys.put("layout/view_notification_item_header_0", com.torsalix.R.layout.view_notification_item_header);
      sKeys.put("layout/view_row_favorite_item_0", com.torsalix.R.layout.view_row_favorite_item);
      sKeys.put("layout/view_row_item_0", com.torsalix.R.layout.view_row_item);
      sKeys.put("layout/view_row_language_change_0", com.torsalix.R.layout.view_row_language_change);
      // Each key appears once; a duplicate key in a HashMap would silently replace the earlier
      // layout id.
      sKeys.put("layout/view_row_notification_0", com.torsalix.R.layout.view_row_notification);
    }
  }
}
