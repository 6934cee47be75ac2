package fe.application.katakanadic.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;

/**
 * Search by kana: one button per kana, row by row. Button n opens the word list at section n,
 * because WordListFragment builds its sections from the same arrays in the same order.
 */
public class SearchKanaFragment extends Fragment {

    private static final int[] LINES = {R.array.line_a, R.array.line_ka, R.array.line_sa, R.array.line_ta,
            R.array.line_na, R.array.line_ha, R.array.line_ma, R.array.line_ya, R.array.line_ra, R.array.line_wa};

    HomeActivity mContext;
    View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_searchkana, container, false);
        mContext = (HomeActivity) getActivity();
        LinearLayout kanaContainer = (LinearLayout) mView.findViewById(R.id.kana_container);

        int position = 0;
        for (int line : LINES) {
            LinearLayout row = new LinearLayout(mContext);
            for (String kana : getResources().getStringArray(line)) {
                final int section = position++;
                Button button = new Button(mContext);
                button.setText(kana);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.displayWordList(section);
                    }
                });
                row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            // Short rows (ya, wa) keep the width of a five kana row
            row.setWeightSum(5);
            kanaContainer.addView(row);
        }

        // Same state as displayKanaSearch, also on return from the back stack
        mContext.changeSearchBarVisible(View.VISIBLE, View.INVISIBLE, View.VISIBLE);
        mContext.clearSearchBarWords();
        mContext.setMenuBtnSelected(R.id.menu_kana);
        return mView;
    }
}
