/*
 * Static forwarding class: the private constructor prevents instances, and dropFtsSyncTriggers
 * hands the database straight to Room's helper.
 */
package app.schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Room 2.6 turned androidx.room.util.DBUtil into a Kotlin file facade, which Kotlin callers
// cannot name; the generated code's calls reach it through this Java class.
public final class DBUtil {
    private DBUtil() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }
}
