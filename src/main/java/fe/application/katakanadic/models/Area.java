package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * Area of the world the user lives in, holding countries
 */
public class Area extends BaseModel {

    private int id;

    private String area;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    // The spinner shows the item through toString
    @Override
    public String toString() {
        return area;
    }

    // （SELECT all）
    public static List<Area> getAll() {
        return SQLite.select()
            .from(Area.class)
            .queryList();
    }
}
