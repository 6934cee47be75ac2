package fe.application.katakanadic.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

public class Helper {

    /**
     * Sizes a ListView that sits in a scrolling screen to the full height of all its rows, so it
     * never scrolls inside that screen. textViewId is the row's text view, which sets the row's
     * height: each row is measured at the screen width, where its text may wrap onto more lines,
     * and counts as tall as that text view plus the row's padding.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView, int textViewId, WindowManager windowManager) {
        ListAdapter adapter = listView.getAdapter();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(widthSpec, heightSpec);
            View text = row.findViewById(textViewId);
            totalHeight += text.getMeasuredHeight() + row.getPaddingTop() + row.getPaddingBottom();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
