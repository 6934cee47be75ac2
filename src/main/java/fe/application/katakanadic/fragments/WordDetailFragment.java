/*
 * Shows one dictionary word in detail: its text, phonetic reading, meanings, note and joined
 * example sentences, along with a memo and a my-list toggle kept in shared preferences.
 * newInstance puts the Word into the fragment arguments. onCreateView reads it back, fills the
 * views and calls setButtonClickListener to wire the buttons. The speaker button streams an audio
 * file from an address built in audioPlay with a Basic Authorization header, the search button
 * opens a web search address, and the test button opens TestDialog. Memos and my-list entries are
 * keyed by the word id as text, in KanaDicWordMemo and KanaDicMyList.
 */
package fe.application.katakanadic.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;
import fe.application.katakanadic.models.Example;
import fe.application.katakanadic.models.Word;
import fe.application.katakanadic.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordDetailFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the Word and from which onCreateView reads it.
     */
    private static final String ARG_WORD = "word_data";
    HomeActivity mContext;
    View mView;
    /**
     * The word on screen. It is read from the arguments on each onCreateView, and every button
     * handler uses its id and text.
     */
    Word mWord;
    EditText memoText;
    InputMethodManager inputMethodManager;
    Button btnMyList;

    /**
     * The Word travels as a Serializable in the arguments bundle, so it is restored when the
     * system recreates the fragment; onCreateView assumes this argument is present.
     */
    public static WordDetailFragment newInstance(Word word) {
        WordDetailFragment fragment = new WordDetailFragment();
        Bundle args   = new Bundle();
        args.putSerializable(ARG_WORD, word);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_worddetail, container, false);
        ButterKnife.bind(this, mView);
        mContext = (HomeActivity) getActivity();
        // Kept so the memo focus listener can hide the soft keyboard.
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        mWord = (Word)getArguments().getSerializable(ARG_WORD);

        TextView wordTitle = (TextView) mView.findViewById(R.id.text_wordTitle);
        wordTitle.setText(mWord.getWord());
        TextView romanText = (TextView) mView.findViewById(R.id.text_roman);
        romanText.setText(mWord.getPhonetic());

        LinearLayout lang1Layout = (LinearLayout) mView.findViewById(R.id.sense1);
        TextView lang1Text = (TextView) mView.findViewById(R.id.text_lang1);
        // The first-language row shows the Italian text only when the flavor_english string is not
        // "english"; in the other case the row keeps the visibility set in the layout.
        if(!"english".equals(getString(R.string.flavor_english))) {
            lang1Layout.setVisibility(View.VISIBLE);
            lang1Text.setText(mWord.getItalian());
        }

        TextView lang2Text = (TextView) mView.findViewById(R.id.text_lang2);
        lang2Text.setText(mWord.getEnglish());
        TextView explanationText = (TextView) mView.findViewById(R.id.text_explanation);
        explanationText.setText(mWord.getNote());

        String strExample = "";
        // Each example is its sentence followed by its native sentence on the next line, and
        // examples are separated by a blank line. Two examples give s1, newline, n1, blank line,
        // s2, newline, n2. With no examples the view gets an empty string.
        List<Example> examples = Example.getListWordExampleByWordId(mWord.getId());
        for (Example example : examples) {
            if(!strExample.equals("")){
                strExample += "\n\n";
            }
            strExample += example.getSentence();
            strExample += "\n" + example.getSentenceNative();
        }
        TextView exampleText = (TextView) mView.findViewById(R.id.text_example);
        exampleText.setText(strExample);

        SharedPreferences data = mContext.getSharedPreferences("KanaDicWordMemo", Context.MODE_PRIVATE);
        memoText = (EditText) mView.findViewById(R.id.text_memo);
        // The memo is looked up by the word id as text, so id 42 uses key "42"; when no memo is
        // stored the field is empty.
        memoText.setText(data.getString(String.valueOf(mWord.getId()), ""));

        btnMyList = (Button) mView.findViewById(R.id.btn_registerMyList);
        SharedPreferences myList = mContext.getSharedPreferences("KanaDicMyList", Context.MODE_PRIVATE);
        // A non-empty stored value means the word is on the list, and the button starts in the
        // matching state.
        String strId = myList.getString(String.valueOf(mWord.getId()), "");
        if(strId.equals("")){
            setMyListBtnRegist();
        } else {
            setMyListBtnRemove();
        }

        setButtonClickListener();

        memoText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard when the memo field loses focus.
                if (!hasFocus) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        return mView;
    }

    private void setButtonClickListener() {
        final Button btnSpeaker = (Button) mView.findViewById(R.id.btn_speaker);
        btnSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetUtils.isOnline(mContext)){
                    // The button is disabled for 1000 ms so that quick repeated taps start at most
                    // one player per second. The Handler is created on the main thread, so the
                    // re-enable runs there.
                    btnSpeaker.setEnabled(false);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btnSpeaker.setEnabled(true);
                        }
                    }, 1000);
                    audioPlay();
                } else {
                    // Offline taps only show a toast, and the button stays enabled.
                    Toast.makeText(mContext, getResources().getString(R.string.msg_sound_load_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button btnSearch = (Button) mView.findViewById(R.id.btn_google);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query is the word without its trailing digits, then a space, then the
                // keyword (an empty string when it is null). It is appended to the google_url
                // prefix and followed by the tbm=isch parameter.
                String strWord = convertTestStr(mWord.getWord());
                String keyword = mWord.getKeyword();
                if(keyword == null){
                    keyword = "";
                }
                String url = getString(R.string.google_url) + strWord + " " + keyword + "&tbm=isch";
                Uri uri = Uri.parse(url);
                // ACTION_VIEW hands the address to whatever app handles it, such as a browser.
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });

        btnMyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences myList = mContext.getSharedPreferences("KanaDicMyList", Context.MODE_PRIVATE);
                // Toggle: when the entry is absent or empty, the word is added under its id with
                // the word text as the value; otherwise the entry is removed. In both cases the
                // button then switches to the opposite state.
                if(myList.getString(String.valueOf(mWord.getId()), "").equals("")) {
                    try {
                        myList.edit().putString(String.valueOf(mWord.getId()), mWord.getWord()).apply();
                    } catch (Exception e) {
                        Toast.makeText(mContext, mContext.getString(R.string.msg_myList_save_failed), Toast.LENGTH_SHORT).show();
                    }
                    setMyListBtnRemove();
                } else {
                    try {
                        myList.edit().remove(String.valueOf(mWord.getId())).apply();
                    } catch (Exception e) {
                        Toast.makeText(mContext, mContext.getString(R.string.msg_myList_save_failed), Toast.LENGTH_SHORT).show();
                    }
                    setMyListBtnRegist();
                }
            }
        });

        final Button btnTest = (Button) mView.findViewById(R.id.btn_testPronounce);
        btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same 1000 ms disable as the speaker button, so a quick second tap
                // is ignored.
                btnTest.setEnabled(false);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnTest.setEnabled(true);
                    }
                }, 1000);
                TestDialog dialog = TestDialog.newInstance(mWord);
                // The dialog gets this fragment's parent as its target with request code 100, and
                // it is shown through the child fragment manager under the tag test_dialog.
                dialog.setTargetFragment(getParentFragment(), 100);
                dialog.show(getChildFragmentManager(), "test_dialog");
            }
        });

        Button btnSave = (Button) mView.findViewById(R.id.btn_saveMemo);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    SharedPreferences memo = mContext.getSharedPreferences("KanaDicWordMemo", Context.MODE_PRIVATE);
                    memo.edit().putString(String.valueOf(mWord.getId()), memoText.getText().toString()).apply();
                    Toast.makeText(mContext, getResources().getString(R.string.msg_saved), Toast.LENGTH_SHORT).show();
                } catch (Exception  e) {
                    Toast.makeText(mContext, getResources().getString(R.string.msg_save_failed), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    // Strips the trailing number from the word before searching
    private String convertTestStr(String strWord){
        // Only a run of digits at the very end is removed: "abc12" becomes "abc", while "12abc"
        // and "abc" come back unchanged.
        String regex = "\\d+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(strWord);
        if(m.find()){
            strWord = strWord.substring(0, m.start());
        }
        return strWord;
    }

    /**
     * Puts the button in its add state. getDimension returns pixels, so the size is applied with
     * COMPLEX_UNIT_PX to avoid scaling it a second time.
     */
    private void setMyListBtnRegist(){
        float fontSize =  getResources().getDimension(R.dimen.text_size_15);
        btnMyList.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        btnMyList.setText(mContext.getResources().getString(R.string.btn_registerMyList));
        Drawable icon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.add_mylist, null);
        btnMyList.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    /**
     * Puts the button in its remove state, with the smaller 12 size, the remove label and the
     * delete icon on the left; it is used while the word is on the list.
     */
    private void setMyListBtnRemove(){
        float fontSize =  getResources().getDimension(R.dimen.text_size_12);
        btnMyList.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        btnMyList.setText(mContext.getResources().getString(R.string.btn_removeMylist));
        Drawable icon = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.del_mylist, null);
        btnMyList.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    /**
     * Builds the address as audio_url + sound_file_name + the zero-padded id + "_" + the voice
     * number + sound_file_type, then plays it with a MediaPlayer that releases itself when it
     * finishes or fails.
     */
    private void audioPlay(){
        String url = mContext.getResources().getString(R.string.audio_url);

        // Id 42 gives "00042"; ids above 99999 keep all their digits.
        String id = String.format("%05d", mWord.getId());

        SharedPreferences setting = mContext.getSharedPreferences("KanaDicUserSetting", Context.MODE_PRIVATE);
        // The voice number comes from KanaDicUserSetting and is 1 when no setting is stored. Id 42
        // with voice 2 gives a name ending in 00042_2 before the file type.
        int voice = setting.getInt("PlayerVoice", 1);
        String fileName = getString(R.string.sound_file_name) + id + "_" + String.valueOf(voice) + getString(R.string.sound_file_type);
        Uri uri = Uri.parse(url + fileName);

        // The header value is "Basic " followed by the Base64 of the fixed credential string.
        // NO_WRAP keeps it on one line, since a line break would break the header.
        String encoded = Base64.encodeToString("AUDIO_USER:AUDIO_PASSWORD".getBytes(), Base64.NO_WRAP);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + encoded);

        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(mContext, uri, headers);
            // prepareAsync() keeps the main thread free, and start() runs once the data source is
            // ready. The player is released when playback ends or fails. Errors from setDataSource,
            // preparing or playing are shown as a toast.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener, which would release the player a second time.
                    mp.release();
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.msg_sound_load_failed), Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
        } catch(Exception e) {
            // Reached when setting the source or calling prepareAsync throws; no listener will run
            // then, so the player is released here. getMessage may be null, and String.valueOf
            // turns that into "null" for the log.
            mediaPlayer.release();
            Log.d("audioPlayErr", String.valueOf(e.getMessage()));
            Toast.makeText(mContext, getResources().getString(R.string.msg_sound_load_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
