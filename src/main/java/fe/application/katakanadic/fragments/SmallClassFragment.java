/*
 * Shows the words of one small class, or of every small class under a large class, as titled
 * tables stacked in a container. newInstance stores both ids as fragment arguments. onCreateView
 * builds the tables from those arguments once and then reuses the cached view. Each table is built
 * by makeTableView from the word list of its small class. Tapping a row hands the word to the host
 * activity, which must be a HomeActivity because of the cast.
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
import fe.application.katakanadic.models.SmallClass;
import fe.application.katakanadic.models.Word;
import fe.application.katakanadic.utils.Helper;

import java.util.List;

public class SmallClassFragment extends Fragment {
    private static final String ARG_SMALL_CLASS = "small_class";
    private static final String ARG_LARGE_CLASS = "large_class";

    @Bind(R.id.table_container_smallclasslist)
    LinearLayout mContainer;

    HomeActivity mContext;
    View mView;
    public static SmallClassFragment newInstance(int smallId, int largeId) {
        SmallClassFragment fragment = new SmallClassFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SMALL_CLASS, smallId);
        args.putInt(ARG_LARGE_CLASS, largeId);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view keeps the tables already added, so a later onCreateView call does not
        // inflate the layout again or add duplicate tables.
        if (mView==null){
            mView = inflater.inflate(R.layout.fragment_smallclass,container,false);
            ButterKnife.bind(this,mView);
            mContext = (HomeActivity) getActivity();
            int smallId = getArguments().getInt(ARG_SMALL_CLASS);
            // Bundle.getInt returns 0 for a missing key, so any id of 0 or below takes the
            // large-class branch; newInstance(0, 3) shows every small class of large class 3.
            if (smallId>0){
                mContainer.addView(makeTableView(smallId));
            }else{
                // No single small class given: show every small class of the large class
                int largeId = getArguments().getInt(ARG_LARGE_CLASS);
                List<SmallClass> list = SmallClass.getListSmallClassByLargeId(largeId);
                for (SmallClass each: list){
                    mContainer.addView(makeTableView(each.getId()));
                }
            }
        }

        // This runs on every onCreateView call, not only the first, so the search bar and menu
        // selection are set again whenever the cached view is shown.
        mContext.changeSearchBarVisible(View.VISIBLE,View.VISIBLE,View.VISIBLE);
        mContext.setMenuBtnSelected(R.id.menu_category);
        return mView;
    }

    private View makeTableView(int smallId) {
        // Inflated with no parent so the caller decides where the table is attached.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.table_view,null,false);
        TextView title = (TextView) v.findViewById(R.id.title_text);
        ListView listView = (ListView) v.findViewById(R.id.table_list_item);
        // Final so the click listener can read it; the adapter is built from this same list, so a
        // row position is also the index of its word.
        final List<Word> list = Word.getListWordBySmallClassId(smallId);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("KanaDicMyList", Context.MODE_PRIVATE);
        WordAdapter adapter = new WordAdapter(mContext,list,sharedPreferences);
        listView.setAdapter(adapter);
        // Called only after setAdapter, so the helper gets the list view with its items already
        // attached.
        Helper.setListViewHeightBasedOnChildren(listView,R.id.item_text,mContext.getWindowManager());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mContext.displayWordDetail(list.get(position));
            }
        });
        title.setText(SmallClass.getSmallClassById(smallId).getName());
        return v;
    }
}
