/*
 * Connects HomeActivity's nine view fields to their views and routes clicks from six of them to
 * the activity's onClick. bind looks up each view by id, casts it to the field's type and stores
 * it, and for clickable views also attaches a listener that forwards the click. unbind later
 * clears every field, so the fields must not be used before bind or after unbind.
 */
package fe.application.katakanadic.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import fe.application.katakanadic.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when the layout lacks the id, and
   * castView fails when the view has another type. A layout change therefore shows up at bind time
   * rather than as a null field later.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.layout_search_bar, "field 'mSearchBar'");
    target.mSearchBar = (RelativeLayout) finder.castView(view, R.id.layout_search_bar, "field 'mSearchBar'");
    view = (View) finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = (EditText) finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = (View) finder.findRequiredView(source, R.id.btn_setting, "field 'mSettingBtn' and method 'onClick'");
    target.mSettingBtn = (Button) finder.castView(view, R.id.btn_setting, "field 'mSettingBtn'");
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // A double tap on a menu button therefore pushes one screen onto the back stack, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_home_back, "field 'mBackBtn' and method 'onClick'");
    target.mBackBtn = (Button) finder.castView(view, R.id.btn_home_back, "field 'mBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_menu_bar, "field 'mMenuBar'");
    target.mMenuBar = (LinearLayout) finder.castView(view, R.id.layout_menu_bar, "field 'mMenuBar'");
    view = (View) finder.findRequiredView(source, R.id.menu_kana, "field 'mBtnMenuKana' and method 'onClick'");
    target.mBtnMenuKana = (Button) finder.castView(view, R.id.menu_kana, "field 'mBtnMenuKana'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.menu_category, "field 'mBtnMenuCategory' and method 'onClick'");
    target.mBtnMenuCategory = (Button) finder.castView(view, R.id.menu_category, "field 'mBtnMenuCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.menu_mylist, "field 'mBtnMenuMyList' and method 'onClick'");
    target.mBtnMenuMyList = (Button) finder.castView(view, R.id.menu_mylist, "field 'mBtnMenuMyList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.menu_test, "field 'mBtnMenuTest' and method 'onClick'");
    target.mBtnMenuTest = (Button) finder.castView(view, R.id.menu_test, "field 'mBtnMenuTest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views and still hold
   * the target.
   */
  @Override public void unbind(T target) {
    target.mSearchBar = null;
    target.mSearchView = null;
    target.mSettingBtn = null;
    target.mBackBtn = null;
    target.mMenuBar = null;
    target.mBtnMenuKana = null;
    target.mBtnMenuCategory = null;
    target.mBtnMenuMyList = null;
    target.mBtnMenuTest = null;
  }
}
