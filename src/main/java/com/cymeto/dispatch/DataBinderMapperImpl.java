/*
 * A data-binding mapper with no layouts of its own. Its layout tables are empty, so both
 * getDataBinder overloads return null and getLayoutId returns 0, which leaves real bindings to the
 * mappers from collectDependencies. It also maps BR ids 0 to 18 back to their variable names,
 * using the same numbering as the BR class.
 */
package com.cymeto.dispatch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty and nothing adds to it, so get returns the default 0 for any layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check only runs for a registered layout. With the empty table it never runs, and the
    // method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before reading views[0], which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag yields 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and this maps it to 0 so that unboxing does not throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id; for example, 19 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cymeto.data_lib.DataBinderMapperImpl());
    result.add(new com.dorletro.im.DataBinderMapperImpl());
    result.add(new com.zensanor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static block fills this table the first time InnerBrLookup is used, not when the outer
   * class loads. Its capacity of 19 matches the entries 0 to 18.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "conversation");
      sKeys.put(2, "describer");
      sKeys.put(3, "fileContent");
      sKeys.put(4, "groupInfo");
      sKeys.put(5, "groupMemberInfo");
      sKeys.put(6, "groupName");
      sKeys.put(7, "imgContent");
      sKeys.put(8, "listener");
      sKeys.put(9, "managerType");
      sKeys.put(10, "memberNum");
      sKeys.put(11, "message");
      sKeys.put(12, "name");
      sKeys.put(13, "searchResult");
      sKeys.put(14, "showImage");
      sKeys.put(15, "subUser");
      sKeys.put(16, "userCompanyInfo");
      sKeys.put(17, "userName");
      sKeys.put(18, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
