/*
 * Launches the main activity under Robolectric and checks that the home screen's tab strip and
 * pager stay in step. There must be three labelled tabs over three pages, with the last tab
 * carrying an icon. A selection made on either side must be carried over to the other.
 */
package com.wellabex.gtav.fragments;

import static org.junit.Assert.*;

import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.wellabex.gtav.R;
import com.wellabex.gtav.activities.MainActivity;
import com.wellabex.gtav.activities.MainActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerFragmentTest {
    @Test
    public void homeShowsThreeTabsKeptInStepWithThreePages() {
        MainActivity activity = MainActivityTest.launch();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("PlayStation", tabs.getTabAt(0).getText());
        assertEquals("Xbox", tabs.getTabAt(1).getText());
        assertEquals("PC", tabs.getTabAt(2).getText());
        assertNotNull(tabs.getTabAt(2).getIcon());
        tabs.getTabAt(2).select();
        // Tab and page changes reach the other widget through posted work, so the main looper is
        // drained before each check.
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        // Passing false skips smooth scrolling, so the page changes at once and only the sync back
        // to the tabs is under test.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
