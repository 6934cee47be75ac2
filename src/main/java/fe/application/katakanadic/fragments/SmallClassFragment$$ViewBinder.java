/*
 * Connects SmallClassFragment's mContainer field to the table_container_smallclasslist view when a
 * view is bound, and sets the field back to null on unbind.
 */
package fe.application.katakanadic.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import fe.application.katakanadic.R;

public class SmallClassFragment$$ViewBinder<T extends SmallClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no such id, so
    // mContainer is not left null after bind succeeds.
    view = finder.findRequiredView(source, R.id.table_container_smallclasslist, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.table_container_smallclasslist, "field 'mContainer'");
  }

  @Override public void unbind(T target) {
    target.mContainer = null;
  }
}
