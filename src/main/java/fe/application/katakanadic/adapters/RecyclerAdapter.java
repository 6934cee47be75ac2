/*
 * Feeds a RecyclerView of word groups, each row showing a group title above a nested ListView of
 * that group's words. Each bind builds a fresh WordAdapter over the group's words and passes it
 * the activity and the preferences store that marks favourites. It then resizes the nested list so
 * every word shows without the list scrolling on its own. It also gives the fast-scroll bubble a
 * letter for each row, taken from the group title.
 */
package fe.application.katakanadic.adapters;

import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.turingtechnologies.materialscrollbar.INameableAdapter;

import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;
import fe.application.katakanadic.models.WordList;
import fe.application.katakanadic.utils.Helper;
import fe.application.katakanadic.utils.OnRecyclerListener;

import java.util.List;

/**
 * Adapter to generate data table
 * Used materialscrollbar
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ListItemViewHolder> implements INameableAdapter {

    //region Fields
    private HomeActivity mActivity;
    private OnRecyclerListener mListener;
    private LayoutInflater mInflater;
    /**
     * Groups shown by position; when null the adapter reports zero rows and binds nothing.
     */
    private List<WordList> mData;
    /**
     * Passed on unchanged to every WordAdapter, which reads and writes favourite state in it.
     */
    private SharedPreferences mPreferences;
    //endregion

    //region Constructor
    public RecyclerAdapter(HomeActivity context, List<WordList> data, SharedPreferences preferences) {
        super();

        this.mInflater = LayoutInflater.from(context);
        this.mActivity = context;
        this.mData = data;
        this.mPreferences = preferences;
    }
    //endregion

    //region Override Method

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.table_view, parent, false);

        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {

        // Skips a null list, a stale position past the end or a null group, so the holder keeps
        // whatever it showed before.
        if (mData == null || mData.size() <= position || mData.get(position) == null)
            return;

        WordList wl = mData.get(position);
        holder.titleText.setText(wl.wordTitle);
        // A new adapter on every bind replaces the previous group's words in a recycled holder.
        WordAdapter adapter = new WordAdapter(mActivity, wl.wordList, mPreferences);
        holder.listItem.setAdapter(adapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Runs after setAdapter because the height is measured from the adapter's rows; a nested
        // ListView inside a scrolling row would otherwise not show all of its words.
        Helper.setListViewHeightBasedOnChildren(holder.listItem, R.id.item_text, mActivity.getWindowManager());
    }

    @Override
    public int getItemCount() {
        return (mData != null) ? mData.size() : 0;
    }

    @Override
    public Character getCharacterForElement(int element) {
        // The bubble letter is the title's first character; a title starting with "7" gives '#',
        // so all titles that start with a digit share one bucket.
        char value = mData.get(element).wordTitle.charAt(0);
        if (Character.isDigit(value)) value = '#';
        return value;
    }

    public static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ListView listItem;

        public ListItemViewHolder(View tableView) {
            super(tableView);
            titleText = (TextView) tableView.findViewById(R.id.title_text);
            listItem = (ListView) tableView.findViewById(R.id.table_list_item);
        }
    }
    //endregion

}
