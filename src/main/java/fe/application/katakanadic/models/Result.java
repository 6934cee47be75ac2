/*
 * Persists one row of the `results` table through DBFlow's BaseModel: a word id, the recording
 * day, an integer result and two text values. getAll reads every row, and insert dates a fresh row
 * with today's date and saves it; Result_Adapter handles the column mapping and the id write-back.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Result extends BaseModel{
    private String resultPh;

    /**
     * Auto-increment key for column `_id`; it stays 0 until a save, after which the adapter writes
     * the assigned key back.
     */
    private int id;

    private int wordId;

    /**
     * Day of recording as an eight-digit yyyyMMdd integer, so numeric order matches calendar
     * order.
     */
    private int date;

    private int result;

    private String resultWord;

    // Getter and Setter of resultPh
    public String getResultPh() {
        return resultPh;
    }

    public void setResultPh(String resultPh) {
        this.resultPh = resultPh;
    }

    // Getter and Setter of id
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    // Getter and Setter of date
    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    // Getter and Setter of result
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    // Getter and Setter of resultWord
    public String getResultWord() {
        return resultWord;
    }

    public void setResultWord(String resultWord) {
        this.resultWord = resultWord;
    }

    // Getter and Setter of wordId
    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    // （SELECT all）
    public static List<Result> getAll() {
        return SQLite.select()
            .from(Result.class)
            .queryList();
    }

    // （INSERT）
    public void insert(int wordId, int tmpResult, String tmpResultWord) {
        // Uses the default time zone; eight digits stay below Integer.MAX_VALUE, so
        // Integer.valueOf cannot overflow.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String strDate =  sdf.format(new Date());

        Result target = new Result();
        target.setWordId(wordId);
        target.setDate(Integer.valueOf(strDate));
        target.setResult(tmpResult);
        target.setResultWord(tmpResultWord);
        // An empty string, not null, so the adapter binds '' to result_ph rather than SQL NULL.
        target.setResultPh("");
        target.save();
    }

}
