/*
 * Maps SmallClass to the `small_classes` table for DBFlow. Here `_id` is a plain primary key
 * supplied by the model, not auto-assigned, so the insert and compiled queries are the same and
 * every bind includes `_id`. The adapter overrides none of the auto-increment methods, and exists
 * looks up the row by `_id` with no guard on its value.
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

public final class SmallClass_Adapter extends ModelAdapter<SmallClass> {

  public SmallClass_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  
  @Override
  public final Class<SmallClass> getModelClass() {
    return SmallClass.class;
  }

  @Override
  public final String getTableName() {
    return "`small_classes`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return SmallClass_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SmallClass model) {
    values.put(SmallClass_Table._id.getCursorKey(), model.getId());
    values.put(SmallClass_Table.large_id.getCursorKey(), model.getLargeId());
    if (model.getName() != null) {
      values.put(SmallClass_Table.name.getCursorKey(), model.getName());
    } else {
      values.putNull(SmallClass_Table.name.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, SmallClass model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SmallClass model, int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getLargeId());
    if (model.getName() != null) {
      statement.bindString(3 + start, model.getName());
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SmallClass model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `small_classes`(`_id`,`large_id`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `small_classes`(`_id`,`large_id`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The key is a table-level PRIMARY KEY without AUTOINCREMENT, so rows need their ids set
    // before saving.
    return "CREATE TABLE IF NOT EXISTS `small_classes`(`_id` INTEGER,`large_id` INTEGER,`name` TEXT, PRIMARY KEY(`_id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, SmallClass model) {
    int index_id = cursor.getColumnIndex("_id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int indexlarge_id = cursor.getColumnIndex("large_id");
    if(indexlarge_id != -1 && !cursor.isNull(indexlarge_id)) {
      model.setLargeId(cursor.getInt(indexlarge_id));
    } else {
      model.setLargeId(0);
    }
    int indexname = cursor.getColumnIndex("name");
    if(indexname != -1 && !cursor.isNull(indexname)) {
      model.setName(cursor.getString(indexname));
    } else {
      model.setName(null);
    }
  }

  @Override
  public final boolean exists(SmallClass model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(SmallClass.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(SmallClass model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(SmallClass_Table._id.eq(model.getId()));
    return clause;
  }

  @Override
  public final SmallClass newInstance() {
    return new SmallClass();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return SmallClass_Table.getProperty(name);
  }
}
