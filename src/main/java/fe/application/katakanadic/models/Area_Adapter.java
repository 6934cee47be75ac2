/*
 * Maps Area objects to and from the `areas` table for DBFlow's ModelAdapter. It supplies the
 * table's create and insert SQL, binds an Area's id and name into ContentValues or a prepared
 * statement, and reads them back from a cursor. It also builds the _id condition that existence
 * checks use. Column properties come from Area_Table, so the two classes must agree on column
 * names and their order.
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

public final class Area_Adapter extends ModelAdapter<Area> {
  /**
   * Creates an instance of adapter with the specified {@link DatabaseDefinition}
   */
  public Area_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Area> getModelClass() {
    return Area.class;
  }

  @Override
  public final String getTableName() {
    return "`areas`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Area_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Area model) {
    values.put(Area_Table._id.getCursorKey(), model.getId());
    // A null area is written as SQL NULL rather than left out, so an update through these values
    // clears the column.
    if (model.getArea() != null) {
      values.put(Area_Table.area.getCursorKey(), model.getArea());
    } else {
      values.putNull(Area_Table.area.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Area model) {
    // Update values are the same as insert values, so _id is written on updates too.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Area model,
      int start) {
    // Parameter positions are offset by start. With start 0 from bindToStatement, the id goes to
    // parameter 1 and the area to 2, matching the placeholder order _id, area in the insert query.
    sqLiteStatement.bindLong(start + 1, model.getId());
    if (model.getArea() != null) {
      sqLiteStatement.bindString(start + 2, model.getArea());
    } else {
      sqLiteStatement.bindNull(start + 2);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Area model) {
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `areas`(`_id`,`area`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `areas`(`_id`,`area`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this statement run again on an existing database without failing; _id
    // alone is the key.
    return "CREATE TABLE IF NOT EXISTS `areas`(`_id` INTEGER,`area` TEXT, PRIMARY KEY(`_id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Area model) {
    // If the column is missing from the projection (-1) or holds SQL NULL, the id becomes 0 and
    // the area null, so partial query results still load.
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int indexarea = cursor.getColumnIndex("area");
    if (indexarea != -1 && !cursor.isNull(indexarea)) {
      model.setArea(cursor.getString(indexarea));
    } else {
      model.setArea(null);
    }
  }

  @Override
  public final boolean exists(Area model, DatabaseWrapper wrapper) {
    // Counts the rows matching the _id clause and reports true when there is at least one; an Area
    // whose id is 0 checks for a row with _id 0.
    return new Select(Method.count()).from(Area.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Area model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Identity is only the _id column; the area text plays no part in matching.
    clause.and(Area_Table._id.eq(model.getId()));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Area_Table.getProperty(name);
  }

  @Override
  public final Area newInstance() {
    return new Area();
  }
}
