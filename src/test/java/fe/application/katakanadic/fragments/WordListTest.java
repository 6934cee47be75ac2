/*
 * Covers the kana buttons on the search screen and the word list each one opens. Tapping a kana
 * shows its section. Voiced and half-voiced words and ヴ are grouped under their plain row. The
 * star toggles a word in "KanaDicMyList", the touch scroll bar jumps to a section, and tapping a
 * word opens its detail.
 */
package fe.application.katakanadic.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fe.application.katakanadic.App;
import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;

/**
 * Kana search and the word list it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class WordListTest {

    private HomeActivity activity;

    @Before
    public void startWithUserData() {
        App.storeUser(1, 1, 1, 1);
        activity = App.start();
    }

    @Test
    public void kanaButtonOpensItsSectionAndBackReturns() {
        App.click(activity, "タ");
        assertTrue(App.shown(activity) instanceof WordListFragment);
        assertNotNull(App.viewWithText(activity, "タ"));
        assertNotNull(App.viewWithText(activity, "タクシー"));
        // Back pops the list and shows the kana screen again.
        activity.onBackPressed();
        App.idle();
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
    }

    @Test
    public void voicedAndPSoundsAndVuAreFoldedIntoTheirPlainRow() {
        App.click(activity, "カ");
        // ガラス starts with ガ but is listed under カ; バ and パ go under ハ, and ヴ goes under ウ.
        assertNotNull(App.viewWithText(activity, "ガラス"));
        activity.onBackPressed();
        App.idle();
        App.click(activity, "ハ");
        assertNotNull(App.viewWithText(activity, "バス"));
        assertNotNull(App.viewWithText(activity, "パン"));
        activity.onBackPressed();
        App.idle();
        App.click(activity, "ウ");
        assertNotNull(App.viewWithText(activity, "ヴァイオリン"));
    }

    @Test
    public void starAddsTheWordToMyListAndASecondTapRemovesIt() {
        App.click(activity, "コ");
        SharedPreferences myList = App.prefs("KanaDicMyList");
        App.rowOf(activity, "コーヒー").findViewById(R.id.btn_mylist).performClick();
        // The star stores the word under its id "11".
        assertEquals("コーヒー", myList.getString("11", ""));
        App.rowOf(activity, "コーヒー").findViewById(R.id.btn_mylist).performClick();
        // A second tap removes the key instead of storing an empty value.
        assertFalse(myList.contains("11"));
    }

    @Test
    public void touchingTheScrollBarScrollsToThatSectionAndShowsItsLetter() {
        App.click(activity, "ア");
        View bar = activity.findViewById(R.id.touchScrollBar);
        // A touch at 95% of the bar's height lands on the last section, ワ, and brings ワイン into
        // view.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 0.95f, 0));
        App.idle();
        assertNotNull(App.viewWithText(activity, "ワイン"));
        // The letter indicator is the third child of the bar's parent; after the touch it shows ワ
        // and is visible.
        TextView indicator = (TextView) ((ViewGroup) bar.getParent()).getChildAt(2);
        assertEquals("ワ", indicator.getText().toString());
        assertEquals(View.VISIBLE, indicator.getVisibility());
    }

    @Test
    public void tappingAWordOpensItsDetail() {
        App.click(activity, "ト");
        App.click(activity, "トマト");
        assertTrue(App.shown(activity) instanceof WordDetailFragment);
        assertNotNull(App.viewWithText(activity, "tomato"));
    }
}
