/*
 * Models one dictionary entry stored through DBFlow, with its text forms, translations, notes and
 * up to three small-class ids. The static helpers query the word table through Word_Table's column
 * descriptors and sort list results by word ascending. Lookups are by id, by small class in any of
 * the three slots, by word prefix, or by substring across five text columns.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class Word extends BaseModel implements Serializable {

    /**
     * Read and matched through the `_id` column in getWordDataById.
     */
    private int id;

    private String word;

    private String phonetic;

    private String roman;

    /**
     * Each of the three slots may hold a small-class id; getListWordBySmallClassId matches any
     * slot.
     */
    private int smallClass1;

    private int smallClass2;

    private int smallClass3;

    private String italian;

    private int itGrGender;

    private String english;

    private String note;

    private String keyword;

    // Getter / Setter
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getRoman() {
        return roman;
    }

    public void setRoman(String roman) {
        this.roman = roman;
    }

    public int getSmallClass1() {
        return smallClass1;
    }

    public void setSmallClass1(int smallClass1) {
        this.smallClass1 = smallClass1;
    }

    public int getSmallClass2() {
        return smallClass2;
    }

    public void setSmallClass2(int smallClass2) {
        this.smallClass2 = smallClass2;
    }

    public int getSmallClass3() {
        return smallClass3;
    }

    public void setSmallClass3(int smallClass3) {
        this.smallClass3 = smallClass3;
    }

    public String getItalian() {
        return italian;
    }

    public void setItalian(String italian) {
        this.italian = italian;
    }

    public int getItGrGender() {
        return itGrGender;
    }

    public void setItGrGender(int itGrGender) {
        this.itGrGender = itGrGender;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    // （SELECT）
    public static List<Word> getListWordBySmallClassId(int smallClassId) {
        return SQLite.select()
            .from(Word.class)
            .where(Word_Table.small_class1.eq(smallClassId))
            .or(Word_Table.small_class2.eq(smallClassId))
            .or(Word_Table.small_class3.eq(smallClassId))
            .orderBy(Word_Table.word, true)
            .queryList();
    }

    // （SELECT By ID）
    public static Word getWordDataById(int wordId) {
        // querySingle gives null when no row has this `_id`, so callers must handle a missing
        // word.
        return SQLite.select()
            .from(Word.class)
            .where(Word_Table._id.eq(wordId))
            .querySingle();
    }

    // （SELECT List）
    public static List<Word> getListWordByWordInitial(String strWord) {
        // LIKE 'strWord%' is a prefix match; an empty strWord matches every non-null word, and %
        // or _ in the input act as wildcards.
        return SQLite.select()
            .from(Word.class)
            .where(Word_Table.word.like(strWord + "%"))
            .orderBy(Word_Table.word, true)
            .queryList();
    }

    // （SELECT List By Text）
    public static List<Word> getListWordByText(String searchText) {
        // A row matches if any of the five columns contains searchText; SQLite LIKE ignores case
        // only for ASCII letters. An empty searchText matches rows with at least one non-null
        // column.
        return SQLite.select()
            .from(Word.class)
            .where(Word_Table.word.like("%" + searchText + "%"))
            .or(Word_Table.phonetic.like("%" + searchText + "%"))
            .or(Word_Table.roman.like("%" + searchText + "%"))
            .or(Word_Table.italian.like("%" + searchText + "%"))
            .or(Word_Table.english.like("%" + searchText + "%"))
            .orderBy(Word_Table.word, true)
            .queryList();
    }

}
