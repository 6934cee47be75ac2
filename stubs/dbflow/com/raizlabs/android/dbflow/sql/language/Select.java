// Stand-in for DBFlow 3 (not served by any registry here): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * The selected columns, all of them when none is given.
 */
public class Select {

    private final String columns;

    public Select(IProperty... properties) {
        StringBuilder builder = new StringBuilder();
        for (IProperty property : properties) {
            builder.append(builder.length() > 0 ? "," : "").append(property.getQuery());
        }
        columns = properties.length == 0 ? "*" : builder.toString();
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(columns, table);
    }
}
