/*
 * Checks that the settings screen writes the test range and the voice to "KanaDicUserSetting", and
 * that other screens use them. Under "Words of my list" the test draws only the starred words, and
 * the word detail plays voice 2. The second case stores the values first and expects the matching
 * radio buttons to come up checked.
 */
package fe.application.katakanadic.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import fe.application.katakanadic.App;
import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void myListRangeAndVoiceTwoReachTheTestAndTheSpeaker() {
        App.storeUser(1, 1, 1, 1);
        App.prefs("KanaDicMyList").edit().putString("11", "コーヒー").putString("7", "カメラ").commit();
        HomeActivity activity = App.start();
        App.click(activity, "Settings");
        App.click(activity, "Words of my list");
        App.click(activity, "Voice 2");
        // "Words of my list" is stored as TestRange 1 and "Voice 2" as PlayerVoice 2; each getInt
        // default differs from the expected value, so a missing key fails.
        assertEquals(1, App.prefs("KanaDicUserSetting").getInt("TestRange", 0));
        assertEquals(2, App.prefs("KanaDicUserSetting").getInt("PlayerVoice", 1));

        App.click(activity, "Test");
        TextView word = (TextView) activity.findViewById(R.id.text_test_wordTitle);
        // The test holds only the two starred words in no fixed order, so both titles are sorted
        // before being compared.
        String first = word.getText().toString();
        App.click(activity, "Next");
        assertEquals(List.of("カメラ", "コーヒー"), List.of(first, word.getText().toString()).stream().sorted().toList());

        App.click(activity, "Kana");
        App.click(activity, "カ");
        App.click(activity, "カメラ");
        // The sound name combines カメラ's id 7, padded to five digits, with voice 2 taken from the
        // settings.
        String url = "https://dictionary.example/sound/katakana_00007_2.mp3";
        App.registerSound(url);
        App.click(activity, "Listen");
        // The player must reach STARTED on the source registered just before "Listen", which is
        // the id 7, voice 2 sound.
        assertEquals(ShadowMediaPlayer.State.STARTED, App.lastPlayer.getState());
    }

    @Test
    public void storedSettingsAreShownChecked() {
        App.storeUser(1, 1, 1, 1);
        App.prefs("KanaDicUserSetting").edit().putInt("TestRange", 1).putInt("PlayerVoice", 2).commit();
        HomeActivity activity = App.start();
        App.click(activity, "Settings");
        assertTrue(((android.widget.RadioButton) App.viewWithText(activity, "Words of my list")).isChecked());
        assertTrue(((android.widget.RadioButton) App.viewWithText(activity, "Voice 2")).isChecked());
        // The other range option, "Recommended", is still shown, though it is not checked.
        assertNotNull(App.viewWithText(activity, "Recommended"));
    }
}
