/*
 * Maps Result to the `results` table for DBFlow: it supplies the create SQL, two insert
 * statements, field binding to ContentValues and statement parameters, cursor loading and an `_id`
 * lookup. The insert path leaves out `_id` so SQLite assigns it, and updateAutoIncrement copies
 * that key back into the model. The full path binds `_id` first and then reuses the insert binders
 * with shifted indices, so column order in the SQL strings must match the bind order.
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

public final class Result_Adapter extends ModelAdapter<Result> {

  public Result_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  
  @Override
  public final Class<Result> getModelClass() {
    return Result.class;
  }

  @Override
  public final String getTableName() {
    return "`results`";
  }

  @Override
  public final void updateAutoIncrement(Result model, Number id) {
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Result model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Result_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Result model) {
    values.put(Result_Table.word_id.getCursorKey(), model.getWordId());
    values.put(Result_Table.date.getCursorKey(), model.getDate());
    values.put(Result_Table.result.getCursorKey(), model.getResult());
    if (model.getResultWord() != null) {
      values.put(Result_Table.result_word.getCursorKey(), model.getResultWord());
    } else {
      values.putNull(Result_Table.result_word.getCursorKey());
    }
    if (model.getResultPh() != null) {
      values.put(Result_Table.result_ph.getCursorKey(), model.getResultPh());
    } else {
      values.putNull(Result_Table.result_ph.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Result model) {
    values.put(Result_Table._id.getCursorKey(), model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Result model, int start) {
    statement.bindLong(1 + start, model.getWordId());
    statement.bindLong(2 + start, model.getDate());
    statement.bindLong(3 + start, model.getResult());
    if (model.getResultWord() != null) {
      statement.bindString(4 + start, model.getResultWord());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getResultPh() != null) {
      statement.bindString(5 + start, model.getResultPh());
    } else {
      statement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Result model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `results`(`word_id`,`date`,`result`,`result_word`,`result_ph`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `results`(`_id`,`word_id`,`date`,`result`,`result_word`,`result_ph`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every open without failing; no column is NOT NULL, which is
    // why loadFromCursor handles NULLs.
    return "CREATE TABLE IF NOT EXISTS `results`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT,`word_id` INTEGER,`date` INTEGER,`result` INTEGER,`result_word` TEXT,`result_ph` TEXT);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Result model) {
    int index_id = cursor.getColumnIndex("_id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int indexword_id = cursor.getColumnIndex("word_id");
    if(indexword_id != -1 && !cursor.isNull(indexword_id)) {
      model.setWordId(cursor.getInt(indexword_id));
    } else {
      model.setWordId(0);
    }
    int indexdate = cursor.getColumnIndex("date");
    if(indexdate != -1 && !cursor.isNull(indexdate)) {
      model.setDate(cursor.getInt(indexdate));
    } else {
      model.setDate(0);
    }
    int indexresult = cursor.getColumnIndex("result");
    if(indexresult != -1 && !cursor.isNull(indexresult)) {
      model.setResult(cursor.getInt(indexresult));
    } else {
      model.setResult(0);
    }
    int indexresult_word = cursor.getColumnIndex("result_word");
    if(indexresult_word != -1 && !cursor.isNull(indexresult_word)) {
      model.setResultWord(cursor.getString(indexresult_word));
    } else {
      model.setResultWord(null);
    }
    int indexresult_ph = cursor.getColumnIndex("result_ph");
    if(indexresult_ph != -1 && !cursor.isNull(indexresult_ph)) {
      model.setResultPh(cursor.getString(indexresult_ph));
    } else {
      model.setResultPh(null);
    }
  }

  @Override
  public final boolean exists(Result model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && new Select(Method.count()).from(Result.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Result model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Result_Table._id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Result newInstance() {
    return new Result();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Result_Table.getProperty(name);
  }
}
