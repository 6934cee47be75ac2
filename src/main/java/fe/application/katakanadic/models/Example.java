/*
 * Holds one example sentence and its sentenceNative text, linked to a word through wordId, and
 * looks up a word's examples from the `examples` table.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * Example sentence of word
 */
public class Example extends BaseModel{

    private int id;

    private String sentence;

    private String sentenceNative;

    private int wordId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getSentenceNative() {
        return sentenceNative;
    }

    public void setSentenceNative(String sentenceNative) {
        this.sentenceNative = sentenceNative;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    /**
     * Runs a select on `examples` filtered by word_id = wordID and returns every matching row in
     * the order the query returns them; examples of other words are never included.
     */
    public static List<Example> getListWordExampleByWordId(int wordID) {
        return SQLite.select()
                .from(Example.class)
                .where(Example_Table.word_id.eq(wordID))
                .queryList();
    }
}
