/*
 * Binds the required table_container view to the mContainer field of SearchCategoryFragment and
 * clears the field again on unbind. If the view is missing, binding fails with the quoted field
 * name in the message.
 */
package fe.application.katakanadic.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import fe.application.katakanadic.R;

public class SearchCategoryFragment$$ViewBinder<T extends fe.application.katakanadic.fragments.SearchCategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.table_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.table_container, "field 'mContainer'");
  }

  @Override public void unbind(T target) {
    target.mContainer = null;
  }
}
