/*
 * Checks the languages screen that is opened from the drawer. open navigates there through the
 * drawer menu and returns the list. rows turns the list into text, with " *" after each row that
 * has an end drawable, which is the mark. The first test expects the app language set through
 * AppCompatDelegate to be marked. When the app language has no row, the device's default Locale is
 * marked, and when that has no row either, English is marked. The second test taps a row and
 * expects its language to become the app's. The third expects the store review request to fail and
 * be logged without ending the activity.
 */
package com.wellabex.gtav.fragments;

import static org.junit.Assert.*;

import albelia.texticon.item.TitleIconView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewException;
import com.wellabex.gtav.R;
import com.wellabex.gtav.activities.MainActivity;
import com.wellabex.gtav.activities.MainActivityTest;
import java.util.ArrayList;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LanguageFragmentTest {
    /** Opens the languages screen from the drawer, as its user does. */
    private static RecyclerView open(MainActivity activity) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.fragment_language, 0);
        // Each call navigates to the screen again and returns the newly built list, so its marks
        // reflect the current languages.
        MainActivityTest.idle(activity);
        return activity.findViewById(R.id.recycler);
    }

    /** Each row's title, with " *" after the marked ones. */
    private static String rows(RecyclerView list) {
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TitleIconView row = (TitleIconView) list.getChildAt(i);
            // getCompoundDrawablesRelative returns start, top, end and bottom in that order, so
            // index 2 is the end drawable that serves as the mark.
            rows.add(row.getText() + (row.getCompoundDrawablesRelative()[2] != null ? " *" : ""));
        }
        return rows.toString();
    }

    private static void appLanguage(String tags) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tags));
    }

    @Test
    public void listsEveryLanguageAndMarksTheAppsThenTheDevicesThenEnglish() {
        // With no app language set, the device default decides the mark; Canadian French still
        // marks the Français row, whose region is not shown.
        Locale.setDefault(Locale.CANADA_FRENCH);
        MainActivity activity = MainActivityTest.launch();
        assertEquals("[English, Español, Français *, Deutsch, Português (Brasil)]", rows(open(activity)));
        // An app language set through AppCompatDelegate takes priority over the device language.
        appLanguage("pt-BR");
        assertEquals("[English, Español, Français, Deutsch, Português (Brasil) *]", rows(open(activity)));
        // Japanese has no row, so the mark falls back to the device's French.
        appLanguage("ja");
        assertEquals("[English, Español, Français *, Deutsch, Português (Brasil)]", rows(open(activity)));
        // Portugal's Portuguese does not match the Brazilian row, and with neither the app
        // language nor the device language listed, English is marked.
        Locale.setDefault(new Locale("pt", "PT"));
        assertEquals("[English *, Español, Français, Deutsch, Português (Brasil)]", rows(open(activity)));
    }

    @Test
    public void tappingARowMakesItsLanguageTheAppsAndMarksIt() {
        Locale.setDefault(Locale.ENGLISH);
        MainActivity activity = MainActivityTest.launch();
        // Child 3 is Deutsch in the row order asserted in the test above.
        open(activity).getChildAt(3).performClick();
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // The app language becomes the tag "de", and reopening the screen marks Deutsch.
        assertEquals("[English, Español, Français, Deutsch *, Português (Brasil)]", rows(open(activity)));
    }

    @Test
    public void reviewRequestWithoutPlayStoreEndsInItsFailureListener() {
        MainActivity activity = MainActivityTest.launch();
        open(activity);
        // Without the Play Store the review request fails, and the first log entry under the
        // "LanguageFragment" tag carries a ReviewException.
        assertTrue(ShadowLog.getLogsForTag("LanguageFragment").get(0).throwable instanceof ReviewException);
        // The failed review request leaves the activity running.
        assertFalse(activity.isFinishing());
    }
}
