// Stand-in for DBFlow 3 (not served by any registry here): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column, or an expression such as COUNT(*), as it is written in a query.
 */
public interface IProperty {
    String getQuery();
}
