/*
 * Maps Word objects to and from rows of the `words` SQLite table for DBFlow. Fields go out into
 * ContentValues or into positional statement parameters, and come back in from a Cursor by column
 * name. The class also supplies the table's CREATE and INSERT SQL, and builds an _id equality
 * clause that the existence check reuses. The twelve columns appear in one shared order across the
 * insert queries, the 1-to-12 binding indexes, the creation query and
 * Word_Table.getAllColumnProperties, so any column change must be made in all of them together.
 */
package fe.application.katakanadic.models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This is generated code. Please do not modify
 */
public final class Word_Adapter extends ModelAdapter<Word> {
  /**
   * Creates an instance of Word_Adapter using {@param databaseHolder}
   *
   * @param databaseHolder The database holder that contains this {@param databaseDefinition}
   * @param databaseDefinition The database that this will adapt for.
   */
  public Word_Adapter(DatabaseHolder databaseHolder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Word> getModelClass() {
    return Word.class;
  }

  @Override
  public final String getTableName() {
    // The name is returned already in backticks so it can go straight into SQL text; it must stay
    // the same as the `words` name hard-coded in the query strings below.
    return "`words`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // The array order matches the column order of the insert query and the binding indexes in
    // bindToInsertStatement.
    return Word_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Word model) {
    // The id is written with no null branch, unlike the text fields below, so a new Word goes in
    // with whatever id it holds, 0 included.
    contentValues.put(Word_Table._id.getCursorKey(), model.getId());

    // Text fields are written as explicit NULL rather than skipped, because in an update an absent
    // ContentValues key leaves the column unchanged while putNull clears it.
    if (model.getWord() != null) {
      contentValues.put(Word_Table.word.getCursorKey(), model.getWord());
    } else {
      contentValues.putNull(Word_Table.word.getCursorKey());
    }

    if (model.getPhonetic() != null) {
      contentValues.put(Word_Table.phonetic.getCursorKey(), model.getPhonetic());
    } else {
      contentValues.putNull(Word_Table.phonetic.getCursorKey());
    }

    if (model.getRoman() != null) {
      contentValues.put(Word_Table.roman.getCursorKey(), model.getRoman());
    } else {
      contentValues.putNull(Word_Table.roman.getCursorKey());
    }

    // Integer fields have no null branch; since loadFromCursor turns a stored NULL back into 0, a
    // NULL and a 0 cannot be told apart after a round trip.
    contentValues.put(Word_Table.small_class1.getCursorKey(), model.getSmallClass1());
    contentValues.put(Word_Table.small_class2.getCursorKey(), model.getSmallClass2());
    contentValues.put(Word_Table.small_class3.getCursorKey(), model.getSmallClass3());

    if (model.getItalian() != null) {
      contentValues.put(Word_Table.italian.getCursorKey(), model.getItalian());
    } else {
      contentValues.putNull(Word_Table.italian.getCursorKey());
    }

    // The id_gr_gender column pairs with getItGrGender and setItGrGender; the names differ, so
    // renaming either side means updating this mapping, loadFromCursor and Word_Table together.
    contentValues.put(Word_Table.id_gr_gender.getCursorKey(), model.getItGrGender());

    if (model.getEnglish() != null) {
      contentValues.put(Word_Table.english.getCursorKey(), model.getEnglish());
    } else {
      contentValues.putNull(Word_Table.english.getCursorKey());
    }

    if (model.getNote() != null) {
      contentValues.put(Word_Table.note.getCursorKey(), model.getNote());
    } else {
      contentValues.putNull(Word_Table.note.getCursorKey());
    }

    if (model.getKeyword() != null) {
      contentValues.put(Word_Table.keyword.getCursorKey(), model.getKeyword());
    } else {
      contentValues.putNull(Word_Table.keyword.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Word model) {
    // Updates reuse the insert values, so the _id key is written on update as well.
    bindToInsertValues(contentValues, model);
  }

  /**
   * Placeholders are 1-based and shifted by start: with start 0 the id binds to 1 and keyword to
   * 12, and with start 3 they bind to 4 through 15. The order must match the column list in
   * getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Word model,
      int start) {
    statement.bindLong(1 + start, model.getId());


    if (model.getWord() != null) {
      statement.bindString(2 + start, model.getWord());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getPhonetic() != null) {
      statement.bindString(3 + start, model.getPhonetic());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getRoman() != null) {
      statement.bindString(4 + start, model.getRoman());
    } else {
      statement.bindNull(4 + start);
    }

    statement.bindLong(5 + start, model.getSmallClass1());

    statement.bindLong(6 + start, model.getSmallClass2());

    statement.bindLong(7 + start, model.getSmallClass3());

    if (model.getItalian() != null) {
      statement.bindString(8 + start, model.getItalian());
    } else {
      statement.bindNull(8 + start);
    }

    statement.bindLong(9 + start, model.getItGrGender());

    if (model.getEnglish() != null) {
      statement.bindString(10 + start, model.getEnglish());
    } else {
      statement.bindNull(10 + start);
    }

    if (model.getNote() != null) {
      statement.bindString(11 + start, model.getNote());
    } else {
      statement.bindNull(11 + start);
    }

    if (model.getKeyword() != null) {
      statement.bindString(12 + start, model.getKeyword());
    } else {
      statement.bindNull(12 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Word model) {
    // A start of 0 lines the indexes up with the twelve placeholders of a single-row insert.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Twelve columns and twelve placeholders, in the same order as the indexes in
    // bindToInsertStatement.
    return "INSERT INTO `words`(`_id`,`word`,`phonetic`,`roman`,`small_class1`,`small_class2`,`small_class3`,`italian`,`id_gr_gender`,`english`,`note`,`keyword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is identical to the insert query, so compiled statements bind through the same index
    // layout.
    return "INSERT INTO `words`(`_id`,`word`,`phonetic`,`roman`,`small_class1`,`small_class2`,`small_class3`,`italian`,`id_gr_gender`,`english`,`note`,`keyword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table already exists, so editing the column list
    // here does not change a table that is already there.
    return "CREATE TABLE IF NOT EXISTS `words`(`_id` INTEGER,`word` TEXT,`phonetic` TEXT,`roman` TEXT,`small_class1` INTEGER,`small_class2` INTEGER,`small_class3` INTEGER,`italian` TEXT,`id_gr_gender` INTEGER,`english` TEXT,`note` TEXT,`keyword` TEXT, PRIMARY KEY(`_id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Word model) {
    // Each column is found by name, so the cursor's column order does not matter. A column that is
    // missing (index -1) or holds NULL resets the field to 0 or null, so a reused model never
    // keeps a value from an earlier row.
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }

    int indexword = cursor.getColumnIndex("word");
    if (indexword != -1 && !cursor.isNull(indexword)) {
      model.setWord(cursor.getString(indexword));
    } else {
      model.setWord(null);
    }

    int indexphonetic = cursor.getColumnIndex("phonetic");
    if (indexphonetic != -1 && !cursor.isNull(indexphonetic)) {
      model.setPhonetic(cursor.getString(indexphonetic));
    } else {
      model.setPhonetic(null);
    }

    int indexroman = cursor.getColumnIndex("roman");
    if (indexroman != -1 && !cursor.isNull(indexroman)) {
      model.setRoman(cursor.getString(indexroman));
    } else {
      model.setRoman(null);
    }

    int indexsmall_class1 = cursor.getColumnIndex("small_class1");
    if (indexsmall_class1 != -1 && !cursor.isNull(indexsmall_class1)) {
      model.setSmallClass1(cursor.getInt(indexsmall_class1));
    } else {
      model.setSmallClass1(0);
    }

    int indexsmall_class2 = cursor.getColumnIndex("small_class2");
    if (indexsmall_class2 != -1 && !cursor.isNull(indexsmall_class2)) {
      model.setSmallClass2(cursor.getInt(indexsmall_class2));
    } else {
      model.setSmallClass2(0);
    }

    int indexsmall_class3 = cursor.getColumnIndex("small_class3");
    if (indexsmall_class3 != -1 && !cursor.isNull(indexsmall_class3)) {
      model.setSmallClass3(cursor.getInt(indexsmall_class3));
    } else {
      model.setSmallClass3(0);
    }

    int indexitalian = cursor.getColumnIndex("italian");
    if (indexitalian != -1 && !cursor.isNull(indexitalian)) {
      model.setItalian(cursor.getString(indexitalian));
    } else {
      model.setItalian(null);
    }

    int indexid_gr_gender = cursor.getColumnIndex("id_gr_gender");
    if (indexid_gr_gender != -1 && !cursor.isNull(indexid_gr_gender)) {
      model.setItGrGender(cursor.getInt(indexid_gr_gender));
    } else {
      model.setItGrGender(0);
    }

    int indexenglish = cursor.getColumnIndex("english");
    if (indexenglish != -1 && !cursor.isNull(indexenglish)) {
      model.setEnglish(cursor.getString(indexenglish));
    } else {
      model.setEnglish(null);
    }

    int indexnote = cursor.getColumnIndex("note");
    if (indexnote != -1 && !cursor.isNull(indexnote)) {
      model.setNote(cursor.getString(indexnote));
    } else {
      model.setNote(null);
    }

    int indexkeyword = cursor.getColumnIndex("keyword");
    if (indexkeyword != -1 && !cursor.isNull(indexkeyword)) {
      model.setKeyword(cursor.getString(indexkeyword));
    } else {
      model.setKeyword(null);
    }
  }

  @Override
  public final boolean exists(Word model, DatabaseWrapper wrapper) {
    // The count is taken under the primary-key clause, so for a model with id 5 this runs a COUNT
    // over rows with _id = 5 and returns true when that count is at least 1.
    return new Select(Method.count()).from(Word.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Word model) {
    // Only _id makes up the key, so two Words with the same id refer to the same row whatever
    // their other fields hold.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Word_Table._id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Word newInstance() {
    // This returns an empty Word; its fields stay at their defaults until loadFromCursor fills
    // them.
    return new Word();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // This hands the lookup to Word_Table, which throws IllegalArgumentException for a name it
    // does not know.
    return Word_Table.getProperty(name);
  }
}
