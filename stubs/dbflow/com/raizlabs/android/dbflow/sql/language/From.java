// Stand-in for DBFlow 3 (not served by any registry here): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * SELECT ... FROM a model's table, with its WHERE and ORDER BY, run on that model's database.
 */
public class From<T> {

    private final String columns;

    private final Class<T> table;

    private final ConditionGroup where = ConditionGroup.clause();

    private String orderBy = "";

    From(String columns, Class<T> table) {
        this.columns = columns;
        this.table = table;
    }

    public From<T> where(ConditionGroup condition) {
        where.and(condition);
        return this;
    }

    public From<T> or(ConditionGroup condition) {
        where.or(condition);
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        orderBy = " ORDER BY " + property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    /**
     * Every matching row as a new model, in a list the caller may change.
     */
    @SuppressWarnings("unchecked")
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = FlowManager.getDatabaseForTable(table).getWritableDatabase().getDatabase()
                .rawQuery(getQuery(), where.getArgs())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    /**
     * The first matching row, or null when there is none.
     */
    public T querySingle() {
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The single number that the query selects, such as COUNT(*).
     */
    public long count(DatabaseWrapper wrapper) {
        return DatabaseUtils.longForQuery(wrapper.getDatabase(), getQuery(), where.getArgs());
    }

    private String getQuery() {
        return "SELECT " + columns + " FROM " + FlowManager.getModelAdapter(table).getTableName()
                + (where.isEmpty() ? "" : " WHERE " + where.getQuery()) + orderBy;
    }
}
