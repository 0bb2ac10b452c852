/*
 * Maps layouts to generated data binding classes for the binding framework, but with an empty
 * lookup table it produces no bindings of its own. getDataBinder returns null (or throws for an
 * untagged view), getLayoutId returns 0, and collectDependencies passes the work on to the base
 * adapters mapper.
 */
package albelia.adapter.recycler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellabex.gtav.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0. While no entry is put into it, every lookup returns the
     * SparseIntArray default of 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // The returned list makes the framework also ask the library's base adapters mapper for
        // bindings.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key yields 0, so while the table is empty this returns null before the tag
        // check is reached.
        int i = INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.item_language);
        if (i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
