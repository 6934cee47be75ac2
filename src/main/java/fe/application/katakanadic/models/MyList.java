package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `mylists` table: a word put on my list
 */
public class MyList extends BaseModel {

    private int id;

    private int wordId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
}
