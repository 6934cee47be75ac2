/*
 * Maps Country objects to and from the `countries` table for DBFlow's ModelAdapter. It writes and
 * reads the id, the area_id link and the country name through ContentValues, prepared statements
 * and cursors. It supplies the table's create and insert SQL, and matches rows by _id for
 * existence checks. Column properties come from Country_Table, whose column order must agree with
 * the binding positions here.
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

public final class Country_Adapter extends ModelAdapter<Country> {
  /**
   * Creates an instance of adapter with the specified {@link DatabaseDefinition}
   */
  public Country_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Country> getModelClass() {
    return Country.class;
  }

  @Override
  public final String getTableName() {
    return "`countries`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Country_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Country model) {
    values.put(Country_Table._id.getCursorKey(), model.getId());
    // area_id is written without a null check, unlike the country text below.
    values.put(Country_Table.area_id.getCursorKey(), model.getAreaId());
    if (model.getCountry() != null) {
      values.put(Country_Table.country.getCursorKey(), model.getCountry());
    } else {
      // A null country becomes SQL NULL, so updates through these values clear the column instead
      // of keeping the old name.
      values.putNull(Country_Table.country.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Country model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Country model,
      int start) {
    // With start 0 from bindToStatement, _id binds to parameter 1, area_id to 2 and country to 3,
    // matching the placeholder order of the insert query.
    sqLiteStatement.bindLong(start + 1, model.getId());
    sqLiteStatement.bindLong(start + 2, model.getAreaId());
    if (model.getCountry() != null) {
      sqLiteStatement.bindString(start + 3, model.getCountry());
    } else {
      sqLiteStatement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, Country model) {
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `countries`(`_id`,`area_id`,`country`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `countries`(`_id`,`area_id`,`country`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // area_id is a plain INTEGER with no foreign-key constraint, so a country refers to an area
    // only by value.
    return "CREATE TABLE IF NOT EXISTS `countries`(`_id` INTEGER,`area_id` INTEGER,`country` TEXT, PRIMARY KEY(`_id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Country model) {
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    // A missing or NULL area_id loads as 0, so 0 cannot be told apart from an absent link.
    int indexarea_id = cursor.getColumnIndex("area_id");
    if (indexarea_id != -1 && !cursor.isNull(indexarea_id)) {
      model.setAreaId(cursor.getInt(indexarea_id));
    } else {
      model.setAreaId(0);
    }
    int indexcountry = cursor.getColumnIndex("country");
    if (indexcountry != -1 && !cursor.isNull(indexcountry)) {
      model.setCountry(cursor.getString(indexcountry));
    } else {
      model.setCountry(null);
    }
  }

  @Override
  public final boolean exists(Country model, DatabaseWrapper wrapper) {
    // True when at least one row has this model's _id; the other columns are not compared.
    return new Select(Method.count()).from(Country.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Country model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only _id identifies a row, so two Country objects with the same id count as the same row.
    clause.and(Country_Table._id.eq(model.getId()));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Country_Table.getProperty(name);
  }

  @Override
  public final Country newInstance() {
    return new Country();
  }
}
