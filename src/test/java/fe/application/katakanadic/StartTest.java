/*
 * Checks which screen a launch opens: without a stored profile, the user data form with the menu
 * bar hidden; with one, the kana search with the menu bar shown.
 */
package fe.application.katakanadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fe.application.katakanadic.activities.HomeActivity;
import fe.application.katakanadic.fragments.SearchKanaFragment;
import fe.application.katakanadic.fragments.UserDataFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallOpensOnTheUserDataFormWithoutMenuBar() {
        HomeActivity activity = App.start();
        assertTrue(App.shown(activity) instanceof UserDataFragment);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_menu_bar).getVisibility());
        assertNotNull(App.viewWithText(activity, "Choose your mother tongue"));
    }

    @Test
    public void storedCountryOpensOnTheKanaScreen() {
        // Stores id 1 for language, area, country and region, so the launch finds a stored
        // country.
        App.storeUser(1, 1, 1, 1);
        HomeActivity activity = App.start();
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_menu_bar).getVisibility());
        // カ is one of the buttons SearchKanaFragment builds from its kana arrays.
        assertNotNull(App.viewWithText(activity, "カ"));
    }
}
