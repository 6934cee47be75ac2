package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This table class allows simpler access to the columns of {@link Region}.
 * All of the fields are also {@link IProperty} so simple sql queries can be built.
 * There is a static {@link IProperty} for every column in the table.
 */
public final class Region_Table {
/**
     * Converts a database column name to its property.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String attributeName) {
        // Delegates to getProperty, so unknown names throw instead of returning null.
        return getProperty(attributeName);
        }
    };

    /**
     * Columns of the table
     */

    public static final IntProperty _id = new IntProperty(Region.class, "_id");

    public static final IntProperty country_id = new IntProperty(Region.class, "country_id");

    public static final Property<String> region = new Property<String>(Region.class, "region");

    /**
     * Array of all columns in the table
     */

    public static final IProperty[] getAllColumnProperties(){
    // A new array on each call, in insert-column order: _id, country_id, region.
    return new IProperty[]{_id,country_id,region};
    }

    public static BaseProperty getProperty(String columnName) {
    // Bare names are wrapped in backticks so "region" and "`region`" both match below; matching is
    // case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
    case "`_id`": {
    return _id;
    }
    case "`country_id`": {
    return country_id;
    }
    case "`region`": {
    return region;
    }
    default:
    // Any name other than these three columns fails here.
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    }

}
