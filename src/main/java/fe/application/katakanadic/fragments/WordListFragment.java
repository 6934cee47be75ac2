/*
 * Builds the scrollable list of word groups for the kana screen and scrolls to the group the
 * caller picked. newInstance stores the picked index in the fragment arguments. onCreateView
 * inflates the layout and attaches an alphabet indicator to the touch scroll bar. It then builds
 * one WordList per kana from string-array resources, merging voiced and semi-voiced variants into
 * their base kana. The groups go to a RecyclerAdapter together with the KanaDicMyList preferences,
 * and the host HomeActivity's search bar and menu state are updated last.
 */
package fe.application.katakanadic.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.turingtechnologies.materialscrollbar.AlphabetIndicator;
import com.turingtechnologies.materialscrollbar.TouchScrollBar;

import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;
import fe.application.katakanadic.adapters.RecyclerAdapter;
import fe.application.katakanadic.models.Word;
import fe.application.katakanadic.models.WordList;

import java.util.ArrayList;
import java.util.List;

public class WordListFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which writes the index, and onCreateView, which reads it
     * back as the scroll target.
     */
    private static final String ARG_WORD              = "btn_ID";

    private RecyclerView mRecyclerView;
    View mView;
    SharedPreferences mData;
    HomeActivity      mActivity;
    /**
     * Replaced by a new adapter with freshly built groups each time onCreateView runs.
     */
    private RecyclerAdapter mAdapter       = null;

    /**
     * btnId is stored as a boxed Integer, so getInt can read it back later. It is used as a
     * position in the group list, e.g. 0 scrolls to the first entry of line_a.
     */
    public static WordListFragment newInstance(int btnId) {
        WordListFragment fragment = new WordListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_WORD, btnId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_wordlist, container, false);
        ButterKnife.bind(this, mView);

        // The host must be a HomeActivity, or this cast throws ClassCastException; the same
        // reference is used for preferences and for the calls at the end.
        mActivity = (HomeActivity) getActivity();
        mData = mActivity.getSharedPreferences("KanaDicMyList", Context.MODE_PRIVATE);

        mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        TouchScrollBar touchScrollBar = (TouchScrollBar) mView.findViewById(R.id.touchScrollBar);
        AlphabetIndicator alphabetIndicator = new AlphabetIndicator(this.getContext());
        touchScrollBar.setIndicator(alphabetIndicator, true);


        // Groups are appended in a fixed row order: a, ka, sa, ta, na, ha, ma, ya, ra, wa. A
        // group's adapter position is its index in this order, and that index is what the scroll
        // target refers to.
        List<WordList> wordLists = new ArrayList<>();
        String[] aryLine = getResources().getStringArray(R.array.line_a);
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            // addAll is called on this result further down, so Word.getListWordByWordInitial must
            // return a modifiable list.
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            // Only the entry equal to the kana_u string gets the words starting with kana_vu
            // appended; every other a-row entry keeps just its own words.
            if(aryLine[i].equals(getString(R.string.kana_u))){
                wl.wordList.addAll(Word.getListWordByWordInitial(getString(R.string.kana_vu)));
            }
            wordLists.add(wl);
        }

        String[] aryLineVoiced;
        aryLine = getResources().getStringArray(R.array.line_ka);
        aryLineVoiced= getResources().getStringArray(R.array.line_ga);
        // Each base entry at index i is paired with the voiced entry at the same index, e.g. the
        // second line_ka item with the second line_ga item. line_ga must have at least as many
        // items as line_ka, or the lookup throws ArrayIndexOutOfBoundsException.
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            wl.wordList.addAll(Word.getListWordByWordInitial(aryLineVoiced[i]));
            wordLists.add(wl);
        }

        aryLine = getResources().getStringArray(R.array.line_sa);
        aryLineVoiced = getResources().getStringArray(R.array.line_za);
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            wl.wordList.addAll(Word.getListWordByWordInitial(aryLineVoiced[i]));
            wordLists.add(wl);
        }

        aryLine = getResources().getStringArray(R.array.line_ta);
        aryLineVoiced = getResources().getStringArray(R.array.line_da);
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            wl.wordList.addAll(Word.getListWordByWordInitial(aryLineVoiced[i]));
            wordLists.add(wl);
        }

        // The na row has no voiced variant, so each group holds only the words for its own entry.
        aryLine = getResources().getStringArray(R.array.line_na);
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            wordLists.add(wl);
        }

        aryLine = getResources().getStringArray(R.array.line_ha);
        aryLineVoiced = getResources().getStringArray(R.array.line_ba);
        String[] aryLinePa = getResources().getStringArray(R.array.line_pa);
        // Three arrays are merged by index (base, line_ba, line_pa), so both variant arrays must
        // be at least as long as line_ha.
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            wl.wordList.addAll(Word.getListWordByWordInitial(aryLineVoiced[i]));
            wl.wordList.addAll(Word.getListWordByWordInitial(aryLinePa[i]));
            wordLists.add(wl);
        }

        aryLine = getResources().getStringArray(R.array.line_ma);
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            wordLists.add(wl);
        }

        aryLine = getResources().getStringArray(R.array.line_ya);
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            wordLists.add(wl);
        }

        aryLine = getResources().getStringArray(R.array.line_ra);
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            wordLists.add(wl);
        }

        aryLine = getResources().getStringArray(R.array.line_wa);
        for(int i = 0; i < aryLine.length; i++){
            WordList wl = new WordList();
            wl.wordTitle = aryLine[i];
            wl.wordList = Word.getListWordByWordInitial(aryLine[i]);
            wordLists.add(wl);
        }

        mAdapter = new RecyclerAdapter(mActivity, wordLists, mData);
        mRecyclerView.setAdapter(mAdapter);

        // Requires creation through newInstance: without arguments, getArguments returns null and
        // this line throws NullPointerException.
        int position = getArguments().getInt(ARG_WORD);


        // Runs after setAdapter, so the position refers to the groups just built.
        mRecyclerView.scrollToPosition(position);

        // Shows all three search bar parts and marks the kana menu entry as selected on the host.
        mActivity.changeSearchBarVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        mActivity.setMenuBtnSelected(R.id.menu_kana);

        return mView;
    }

}
