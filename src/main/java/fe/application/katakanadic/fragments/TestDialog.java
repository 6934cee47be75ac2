/*
 * Runs a one-word pronunciation check in a dialog. newInstance packs the word into the arguments,
 * and onCreateView unpacks it into mWord and wires the mic button to the system speech recognizer.
 * onActivityResult then judges the returned candidates against mWord, shows the verdict and what
 * was heard, records it through Result and uploads it. mWord is set in onCreateView, and a result
 * can only arrive after a tap on the view's mic button.
 */
package fe.application.katakanadic.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fe.application.katakanadic.R;
import fe.application.katakanadic.models.Result;
import fe.application.katakanadic.models.ResultJson;
import fe.application.katakanadic.models.ResultJsonRequest;
import fe.application.katakanadic.models.Word;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Pronunciation test of one word: listens through the speech recognizer in Japanese, judges what
 * was heard against the word, stores the verdict and sends it to the dictionary server.
 */
public class TestDialog extends DialogFragment {

    /**
     * Key under which newInstance stores the word and onCreateView reads it back.
     */
    private static final String ARG_WORD = "word_data";
    /**
     * onActivityResult ignores results carrying any other request code.
     */
    private static final int REQUEST_SPEECH = 1;

    Word mWord;
    TextView mTextResult;
    TextView mTextHeard;

    public static TestDialog newInstance(Word word) {
        TestDialog dialog = new TestDialog();
        Bundle args = new Bundle();
        // Passing the word in the arguments rather than a field lets it survive the dialog being
        // recreated.
        args.putSerializable(ARG_WORD, word);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_test, container, false);
        mWord = (Word) getArguments().getSerializable(ARG_WORD);
        ((TextView) view.findViewById(R.id.text_dialog_word)).setText(mWord.getWord());
        mTextResult = (TextView) view.findViewById(R.id.text_dialog_result);
        mTextHeard = (TextView) view.findViewById(R.id.text_dialog_heard);

        view.findViewById(R.id.btn_dialog_mic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // Asks for Japanese recognition, so the candidates come back in Japanese script
                // and can be compared with the word.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ja-JP");
                startActivityForResult(intent, REQUEST_SPEECH);
            }
        });
        return view;
    }

    /**
     * The word passes when one of the heard candidates equals it without its trailing homonym
     * number. A cancelled or empty recognition leaves no result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SPEECH || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> candidates = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (candidates == null || candidates.isEmpty()) {
            return;
        }
        // For example "ピアノ2" becomes "ピアノ"; a word without trailing digits is left as it is.
        String target = mWord.getWord().replaceAll("\\d+$", "");
        // Exact string match against every candidate: a match anywhere in the list gives 1,
        // otherwise 0.
        int result = candidates.contains(target) ? 1 : 0;
        // On a pass the word itself is kept; on a fail the recognizer's first candidate, which it
        // ranks as most likely.
        String heardText = result == 1 ? target : candidates.get(0);

        mTextResult.setText(result == 1 ? R.string.msg_test_correct : R.string.msg_test_wrong);
        mTextHeard.setText(heardText);
        // Saved before the upload starts; the upload runs asynchronously and its callbacks only
        // log.
        new Result().insert(mWord.getId(), result, heardText);
        sendResult(heardText);
    }

    // Uploads the result with the user's data; a failed upload keeps the local result
    private void sendResult(String heardText) {
        // Language, country and region come from the profile stored under KanaDicUserData; a
        // missing key is sent as 0.
        SharedPreferences user = getActivity().getSharedPreferences("KanaDicUserData", Context.MODE_PRIVATE);
        ResultJsonRequest request = new ResultJsonRequest();
        // Each request carries only this word's id and what was heard.
        request.resultJsonList.add(new ResultJson(user.getInt("languege", 0), user.getInt("country", 0),
                user.getInt("region", 0), mWord.getId(), heardText));

        PronounceTestFragment.createService(getActivity()).sendResult(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                Log.d("sendResult", String.valueOf(response.code()));
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.d("sendResultErr", String.valueOf(t.getMessage()));
            }
        });
    }
}
