/*
 * Drives the pronunciation test screen against a DictionaryServer that is built before each test
 * from a TSV file and stopped after it. Its url() is written to the "ServerUrl" preference before
 * the activity starts. openTest stores a user with the given third argument as the country, starts
 * HomeActivity and taps "Test". word reads the title currently shown. The cases cover walking
 * between two recommended words, a country outside the list, no active network, and a server that
 * is already down.
 */
package fe.application.katakanadic.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

import dictionaryserver.DictionaryServer;
import fe.application.katakanadic.App;
import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;

/**
 * The recommended pronunciation test, loaded from the dictionary server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PronounceTestFragmentTest {

    private DictionaryServer server;

    @Before
    public void startServer() throws Exception {
        server = new DictionaryServer(0, Path.of("stubs/server/recommended.tsv"));
        // commit() writes synchronously, so the address is stored before openTest starts the
        // activity.
        App.prefs("KanaDicUserSetting").edit().putString("ServerUrl", server.url()).commit();
    }

    @After
    public void stopServer() {
        // This also runs after aFailedCallShowsTheErrorMessage, which has stopped the server
        // itself.
        server.stop();
    }

    private static HomeActivity openTest(int country) {
        App.storeUser(1, 1, country, 1);
        HomeActivity activity = App.start();
        App.click(activity, "Test");
        return activity;
    }

    private static String word(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.text_test_wordTitle)).getText().toString();
    }

    @Test
    public void showsTheCountrysRecommendedWordsAndWalksThem() throws Exception {
        HomeActivity activity = openTest(1);
        // The list arrives asynchronously, so waitFor polls until the title is non-empty before
        // the first word is checked.
        App.waitFor(() -> word(activity).length() > 0);
        assertEquals("ピアノ", word(activity));
        assertNotNull(App.viewWithText(activity, "piano"));
        App.click(activity, "Next");
        assertEquals("コーヒー", word(activity));
        assertNotNull(App.viewWithText(activity, "coffee"));
        App.click(activity, "Previous");
        assertEquals("ピアノ", word(activity));
        // The sound URL is registered before the speaker is tapped; the test ends without
        // asserting on the player.
        App.registerSound("https://dictionary.example/sound/katakana_00025_1.mp3");
        App.playAndRelease(activity.findViewById(R.id.btn_test_speaker));
    }

    @Test
    public void anUnregisteredUserGetsTheDefaultList() throws Exception {
        // 9999 is the value Skip stores for every field; such a user gets a list that starts with
        // コーヒー rather than ピアノ.
        HomeActivity activity = openTest(9999);
        App.waitFor(() -> word(activity).length() > 0);
        assertEquals("コーヒー", word(activity));
    }

    @Test
    public void withoutNetworkItSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the offline message is checked right after openTest, without
        // waiting.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeActivity activity = openTest(1);
        assertNotNull(App.viewWithText(activity, "No network connection. Connect to load the test."));
    }

    @Test
    public void aFailedCallShowsTheErrorMessage() throws Exception {
        // The server is stopped before the activity starts, so the load fails; waitFor only
        // returns once the error text is on screen.
        server.stop();
        HomeActivity activity = openTest(1);
        App.waitFor(() -> App.viewWithText(activity, "Could not load the test from the server.") != null);
    }
}
