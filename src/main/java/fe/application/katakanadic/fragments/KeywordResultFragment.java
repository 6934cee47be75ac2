/*
 * Shows the search results for one query string. newInstance stores the query in the fragment's
 * arguments, and the first onCreateView looks up the matching words and adds either a result list
 * or a no-match message to the container. The built view is kept in a field, so later calls reuse
 * it and do not search again. Every call sets the activity's search bar controls visible again.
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

import java.util.List;

/**
 * keyword result fragment to show
 */
public class KeywordResultFragment extends Fragment {

    //region Fields
    public static final String ARGS_QUERY = "args query";
    /**
     * Cached root view; once it is set, onCreateView skips inflation, binding and the search.
     */
    View mView;
    @Bind(R.id.table_container_keyword)
    LinearLayout mContainer;
    HomeActivity mContext;
    //endregion


    //region Public method

    /**
     * @param query search word
     */
    public static KeywordResultFragment newInstance(String query){
        KeywordResultFragment fragment = new KeywordResultFragment();
        Bundle args = new Bundle();
        // Keeping the query in the arguments lets it survive when the system recreates the
        // fragment.
        args.putString(ARGS_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(mView==null)
        {
            mView = inflater.inflate(R.layout.fragment_keywordresult, container, false);
            ButterKnife.bind(this, mView);
            // The cast requires a HomeActivity host, because makeTableView and the word adapter
            // call its methods.
            mContext = (HomeActivity) getActivity();

            /*set result data*/
            mContainer.addView(makeTableView(getArguments().getString(ARGS_QUERY)));
        }
        // Sits outside the null check so the search bar is made visible every time the view is
        // returned.
        mContext.changeSearchBarVisible(View.VISIBLE, View.VISIBLE, View.VISIBLE);

        return mView;
    }
    //endregion

    //region Private method

    private View makeTableView(String query) {
        final List<Word> list = Word.getListWordByText(query);
        View view;
        if (list != null && list.size() > 0) {
            // The same preference file the my-list screen reads, so stars set in these results
            // show up there.
            SharedPreferences data = mContext.getSharedPreferences("KanaDicMyList", Context.MODE_PRIVATE);
            view = LayoutInflater.from(getActivity()).inflate(R.layout.result_table_view, null, false);
            ListView listView = (ListView) view.findViewById(R.id.table_result_item);
            WordAdapter adapter = new WordAdapter(mContext, list, data);
            listView.setAdapter(adapter);

            //when select item, then go to detail page
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mContext.displayWordDetail(list.get(position));
                }
            });
            // Sized after the adapter is set so the list shows every result at full height.
            Helper.setListViewHeightBasedOnChildren(listView, R.id.item_text, mContext.getWindowManager());
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.message_view, null);
            TextView txtMsg = (TextView) view.findViewById(R.id.message_text);
            txtMsg.setText(mContext.getString(R.string.msg_no_match_words));
        }
        return view;
    }
    //endregion

}
