/*
 * Row type for top-level categories; getAll reads every one, and SmallClass rows point back to a
 * category through its id.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * Large category, holding small categories
 */
public class LargeClass extends BaseModel {

    private int id;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // （SELECT all）
    public static List<LargeClass> getAll() {
        // No where clause or ordering, so every category is returned in the order the database
        // gives them.
        return SQLite.select()
            .from(LargeClass.class)
            .queryList();
    }
}
