package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This table class allows simpler access to the columns of {@link Example}.
 * All of the fields are also {@link IProperty} so simple sql queries can be built.
 * There is a static {@link IProperty} for every column in the table.
 */
public final class Example_Table {
/**
     * Converts a database column name to its property.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        // Delegates to getProperty, so an unknown name throws here as well rather than returning
        // null.
        public IProperty fromName(String attributeName) {
        return getProperty(attributeName);
        }
    };

    /**
     * Columns of the table
     */

    public static final IntProperty _id = new IntProperty(Example.class, "_id");

    public static final IntProperty word_id = new IntProperty(Example.class, "word_id");

    public static final Property<String> sentence = new Property<String>(Example.class, "sentence");

    public static final Property<String> sentence_native = new Property<String>(Example.class, "sentence_native");

    /**
     * Array of all columns in the table
     */

    public static final IProperty[] getAllColumnProperties(){
    // A new array on each call, in declaration order: _id, word_id, sentence, sentence_native.
    return new IProperty[]{_id,word_id,sentence,sentence_native};
    }

    public static BaseProperty getProperty(String columnName) {
    // Bare names are wrapped in backticks so both "sentence" and "`sentence`" reach the quoted
    // cases below. Matching is case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
    case "`_id`": {
    return _id;
    }
    case "`word_id`": {
    return word_id;
    }
    case "`sentence`": {
    return sentence;
    }
    case "`sentence_native`": {
    return sentence_native;
    }
    default:
    // Any name that is not one of the four columns fails here instead of yielding null.
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    }

}
