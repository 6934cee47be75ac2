/*
 * Declares the typed column descriptors of the `results` table, which Result_Adapter binds against
 * and query builders use. getProperty turns a column name into its descriptor, and
 * PROPERTY_CONVERTER exposes that same lookup through DBFlow's content-provider interface.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Result_Table {
  /**
   * Delegates to getProperty, so unknown names throw the same exception here.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
        return Result_Table.getProperty(propertyName);
      }};

  
  public static final IntProperty _id = new IntProperty(Result.class, "_id");

  
  public static final IntProperty word_id = new IntProperty(Result.class, "word_id");

  
  public static final IntProperty date = new IntProperty(Result.class, "date");

  
  public static final IntProperty result = new IntProperty(Result.class, "result");

  
  public static final Property<String> result_word = new Property<String>(Result.class, "result_word");

  
  public static final Property<String> result_ph = new Property<String>(Result.class, "result_ph");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in the column order of the creation query.
    return new IProperty[]{_id,word_id,date,result,result_word,result_ph};
  }

  
  /**
   * quoteIfNeeded backtick-quotes a bare name first, so "date" and "`date`" both return date; the
   * match is case-sensitive, so "Date" throws.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case"`_id`": {
        return _id;
      }
      case"`word_id`": {
        return word_id;
      }
      case"`date`": {
        return date;
      }
      case"`result`": {
        return result;
      }
      case"`result_word`": {
        return result_word;
      }
      case"`result_ph`": {
        return result_ph;
      }
      default: {
        // Unknown names throw instead of returning null, so callers never get a missing
        // descriptor.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
  }
}
