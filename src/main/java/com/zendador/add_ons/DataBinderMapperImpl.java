/*
 * Turns an inflated Android layout into its typed data-binding object, and turns a root view's tag
 * string back into a layout resource id. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, and the switch in getDataBinder picks the
 * binding class for that constant. Before a binding object is built, the view's tag must equal
 * that layout's expected "layout/<name>_0" string. getLayoutId does the reverse mapping through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All of these tables are static
 * and filled once, so every method here can be called in any order.
 */
package com.zendador.add_ons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendador.add_ons.R;
import com.zendador.add_ons.databinding.ActivityMainBindingImpl;
import com.zendador.add_ons.databinding.ActivityUpgradeBindingImpl;
import com.zendador.add_ons.databinding.CustomToolbarLayoutBindingImpl;
import com.zendador.add_ons.databinding.ExploreDataFragmentBindingImpl;
import com.zendador.add_ons.databinding.ExploreFragmentBindingImpl;
import com.zendador.add_ons.databinding.FragmentGuideBindingImpl;
import com.zendador.add_ons.databinding.FragmentHomeBindingImpl;
import com.zendador.add_ons.databinding.ItemDetailFragmentBindingImpl;
import com.zendador.add_ons.databinding.LayoutExploreItemBindingImpl;
import com.zendador.add_ons.databinding.LayoutItemSearchSuggestionBindingImpl;
import com.zendador.add_ons.databinding.LayoutManagerItemBindingImpl;
import com.zendador.add_ons.databinding.LayoutNativeAdsItemBindingImpl;
import com.zendador.add_ons.databinding.LayoutPopularItemBindingImpl;
import com.zendador.add_ons.databinding.LayoutPopularItemViewBindingImpl;
import com.zendador.add_ons.databinding.LayoutSearchViewBindingImpl;
import com.zendador.add_ons.databinding.LayoutSettingItemBindingImpl;
import com.zendador.add_ons.databinding.LayoutTypeItemBindingImpl;
import com.zendador.add_ons.databinding.LayoutUpgradeItemBindingImpl;
import com.zendador.add_ons.databinding.ManagerFragmentBindingImpl;
import com.zendador.add_ons.databinding.MorePopularFragmentBindingImpl;
import com.zendador.add_ons.databinding.PopularFragmentBindingImpl;
import com.zendador.add_ons.databinding.SearchFragmentBindingImpl;
import com.zendador.add_ons.databinding.SettingsFragmentBindingImpl;
import com.zendador.add_ons.databinding.UpgradeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper handles appears in four places: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry. Adding or renaming a layout means changing all four together, or lookups will silently
 * miss it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this mapper". These numbers must stay unique and
   * must match the switch cases exactly.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYUPGRADE = 2;

  private static final int LAYOUT_CUSTOMTOOLBARLAYOUT = 3;

  private static final int LAYOUT_EXPLOREDATAFRAGMENT = 4;

  private static final int LAYOUT_EXPLOREFRAGMENT = 5;

  private static final int LAYOUT_FRAGMENTGUIDE = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_ITEMDETAILFRAGMENT = 8;

  private static final int LAYOUT_LAYOUTEXPLOREITEM = 9;

  private static final int LAYOUT_LAYOUTITEMSEARCHSUGGESTION = 10;

  private static final int LAYOUT_LAYOUTMANAGERITEM = 11;

  private static final int LAYOUT_LAYOUTNATIVEADSITEM = 12;

  private static final int LAYOUT_LAYOUTPOPULARITEM = 13;

  private static final int LAYOUT_LAYOUTPOPULARITEMVIEW = 14;

  private static final int LAYOUT_LAYOUTSEARCHVIEW = 15;

  private static final int LAYOUT_LAYOUTSETTINGITEM = 16;

  private static final int LAYOUT_LAYOUTTYPEITEM = 17;

  private static final int LAYOUT_LAYOUTUPGRADEITEM = 18;

  private static final int LAYOUT_MANAGERFRAGMENT = 19;

  private static final int LAYOUT_MOREPOPULARFRAGMENT = 20;

  private static final int LAYOUT_POPULARFRAGMENT = 21;

  private static final int LAYOUT_SEARCHFRAGMENT = 22;

  private static final int LAYOUT_SETTINGSFRAGMENT = 23;

  private static final int LAYOUT_UPGRADEFRAGMENT = 24;

  /**
   * Holds R.layout id to local constant pairs. The initial capacity of 24 matches the 24 entries
   * put below, so the array does not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled in a static block, so the table is complete before any method of this class can read
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar_layout, LAYOUT_CUSTOMTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_data_fragment, LAYOUT_EXPLOREDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_fragment, LAYOUT_ITEMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_item, LAYOUT_LAYOUTEXPLOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_search_suggestion, LAYOUT_LAYOUTITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manager_item, LAYOUT_LAYOUTMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_ads_item, LAYOUT_LAYOUTNATIVEADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popular_item, LAYOUT_LAYOUTPOPULARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popular_item_view, LAYOUT_LAYOUTPOPULARITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_item, LAYOUT_LAYOUTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_item, LAYOUT_LAYOUTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upgrade_item, LAYOUT_LAYOUTUPGRADEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manager_fragment, LAYOUT_MANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_popular_fragment, LAYOUT_MOREPOPULARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_fragment, LAYOUT_POPULARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_fragment, LAYOUT_UPGRADEFRAGMENT);
  }

  /**
   * Returns the mapper from the data binding library's baseAdapters package. The library can then
   * consult that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is registered, as "_all"; SparseArray.get
   * returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return InnerBrLookup.sKeys.get(localizedId);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of the
   * 24 mapped layouts, and it throws when the layout is mapped but the view's tag is missing or
   * different from the expected one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_home yields 7 (LAYOUT_FRAGMENTHOME). An id that is not in the
    // table yields 0, which skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the inflated view to the layout it came from, so a mapped
      // layout without a tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case repeats the same pattern. It compares the tag to "layout/<name>_0" with equals
      // on the literal, which is false for non-String tags, then either constructs that layout's
      // binding or throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Trace for LAYOUT_ACTIVITYMAIN: a view tagged "layout/activity_main_0" gets an
          // ActivityMainBindingImpl. A view tagged "layout/fragment_home_0" but passed with
          // R.layout.activity_main reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so a mismatch between the layout id passed in
          // and the view actually inflated can be seen from the exception alone.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBARLAYOUT: {
          if ("layout/custom_toolbar_layout_0".equals(tag)) {
            return new CustomToolbarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREDATAFRAGMENT: {
          if ("layout/explore_data_fragment_0".equals(tag)) {
            return new ExploreDataFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for explore_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREFRAGMENT: {
          if ("layout/explore_fragment_0".equals(tag)) {
            return new ExploreFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILFRAGMENT: {
          if ("layout/item_detail_fragment_0".equals(tag)) {
            return new ItemDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLOREITEM: {
          if ("layout/layout_explore_item_0".equals(tag)) {
            return new LayoutExploreItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSEARCHSUGGESTION: {
          if ("layout/layout_item_search_suggestion_0".equals(tag)) {
            return new LayoutItemSearchSuggestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMANAGERITEM: {
          if ("layout/layout_manager_item_0".equals(tag)) {
            return new LayoutManagerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNATIVEADSITEM: {
          if ("layout/layout_native_ads_item_0".equals(tag)) {
            return new LayoutNativeAdsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_native_ads_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPULARITEM: {
          if ("layout/layout_popular_item_0".equals(tag)) {
            return new LayoutPopularItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_popular_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPULARITEMVIEW: {
          if ("layout/layout_popular_item_view_0".equals(tag)) {
            return new LayoutPopularItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_popular_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHVIEW: {
          if ("layout/layout_search_view_0".equals(tag)) {
            return new LayoutSearchViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGITEM: {
          if ("layout/layout_setting_item_0".equals(tag)) {
            return new LayoutSettingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPEITEM: {
          if ("layout/layout_type_item_0".equals(tag)) {
            return new LayoutTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPGRADEITEM: {
          if ("layout/layout_upgrade_item_0".equals(tag)) {
            return new LayoutUpgradeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_upgrade_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGERFRAGMENT: {
          if ("layout/manager_fragment_0".equals(tag)) {
            return new ManagerFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for manager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREPOPULARFRAGMENT: {
          if ("layout/more_popular_fragment_0".equals(tag)) {
            return new MorePopularFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for more_popular_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPULARFRAGMENT: {
          if ("layout/popular_fragment_0".equals(tag)) {
            return new PopularFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popular_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        // Last of the 24 cases. No default case exists because every value the lookup can return
        // above 0 has a case.
        case  LAYOUT_UPGRADEFRAGMENT: {
          if ("layout/upgrade_fragment_0".equals(tag)) {
            return new UpgradeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper. Returning null instead of
    // throwing lets the caller look elsewhere.
    return null;
  }

  /**
   * Multi-root variant. None of this mapper's layouts has a case here, so the result is null for
   * every input. The only effect is an exception when a mapped layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or
    // null-pointer failure.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup rule as the single-view method: 0 means the layout is not mapped
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. "layout/fragment_home_0" returns
   * R.layout.fragment_home, while null or any unregistered string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This returns before the HashMap lookup. HashMap accepts a null key, and the result would
    // also be 0, so the early return only keeps the null case explicit.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static nested holder: Java initializes it on first access, so this table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered id. Any other id passed to convertBrIdToString returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Static nested holder for the tag string to layout id table. It is initialized on the first
   * getLayoutId call that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 24 entries, one per layout, in the same order as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must equal the literal that the matching switch case in getDataBinder compares
      // against. If a key and its literal differ, getLayoutId and getDataBinder disagree about
      // which layout a view came from.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/custom_toolbar_layout_0", R.layout.custom_toolbar_layout);
      sKeys.put("layout/explore_data_fragment_0", R.layout.explore_data_fragment);
      sKeys.put("layout/explore_fragment_0", R.layout.explore_fragment);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_detail_fragment_0", R.layout.item_detail_fragment);
      sKeys.put("layout/layout_explore_item_0", R.layout.layout_explore_item);
      sKeys.put("layout/layout_item_search_suggestion_0", R.layout.layout_item_search_suggestion);
      sKeys.put("layout/layout_manager_item_0", R.layout.layout_manager_item);
      sKeys.put("layout/layout_native_ads_item_0", R.layout.layout_native_ads_item);
      sKeys.put("layout/layout_popular_item_0", R.layout.layout_popular_item);
      sKeys.put("layout/layout_popular_item_view_0", R.layout.layout_popular_item_view);
      sKeys.put("layout/layout_search_view_0", R.layout.layout_search_view);
      sKeys.put("layout/layout_setting_item_0", R.layout.layout_setting_item);
      sKeys.put("layout/layout_type_item_0", R.layout.layout_type_item);
      sKeys.put("layout/layout_upgrade_item_0", R.layout.layout_upgrade_item);
      sKeys.put("layout/manager_fragment_0", R.layout.manager_fragment);
      sKeys.put("layout/more_popular_fragment_0", R.layout.more_popular_fragment);
      sKeys.put("layout/popular_fragment_0", R.layout.popular_fragment);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      // The final entry completes 24 keys. Adding a layout here without its constant, lookup entry
      // and switch case makes getLayoutId return an id that getDataBinder then answers with null.
      sKeys.put("layout/upgrade_fragment_0", R.layout.upgrade_fragment);
    }
  }
}
