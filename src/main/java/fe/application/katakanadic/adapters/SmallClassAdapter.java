/*
 * Backs a plain list widget with SmallClass items and shows each item's name in a one-line text
 * row. Count, item and id are read straight from the list given to the constructor, so that list
 * must be non-null and every position must fall inside it.
 */
package fe.application.katakanadic.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fe.application.katakanadic.R;
import fe.application.katakanadic.models.SmallClass;

import java.util.List;

public class SmallClassAdapter extends BaseAdapter {

    //region Fields
    List<SmallClass> smallClassList;
    Activity context;
    //endregion

    //region Constructor
    public SmallClassAdapter(Activity context, List<SmallClass> list) {
        this.smallClassList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return smallClassList.size();
    }

    @Override
    public SmallClass getItem(int i) {
        return smallClassList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the model's own id, not its position in the list.
        return smallClassList.get(i).getId();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // Inflates only when the widget has no recycled row to offer; otherwise the given row is
        // reused.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.list_small_class_item, viewGroup, false);
        }
        // recycled views must show the text of their new position too
        TextView txtName = (TextView) convertView.findViewById(R.id.list_small_class_item_text);
        txtName.setText(getItem(i).getName());
        return convertView;
    }
    //endregion
}
