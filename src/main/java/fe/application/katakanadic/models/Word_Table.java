/*
 * Holds one static column descriptor for each column of the `words` table, each tied to the Word
 * class and the column's name, for use in building queries. getAllColumnProperties lists them in
 * table order, getProperty resolves a column name to its descriptor, and PROPERTY_CONVERTER makes
 * that same lookup available to the content-provider layer.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class Word_Table {
  /**
   * The converter simply calls getProperty, so an unknown name throws here as well.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter () {
   @Override
   public IProperty fromName(String propertyName) {
     return getProperty(propertyName);
   }
  };

  /**
   * Integer columns use IntProperty and text columns use Property<String>, matching the INTEGER
   * and TEXT types in the adapter's creation query.
   */
  public static final IntProperty _id = new IntProperty(Word.class, "_id");

  public static final Property<String> word = new Property<String>(Word.class, "word");

  public static final Property<String> phonetic = new Property<String>(Word.class, "phonetic");

  public static final Property<String> roman = new Property<String>(Word.class, "roman");

  public static final IntProperty small_class1 = new IntProperty(Word.class, "small_class1");

  public static final IntProperty small_class2 = new IntProperty(Word.class, "small_class2");

  public static final IntProperty small_class3 = new IntProperty(Word.class, "small_class3");

  public static final Property<String> italian = new Property<String>(Word.class, "italian");

  public static final IntProperty id_gr_gender = new IntProperty(Word.class, "id_gr_gender");

  public static final Property<String> english = new Property<String>(Word.class, "english");

  public static final Property<String> note = new Property<String>(Word.class, "note");

  public static final Property<String> keyword = new Property<String>(Word.class, "keyword");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, so a caller cannot reorder the shared column list; this
    // order must match the adapter's insert query.
    return new IProperty[]{_id,word,phonetic,roman,small_class1,small_class2,small_class3,italian,id_gr_gender,english,note,keyword};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets a plain "word" and a backticked "`word`" reach the same case label below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // The String switch needs an exact, case-sensitive match, so "Word" does not match the `word`
    // case.
    switch (columnName) {
      case "`_id`": {
        return _id;
      }
      case "`word`": {
        return word;
      }
      case "`phonetic`": {
        return phonetic;
      }
      case "`roman`": {
        return roman;
      }
      case "`small_class1`": {
        return small_class1;
      }
      case "`small_class2`": {
        return small_class2;
      }
      case "`small_class3`": {
        return small_class3;
      }
      case "`italian`": {
        return italian;
      }
      case "`id_gr_gender`": {
        return id_gr_gender;
      }
      case "`english`": {
        return english;
      }
      case "`note`": {
        return note;
      }
      case "`keyword`": {
        return keyword;
      }
      default:
        // Any name not in this table, such as a column of another table, ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
