/*
 * Declares the typed column descriptors of the `small_classes` table for SmallClass_Adapter and
 * query builders. getProperty resolves a column name to its descriptor, and PROPERTY_CONVERTER
 * passes content-provider lookups to it.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class SmallClass_Table {
  /**
   * Delegates to getProperty, so unknown names throw here as well.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
        return SmallClass_Table.getProperty(propertyName);
      }};

  
  public static final IntProperty _id = new IntProperty(SmallClass.class, "_id");

  
  public static final IntProperty large_id = new IntProperty(SmallClass.class, "large_id");

  
  public static final Property<String> name = new Property<String>(SmallClass.class, "name");

  /**
   * Returns a new array each time, in the creation query's column order.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{_id,large_id,name};
  }

  
  /**
   * After quoteIfNeeded adds backticks, "name" and "`name`" both match; the comparison is
   * case-sensitive.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case"`_id`": {
        return _id;
      }
      case"`large_id`": {
        return large_id;
      }
      case"`name`": {
        return name;
      }
      default: {
        // Unknown names throw instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
  }
}
