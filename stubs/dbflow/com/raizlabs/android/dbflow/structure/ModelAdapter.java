// Stand-in for DBFlow 3 (not served by any registry here): only the members this app calls.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Moves one model class between its objects and its table. The generated *_Adapter classes fill in
 * the table's queries and bindings; save() runs them.
 */
public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues contentValues, T model);

    public abstract void bindToContentValues(ContentValues contentValues, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public abstract BaseProperty getProperty(String columnName);

    /**
     * Tables with an AUTOINCREMENT key write the new row id back into the model here.
     */
    public void updateAutoIncrement(T model, Number id) {
    }

    /**
     * The model's AUTOINCREMENT key; null for tables without one.
     */
    public Number getAutoIncrementingId(T model) {
        return null;
    }

    /**
     * The AUTOINCREMENT column; null for tables without one.
     */
    public String getAutoIncrementingColumnName() {
        return null;
    }

    /**
     * Inserts the model when its row does not exist, writing the new row id back through
     * updateAutoIncrement; else updates the row that its primary key names.
     */
    public void save(T model) {
        DatabaseWrapper wrapper = databaseDefinition.getWritableDatabase();
        if (!exists(model, wrapper)) {
            DatabaseStatement statement = new DatabaseStatement(
                    wrapper.getDatabase().compileStatement(getInsertStatementQuery()));
            bindToInsertStatement(statement, model, 0);
            updateAutoIncrement(model, statement.executeInsert());
        } else {
            ContentValues values = new ContentValues();
            bindToContentValues(values, model);
            ConditionGroup clause = getPrimaryConditionClause(model);
            wrapper.getDatabase().update(getTableName(), values, clause.getQuery(), clause.getArgs());
        }
    }
}
