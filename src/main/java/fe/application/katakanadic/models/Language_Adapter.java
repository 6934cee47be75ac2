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
 * Model adapter that binds {@link Language} to the `languages` table.
 */
public final class Language_Adapter extends ModelAdapter<Language> {

    /**
     * The holder is not used; only the database definition reaches the base adapter.
     */
    public Language_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        
    }

    /**
     * @return The model class associated with this adapter.
     */
    @Override
    public final Class<Language> getModelClass() {
        return Language.class;
    }

    /**
     * @return The name of the table associated with this adapter.
     */
    @Override
    public final String getTableName() {
        // The backticks match the quoting used in the insert and creation statements.
        return "`languages`";
    }

    /**
     * @return An array containing all columns associated with this adapter.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return Language_Table.getAllColumnProperties();
    }

    /**
     * Binds all values of the model into the {@link ContentValues}.
     *
     * @param contentValues The {@link ContentValues} to bind the values into.
     * @param model   The model class to retrieve values from.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, Language model) {
        // The id is always written, 0 included, so the row is stored under whatever id the model
        // holds.
        contentValues.put(Language_Table._id.getCursorKey(), model.getId());

        if(model.getLanguage() != null) {
            contentValues.put(Language_Table.language.getCursorKey(), model.getLanguage());
        } else{
            // A null language is written as an explicit NULL rather than leaving the key out.
            contentValues.putNull(Language_Table.language.getCursorKey());
        }
    }

    /**
     * Binds all the values into the {@link ContentValues} of the model.
     *
     * @param contentValues The {@link ContentValues} to bind the values into.
     * @param model   The model class to retrieve values from.
     */
    @Override
    public final void bindToContentValues (ContentValues contentValues, Language model) {
        // Updates reuse the insert values, so the id is part of them as well.
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds all values of the model into the statement.
     *
     * @param databaseStatement Statement to bind values into
     * @param model       Model class to retrieve values from.
     * @param start         Offset added to each binding index in the statement.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Language model, int start) {

        // Placeholders are 1-based and must follow the column order of the insert query: _id, then
        // language. With start 2 they land on 3 and 4.
        databaseStatement.bindLong(1 + start, model.getId());
        if(model.getLanguage() != null) {
            databaseStatement.bindString(2 + start, model.getLanguage());
        } else{
            databaseStatement.bindNull(2 + start);
        }
    }

    /**
     * Binds all values into the statement of the model (always inserting the id as well)
     *
     * @param databaseStatement Statement to bind values into
     * @param model       Model class to retrieve values from.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, Language model){
        bindToInsertStatement(databaseStatement, model, 0);
    }

    /**
     * @return The SQLite insert statement for this table.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `languages`(`_id`,`language`) VALUES (?,?)";
    }

    /**
     * @return The SQLite insert statement used for compiled statements.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // Same text as the plain insert, so both paths bind the same two placeholders.
        return "INSERT INTO `languages`(`_id`,`language`) VALUES (?,?)";
    }

    /**
     * @return The CREATE TABLE statement for this table.
     */
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table already exists; it never changes that
        // table's columns.
        return "CREATE TABLE IF NOT EXISTS `languages`(`_id` INTEGER,`language` TEXT, PRIMARY KEY(`_id`));";
    }

    /**
     * Loads data into the model from the specified cursor. Missing or null columns
     * reset the field to its default value.
     *
     * @param cursor The cursor to load data from.
     * @param model  The model class to load data into.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Language model) {
        // getColumnIndex gives -1 for a column absent from the cursor. Absent columns and NULL
        // values both load as 0 or null, so a stored 0 id cannot be told from a missing one.
        int index_id = cursor.getColumnIndex("_id");
        if(index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getInt(index_id));
        }else {
            model.setId(0);
        }

        int indexlanguage = cursor.getColumnIndex("language");
        if(indexlanguage != -1 && !cursor.isNull(indexlanguage)) {
            model.setLanguage(cursor.getString(indexlanguage));
        }else {
            model.setLanguage(null);
        }

    }

    /**
     * Checks whether the specified model exists in the database
     *
     * @param model model class to look up
     * @param wrapper a DatabaseWrapper
     * @return True if a row with the model's primary key exists, false otherwise
     */
    @Override
    public final boolean exists(Language model, DatabaseWrapper wrapper) {
        // Counts rows matching the model's id only; the language value plays no part.
        return new Select(Method.count()).from(Language.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Builds the condition that matches this object's primary key.
     *
     * @param model model class to retrieve primary key from.
     * @return A new {@link ConditionGroup} of the primary key(s)
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(Language model) {
        ConditionGroup clause = ConditionGroup.clause();
                // _id is the only key column, so the clause holds a single equality.
                clause.and(Language_Table._id.eq(model.getId()));
    return clause;
    }

    /**
     * @return A new {@link Language}
     */
    @Override
    public final Language newInstance() {
        return new Language();
    }

    /**
     * Gets a property given a column name
     *
     * @param columnName the name (not including tablename) of the column.
     * @return the IProperty
     */
    @Override
    public final BaseProperty getProperty(String columnName) {
    return Language_Table.getProperty(columnName);
    }

}
