/*
 * Shows pronunciation-test words one at a time. The TestRange setting decides where the word list
 * comes from: the saved my-list preference keys, or a recommendation request to the dictionary
 * server. onCreateView builds the list and shows the first word. setButtonClickListener then wires
 * four buttons: back and forward move idxCurrent, the speaker streams the current word's audio
 * with Basic auth, and the test button opens TestDialog. On the server path the request is
 * asynchronous, so the first word and the listeners are set only when the Retrofit callback
 * arrives, and a progress dialog stays up until then.
 */
package fe.application.katakanadic.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;
import fe.application.katakanadic.models.Country;
import fe.application.katakanadic.models.TestJson;
import fe.application.katakanadic.models.TestJsonResponse;
import fe.application.katakanadic.models.Word;
import fe.application.katakanadic.utils.NetUtils;
import fe.application.katakanadic.utils.RecommendTestService;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * 発音テスト
 */
public class PronounceTestFragment extends Fragment {

    HomeActivity  mContext;
    View          mView;
    /**
     * Holds the last TestRange value read from settings, and a value above 0 means my-list mode.
     * While it stays above 0, every onCreateView rebuilds the view, and the starting value of 9
     * makes the first call build it.
     */
    int mSetting      = 9;
    /**
     * Index into mListTest of the word on screen; the speaker, test and navigation handlers all
     * read it.
     */
    int idxCurrent    = 0;
    /**
     * Set only on the recommended path. While it is false, onCreateView rebuilds, so the online
     * check runs again.
     */
    boolean isNetworkConnected = false;

    @Bind(R.id.container_test)    LinearLayout mContainer;
    @Bind(R.id.text_test_wordTitle)
    TextView mTextWord;
    @Bind(R.id.text_test_roman)   TextView mTextRoman;
    @Bind(R.id.text_test_lang1)   TextView mTextLang1;
    @Bind(R.id.text_test_lang2)   TextView mTextLang2;
    @Bind(R.id.btn_test_speaker)  Button   mBtnSpeaker;
    @Bind(R.id.btn_test_mic)
    Button   mBtnTest;

    /**
     * The words under test, of which only getWordID is read. The server response replaces the
     * whole list and can set it to null.
     */
    List<TestJson> mListTest;

    /**
     * A non-cancelable progress dialog, shown from the start of a build until the list is ready or
     * the request fails.
     */
    ProgressDialog      mDialog;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Rebuilds when there is no view yet, the range setting has changed, my-list mode is on,
        // or the last recommended load found no network. The cached view is reused only after a
        // recommended load that found a connection, with the setting unchanged.
        if (mView == null || isSettingChanged() || mSetting > 0 || !isNetworkConnected) {

            mView = inflater.inflate(R.layout.fragment_pronounce_test, container, false);
            ButterKnife.bind(this, mView);
            mContext = (HomeActivity) getActivity();
            // Reset so that a rebuilt view starts at the first word of a fresh list.
            idxCurrent = 0;
            mListTest  = new ArrayList<>();

            mDialog = new ProgressDialog(mContext);
            mDialog.setCancelable(false);
            mDialog.setMessage(mContext.getString(R.string.msg_loading));
            showDialog();

            // セッティングからテストの範囲を取得
            mSetting = mContext.getSharedPreferences("KanaDicUserSetting", Context.MODE_PRIVATE).getInt("TestRange", 0);

            // マイリストか推奨か
            if (mSetting > 0) {
                // マイリストからワードIDを取得
                getMyListWordId();
                // getMyListWordId fills mListTest synchronously, so the empty check and the first
                // word can be handled right here, and the dialog closes after either branch.
                if (mListTest.isEmpty()) {
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.message_view, null);
                    TextView txtMsg = (TextView) emptyView.findViewById(R.id.message_text);
                    txtMsg.setText(mContext.getString(R.string.msg_test_no_mylist));
                    mContainer.removeAllViews();
                    mContainer.addView(emptyView);
                }
                else {
                    // 一番目のワード表示
                    DisplayWord(mListTest.get(idxCurrent).getWordID());
                    mBtnSpeaker.setEnabled(true);
                    mBtnTest.setEnabled(true);

                    // ボタンリスナー
                    setButtonClickListener();
                }
                hideDialog();
            }
            else {
                // Without a connection, a message replaces the test layout in mContainer.
                if (NetUtils.isOnline(mContext)) {
                    isNetworkConnected = true;
                    // The dialog stays up; the request's callback hides it.
                    getTestJsonList();
                }
                else {
                    isNetworkConnected = false;
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.message_view, null);
                    TextView txtMsg = (TextView) emptyView.findViewById(R.id.message_text);
                    txtMsg.setText(mContext.getString(R.string.msg_test_no_network));
                    mContainer.removeAllViews();
                    mContainer.addView(emptyView);
                    hideDialog();
                }
            }
        }
        // Runs on every call, whether the view was rebuilt or taken from the cache.
        mContext.changeSearchBarVisible(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        mContext.setMenuBtnSelected(R.id.menu_test);
        return mView;
    }

    /**
     * Called once per list build, after mListTest holds at least one word.
     */
    private void setButtonClickListener() {
        mBtnSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtils.isOnline(mContext)) {
                    mBtnSpeaker.setEnabled(false);
                    // Disabling the button for one second keeps quick repeated taps from starting
                    // overlapping players.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBtnSpeaker.setEnabled(true);
                        }
                    }, 1000L);
                    audioPlay();
                }
                else {
                    Toast.makeText(mContext, getResources().getString(R.string.msg_sound_load_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });

        final Button btnBack = (Button) mView.findViewById(R.id.btn_test_backward);
        final Button btnForward = (Button) mView.findViewById(R.id.btn_test_forward);

        // With a single word there is nowhere to go forward, so the forward arrow starts hidden.
        if (mListTest.size() == 1) btnForward.setVisibility(View.INVISIBLE);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each move redraws the word and hides the arrow at a list end. For example, going
                // back from index 1 to 0 hides back and shows forward again.
                if (idxCurrent > 0) {
                    --idxCurrent;
                    DisplayWord(mListTest.get(idxCurrent).getWordID());
                    if (idxCurrent == 0)
                        btnBack.setVisibility(View.INVISIBLE);
                    if (btnForward.getVisibility() == View.INVISIBLE)
                        btnForward.setVisibility(View.VISIBLE);
                }
            }
        });

        btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bounded by the last index. For example, with 3 words, moving from index 1 to 2
                // hides forward and shows back.
                if (idxCurrent < mListTest.size() - 1) {
                    ++idxCurrent;
                    DisplayWord(mListTest.get(idxCurrent).getWordID());
                    if (idxCurrent == mListTest.size() - 1)
                        btnForward.setVisibility(View.INVISIBLE);
                    if (btnBack.getVisibility() == View.INVISIBLE)
                        btnBack.setVisibility(View.VISIBLE);
                }

            }
        });

        mBtnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBtnTest.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBtnTest.setEnabled(true);
                    }
                }, 1000L);

                // The Word is looked up when the button is tapped, so the dialog follows the index
                // after navigation.
                TestDialog dialog = TestDialog.newInstance(Word.getWordDataById(mListTest.get(idxCurrent).getWordID()));
                dialog.setTargetFragment(getParentFragment(), 100);
                dialog.show(getChildFragmentManager(), "test_dialog");
            }
        });
    }

    /**
     * Fills the four text views from the Word with this id; the two language fields get its
     * Italian and English text.
     */
    private void DisplayWord(int wordId) {
        Word w = Word.getWordDataById(wordId);

        mTextWord.setText(w.getWord());
        mTextRoman.setText(w.getPhonetic());
        mTextLang1.setText(w.getItalian());
        mTextLang2.setText(w.getEnglish());
    }

    private void audioPlay() {
        String baseUrl = mContext.getResources().getString(R.string.audio_url);
        // Zero-pads the id to five digits. For example, id 42 with PlayerVoice 1 gives
        // sound_file_name + "00042_1" + sound_file_type, which is appended to audio_url.
        String wordID = String.format("%05d", mListTest.get(idxCurrent).getWordID());
        int player = mContext.getSharedPreferences("KanaDicUserSetting", Context.MODE_PRIVATE).getInt("PlayerVoice", 1);
        String filename = getString(R.string.sound_file_name) + wordID + "_" + String.valueOf(player) + getString(R.string.sound_file_type);
        Uri audioURI = Uri.parse(baseUrl + filename);

        // This header map goes to setDataSource, so the streaming request carries Basic auth.
        String authBase64 = Base64.encodeToString("USERNAME:PASSWORD".getBytes(), Base64.NO_WRAP);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", "Basic " + authBase64);
        // A new player is made on each tap, and each is released either on completion or in the
        // catch below.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.setDataSource(mContext, audioURI, headers);
            // Prepared off the main thread and started once ready. With no error listener set, an
            // error also ends in onCompletion, which releases the player.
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
            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            // Releases the player when setup throws, because then no listener would ever run for
            // it.
            mediaPlayer.release();
            Log.d("audioPlayErr", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Each key in the KanaDicMyList preferences is taken as a word id, and the values are ignored.
     * A key that is not a decimal integer makes Integer.valueOf throw NumberFormatException.
     */
    private void getMyListWordId() {
        SharedPreferences data = mContext.getSharedPreferences("KanaDicMyList", Context.MODE_PRIVATE);
        Map<String, ?> map = data.getAll();
        if (!map.isEmpty()) {
            for (String id : map.keySet()) {
                TestJson t = new TestJson();
                t.setWordID(Integer.valueOf(id));
                mListTest.add(t);
            }
        }
    }

    public void getTestJsonList() {
        // The stored country id picks the country string sent with the request. An unknown id
        // gives a null Country, and then user_default is sent.
        Country c = Country.getCountryById(mContext.getSharedPreferences("KanaDicUserData", Context.MODE_PRIVATE).getInt("country", 0));

        String country = getString(R.string.user_default);
        if (c != null) {
            country = c.getCountry();
        }

        RecommendTestService service = createService(mContext);

        Call<TestJsonResponse> call = service.listWordTest(country);
        // On Android, Retrofit runs enqueue callbacks on the main thread, so they can change views
        // directly.
        call.enqueue(new Callback<TestJsonResponse>() {
            @Override
            public void onResponse(final Call<TestJsonResponse> call, final retrofit2.Response<TestJsonResponse> response) {
                final TestJsonResponse jsonList = response.body();
                // A missing body leaves mListTest null. Then no word is shown and the dialog is
                // simply hidden.
                mListTest = jsonList != null ? jsonList.wordIDs : null;
                if (mListTest != null && !mListTest.isEmpty()) {
                    Log.d("id", mListTest.get(0).toString());

                    // 単語名表示
                    DisplayWord(mListTest.get(idxCurrent).getWordID());

                    // テストリスナー設定
                    setButtonClickListener();

                    mBtnSpeaker.setEnabled(true);
                    mBtnTest.setEnabled(true);
                }

                hideDialog();
            }

            @Override
            public void onFailure(final Call<TestJsonResponse> call, final Throwable t) {
                // A timeout gets its own message, and any other failure shows the general session
                // error; either message replaces the test layout.
                if (t instanceof SocketTimeoutException) {
                    View msgView = LayoutInflater.from(mContext).inflate(R.layout.message_view, null);
                    TextView txtMsg = (TextView) msgView.findViewById(R.id.message_text);
                    txtMsg.setText(mContext.getString(R.string.msg_session_timeout));
                    mContainer.removeAllViews();
                    mContainer.addView(msgView);
                }
                else {
                    View msgView = LayoutInflater.from(mContext).inflate(R.layout.message_view, null);
                    TextView txtMsg = (TextView) msgView.findViewById(R.id.message_text);
                    txtMsg.setText(mContext.getString(R.string.msg_session_error));
                    mContainer.removeAllViews();
                    mContainer.addView(msgView);
                }

                hideDialog();
                Log.d("failure", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * The dictionary server's API, with Basic auth, at the ServerUrl setting. TestDialog uploads
     * its results through the same service.
     */
    static RecommendTestService createService(Context context) {
        // The interceptor adds the same Authorization header to every request this client sends.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String credential = Credentials.basic("USERNAME", "PASSWORD");
                        Request request = chain.request().newBuilder().addHeader("Authorization", credential).build();
                        return chain.proceed(request);
                    }
                }).build();

        // The base URL comes from the ServerUrl setting, with a default when it is unset. Retrofit
        // requires the URL to end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getSharedPreferences("KanaDicUserSetting", Context.MODE_PRIVATE).getString("ServerUrl", "https://dictionary.example/"))
                .client(httpClient)
                .addConverterFactory(JacksonConverterFactory.create())
                .build();

        return retrofit.create(RecommendTestService.class);
    }

    /**
     * Compares the cached mSetting with the value stored now, so it returns true once the user has
     * changed TestRange.
     */
    private boolean isSettingChanged() {
        // セッティング状態が変わったかどうか
        int intSetting = mContext.getSharedPreferences("KanaDicUserSetting", Context.MODE_PRIVATE).getInt("TestRange", 0);
        return mSetting != intSetting;
    }

    /**
     * Both dialog helpers check isShowing first, so either one can be called when the dialog is
     * already in that state.
     */
    private void showDialog() {
        if(!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void hideDialog() {
        if(mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
