/*
 * Name and schema version constants for the app's database.
 */
package fe.application.katakanadic.models;

public class Database {
    public static final String NAME = "KatakanaDic";
    public static final int VERSION = 1;
}
