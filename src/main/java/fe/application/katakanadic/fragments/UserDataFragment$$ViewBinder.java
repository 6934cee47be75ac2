/*
 * Connects the fragment's six view fields to views in an inflated layout, and clears them again.
 * bind looks up each view by its resource id in the given source and casts it to the field's type,
 * passing a description that names the field for error messages. unbind sets the same six fields
 * to null so the target no longer holds the views.
 */
package fe.application.katakanadic.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;

import fe.application.katakanadic.R;

/**
 * The generic bound lets one binder serve UserDataFragment or any subclass of it.
 */
public class UserDataFragment$$ViewBinder<T extends UserDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, so
    // every field set here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.user_mother_tongue, "field 'spnMotherTongue'");
    target.spnMotherTongue = finder.castView(view, R.id.user_mother_tongue, "field 'spnMotherTongue'");
    view = finder.findRequiredView(source, R.id.user_area, "field 'spnArea'");
    target.spnArea = finder.castView(view, R.id.user_area, "field 'spnArea'");
    view = finder.findRequiredView(source, R.id.user_country, "field 'spnCountry'");
    target.spnCountry = finder.castView(view, R.id.user_country, "field 'spnCountry'");
    view = finder.findRequiredView(source, R.id.user_region, "field 'spnRegion'");
    target.spnRegion = finder.castView(view, R.id.user_region, "field 'spnRegion'");
    view = finder.findRequiredView(source, R.id.btn_saveUserData, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btn_saveUserData, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.btn_register_skip, "field 'btnSkip'");
    target.btnSkip = finder.castView(view, R.id.btn_register_skip, "field 'btnSkip'");
  }

  @Override public void unbind(T target) {
    target.spnMotherTongue = null;
    target.spnArea = null;
    target.spnCountry = null;
    target.spnRegion = null;
    target.btnSave = null;
    target.btnSkip = null;
  }
}
