// Stand-in for DBFlow 3 (not served by any registry here): only the members this app calls.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * A WHERE clause with its parameters: one condition, or conditions joined by AND / OR.
 */
public class ConditionGroup {

    private final StringBuilder query = new StringBuilder();

    private final List<String> args = new ArrayList<>();

    public ConditionGroup(String condition, String arg) {
        query.append(condition);
        args.add(arg);
    }

    private ConditionGroup() {
    }

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(ConditionGroup condition) {
        return join("AND", condition);
    }

    public ConditionGroup or(ConditionGroup condition) {
        return join("OR", condition);
    }

    private ConditionGroup join(String operator, ConditionGroup condition) {
        if (query.length() > 0) {
            query.append(' ').append(operator).append(' ');
        }
        query.append('(').append(condition.query).append(')');
        args.addAll(condition.args);
        return this;
    }

    public boolean isEmpty() {
        return query.length() == 0;
    }

    public String getQuery() {
        return query.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }
}
