/*
 * Opens the pronunciation dialog for パス2 from its word detail and feeds it answers the way a
 * speech recognizer would. speak taps the mic and takes the intent the activity started for a
 * result. It checks that the intent asks for Japanese recognition, then returns the given result
 * code and candidate list through the shadow activity. Each attempt is recorded as a Result row,
 * and a pass is also posted to the DictionaryServer started before each test. shown reads a text
 * view in the dialog.
 */
package fe.application.katakanadic.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import dictionaryserver.DictionaryServer;
import fe.application.katakanadic.App;
import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;
import fe.application.katakanadic.models.Result;

/**
 * The pronunciation test dialog, opened from a word's detail, with the speech recognizer's answer
 * delivered as the device would.
 */
@RunWith(RobolectricTestRunner.class)
public class TestDialogTest {

    private DictionaryServer server;
    private HomeActivity activity;
    private TestDialog dialog;

    @Before
    public void openDialogOnPass2() throws Exception {
        server = new DictionaryServer(0, Path.of("stubs/server/recommended.tsv"));
        App.prefs("KanaDicUserSetting").edit().putString("ServerUrl", server.url()).commit();
        // The JSON posted later carries language_id 2, country_id 2 and region_id 3, which match
        // the first, third and fourth arguments here.
        App.storeUser(2, 1, 2, 3);
        activity = App.start();
        App.click(activity, "ハ");
        App.click(activity, "パス2");
        App.click(activity, "Pronounce");
        // The dialog is a child fragment of the shown fragment, so it is found by its
        // "test_dialog" tag there.
        dialog = (TestDialog) App.shown(activity).getChildFragmentManager().findFragmentByTag("test_dialog");
        assertEquals("パス2", ((TextView) dialog.getView().findViewById(R.id.text_dialog_word)).getText().toString());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void speak(int resultCode, String... heard) {
        dialog.getView().findViewById(R.id.btn_dialog_mic).performClick();
        // getNextStartedActivityForResult takes the intent off the queue, so each call to speak
        // finds its own request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals("ja-JP", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(heard)));
        // receiveResult hands the result to the activity for that request, as the recognizer would
        // on a device.
        shadowOf(activity).receiveResult(request, resultCode, data);
        App.idle();
    }

    private String shown(int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void theWordWithoutItsNumberPassesAndIsStoredAndSent() throws Exception {
        // "バス" comes first and does not match, but "パス" does; it is パス2 without its trailing
        // digit. The pass is stored as word 27, result 1, with "パス" shown as heard.
        speak(Activity.RESULT_OK, "バス", "パス");
        assertEquals("Correct!", shown(R.id.text_dialog_result));
        assertEquals("パス", shown(R.id.text_dialog_heard));
        List<Result> results = Result.getAll();
        assertEquals(1, results.size());
        assertEquals(27, results.get(0).getWordId());
        assertEquals(1, results.get(0).getResult());
        App.waitFor(() -> !server.received().isEmpty());
        // The posted body holds one entry with the user's ids, the word id and the text heard.
        assertEquals("{\"data\":[{\"language_id\":2,\"country_id\":2,\"region_id\":3,\"word_id\":27,\"result_text\":\"パス\"}]}",
                server.received().get(0));
    }

    @Test
    public void anotherWordFails() {
        speak(Activity.RESULT_OK, "バス");
        assertEquals("Not quite. Try again.", shown(R.id.text_dialog_result));
        // A miss is still stored, with result 0 and the word that was heard.
        assertEquals(0, Result.getAll().get(0).getResult());
        assertEquals("バス", Result.getAll().get(0).getResultWord());
    }

    @Test
    public void aCancelledOrEmptyRecognitionLeavesNoResult() {
        speak(Activity.RESULT_CANCELED, "パス");
        speak(Activity.RESULT_OK);
        assertTrue(Result.getAll().isEmpty());
        // A cancelled recognition and an OK result with no candidates both leave no row and a
        // blank result text.
        assertEquals("", shown(R.id.text_dialog_result));
    }
}
