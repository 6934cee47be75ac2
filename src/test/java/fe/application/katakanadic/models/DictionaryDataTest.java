/*
 * Runs the model query methods on the shipped dictionary data inside a Robolectric app. It covers
 * word lookups by initial, text, small class and id, along with examples, countries, regions and
 * classes. It also checks inserts into Result and saving a changed word. words turns a list of
 * Word into their word strings in list order, so each assertion checks both content and order.
 */
package fe.application.katakanadic.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The given queries, on the shipped dictionary data, through the DBFlow stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryDataTest {

    private static List<String> words(List<Word> list) {
        List<String> words = new ArrayList<>();
        for (Word w : list) {
            words.add(w.getWord());
        }
        return words;
    }

    @Test
    public void wordsByInitialArePrefixMatchesSortedByWord() {
        // Matching uses the first character exactly, so "パ" does not bring バス; the grouping seen
        // on the kana screen is not done by this query.
        assertEquals(List.of("パス1", "パス2", "パン"), words(Word.getListWordByWordInitial("パ")));
        assertEquals(List.of("ガラス"), words(Word.getListWordByWordInitial("ガ")));
        // No word starts with ヌ, and the result is an empty list rather than null.
        assertTrue(Word.getListWordByWordInitial("ヌ").isEmpty());
    }

    @Test
    public void wordsByTextMatchAnyOfTheFiveColumnsAndBindWildcardsSafely() {
        // The English meaning, two romanizations and a katakana substring each find the same word.
        assertEquals(List.of("コーヒー"), words(Word.getListWordByText("coffee")));
        assertEquals(List.of("コーヒー"), words(Word.getListWordByText("koohii")));
        assertEquals(List.of("コーヒー"), words(Word.getListWordByText("kōhī")));
        assertEquals(List.of("コーヒー"), words(Word.getListWordByText("ーヒ")));
        // a quote is a value, not SQL
        assertTrue(Word.getListWordByText("x' OR '1'='1").isEmpty());
    }

    @Test
    public void wordsBySmallClassMatchAnySlotOnceSorted() {
        List<String> technology = words(Word.getListWordBySmallClassId(4));
        // Each word whose class slots include small class 4 is listed once, sorted by word.
        assertEquals(List.of("インターネット", "エアコン", "カメラ", "キーボード", "テレビ", "パス2", "メール", "ラジオ"), technology);
    }

    @Test
    public void lookupsByIdAndCascades() {
        assertEquals("コーヒー", Word.getWordDataById(11).getWord());
        // An unknown id returns null rather than throwing.
        assertNull(Word.getWordDataById(999));
        assertEquals(2, Example.getListWordExampleByWordId(13).size());
        assertEquals("I drink coffee every morning.", Example.getListWordExampleByWordId(11).get(0).getSentenceNative());
        // The list's toString shows the names, so Country and Region print as their names.
        assertEquals("[Italy, United Kingdom]", Country.getAllbyAreaId(1).toString());
        assertEquals("[California, New York]", Region.getAllbyCountryId(3).toString());
        assertEquals("Brazil", Country.getCountryById(4).getCountry());
        assertNull(Country.getCountryById(9999));
        assertEquals("Technology", SmallClass.getSmallClassById(4).getName());
        // Large class 2 has three small classes, as the category screen showed.
        assertEquals(3, SmallClass.getListSmallClassByLargeId(2).size());
        assertEquals(4, Language.getAll().size());
        assertEquals(2, Area.getAll().size());
        assertEquals(2, LargeClass.getAll().size());
    }

    @Test
    public void resultInsertGetsAGeneratedIdAndTodaysDate() {
        new Result().insert(11, 1, "コーヒー");
        new Result().insert(7, 0, "かめら");
        List<Result> results = Result.getAll();
        assertEquals(2, results.size());
        // Ids are generated in insert order, starting at 1.
        assertEquals(1, results.get(0).getId());
        assertEquals(2, results.get(1).getId());
        assertEquals(7, results.get(1).getWordId());
        assertEquals(0, results.get(1).getResult());
        assertEquals("かめら", results.get(1).getResultWord());
        // insert takes no phonetic text, so resultPh is stored as an empty string.
        assertEquals("", results.get(1).getResultPh());
        // The date is an int of the form yyyyMMdd, compared with today's date in the default time
        // zone.
        assertEquals(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())), results.get(0).getDate());
    }

    @Test
    public void savingAnExistingRowUpdatesIt() {
        Word coffee = Word.getWordDataById(11);
        coffee.setNote("changed");
        // save on a loaded row updates it by id.
        coffee.save();
        assertEquals("changed", Word.getWordDataById(11).getNote());
        // An empty text matches every word; the count of 33 shows that saving added no new row.
        assertEquals(33, Word.getListWordByText("").size());
    }
}
