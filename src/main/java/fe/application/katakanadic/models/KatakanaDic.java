/*
 * Declares a DBFlow database, giving its name and schema version through the annotation's
 * constants.
 */
package fe.application.katakanadic.models;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = KatakanaDic.NAME, version = KatakanaDic.VERSION)
public class KatakanaDic {

    public static final String NAME = "KatakanaDic";

    /**
     * Schema version passed to the annotation; it must be a compile-time constant to be used
     * there.
     */
    public static final int VERSION = 1;

}
