/*
 * Builds the category search screen from one table per large category. Each table lists that
 * category's small categories, with an "all" entry first. Tapping a row passes the chosen small id
 * and the table's large id to HomeActivity.displaySmallClass.
 */
package fe.application.katakanadic.fragments;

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
import fe.application.katakanadic.adapters.SmallClassAdapter;
import fe.application.katakanadic.models.LargeClass;
import fe.application.katakanadic.models.SmallClass;
import fe.application.katakanadic.utils.Helper;

import java.util.List;

/**
 * カテゴリー選択検索
 */
public class SearchCategoryFragment extends Fragment {

    HomeActivity      mContext;
    View              mView;
    @Bind(R.id.table_container)
    LinearLayout mContainer;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The category tables are built only once, and later calls reuse the cached view. Every
        // call resets the search bar, clears the typed words and selects the menu button.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_searchcategory, container, false);
            ButterKnife.bind(this, mView);
            mContext = (HomeActivity) getActivity();

            // テーブルビュー表示
            List<LargeClass> list = LargeClass.getAll();
            // Adds one table per large category, in the order LargeClass.getAll returns them.
            for (LargeClass c : list) {
                mContainer.addView(makeTableView(c));
            }
        }
        mContext.changeSearchBarVisible(View.VISIBLE, View.INVISIBLE, View.VISIBLE);
        mContext.clearSearchBarWords(); // 入力された文字を消す。
        mContext.setMenuBtnSelected(R.id.menu_category);

        return mView;
    }

    private View makeTableView(final LargeClass largeClass) {
        // Inflated without a parent; the caller adds the returned view to mContainer.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.table_view, null, false);

        TextView titleText = (TextView) v.findViewById(R.id.title_text);
        ListView listView = (ListView) v.findViewById(R.id.table_list_item);

        // 大カテゴリーIDから小カテゴリーを取得
        final List<SmallClass> list = SmallClass.getListSmallClassByLargeId(largeClass.getId());

        // リスト最初に「すべて」を追加
        SmallClass s = new SmallClass();
        // The "all" entry takes its id from the all_small_category integer resource. Inserting it
        // at position 0 keeps list positions equal to adapter rows, so the click listener can
        // index list directly.
        s.setId(getResources().getInteger(R.integer.all_small_category));
        s.setName(getResources().getString(R.string.all_small_category_text));
        list.add(0, s);

        SmallClassAdapter adapter = new SmallClassAdapter(getActivity(), list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping row 0 passes the all_small_category id together with this
                // table's large id.
                mContext.displaySmallClass(list.get(position).getId(), largeClass.getId());
            }
        });

        // Helper sizes the list from its rows; it runs after setAdapter so that the rows exist to
        // measure.
        Helper.setListViewHeightBasedOnChildren(listView, R.id.list_small_class_item_text, mContext.getWindowManager());

        // 大カテゴリー名
        titleText.setText(largeClass.getName());

        return v;
    }
}
