/*
 * Row type for regions, each tied to a country through countryId. getAllbyCountryId lists the
 * regions of one country, and toString gives the spinner text.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * Region of a country
 */
public class Region extends BaseModel {

    private int id;

    /**
     * Holds a Country id; the query below filters on this column.
     */
    private int countryId;

    private String region;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    // The spinner shows the item through toString
    @Override
    public String toString() {
        return region;
    }

    // （SELECT List By country）
    public static List<Region> getAllbyCountryId(int countryId) {
        // Filters on the country_id column, so only the regions of that one country are returned.
        return SQLite.select()
            .from(Region.class)
            .where(Region_Table.country_id.eq(countryId))
            .queryList();
    }
}
