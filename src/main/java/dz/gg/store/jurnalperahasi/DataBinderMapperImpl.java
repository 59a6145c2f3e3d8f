/*
 * Maps this app's layout resources to their binding classes for the AndroidX data binding runtime,
 * and maps tags and bindable ids back to ids and names. A layout resource id is first turned into
 * a small local number (1 to 35) through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that
 * number, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId goes the other way, from such a tag to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a bindable-property id into its name through
 * InnerBrLookup. All three tables are filled in static initializers and only read afterwards, so
 * the layout table, the tag table and the switch cases must be kept in step when a layout is added
 * or removed.
 */
package dz.gg.store.jurnalperahasi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.jurnalperahasi.databinding.ActivityParentBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ActivitySplashscreenBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ActivityWelcomeBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentAddBabyBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentAddJurnalPerahBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentBabyDetailBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentBabyListBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentJurnalPerahBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentNewDashboardBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentPeriodicSummaryBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentSesiPerahDetilBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentSettingsBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentSupportBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeBabyBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeIntroBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeSettingBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeSettingUpBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.FragmentWelcomeTargetBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.HeaderDateBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.IncludeAddBabyBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.IncludeHeaderBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemBabyPickerBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemBayiSelectedBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemDailyPeriodicSessionBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemModePickerBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemMonthlyPeriodicSessionBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemPurchaseBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemSesiBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemSesiCompactRealBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemStatusBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemWeeklyPeriodicSessionBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.ItemYearlyPeriodicSessionBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.LineChartMarkerBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.PopupBabyPickerBindingImpl;
import dz.gg.store.jurnalperahasi.databinding.TooltipDashboardDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder reads a value of 0 as "not one of this app's layouts", so a
   * constant of 0 would make that layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYPARENT = 1;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 2;

  private static final int LAYOUT_ACTIVITYWELCOME = 3;

  private static final int LAYOUT_FRAGMENTADDBABY = 4;

  private static final int LAYOUT_FRAGMENTADDJURNALPERAH = 5;

  private static final int LAYOUT_FRAGMENTBABYDETAIL = 6;

  private static final int LAYOUT_FRAGMENTBABYLIST = 7;

  private static final int LAYOUT_FRAGMENTJURNALPERAH = 8;

  private static final int LAYOUT_FRAGMENTNEWDASHBOARD = 9;

  private static final int LAYOUT_FRAGMENTPERIODICSUMMARY = 10;

  private static final int LAYOUT_FRAGMENTSESIPERAHDETIL = 11;

  private static final int LAYOUT_FRAGMENTSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTSUPPORT = 13;

  private static final int LAYOUT_FRAGMENTWELCOMEBABY = 14;

  private static final int LAYOUT_FRAGMENTWELCOMEINTRO = 15;

  private static final int LAYOUT_FRAGMENTWELCOMESETTING = 16;

  private static final int LAYOUT_FRAGMENTWELCOMESETTINGUP = 17;

  private static final int LAYOUT_FRAGMENTWELCOMETARGET = 18;

  private static final int LAYOUT_HEADERDATE = 19;

  private static final int LAYOUT_INCLUDEADDBABY = 20;

  private static final int LAYOUT_INCLUDEHEADER = 21;

  private static final int LAYOUT_ITEMBABYPICKER = 22;

  private static final int LAYOUT_ITEMBAYISELECTED = 23;

  private static final int LAYOUT_ITEMDAILYPERIODICSESSION = 24;

  private static final int LAYOUT_ITEMMODEPICKER = 25;

  private static final int LAYOUT_ITEMMONTHLYPERIODICSESSION = 26;

  private static final int LAYOUT_ITEMPURCHASE = 27;

  private static final int LAYOUT_ITEMSESI = 28;

  private static final int LAYOUT_ITEMSESICOMPACTREAL = 29;

  private static final int LAYOUT_ITEMSTATUS = 30;

  private static final int LAYOUT_ITEMWEEKLYPERIODICSESSION = 31;

  private static final int LAYOUT_ITEMYEARLYPERIODICSESSION = 32;

  private static final int LAYOUT_LINECHARTMARKER = 33;

  private static final int LAYOUT_POPUPBABYPICKER = 34;

  /**
   * The local numbers run without gaps from 1 to 35, one per layout. Each must match exactly one
   * case in getDataBinder and one entry in the static block below, and reusing a number would send
   * two layouts to the same binding class.
   */
  private static final int LAYOUT_TOOLTIPDASHBOARDDETAIL = 35;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 35 passed in is the
   * initial capacity, equal to the number of entries, so the array need not grow while the static
   * block fills it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialized, before any method here can read the table. For
    // example, passing R.layout.fragment_settings to getDataBinder makes get return 12, which
    // selects the LAYOUT_FRAGMENTSETTINGS case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.activity_parent, LAYOUT_ACTIVITYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_add_baby, LAYOUT_FRAGMENTADDBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_add_jurnal_perah, LAYOUT_FRAGMENTADDJURNALPERAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_baby_detail, LAYOUT_FRAGMENTBABYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_baby_list, LAYOUT_FRAGMENTBABYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_jurnal_perah, LAYOUT_FRAGMENTJURNALPERAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_new_dashboard, LAYOUT_FRAGMENTNEWDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_periodic_summary, LAYOUT_FRAGMENTPERIODICSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_sesi_perah_detil, LAYOUT_FRAGMENTSESIPERAHDETIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_baby, LAYOUT_FRAGMENTWELCOMEBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_intro, LAYOUT_FRAGMENTWELCOMEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_setting, LAYOUT_FRAGMENTWELCOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_setting_up, LAYOUT_FRAGMENTWELCOMESETTINGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_target, LAYOUT_FRAGMENTWELCOMETARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.header_date, LAYOUT_HEADERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.include_add_baby, LAYOUT_INCLUDEADDBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.include_header, LAYOUT_INCLUDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_baby_picker, LAYOUT_ITEMBABYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_bayi_selected, LAYOUT_ITEMBAYISELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_daily_periodic_session, LAYOUT_ITEMDAILYPERIODICSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_mode_picker, LAYOUT_ITEMMODEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_monthly_periodic_session, LAYOUT_ITEMMONTHLYPERIODICSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_purchase, LAYOUT_ITEMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_sesi, LAYOUT_ITEMSESI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_sesi_compact_real, LAYOUT_ITEMSESICOMPACTREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_status, LAYOUT_ITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_weekly_periodic_session, LAYOUT_ITEMWEEKLYPERIODICSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.item_yearly_periodic_session, LAYOUT_ITEMYEARLYPERIODICSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.line_chart_marker, LAYOUT_LINECHARTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.popup_baby_picker, LAYOUT_POPUPBABYPICKER);
    // This is the last of the 35 puts. A new layout needs a line here, a constant, a switch case
    // and a tag entry in InnerLayoutIdLookup; without the line here, getDataBinder returns null
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(dz.gg.store.jurnalperahasi.R.layout.tooltip_dashboard_detail, LAYOUT_TOOLTIPDASHBOARDDETAIL);
  }

  /**
   * Returns a fresh list on each call, holding new instances of the AndroidX base-adapters mapper
   * and the Epoxy data binding mapper. The capacity of 2 matches the two adds. These are separate
   * DataBinderMapper objects, so layouts and bindable ids defined in those libraries can be
   * resolved by them instead of by the tables in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An id that is not in the table yields 0, and the
   * method then returns null without reading the view. For a known layout the view's tag must be
   * non-null and must equal that layout's exact "layout/<name>_0" string, or an exception is
   * thrown. Each successful call constructs a new binding object, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. That is why the next check uses > 0 and why
    // no layout constant is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException. A tag that is present but wrong
        // gives IllegalArgumentException, naming the layout and the tag received.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag to a fixed string with equals, then either
      // return a new binding or throw. Since every case ends in return or throw, none falls
      // through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPARENT: {
          // The literal is on the left of equals, so a tag of any type can be passed in, and only
          // an exact, case-sensitive string match succeeds. A non-String tag never matches. For
          // example, a root view tagged "layout/activity_parent_1" reaches the throw below, not a
          // binding.
          if ("layout/activity_parent_0".equals(tag)) {
            return new ActivityParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splashscreen_0".equals(tag)) {
            return new ActivitySplashscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBABY: {
          if ("layout/fragment_add_baby_0".equals(tag)) {
            return new FragmentAddBabyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_baby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDJURNALPERAH: {
          if ("layout/fragment_add_jurnal_perah_0".equals(tag)) {
            return new FragmentAddJurnalPerahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_jurnal_perah is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBABYDETAIL: {
          if ("layout/fragment_baby_detail_0".equals(tag)) {
            return new FragmentBabyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baby_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBABYLIST: {
          if ("layout/fragment_baby_list_0".equals(tag)) {
            return new FragmentBabyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baby_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJURNALPERAH: {
          if ("layout/fragment_jurnal_perah_0".equals(tag)) {
            return new FragmentJurnalPerahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jurnal_perah is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWDASHBOARD: {
          if ("layout/fragment_new_dashboard_0".equals(tag)) {
            return new FragmentNewDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERIODICSUMMARY: {
          if ("layout/fragment_periodic_summary_0".equals(tag)) {
            return new FragmentPeriodicSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_periodic_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESIPERAHDETIL: {
          if ("layout/fragment_sesi_perah_detil_0".equals(tag)) {
            return new FragmentSesiPerahDetilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sesi_perah_detil is invalid. Received: " + tag);
        }
        // Continues the worked example: local number 12 arrives here, and only a tag of
        // "layout/fragment_settings_0" yields FragmentSettingsBindingImpl.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEBABY: {
          if ("layout/fragment_welcome_baby_0".equals(tag)) {
            return new FragmentWelcomeBabyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_baby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEINTRO: {
          if ("layout/fragment_welcome_intro_0".equals(tag)) {
            return new FragmentWelcomeIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMESETTING: {
          if ("layout/fragment_welcome_setting_0".equals(tag)) {
            return new FragmentWelcomeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMESETTINGUP: {
          if ("layout/fragment_welcome_setting_up_0".equals(tag)) {
            return new FragmentWelcomeSettingUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_setting_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMETARGET: {
          if ("layout/fragment_welcome_target_0".equals(tag)) {
            return new FragmentWelcomeTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_target is invalid. Received: " + tag);
        }
        // From here on the cases cover layouts whose names begin with header, include, item, line,
        // popup and tooltip. They use the same exact tag check as the cases above.
        case  LAYOUT_HEADERDATE: {
          if ("layout/header_date_0".equals(tag)) {
            return new HeaderDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_date is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADDBABY: {
          if ("layout/include_add_baby_0".equals(tag)) {
            return new IncludeAddBabyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_add_baby is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHEADER: {
          if ("layout/include_header_0".equals(tag)) {
            return new IncludeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBABYPICKER: {
          if ("layout/item_baby_picker_0".equals(tag)) {
            return new ItemBabyPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baby_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAYISELECTED: {
          if ("layout/item_bayi_selected_0".equals(tag)) {
            return new ItemBayiSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bayi_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYPERIODICSESSION: {
          if ("layout/item_daily_periodic_session_0".equals(tag)) {
            return new ItemDailyPeriodicSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_periodic_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODEPICKER: {
          if ("layout/item_mode_picker_0".equals(tag)) {
            return new ItemModePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mode_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLYPERIODICSESSION: {
          if ("layout/item_monthly_periodic_session_0".equals(tag)) {
            return new ItemMonthlyPeriodicSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_periodic_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASE: {
          if ("layout/item_purchase_0".equals(tag)) {
            return new ItemPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESI: {
          if ("layout/item_sesi_0".equals(tag)) {
            return new ItemSesiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sesi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSESICOMPACTREAL: {
          if ("layout/item_sesi_compact_real_0".equals(tag)) {
            return new ItemSesiCompactRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sesi_compact_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUS: {
          if ("layout/item_status_0".equals(tag)) {
            return new ItemStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKLYPERIODICSESSION: {
          if ("layout/item_weekly_periodic_session_0".equals(tag)) {
            return new ItemWeeklyPeriodicSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly_periodic_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYEARLYPERIODICSESSION: {
          if ("layout/item_yearly_periodic_session_0".equals(tag)) {
            return new ItemYearlyPeriodicSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yearly_periodic_session is invalid. Received: " + tag);
        }
        case  LAYOUT_LINECHARTMARKER: {
          if ("layout/line_chart_marker_0".equals(tag)) {
            return new LineChartMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for line_chart_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBABYPICKER: {
          if ("layout/popup_baby_picker_0".equals(tag)) {
            return new PopupBabyPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_baby_picker is invalid. Received: " + tag);
        }
        // This is the last case, local number 35. The switch has no default, so a local number
        // without a case would drop out of the switch and reach the final return null.
        case  LAYOUT_TOOLTIPDASHBOARDDETAIL: {
          if ("layout/tooltip_dashboard_detail_0".equals(tag)) {
            return new TooltipDashboardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_dashboard_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local
    // number in the table has a case that returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id, for tags of the same form that
   * getDataBinder checks. A null tag returns 0 before the map is touched. An unknown tag makes
   * HashMap.get return null, which is also mapped to 0, so 0 means "no layout here" and no
   * exception is thrown. For example, "layout/item_sesi_0" yields R.layout.item_sesi, while
   * "layout/item_sesi" without the suffix yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array returns null at
   * once. For a known layout, a null tag on the first view throws. There is no switch here, so
   * every input that does not throw gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a bindable-property id into its name. SparseArray.get returns null for any id outside 0
   * to 10, so unknown ids yield null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table read by getLayoutId, with the exact root-view tag strings as keys and the matching
   * R.layout ids as values. The keys are the same strings the switch in getDataBinder compares
   * against, so the two must change together. Its static block runs the first time this nested
   * class is used, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 35 is rounded up by HashMap to 64. With the default load factor of
     * 0.75 that gives a resize threshold of 48, which holds all 35 entries without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      sKeys.put("layout/activity_parent_0", dz.gg.store.jurnalperahasi.R.layout.activity_parent);
      sKeys.put("layout/activity_splashscreen_0", dz.gg.store.jurnalperahasi.R.layout.activity_splashscreen);
      sKeys.put("layout/activity_welcome_0", dz.gg.store.jurnalperahasi.R.layout.activity_welcome);
      sKeys.put("layout/fragment_add_baby_0", dz.gg.store.jurnalperahasi.R.layout.fragment_add_baby);
      sKeys.put("layout/fragment_add_jurnal_perah_0", dz.gg.store.jurnalperahasi.R.layout.fragment_add_jurnal_perah);
      sKeys.put("layout/fragment_baby_detail_0", dz.gg.store.jurnalperahasi.R.layout.fragment_baby_detail);
      sKeys.put("layout/fragment_baby_list_0", dz.gg.store.jurnalperahasi.R.layout.fragment_baby_list);
      sKeys.put("layout/fragment_jurnal_perah_0", dz.gg.store.jurnalperahasi.R.layout.fragment_jurnal_perah);
      sKeys.put("layout/fragment_new_dashboard_0", dz.gg.store.jurnalperahasi.R.layout.fragment_new_dashboard);
      sKeys.put("layout/fragment_periodic_summary_0", dz.gg.store.jurnalperahasi.R.layout.fragment_periodic_summary);
      sKeys.put("layout/fragment_sesi_perah_detil_0", dz.gg.store.jurnalperahasi.R.layout.fragment_sesi_perah_detil);
      sKeys.put("layout/fragment_settings_0", dz.gg.store.jurnalperahasi.R.layout.fragment_settings);
      sKeys.put("layout/fragment_support_0", dz.gg.store.jurnalperahasi.R.layout.fragment_support);
      sKeys.put("layout/fragment_welcome_baby_0", dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_baby);
      sKeys.put("layout/fragment_welcome_intro_0", dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_intro);
      sKeys.put("layout/fragment_welcome_setting_0", dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_setting);
      sKeys.put("layout/fragment_welcome_setting_up_0", dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_setting_up);
      sKeys.put("layout/fragment_welcome_target_0", dz.gg.store.jurnalperahasi.R.layout.fragment_welcome_target);
      sKeys.put("layout/header_date_0", dz.gg.store.jurnalperahasi.R.layout.header_date);
      sKeys.put("layout/include_add_baby_0", dz.gg.store.jurnalperahasi.R.layout.include_add_baby);
      sKeys.put("layout/include_header_0", dz.gg.store.jurnalperahasi.R.layout.include_header);
      sKeys.put("layout/item_baby_picker_0", dz.gg.store.jurnalperahasi.R.layout.item_baby_picker);
      sKeys.put("layout/item_bayi_selected_0", dz.gg.store.jurnalperahasi.R.layout.item_bayi_selected);
      sKeys.put("layout/item_daily_periodic_session_0", dz.gg.store.jurnalperahasi.R.layout.item_daily_periodic_session);
      sKeys.put("layout/item_mode_picker_0", dz.gg.store.jurnalperahasi.R.layout.item_mode_picker);
      sKeys.put("layout/item_monthly_periodic_session_0", dz.gg.store.jurnalperahasi.R.layout.item_monthly_periodic_session);
      sKeys.put("layout/item_purchase_0", dz.gg.store.jurnalperahasi.R.layout.item_purchase);
      sKeys.put("layout/item_sesi_0", dz.gg.store.jurnalperahasi.R.layout.item_sesi);
      sKeys.put("layout/item_sesi_compact_real_0", dz.gg.store.jurnalperahasi.R.layout.item_sesi_compact_real);
      sKeys.put("layout/item_status_0", dz.gg.store.jurnalperahasi.R.layout.item_status);
      sKeys.put("layout/item_weekly_periodic_session_0", dz.gg.store.jurnalperahasi.R.layout.item_weekly_periodic_session);
      sKeys.put("layout/item_yearly_periodic_session_0", dz.gg.store.jurnalperahasi.R.layout.item_yearly_periodic_session);
      sKeys.put("layout/line_chart_marker_0", dz.gg.store.jurnalperahasi.R.layout.line_chart_marker);
      sKeys.put("layout/popup_baby_picker_0", dz.gg.store.jurnalperahasi.R.layout.popup_baby_picker);
      sKeys.put("layout/tooltip_dashboard_detail_0", dz.gg.store.jurnalperahasi.R.layout.tooltip_dashboard_detail);
    }
  }

  /**
   * Private table behind convertBrIdToString, mapping each bindable-property id to its name. Ids
   * run from 0 to 10 without gaps: id 0 is "_all", and the rest follow the alphabetical order of
   * their names.
   */
  private static class InnerBrLookup {
    /**
     * 11 is the initial capacity and equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Like the nested layout table, this block runs on first use of InnerBrLookup, which is the
      // first call to convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "baby");
      sKeys.put(2, "isDefault");
      sKeys.put(3, "mode");
      sKeys.put(4, "sesi");
      sKeys.put(5, "skuDetails");
      sKeys.put(6, "stringDetail");
      sKeys.put(7, "stringUnit");
      sKeys.put(8, "stringValue");
      sKeys.put(9, "theming");
      // This is the highest id, 10. A new bindable property needs its own line here, or
      // convertBrIdToString returns null for its id.
      sKeys.put(10, "titlePrefix");
    }
  }
}
