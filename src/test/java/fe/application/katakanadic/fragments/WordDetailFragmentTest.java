/*
 * Opens コーヒー (word id 11) through the kana button and the word list before each test. The tests
 * then check its texts, the memo, the my-list toggle, the image-search intent, and sound playback
 * with its error path.
 */
package fe.application.katakanadic.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import fe.application.katakanadic.App;
import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WordDetailFragmentTest {

    private HomeActivity activity;

    @Before
    public void openCoffee() {
        App.storeUser(1, 1, 1, 1);
        activity = App.start();
        App.click(activity, "コ");
        App.click(activity, "コーヒー");
    }

    @Test
    public void showsTheWordWithItsTextsAndExamples() {
        for (String text : new String[]{"コーヒー", "kōhī", "coffee", "From Dutch \"koffie\".",
                "毎朝コーヒーを飲みます。\nI drink coffee every morning."}) {
            // The text is passed as the assertion message, so a failure names the missing text;
            // the example shows the sentence and its translation in one view, split by a newline.
            assertNotNull(text, App.viewWithText(activity, text));
        }
    }

    @Test
    public void memoIsSavedAndShownOnTheNextVisit() {
        ((EditText) activity.findViewById(R.id.text_memo)).setText("with milk");
        App.click(activity, "Save memo");
        assertEquals("Saved.", ShadowToast.getTextOfLatestToast());
        // Leaving and reopening the detail shows that the memo is stored, not just kept in the
        // field.
        activity.onBackPressed();
        App.idle();
        App.click(activity, "コーヒー");
        assertEquals("with milk", ((EditText) activity.findViewById(R.id.text_memo)).getText().toString());
    }

    @Test
    public void myListButtonTogglesAndItsTextFollows() {
        App.click(activity, "Add to my list");
        // Adding stores the key "11" mapped to the word; removing deletes the key, leaving the
        // preferences empty, and the button label switches back.
        assertEquals("コーヒー", App.prefs("KanaDicMyList").getString("11", ""));
        App.click(activity, "Remove from my list");
        assertTrue(App.prefs("KanaDicMyList").getAll().isEmpty());
        assertNotNull(App.viewWithText(activity, "Add to my list"));
    }

    @Test
    public void imageSearchOpensTheBrowserOnTheWordAndKeyword() {
        App.click(activity, "Images");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The query is the word followed by its keyword "drink", with a parameter that asks for
        // image results.
        assertEquals("https://www.google.com/search?q=コーヒー drink&tbm=isch", intent.getData().toString());
    }

    @Test
    public void speakerPlaysThePaddedIdWithTheVoiceFromSettings() {
        // Word id 11 padded to 00011, followed by voice 1, forms the sound file name.
        String url = "https://dictionary.example/sound/katakana_00011_1.mp3";
        App.registerSound(url);
        App.playAndRelease(activity.findViewById(R.id.btn_speaker));
        // The player's source must be exactly the registered URL.
        assertEquals(DataSource.toDataSource(url), App.lastPlayer.getDataSource());
    }

    @Test
    public void aPlaybackErrorIsShownAndReleasesThePlayer() {
        App.registerSound("https://dictionary.example/sound/katakana_00011_1.mp3");
        App.click(activity, "Listen");
        // Simulating a playback error makes the screen toast a message and release the player,
        // which leaves it in END.
        App.lastPlayer.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("Could not play the sound.", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.END, App.lastPlayer.getState());
    }
}
