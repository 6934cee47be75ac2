// Stand-in for DBFlow 3 (not served by any registry here): only the members this app calls.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: the Application calls init once, before any query runs.
 */
public class FlowManager {

    private static Context context;

    private static DatabaseHolder holder;

    /**
     * Keeps the application context and builds the registry. A second init (a new Application)
     * starts over with new database definitions.
     */
    public static void init(Context context) {
        FlowManager.context = context.getApplicationContext();
        holder = new GeneratedDatabaseHolder();
    }

    public static Context getContext() {
        return context;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return holder.databaseForTable.get(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).modelAdapters.get(table);
    }
}
