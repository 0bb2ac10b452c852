package com.wellabex.gtav;

import albelia.texticon.item.TitleIconView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ItemLanguageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this app's data-binding layouts to binding classes; layouts from the libraries are resolved
 * by the mappers listed in getDataBinders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMLANGUAGE = 1;

  /**
   * Keys are R.layout ids and values are the LAYOUT_* constants that the switch in getDataBinder dispatches
   * on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellabex.gtav.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new albelia.adapter.recycler.DataBinderMapperImpl());
    result.add(new albelia.touch.animation.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup uses the given layout id; a view whose id maps to item_language is treated as that
    // layout, and only the tag check below can reject it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so this fails at once rather than
      // building a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            // Collect the tagged views, attach the binding and schedule its first rebind
            Object[] bindings = new Object[1];
            bindings[0] = view; // the root is item_language's only tagged view
            TitleIconView titleIconView = (TitleIconView) bindings[0];
            ItemLanguageBinding binding = new ItemLanguageBinding(view, titleIconView);
            // All dirty bits are set while the child's tag is cleared; under the binding's lock
            // this drops to 1 before the first rebind.
            binding.dirtyFlags = -1L;
            binding.titleIconView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          // A tag is present but is not item_language's, so the view belongs to another layout.
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives no positive id; callers must handle null.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only a layout with a <merge> root binds several views; item_language has one root.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return "layout/item_language_0".equals(tag) ? R.layout.item_language : 0;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // item_language declares no variables, so this module adds no BR ids.
    return null;
  }
}
