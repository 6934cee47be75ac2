/*
 * Lists the words the user has starred, reading each key of the "KanaDicMyList" preferences as a
 * word id. Unlike the search result screen, it rebuilds its view on every onCreateView, so a star
 * removed elsewhere disappears the next time the list is shown. Words are loaded by id, sorted by
 * their text and shown through the same WordAdapter, so unstarring a word here updates the store
 * at once. It also marks the my-list menu button as selected and changes the search bar's
 * visibility.
 */
package fe.application.katakanadic.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;
import fe.application.katakanadic.adapters.WordAdapter;
import fe.application.katakanadic.models.Word;
import fe.application.katakanadic.utils.Helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * my list fragment to mark favorite words
 */
public class MyListFragment extends Fragment {

    //region Fields
    View mView;
    @Bind(R.id.table_container_mylist)
    LinearLayout mContainer;
    HomeActivity mContext;
    /**
     * Kept as a field so the click handler can map a position to its word after sorting.
     */
    List<Word> wordList;
    //endregion


    //region Public method
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mylist, container, false);
        ButterKnife.bind(this, mView);
        mContext = (HomeActivity) getActivity();
        mContainer.addView(makeTableView());
        mContext.changeSearchBarVisible(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        mContext.setMenuBtnSelected(R.id.menu_mylist);
        return mView;
    }
    //endregion

    //region Private method

    /**
     * @return my list view to display
     */
    private View makeTableView() {
        View view;
        SharedPreferences data = mContext.getSharedPreferences("KanaDicMyList", Context.MODE_PRIVATE);
        // Each key counts as a starred word id; WordAdapter writes the keys as the id's decimal
        // string.
        Map<String,?> map = data.getAll();
        if(map.isEmpty()){
            view = LayoutInflater.from(getActivity()).inflate(R.layout.message_view, null, false);
            TextView msgView = (TextView)view.findViewById(R.id.message_text);
            msgView.setText(mContext.getResources().getString(R.string.msg_no_mylist));
        }
        else {
            wordList = new ArrayList<>();
            for(String id : map.keySet()) {
                // Integer.valueOf throws NumberFormatException for a key that is not a decimal
                // number.
                Word w = Word.getWordDataById(Integer.valueOf(id));
                wordList.add(w);
            }
            //sort by word ascending
            Collections.sort(wordList, new Comparator<Word>() {
                @Override
                public int compare(Word word, Word t1) {
                    return word.getWord().compareTo(t1.getWord());
                }
            });
            view = LayoutInflater.from(getActivity()).inflate(R.layout.mylist_table_view, null, false);
            ListView listView = (ListView)view.findViewById(R.id.table_mylist_item);
            WordAdapter adapter = new WordAdapter(mContext, wordList, data);
            listView.setAdapter(adapter);

            //when select item, then go to detail page
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mContext.displayWordDetail(wordList.get(position));
                }
            });
            // Measured after the adapter is set so every starred word shows at full height.
            Helper.setListViewHeightBasedOnChildren(listView, R.id.item_text, mContext.getWindowManager());
        }
        return view;
    }
    //endregion
}
