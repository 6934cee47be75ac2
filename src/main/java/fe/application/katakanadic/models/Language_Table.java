package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This table class allows simpler access to the columns of {@link Language}.
 * All of the fields are also {@link IProperty} so simple sql queries can be built.
 * There is a static {@link IProperty} for every column in the table.
 */
public final class Language_Table {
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

    public static final IntProperty _id = new IntProperty(Language.class, "_id");

    public static final Property<String> language = new Property<String>(Language.class, "language");

    /**
     * Array of all columns in the table
     */

    public static final IProperty[] getAllColumnProperties(){
    // A new array on each call, in insert-column order: _id, language.
    return new IProperty[]{_id,language};
    }

    public static BaseProperty getProperty(String columnName) {
    // Bare names are wrapped in backticks so "language" and "`language`" both match below;
    // matching is case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
    case "`_id`": {
    return _id;
    }
    case "`language`": {
    return language;
    }
    default:
    // Any name other than these two columns fails here.
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    }

}
