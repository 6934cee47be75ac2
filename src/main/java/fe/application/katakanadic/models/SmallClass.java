package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * Small category of a large category. A word sits in up to three of them.
 */
public class SmallClass extends BaseModel {

    private int id;

    private int largeId;

    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLargeId() {
        return largeId;
    }

    public void setLargeId(int largeId) {
        this.largeId = largeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // （SELECT List By large class）
    public static List<SmallClass> getListSmallClassByLargeId(int largeId) {
        return SQLite.select()
            .from(SmallClass.class)
            .where(SmallClass_Table.large_id.eq(largeId))
            .queryList();
    }

    // （SELECT By ID）
    public static SmallClass getSmallClassById(int smallId) {
        // Returns null when no row has this id.
        return SQLite.select()
            .from(SmallClass.class)
            .where(SmallClass_Table._id.eq(smallId))
            .querySingle();
    }
}
