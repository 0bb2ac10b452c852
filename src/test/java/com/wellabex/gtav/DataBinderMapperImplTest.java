package com.wellabex.gtav;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import databinding.ItemLanguageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@org.robolectric.annotation.Config(application = android.app.Application.class) // TEMP
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void bindsTaggedItemLanguageAndRefusesOtherViews() {
        Context context = RuntimeEnvironment.getApplication();
        ItemLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_language, null, false);
        assertSame(binding.getRoot(), binding.titleIconView);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(context);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_language));
        view.setTag("layout/fragment_language_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.item_language));
    }
}
