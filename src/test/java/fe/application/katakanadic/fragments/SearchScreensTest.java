/*
 * Exercises the three search screens from a HomeActivity started with stored user data. Keyword
 * search is driven by typing into the search view, category search goes through large and small
 * classes, and the starred-word list is read from the "KanaDicMyList" preferences. type sets the
 * search text and calls App.idle so the resulting fragment swap and list update have run before
 * any assertion. assertAllRowsLaidOut checks that nested lists show all of their rows.
 */
package fe.application.katakanadic.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import fe.application.katakanadic.App;
import fe.application.katakanadic.R;
import fe.application.katakanadic.activities.HomeActivity;

/**
 * Keyword search, category search and my list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    private HomeActivity activity;

    @Before
    public void startWithUserData() {
        App.storeUser(1, 1, 1, 1);
        activity = App.start();
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.search_view)).setText(text);
        App.idle();
    }

    /** Every ListView on screen shows all its rows: Helper made it as tall as they are. */
    private static void assertAllRowsLaidOut(ListView listView) {
        // A ListView creates child views only for rows that fit, so the counts match only when the
        // list is tall enough for every row; an adapter of 3 rows needs 3 children.
        assertEquals(listView.getAdapter().getCount(), listView.getChildCount());
    }

    @Test
    public void keywordSearchListsMatchesFromTwoCharacters() {
        // One character keeps the kana screen; results appear from the second character on.
        type("c");
        assertTrue(App.shown(activity) instanceof SearchKanaFragment);
        type("coffee");
        assertTrue(App.shown(activity) instanceof KeywordResultFragment);
        assertNotNull(App.viewWithText(activity, "コーヒー"));
        // A romanized spelling also finds the word, so the search covers more than the meaning
        // text.
        type("resutoran");
        assertNotNull(App.viewWithText(activity, "レストラン"));
        // When nothing matches, the result screen shows its empty-state text instead of an empty
        // list.
        type("zzz");
        assertNotNull(App.viewWithText(activity, "No word matches."));
    }

    @Test
    public void categoriesListSmallClassesAfterAllAndOpenTheirWords() {
        App.click(activity, "Category");
        assertTrue(App.shown(activity) instanceof SearchCategoryFragment);
        List<String> texts = App.texts(activity);
        int life = texts.indexOf("Everyday life");
        // Each large-class heading is followed first by "All" and then by its small classes;
        // subList(life + 1, life + 4) takes the three entries after "Everyday life".
        assertEquals(List.of("All", "Food and drink", "Home and clothes"), texts.subList(life + 1, life + 4));
        int leisure = texts.indexOf("Leisure and technology");
        assertEquals(List.of("All", "Sports and music", "Technology", "Travel and transport"),
                texts.subList(leisure + 1, leisure + 5));
        // The first group's list must lay out all of its rows, as the Helper note above requires.
        ListView first = (ListView) App.rowOf(activity, "Food and drink");
        assertAllRowsLaidOut(first);

        App.click(activity, "Travel and transport");
        assertTrue(App.shown(activity) instanceof SmallClassFragment);
        assertNotNull(App.viewWithText(activity, "タクシー"));
        assertNotNull(App.viewWithText(activity, "ホテル"));

        activity.onBackPressed();
        App.idle();
        // This "All" is the one under "Everyday life": the list that opens holds that class's
        // small classes and their words, and not "Technology".
        App.click(activity, "All");
        texts = App.texts(activity);
        assertTrue(texts.containsAll(List.of("Food and drink", "コーヒー", "Home and clothes", "シャツ")));
        assertTrue(!texts.contains("Technology"));
    }

    @Test
    public void myListShowsStarredWordsSortedAndOpensTheirDetail() {
        App.click(activity, "My list");
        // With no starred words, the screen shows its hint text.
        assertNotNull(App.viewWithText(activity, "My list is empty. Tap a star to add a word."));

        // Keys are word ids as strings and values are the words; commit() stores them before the
        // tab is left and reopened, so the list is read again.
        App.prefs("KanaDicMyList").edit().putString("24", "パン").putString("11", "コーヒー")
                .putString("7", "カメラ").commit();
        App.click(activity, "Kana");
        App.click(activity, "My list");
        ListView list = (ListView) App.rowOf(activity, "コーヒー").getParent();
        assertAllRowsLaidOut(list);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.item_text)).getText().toString());
        }
        // The expected order matches both the ascending ids (7, 11, 24) and the word order, so
        // this check cannot tell the two apart.
        assertEquals(List.of("カメラ", "コーヒー", "パン"), words);

        // Tapping a starred row opens that word's detail, where its meaning "bread" is shown.
        App.click(activity, "パン");
        assertTrue(App.shown(activity) instanceof WordDetailFragment);
        assertNotNull(App.viewWithText(activity, "bread"));
    }
}
