/*
 * Tests the first-run form, where mother tongue, area, country and region are picked from
 * cascading spinners. The country spinner stays disabled until an area is chosen and is then
 * filled with that area's countries; choosing a country fills the region spinner. Save checks the
 * choices in order and toasts the first missing one; Skip stores 9999 for each. Both end on the
 * kana screen with the menu bar visible.
 */
package fe.application.katakanadic.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fe.application.katakanadic.App;
import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class UserDataFragmentTest {

    private static void select(HomeActivity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // setSelection reaches the listener through the main looper, so idling is needed before
        // the dependent spinner is read.
        App.idle();
    }

    private static String item(HomeActivity activity, int spinnerId, int position) {
        return ((Spinner) activity.findViewById(spinnerId)).getItemAtPosition(position).toString();
    }

    @Test
    public void areaLoadsItsCountriesAndCountryItsRegions() {
        HomeActivity activity = App.start();
        Spinner country = (Spinner) activity.findViewById(R.id.user_country);
        // No area is chosen yet, so no country can be picked.
        assertFalse(country.isEnabled());
        select(activity, R.id.user_area, 2);
        assertTrue(country.isEnabled());
        // Area position 2 gives three country items, with "United States" at position 1.
        assertEquals(3, country.getCount());
        assertEquals("United States", item(activity, R.id.user_country, 1));
        select(activity, R.id.user_country, 2);
        assertEquals("Rio de Janeiro", item(activity, R.id.user_region, 2));
    }

    @Test
    public void saveToastsTheFirstMissingChoiceThenStoresTheFourIds() {
        HomeActivity activity = App.start();
        select(activity, R.id.user_mother_tongue, 3);
        App.click(activity, "Save");
        // The mother tongue is set but no area is, so the area is reported as missing and the form
        // stays shown.
        assertEquals("Choose your area", ShadowToast.getTextOfLatestToast());
        assertTrue(App.shown(activity) instanceof UserDataFragment);

        select(activity, R.id.user_area, 1);
        select(activity, R.id.user_country, 2);
        App.click(activity, "Save");
        // With area and country chosen, the region is the next missing choice.
        assertEquals("Choose your region", ShadowToast.getTextOfLatestToast());

        select(activity, R.id.user_region, 1);
        App.click(activity, "Save");
        SharedPreferences user = App.prefs("KanaDicUserData");
        assertEquals(3, user.getInt("languege", -1));
        assertEquals(1, user.getInt("area", -1));
        assertEquals(2, user.getInt("country", -1));
        // Language, area and country are stored as the chosen positions (3, 1, 2), but the region
        // at position 1 is stored as 3, so the ids come from the selected item rather than the
        // position.
        assertEquals(3, user.getInt("region", -1));
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_menu_bar).getVisibility());
        // the form is gone for good: Back does not return to it
        activity.onBackPressed();
        App.idle();
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
    }

    @Test
    public void skipStores9999AndShowsTheKanaScreen() {
        HomeActivity activity = App.start();
        // Skip works with nothing selected.
        App.click(activity, "Skip");
        SharedPreferences user = App.prefs("KanaDicUserData");
        for (String key : new String[]{"languege", "area", "country", "region"}) {
            // The default of -1 makes a missing key fail the check.
            assertEquals(9999, user.getInt(key, -1));
        }
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_menu_bar).getVisibility());
    }
}
