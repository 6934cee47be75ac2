/*
 * Looks up the seven views that PronounceTestFragment uses, by resource id, and stores each one in
 * the matching field of the target. unbind sets those same fields back to null. If the source
 * lacks any of these views, findRequiredView throws, and the quoted field name appears in its
 * message.
 */
package fe.application.katakanadic.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import fe.application.katakanadic.R;

public class PronounceTestFragment$$ViewBinder<T extends fe.application.katakanadic.fragments.PronounceTestFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView locates each view under source, and castView gives it the field's declared
   * type. The pairs run in the order the fields are declared in the fragment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container_test, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container_test, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.text_test_wordTitle, "field 'mTextWord'");
    target.mTextWord = finder.castView(view, R.id.text_test_wordTitle, "field 'mTextWord'");
    view = finder.findRequiredView(source, R.id.text_test_roman, "field 'mTextRoman'");
    target.mTextRoman = finder.castView(view, R.id.text_test_roman, "field 'mTextRoman'");
    view = finder.findRequiredView(source, R.id.text_test_lang1, "field 'mTextLang1'");
    target.mTextLang1 = finder.castView(view, R.id.text_test_lang1, "field 'mTextLang1'");
    view = finder.findRequiredView(source, R.id.text_test_lang2, "field 'mTextLang2'");
    target.mTextLang2 = finder.castView(view, R.id.text_test_lang2, "field 'mTextLang2'");
    view = finder.findRequiredView(source, R.id.btn_test_speaker, "field 'mBtnSpeaker'");
    target.mBtnSpeaker = finder.castView(view, R.id.btn_test_speaker, "field 'mBtnSpeaker'");
    view = finder.findRequiredView(source, R.id.btn_test_mic, "field 'mBtnTest'");
    target.mBtnTest = finder.castView(view, R.id.btn_test_mic, "field 'mBtnTest'");
  }

  /**
   * After this the seven fields stay null until bind runs again on a new layout.
   */
  @Override public void unbind(T target) {
    target.mContainer = null;
    target.mTextWord = null;
    target.mTextRoman = null;
    target.mTextLang1 = null;
    target.mTextLang2 = null;
    target.mBtnSpeaker = null;
    target.mBtnTest = null;
  }
}
