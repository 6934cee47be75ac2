/*
 * Binds KeywordResultFragment's container field to the keyword table container in the layout and
 * fails if that view is missing. On unbind it clears the field so the fragment holds no view
 * afterwards.
 */
package fe.application.katakanadic.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import fe.application.katakanadic.R;

public class KeywordResultFragment$$ViewBinder<T extends KeywordResultFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.table_container_keyword, "field 'mContainer'");
        target.mContainer = (LinearLayout) finder.castView(view, R.id.table_container_keyword, "field 'mContainer'");
    }

    @Override public void unbind(T target) {
        target.mContainer = null;
    }
}
