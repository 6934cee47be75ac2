/*
 * Holds the column properties of the `areas` table and resolves a column name to its property,
 * both for queries and for content-provider lookups through PROPERTY_CONVERTER.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Area_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final IntProperty _id = new IntProperty(Area.class, "_id");

  public static final Property<String> area = new Property<String>(Area.class, "area");

  public static final IProperty[] getAllColumnProperties() {
    // The order _id, area matches the order of the insert query's placeholders.
    return new IProperty[]{_id,area};
  }

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a plain name in backticks, so "area" and "`area`" both match; any other
    // name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`area`": {
        return area;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
