/*
 * Maps Android layout resource ids to data binding classes and back for the data binding runtime.
 * A static SparseIntArray turns each R.layout id into a local constant from 1 to 23. getDataBinder
 * switches on that constant, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. getLayoutId goes the other way, from such a tag string
 * to an R.layout id, through a nested HashMap; convertBrIdToString resolves variable ids through a
 * second nested table. collectDependencies hands the runtime the base-adapters mapper as well, and
 * every table is static and filled once, so instances share no mutable state.
 */
package com.gartedor.polo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.gartedor.polo.databinding.ActivityAddaddressRBindingImpl;
import com.gartedor.polo.databinding.ActivityCollectBindingImpl;
import com.gartedor.polo.databinding.ActivityLocationBindingImpl;
import com.gartedor.polo.databinding.ActivityLocationSearchBindingImpl;
import com.gartedor.polo.databinding.ActivityPaysBindingImpl;
import com.gartedor.polo.databinding.ActivityRecodeBindingImpl;
import com.gartedor.polo.databinding.ActivityRemarkRBindingImpl;
import com.gartedor.polo.databinding.ActivityRestaurantBindingImpl;
import com.gartedor.polo.databinding.ActivityVipBindingImpl;
import com.gartedor.polo.databinding.ActivityVueCommonBindingImpl;
import com.gartedor.polo.databinding.ActivityXdRBindingImpl;
import com.gartedor.polo.databinding.ActivityZfwcRBindingImpl;
import com.gartedor.polo.databinding.F1BindingImpl;
import com.gartedor.polo.databinding.F2BindingImpl;
import com.gartedor.polo.databinding.F3BindingImpl;
import com.gartedor.polo.databinding.F4BindingImpl;
import com.gartedor.polo.databinding.F5BindingImpl;
import com.gartedor.polo.databinding.FooterViewRBindingImpl;
import com.gartedor.polo.databinding.FragmentTabBindingImpl;
import com.gartedor.polo.databinding.HeaderViewRBindingImpl;
import com.gartedor.polo.databinding.LayoutSelectRBindingImpl;
import com.gartedor.polo.databinding.LayoutSelectRrBindingImpl;
import com.gartedor.polo.databinding.MainLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESSR = 1;

  private static final int LAYOUT_ACTIVITYCOLLECT = 2;

  private static final int LAYOUT_ACTIVITYLOCATION = 3;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 4;

  private static final int LAYOUT_ACTIVITYPAYS = 5;

  private static final int LAYOUT_ACTIVITYRECODE = 6;

  private static final int LAYOUT_ACTIVITYREMARKR = 7;

  private static final int LAYOUT_ACTIVITYRESTAURANT = 8;

  private static final int LAYOUT_ACTIVITYVIP = 9;

  private static final int LAYOUT_ACTIVITYVUECOMMON = 10;

  private static final int LAYOUT_ACTIVITYXDR = 11;

  private static final int LAYOUT_ACTIVITYZFWCR = 12;

  private static final int LAYOUT_F1 = 13;

  private static final int LAYOUT_F2 = 14;

  private static final int LAYOUT_F3 = 15;

  private static final int LAYOUT_F4 = 16;

  private static final int LAYOUT_F5 = 17;

  private static final int LAYOUT_FOOTERVIEWR = 18;

  private static final int LAYOUT_FRAGMENTTAB = 19;

  private static final int LAYOUT_HEADERVIEWR = 20;

  private static final int LAYOUT_LAYOUTSELECTR = 21;

  private static final int LAYOUT_LAYOUTSELECTRR = 22;

  private static final int LAYOUT_MAINLAYOUT = 23;

  /**
   * The capacity of 23 matches the number of entries put in the static block, so the array does
   * not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Keys are the R.layout resource ids and values are the local constants above; a layout that
    // is added needs a constant, an entry here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or it silently resolves to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addaddress_r, LAYOUT_ACTIVITYADDADDRESSR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pays, LAYOUT_ACTIVITYPAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recode, LAYOUT_ACTIVITYRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remark_r, LAYOUT_ACTIVITYREMARKR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant, LAYOUT_ACTIVITYRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vue_common, LAYOUT_ACTIVITYVUECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xd_r, LAYOUT_ACTIVITYXDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zfwc_r, LAYOUT_ACTIVITYZFWCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f1, LAYOUT_F1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f2, LAYOUT_F2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f3, LAYOUT_F3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f4, LAYOUT_F4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f5, LAYOUT_F5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_view_r, LAYOUT_FOOTERVIEWR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_r, LAYOUT_HEADERVIEWR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_r, LAYOUT_LAYOUTSELECTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_rr, LAYOUT_LAYOUTSELECTRR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout, LAYOUT_MAINLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered comes back as 0, skips the whole block and ends in the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout the root view must carry a tag; a missing tag fails with a
      // RuntimeException instead of returning null, so callers get an error rather than a silent
      // missing binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its string literal through equals, so a tag that is not a
      // String, or a String that differs in any way, reaches the IllegalArgumentException of that
      // case. Example: layoutId R.layout.f2 maps to 14, the view's tag "layout/f2_0" matches, and
      // an F2BindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESSR: {
          if ("layout/activity_addaddress_r_0".equals(tag)) {
            return new ActivityAddaddressRBindingImpl(component, view);
          }
          // The message names the layout and includes the received tag, which shows which root
          // view was bound against which layout.
          throw new IllegalArgumentException("The tag for activity_addaddress_r is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
          if ("layout/activity_location_search_0".equals(tag)) {
            return new ActivityLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYS: {
          if ("layout/activity_pays_0".equals(tag)) {
            return new ActivityPaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pays is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECODE: {
          if ("layout/activity_recode_0".equals(tag)) {
            return new ActivityRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMARKR: {
          if ("layout/activity_remark_r_0".equals(tag)) {
            return new ActivityRemarkRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remark_r is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANT: {
          if ("layout/activity_restaurant_0".equals(tag)) {
            return new ActivityRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVUECOMMON: {
          if ("layout/activity_vue_common_0".equals(tag)) {
            return new ActivityVueCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vue_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXDR: {
          if ("layout/activity_xd_r_0".equals(tag)) {
            return new ActivityXdRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xd_r is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZFWCR: {
          if ("layout/activity_zfwc_r_0".equals(tag)) {
            return new ActivityZfwcRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zfwc_r is invalid. Received: " + tag);
        }
        case  LAYOUT_F1: {
          if ("layout/f1_0".equals(tag)) {
            return new F1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f1 is invalid. Received: " + tag);
        }
        case  LAYOUT_F2: {
          if ("layout/f2_0".equals(tag)) {
            return new F2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f2 is invalid. Received: " + tag);
        }
        case  LAYOUT_F3: {
          if ("layout/f3_0".equals(tag)) {
            return new F3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f3 is invalid. Received: " + tag);
        }
        case  LAYOUT_F4: {
          if ("layout/f4_0".equals(tag)) {
            return new F4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f4 is invalid. Received: " + tag);
        }
        case  LAYOUT_F5: {
          if ("layout/f5_0".equals(tag)) {
            return new F5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERVIEWR: {
          if ("layout/footer_view_r_0".equals(tag)) {
            return new FooterViewRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_r is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWR: {
          if ("layout/header_view_r_0".equals(tag)) {
            return new HeaderViewRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view_r is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTR: {
          if ("layout/layout_select_r_0".equals(tag)) {
            return new LayoutSelectRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_r is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTRR: {
          if ("layout/layout_select_rr_0".equals(tag)) {
            return new LayoutSelectRrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_rr is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUT: {
          if ("layout/main_layout_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id; it is reached only when the lookup
    // gave 0, since every case for a local id either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is checked for a tag; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers treat both as "no layout".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/main_layout_0" gives R.layout.main_layout; any string not in the table
    // gives null, which is turned into 0 before unboxing so no NullPointerException can occur.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added; the base-adapters mapper is created
    // anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer runs the first time getLayoutId touches sKeys, so the
   * tag table is built only when it is first needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the tag strings compared in getDataBinder, and the values the same
     * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP, or the two directions of the mapping
     * disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/activity_addaddress_r_0", com.gartedor.polo.R.layout.activity_addaddress_r);
      sKeys.put("layout/activity_collect_0", com.gartedor.polo.R.layout.activity_collect);
      sKeys.put("layout/activity_location_0", com.gartedor.polo.R.layout.activity_location);
      sKeys.put("layout/activity_location_search_0", com.gartedor.polo.R.layout.activity_location_search);
      sKeys.put("layout/activity_pays_0", com.gartedor.polo.R.layout.activity_pays);
      sKeys.put("layout/activity_recode_0", com.gartedor.polo.R.layout.activity_recode);
      sKeys.put("layout/activity_remark_r_0", com.gartedor.polo.R.layout.activity_remark_r);
      sKeys.put("layout/activity_restaurant_0", com.gartedor.polo.R.layout.activity_restaurant);
      sKeys.put("layout/activity_vip_0", com.gartedor.polo.R.layout.activity_vip);
      sKeys.put("layout/activity_vue_common_0", com.gartedor.polo.R.layout.activity_vue_common);
      sKeys.put("layout/activity_xd_r_0", com.gartedor.polo.R.layout.activity_xd_r);
      sKeys.put("layout/activity_zfwc_r_0", com.gartedor.polo.R.layout.activity_zfwc_r);
      sKeys.put("layout/f1_0", com.gartedor.polo.R.layout.f1);
      sKeys.put("layout/f2_0", com.gartedor.polo.R.layout.f2);
      sKeys.put("layout/f3_0", com.gartedor.polo.R.layout.f3);
      sKeys.put("layout/f4_0", com.gartedor.polo.R.layout.f4);
      sKeys.put("layout/f5_0", com.gartedor.polo.R.layout.f5);
      sKeys.put("layout/footer_view_r_0", com.gartedor.polo.R.layout.footer_view_r);
      sKeys.put("layout/fragment_tab_0", com.gartedor.polo.R.layout.fragment_tab);
      sKeys.put("layout/header_view_r_0", com.gartedor.polo.R.layout.header_view_r);
      sKeys.put("layout/layout_select_r_0", com.gartedor.polo.R.layout.layout_select_r);
      sKeys.put("layout/layout_select_rr_0", com.gartedor.polo.R.layout.layout_select_rr);
      sKeys.put("layout/main_layout_0", com.gartedor.polo.R.layout.main_layout);
    }
  }

  /**
   * Holder class for convertBrIdToString, built on first use in the same way as
   * InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is 2 but only one entry is put, so the array never needs to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is mapped to "_all", the only variable name this mapper can report.
      sKeys.put(0, "_all");
    }
  }
}
