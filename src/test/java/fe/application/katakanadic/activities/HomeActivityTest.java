/*
 * Drives HomeActivity through App under Robolectric. Each test stores a user profile so the app
 * opens on the kana screen, then clicks views by their shown text. It checks which fragment fills
 * the container, which menu button carries the selected color, whether the back button shows, and
 * that the activity does not finish at the root. The last test also recreates the activity to
 * check that the shown screen, the menu mark and the keyword search survive.
 */
package fe.application.katakanadic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fe.application.katakanadic.App;
import fe.application.katakanadic.R;
import fe.application.katakanadic.fragments.KeywordResultFragment;
import fe.application.katakanadic.fragments.MyListFragment;
import fe.application.katakanadic.fragments.PronounceTestFragment;
import fe.application.katakanadic.fragments.SearchCategoryFragment;
import fe.application.katakanadic.fragments.SearchKanaFragment;
import fe.application.katakanadic.fragments.SettingFragment;
import fe.application.katakanadic.fragments.SmallClassFragment;
import fe.application.katakanadic.fragments.WordDetailFragment;

/**
 * Navigation: menu buttons, the back button and the Back key.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Each listed button must have the selected color if it is the expected one and the main color
     * otherwise, so a second marked button also fails; Settings is not in the list.
     */
    private static void assertSelected(HomeActivity activity, int selectedId) {
        int selected = ContextCompat.getColor(activity, R.color.color_selected);
        int unselected = ContextCompat.getColor(activity, R.color.color_main);
        for (int id : new int[]{R.id.menu_kana, R.id.menu_category, R.id.menu_mylist, R.id.menu_test}) {
            // The cast requires a plain color background; any other drawable fails with a
            // ClassCastException.
            int color = ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
            assertEquals(id == selectedId ? selected : unselected, color);
        }
    }

    /**
     * Sends both down and up events, as a real key press does, then idles so the fragment change
     * runs before the asserts.
     */
    private static void pressBackKey(HomeActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        App.idle();
    }

    @Test
    public void menuButtonsShowTheirScreenAndMarkThemselves() {
        App.storeUser(1, 1, 1, 1);
        HomeActivity activity = App.start();
        assertSelected(activity, R.id.menu_kana);
        App.click(activity, "Category");
        assertTrue(App.shown(activity) instanceof SearchCategoryFragment);
        assertSelected(activity, R.id.menu_category);
        App.click(activity, "My list");
        assertTrue(App.shown(activity) instanceof MyListFragment);
        assertSelected(activity, R.id.menu_mylist);
        App.click(activity, "Test");
        assertTrue(App.shown(activity) instanceof PronounceTestFragment);
        assertSelected(activity, R.id.menu_test);
        App.click(activity, "Settings");
        assertTrue(App.shown(activity) instanceof SettingFragment);
        App.click(activity, "Kana");
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
        assertSelected(activity, R.id.menu_kana);
    }

    @Test
    public void backButtonAndBackKeyPopScreensAndDoNothingAtTheRoot() {
        App.storeUser(1, 1, 1, 1);
        HomeActivity activity = App.start();
        // At the root the Back key must keep the kana screen and leave the activity running.
        pressBackKey(activity);
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
        assertFalse(activity.isFinishing());

        App.click(activity, "Category");
        App.click(activity, "Technology");
        assertTrue(App.shown(activity) instanceof SmallClassFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_home_back).getVisibility());
        App.click(activity, "Back");
        assertTrue(App.shown(activity) instanceof SearchCategoryFragment);
        pressBackKey(activity);
        // Two screens were popped: the small categories by the back button, then the category
        // screen by the key, back to the kana root where the back button hides again.
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_home_back).getVisibility());
        pressBackKey(activity);
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRecreatedActivityKeepsItsScreenAndItsMenuAndSearchStillWork() {
        App.storeUser(1, 1, 1, 1);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        App.idle();
        App.click(controller.get(), "Category");
        // recreate destroys and rebuilds the activity, as a rotation does; the category screen
        // must come back and its menu button must still be marked.
        HomeActivity activity = controller.recreate().get();
        App.idle();
        assertTrue(App.shown(activity) instanceof SearchCategoryFragment);
        assertSelected(activity, R.id.menu_category);

        ((EditText) activity.findViewById(R.id.search_view)).setText("ピア");
        App.idle();
        assertTrue(App.shown(activity) instanceof KeywordResultFragment);
        App.click(activity, "ピアノ");
        // A second recreation, now on the detail screen, after which the menu must still navigate
        // and mark my list.
        activity = controller.recreate().get();
        App.idle();
        assertTrue(App.shown(activity) instanceof WordDetailFragment);
        App.click(activity, "My list");
        assertTrue(App.shown(activity) instanceof MyListFragment);
        assertSelected(activity, R.id.menu_mylist);
    }
}
