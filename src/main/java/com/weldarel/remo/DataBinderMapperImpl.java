/*
 * Creates the generated data-binding objects for this app's thirteen layouts. getDataBinder turns
 * a layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding class.
 * getLayoutId and convertBrIdToString do the reverse lookups, from a tag to a layout id and from a
 * BR id to a property name, using two nested static tables. collectDependencies returns the base
 * adapters mapper as its one dependency. All tables are filled once in static initializers and
 * only read afterwards.
 */
package com.weldarel.remo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldarel.remo.databinding.C4MainFragmentBindingImpl;
import com.weldarel.remo.databinding.ConvectorBoostFragmentBindingImpl;
import com.weldarel.remo.databinding.ConvectorMainFragmentBindingImpl;
import com.weldarel.remo.databinding.ConvectorManualFragmentBindingImpl;
import com.weldarel.remo.databinding.ConvectorScheduleFragmentBindingImpl;
import com.weldarel.remo.databinding.DeviceScanFragmentBindingImpl;
import com.weldarel.remo.databinding.HelpFragmentBindingImpl;
import com.weldarel.remo.databinding.MaxiMainFragmentBindingImpl;
import com.weldarel.remo.databinding.NoPermissionsBindingImpl;
import com.weldarel.remo.databinding.QubeMainFragmentBindingImpl;
import com.weldarel.remo.databinding.ScheduleEntryFragmentBindingImpl;
import com.weldarel.remo.databinding.ViewHolderApplianceBindingImpl;
import com.weldarel.remo.databinding.ViewHolderScheduleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder a result of 0 can mean that the layout is not one of these.
   */
  private static final int LAYOUT_C4MAINFRAGMENT = 1;

  private static final int LAYOUT_CONVECTORBOOSTFRAGMENT = 2;

  private static final int LAYOUT_CONVECTORMAINFRAGMENT = 3;

  private static final int LAYOUT_CONVECTORMANUALFRAGMENT = 4;

  private static final int LAYOUT_CONVECTORSCHEDULEFRAGMENT = 5;

  private static final int LAYOUT_DEVICESCANFRAGMENT = 6;

  private static final int LAYOUT_HELPFRAGMENT = 7;

  private static final int LAYOUT_MAXIMAINFRAGMENT = 8;

  private static final int LAYOUT_NOPERMISSIONS = 9;

  private static final int LAYOUT_QUBEMAINFRAGMENT = 10;

  private static final int LAYOUT_SCHEDULEENTRYFRAGMENT = 11;

  private static final int LAYOUT_VIEWHOLDERAPPLIANCE = 12;

  private static final int LAYOUT_VIEWHOLDERSCHEDULE = 13;

  /**
   * Keyed by R.layout resource id and valued by the local indices above, sized for exactly the
   * thirteen entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout needs an entry here, a key in InnerLayoutIdLookup and a case in getDataBinder, or
    // this mapper will not create its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c4_main_fragment, LAYOUT_C4MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convector_boost_fragment, LAYOUT_CONVECTORBOOSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convector_main_fragment, LAYOUT_CONVECTORMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convector_manual_fragment, LAYOUT_CONVECTORMANUALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convector_schedule_fragment, LAYOUT_CONVECTORSCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_scan_fragment, LAYOUT_DEVICESCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_fragment, LAYOUT_HELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxi_main_fragment, LAYOUT_MAXIMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_permissions, LAYOUT_NOPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qube_main_fragment, LAYOUT_QUBEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_entry_fragment, LAYOUT_SCHEDULEENTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_appliance, LAYOUT_VIEWHOLDERAPPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_schedule, LAYOUT_VIEWHOLDERSCHEDULE);
  }

  /**
   * Takes the root view of an inflated layout and that layout's resource id; every successful call
   * builds a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id gives 0, which skips the switch and returns null; a registered one
    // gives 1 to 13, so R.layout.help_fragment gives 7 and reaches the help_fragment case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout the tag decides whether the view can be bound, so a missing tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with its literal string, build the binding
      // from the component and view on a match, and otherwise throw IllegalArgumentException
      // naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_C4MAINFRAGMENT: {
          if ("layout/c4_main_fragment_0".equals(tag)) {
            return new C4MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c4_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVECTORBOOSTFRAGMENT: {
          if ("layout/convector_boost_fragment_0".equals(tag)) {
            return new ConvectorBoostFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convector_boost_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVECTORMAINFRAGMENT: {
          if ("layout/convector_main_fragment_0".equals(tag)) {
            return new ConvectorMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convector_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVECTORMANUALFRAGMENT: {
          if ("layout/convector_manual_fragment_0".equals(tag)) {
            return new ConvectorManualFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convector_manual_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVECTORSCHEDULEFRAGMENT: {
          if ("layout/convector_schedule_fragment_0".equals(tag)) {
            return new ConvectorScheduleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convector_schedule_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESCANFRAGMENT: {
          if ("layout/device_scan_fragment_0".equals(tag)) {
            return new DeviceScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_scan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPFRAGMENT: {
          if ("layout/help_fragment_0".equals(tag)) {
            return new HelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXIMAINFRAGMENT: {
          if ("layout/maxi_main_fragment_0".equals(tag)) {
            return new MaxiMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxi_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOPERMISSIONS: {
          if ("layout/no_permissions_0".equals(tag)) {
            return new NoPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_QUBEMAINFRAGMENT: {
          if ("layout/qube_main_fragment_0".equals(tag)) {
            return new QubeMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qube_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEENTRYFRAGMENT: {
          if ("layout/schedule_entry_fragment_0".equals(tag)) {
            return new ScheduleEntryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_entry_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERAPPLIANCE: {
          if ("layout/view_holder_appliance_0".equals(tag)) {
            return new ViewHolderApplianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_appliance is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSCHEDULE: {
          if ("layout/view_holder_schedule_0".equals(tag)) {
            return new ViewHolderScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_schedule is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // thirteen cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout only the first view's tag is checked, and a null tag throws; no case
    // builds a binding from several views, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: "layout/help_fragment_0" yields
    // R.layout.help_fragment. The null test avoids unboxing an absent entry, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps a BR value back to its field name, for example 9 to "viewmodel"; ids outside 0 to 9
    // give null because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds a single mapper, the library's base adapters mapper, and builds a new instance on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built by class initialization the first time
   * convertBrIdToString runs; its pairs must match the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appliance");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "day");
      sKeys.put(4, "index");
      sKeys.put(5, "program");
      sKeys.put(6, "programDrawable");
      sKeys.put(7, "schedule");
      sKeys.put(8, "selected");
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Built the first time getLayoutId runs; its keys must equal the tag strings tested in
   * getDataBinder, so that any tag resolved here can also be bound there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/c4_main_fragment_0", R.layout.c4_main_fragment);
      sKeys.put("layout/convector_boost_fragment_0", R.layout.convector_boost_fragment);
      sKeys.put("layout/convector_main_fragment_0", R.layout.convector_main_fragment);
      sKeys.put("layout/convector_manual_fragment_0", R.layout.convector_manual_fragment);
      sKeys.put("layout/convector_schedule_fragment_0", R.layout.convector_schedule_fragment);
      sKeys.put("layout/device_scan_fragment_0", R.layout.device_scan_fragment);
      sKeys.put("layout/help_fragment_0", R.layout.help_fragment);
      sKeys.put("layout/maxi_main_fragment_0", R.layout.maxi_main_fragment);
      sKeys.put("layout/no_permissions_0", R.layout.no_permissions);
      sKeys.put("layout/qube_main_fragment_0", R.layout.qube_main_fragment);
      sKeys.put("layout/schedule_entry_fragment_0", R.layout.schedule_entry_fragment);
      sKeys.put("layout/view_holder_appliance_0", R.layout.view_holder_appliance);
      sKeys.put("layout/view_holder_schedule_0", R.layout.view_holder_schedule);
    }
  }
}
