/*
 * Turns a layout resource id and its root view's tag into the binding object for one of six
 * layouts, and maps those tags back to layout ids. The static table gives each layout id a small
 * index. The single-view getDataBinder checks the tag against the expected "layout/<name>_0"
 * string for that index before building the binding, and throws when the tag is missing or
 * different. Unlisted layouts yield null.
 */
package com.dorvoza.dicegainz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dicegainz.view.databinding.ActivityMainBinding;
import app.dicegainz.view.databinding.EditorFragmentBinding;
import app.dicegainz.view.databinding.LiftsFragmentBinding;
import app.dicegainz.view.databinding.ListItemLiftBinding;
import app.dicegainz.view.databinding.MainFragmentBinding;
import app.dicegainz.view.databinding.RollFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the index of their binding class.
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 marks a
    // layout outside this table.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.editor_fragment, 2);
    layoutIds.put(R.layout.lifts_fragment, 3);
    layoutIds.put(R.layout.list_item_lift, 4);
    layoutIds.put(R.layout.main_fragment, 5);
    layoutIds.put(R.layout.roll_fragment, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library is the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id outside the table gives 0, skips all checks and reaches the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag ties the inflated view to its layout, so a view without one cannot be bound and
      // fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, R.layout.roll_fragment gives index 6, and only the tag
          // "layout/roll_fragment_0" builds a RollFragmentBinding. A tag naming any other layout
          // throws IllegalArgumentException with that tag in the message.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/editor_fragment_0".equals(tag)) {
            return new EditorFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for editor_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/lifts_fragment_0".equals(tag)) {
            return new LiftsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lifts_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/list_item_lift_0".equals(tag)) {
            return new ListItemLiftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_lift is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/roll_fragment_0".equals(tag)) {
            return new RollFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for roll_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No branch here builds a binding from several root
      // views, so even a tagged, known layout yields null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a "layout/<name>_0" view tag back to its layout id; a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    // String switch cases compare with equals and use the same six tag strings as getDataBinder.
    // So getLayoutId("layout/main_fragment_0") returns R.layout.main_fragment, whose table index 5
    // leads back to MainFragmentBinding.
    switch(tag) {
      case "layout/activity_main_0": return R.layout.activity_main;
      case "layout/editor_fragment_0": return R.layout.editor_fragment;
      case "layout/lifts_fragment_0": return R.layout.lifts_fragment;
      case "layout/list_item_lift_0": return R.layout.list_item_lift;
      case "layout/main_fragment_0": return R.layout.main_fragment;
      case "layout/roll_fragment_0": return R.layout.roll_fragment;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The six layouts declare no variables, so the only binding id is 0, "_all".
    return localId == 0 ? "_all" : null;
  }
}
