/*
 * Opens the main screen and checks the cheat list on each ViewPager2 tab: tab 0 shows PlayStation
 * combos, tab 1 shows Xbox combos, and tab 2 shows phone numbers. page switches tabs and finds
 * that page's RecyclerView. text reads a TextView from a visible row, and assertCombo checks the
 * icon spans in the combo text of the second row. The tests expect a title row first, then cheat
 * rows. A note view is hidden when a row has no note, and the no-result view stays hidden while
 * there are rows.
 */
package com.wellabex.gtav.fragments;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import buttons.ButtonIcons;
import buttons.DPadDirection;
import buttons.PadButton;
import buttons.PlayStationButtons;
import buttons.XboxButtons;
import com.wellabex.gtav.R;
import com.wellabex.gtav.activities.MainActivity;
import com.wellabex.gtav.activities.MainActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CheatsFragmentTest {
    private static RecyclerView page(MainActivity activity, int tab) {
        ((ViewPager2) activity.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
        // Switching without smooth scrolling and then idling the looper lets the page's fragment
        // be created and laid out before it is looked up.
        ShadowLooper.idleMainLooper();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // which by default is the position, so tab 0 is "f0".
        return activity.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.recycler);
    }

    private static String text(RecyclerView list, int row, int id) {
        // row is an index among laid-out children, which matches the item position only while the
        // list is scrolled to its top.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void assertCombo(RecyclerView list, PadButton... firstButtons) {
        // Child 1 is the first cheat row under the title row at child 0.
        Spanned combo = (Spanned) ((TextView) list.getChildAt(1).findViewById(R.id.combo)).getText();
        ImageSpan[] icons = combo.getSpans(0, combo.length(), ImageSpan.class);
        // The combo in that row is expected to hold 12 button icons; firstButtons checks only the
        // first few.
        assertEquals(12, icons.length);
        for (int i = 0; i < firstButtons.length; i++) {
            // assertSame requires each span to hold the very drawable stored in IconsMap, not a
            // copy made for each row.
            assertSame(ButtonIcons.IconsMap.get(firstButtons[i]), icons[i].getDrawable());
        }
    }

    @Test
    public void eachTabListsTheCheatsOfItsController() {
        MainActivity activity = MainActivityTest.launch();
        RecyclerView playStation = page(activity, 0);
        assertEquals("Player cheats", text(playStation, 0, R.id.title));
        assertCombo(playStation, PlayStationButtons.TRIANGLE, PlayStationButtons.R2, DPadDirection.LEFT);
        assertEquals("Weapons", text(playStation, 1, R.id.effect));
        assertCombo(page(activity, 1), XboxButtons.Y, XboxButtons.RT, DPadDirection.LEFT);
        RecyclerView phone = page(activity, 2);
        // Row 1 on the phone tab shows the number with its word in brackets.
        assertEquals("1-999-866-587 (TOOLUP)", text(phone, 1, R.id.code));
        // A row without a note hides the note view entirely.
        assertEquals(View.GONE, phone.getChildAt(1).findViewById(R.id.note).getVisibility());
        // Row 4 has a note, so its text is shown.
        assertEquals("Dec", text(phone, 4, R.id.note));
        assertEquals(View.GONE, activity.findViewById(R.id.noresult).getVisibility());
    }
}
