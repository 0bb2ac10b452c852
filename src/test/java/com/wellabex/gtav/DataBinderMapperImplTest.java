/*
 * Checks the generated DataBinderMapperImpl. Inflating item_language through DataBindingUtil gives
 * its binding, and the root view is linked back to that binding. Called directly, the mapper
 * rejects an untagged view and a view tagged for another layout, and returns null for a layout id
 * that does not belong to this app.
 */
package com.wellabex.gtav;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.AndroidCase;

import databinding.ItemLanguageBinding;

import org.junit.Test;

public class DataBinderMapperImplTest extends AndroidCase {

    @Test
    public void bindsTaggedItemLanguageAndRefusesOtherViews() {
        // DataBindingUtil finds the item_language binding class through the app's data binding
        // mapper.
        ItemLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.item_language, null, false);
        // The layout's root is itself titleIconView, so the root and that field are one object.
        assertSame(binding.getRoot(), binding.titleIconView);
        // getBinding on the root returns the same binding, so the binding is stored on its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(app);
        // A view with no tag is refused with a RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_language));
        view.setTag("layout/fragment_language_0");
        // A tag naming a different layout than the one asked for makes the mapper throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.item_language));
        view.setTag("layout/abc_action_menu_item_layout_0");
        // For an appcompat layout id the app's mapper is expected to return null rather than
        // throw.
        assertNull(mapper.getDataBinder(null, view, androidx.appcompat.R.layout.abc_action_menu_item_layout));
    }
}
