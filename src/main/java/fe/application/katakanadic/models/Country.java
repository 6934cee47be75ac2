/*
 * Holds one country row, tied to an area through areaId, and looks countries up with the query
 * chain: select from the table, filter on a bound column, then build one model per row.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * Country of an area, holding regions
 */
public class Country extends BaseModel {

    private int id;

    /**
     * Stored in the area_id column, which getAllbyAreaId filters on.
     */
    private int areaId;

    private String country;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    // The spinner shows the item through toString
    @Override
    public String toString() {
        return country;
    }

    // （SELECT List By area）
    public static List<Country> getAllbyAreaId(int areaId) {
        // Binds areaId as a text parameter; an area with no countries gives an empty list.
        return SQLite.select()
            .from(Country.class)
            .where(Country_Table.area_id.eq(areaId))
            .queryList();
    }

    // （SELECT By ID）
    public static Country getCountryById(int countryId) {
        // querySingle keeps only the first matching row and returns null when no row has this id.
        return SQLite.select()
            .from(Country.class)
            .where(Country_Table._id.eq(countryId))
            .querySingle();
    }
}
