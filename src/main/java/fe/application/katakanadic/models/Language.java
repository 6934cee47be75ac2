/*
 * Row type for mother tongues: getAll reads them all, and toString gives the name a spinner shows.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * Mother tongue of the user
 */
public class Language extends BaseModel {

    private int id;

    private String language;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    // The spinner shows the item through toString
    @Override
    public String toString() {
        return language;
    }

    // （SELECT all）
    public static List<Language> getAll() {
        // No where clause or ordering, so every language row is returned.
        return SQLite.select()
            .from(Language.class)
            .queryList();
    }
}
