/*
 * Maps Example objects to and from the `examples` table for DBFlow's ModelAdapter. It binds the
 * id, word link and both sentence texts into ContentValues or a prepared statement, and loads them
 * back from a cursor. It also provides the table's create and insert SQL, and the _id condition
 * used by exists. Column properties come from Example_Table, so names and order there must match
 * the four columns handled here.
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

public final class Example_Adapter extends ModelAdapter<Example> {
  /**
   * Creates an instance of adapter with the specified {@link DatabaseDefinition}
   */
  public Example_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Example> getModelClass() {
    return Example.class;
  }

  @Override
  public final String getTableName() {
    return "`examples`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Example_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Example model) {
    values.put(Example_Table._id.getCursorKey(), model.getId());
    // word_id is written without a null check, unlike the two text columns that follow.
    values.put(Example_Table.word_id.getCursorKey(), model.getWordId());
    // Each text column is checked for null separately, so a row can hold a sentence with no
    // sentence_native or the reverse.
    if (model.getSentence() != null) {
      values.put(Example_Table.sentence.getCursorKey(), model.getSentence());
    } else {
      values.putNull(Example_Table.sentence.getCursorKey());
    }
    if (model.getSentenceNative() != null) {
      values.put(Example_Table.sentence_native.getCursorKey(), model.getSentenceNative());
    } else {
      values.putNull(Example_Table.sentence_native.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Example model) {
    // Update values equal insert values, so updates rewrite all four columns, _id included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Example model,
      int start) {
    // With start 0 from bindToStatement, the positions are 1 _id, 2 word_id, 3 sentence and 4
    // sentence_native, matching the four placeholders in the insert query.
    sqLiteStatement.bindLong(start + 1, model.getId());
    sqLiteStatement.bindLong(start + 2, model.getWordId());
    if (model.getSentence() != null) {
      sqLiteStatement.bindString(start + 3, model.getSentence());
    } else {
      sqLiteStatement.bindNull(start + 3);
    }
    if (model.getSentenceNative() != null) {
      sqLiteStatement.bindString(start + 4, model.getSentenceNative());
    } else {
      sqLiteStatement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Example model) {
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `examples`(`_id`,`word_id`,`sentence`,`sentence_native`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `examples`(`_id`,`word_id`,`sentence`,`sentence_native`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // word_id is a plain INTEGER with no constraint, so an example refers to its word only by
    // value; getListWordExampleByWordId filters on this column.
    return "CREATE TABLE IF NOT EXISTS `examples`(`_id` INTEGER,`word_id` INTEGER,`sentence` TEXT,`sentence_native` TEXT, PRIMARY KEY(`_id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Example model) {
    // Each column falls back to a default when it is absent from the projection (-1) or holds SQL
    // NULL: 0 for the two integers, null for the two texts.
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    // A NULL word_id loads as 0, which getListWordExampleByWordId would then match for word id 0.
    int indexword_id = cursor.getColumnIndex("word_id");
    if (indexword_id != -1 && !cursor.isNull(indexword_id)) {
      model.setWordId(cursor.getInt(indexword_id));
    } else {
      model.setWordId(0);
    }
    int indexsentence = cursor.getColumnIndex("sentence");
    if (indexsentence != -1 && !cursor.isNull(indexsentence)) {
      model.setSentence(cursor.getString(indexsentence));
    } else {
      model.setSentence(null);
    }
    int indexsentence_native = cursor.getColumnIndex("sentence_native");
    if (indexsentence_native != -1 && !cursor.isNull(indexsentence_native)) {
      model.setSentenceNative(cursor.getString(indexsentence_native));
    } else {
      model.setSentenceNative(null);
    }
  }

  @Override
  public final boolean exists(Example model, DatabaseWrapper wrapper) {
    // Runs a count filtered by _id and reports true when at least one row matches; the sentences
    // are not compared.
    return new Select(Method.count()).from(Example.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Example model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only _id identifies a row, so saving an Example whose id already exists targets that row.
    clause.and(Example_Table._id.eq(model.getId()));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Example_Table.getProperty(name);
  }

  @Override
  public final Example newInstance() {
    return new Example();
  }
}
