/*
 * Holds the column properties of the `countries` table and maps a column name to its property, for
 * building queries and for content-provider lookups through PROPERTY_CONVERTER.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Country_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final IntProperty _id = new IntProperty(Country.class, "_id");

  public static final IntProperty area_id = new IntProperty(Country.class, "area_id");

  public static final Property<String> country = new Property<String>(Country.class, "country");

  public static final IProperty[] getAllColumnProperties() {
    // The order _id, area_id, country matches the insert query's placeholder order and
    // Country_Adapter's binding positions.
    return new IProperty[]{_id,area_id,country};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are quoted first, so "area_id" and "`area_id`" both resolve to the same property. Any
    // name not in this table throws IllegalArgumentException, which includes a column name that
    // belongs to another table.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`area_id`": {
        return area_id;
      }
      case "`country`": {
        return country;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
