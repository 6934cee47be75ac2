/*
 * Renders a list of Word entries, each row with the word's text, a forward arrow and a star button
 * that marks the word as a favourite. Favourite state lives in the SharedPreferences passed in: a
 * word counts as starred when its id, as a string key, maps to a non-empty value, and a tap on the
 * star writes or removes that key. A tap on the text or on the arrow hands the word to the host
 * activity's detail display. The my-list screen builds its list from the keys of this same store.
 */
package fe.application.katakanadic.adapters;

import android.content.SharedPreferences;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;
import fe.application.katakanadic.models.Word;

import java.util.List;

public class WordAdapter extends BaseAdapter {

    //region Fields
    HomeActivity mContext;
    List<Word> mList;
    /**
     * Favourite store keyed by word id; the value saved for a key is the word's text.
     */
    SharedPreferences mData;
    //endregion

    //region Constructor

    public WordAdapter(HomeActivity context, List<Word> list, SharedPreferences preferences) {
        mContext = context;
        mList = list;
        mData = preferences;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Word getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return mList.get(i).getId();
    }

    //endregion
    @Override
    public View getView(final int i, View itemView, ViewGroup viewGroup) {

            // Each row's text, listeners and star icon are bound to position i, which the click
            // handlers capture as final.
            LayoutInflater inflater = LayoutInflater.from(mContext);
            itemView = inflater.inflate(R.layout.list_word_item, viewGroup, false);
            TextView txtName = (TextView) itemView.findViewById(R.id.item_text);
            txtName.setText(getItem(i).getWord());

            //set onClick event listener to text
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.displayWordDetail(getItem(i));
                }
            });

        //set onClick event Listener to icon forward
        ImageView imgForward = (ImageView)itemView.findViewById(R.id.froward_img);
        imgForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.displayWordDetail(getItem(i));
            }
        });

        final Button btnStar = (Button)itemView.findViewById(R.id.btn_mylist);
        // Example: word id 42 counts as starred when key "42" holds a non-empty string; a missing
        // key returns the "" default, so the row shows star_off.
        if(mData.getString(String.valueOf(getItem(i).getId()),"").equals(""))
            btnStar.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),
                    R.drawable.star_off, null));
        else
            btnStar.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),
                    R.drawable.star_on, null));

        //set onClick event Listener to icon mylist
        btnStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the store again when the star is tapped instead of relying on the icon
                // that was drawn, so the toggle follows the saved state.
                if(mData.getString(String.valueOf(getItem(i).getId()),"").equals("")){
                    //save my list
                    try {
                        // apply() updates the in-memory store at once and writes it to disk in the
                        // background, so a later read sees the new value.
                        mData.edit().putString(String.valueOf(getItem(i).getId()), getItem(i).getWord()).apply();
                    }
                    catch (Exception e){
                        Toast.makeText(mContext, mContext.getString(R.string.msg_myList_save_failed), Toast.LENGTH_SHORT).show();
                    }
                    btnStar.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),
                            R.drawable.star_on, null));
                }
                else{
                    //remove my list
                    try {
                        // Removing the key drops the word from the my-list screen, because that
                        // screen lists every key in the store.
                        mData.edit().remove(String.valueOf(getItem(i).getId())).apply();
                    }
                    catch (Exception e){
                        Toast.makeText(mContext, mContext.getString(R.string.msg_myList_save_failed), Toast.LENGTH_SHORT).show();
                    }
                    btnStar.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),
                            R.drawable.star_off, null));
                }
            }
        });
        return itemView;
    }
}
