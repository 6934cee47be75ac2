// Stand-in for DBFlow 3 (not served by any registry here): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;

public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public ConditionGroup eq(T value) {
        return condition("=", value);
    }

    /**
     * SQL LIKE: % and _ in the pattern are wildcards.
     */
    public ConditionGroup like(String pattern) {
        return condition("LIKE", pattern);
    }
}
