/*
 * Static forwarders to androidx.room.util.StringUtil; the private constructor stops instances.
 */
package app.dao;

// Room 2.6 turned androidx.room.util.StringUtil into a Kotlin file facade, which Kotlin callers
// cannot name; the generated code's calls reach it through this Java class.
public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder newStringBuilder() {
        return androidx.room.util.StringUtil.newStringBuilder();
    }

    /**
     * With count 3 the builder gets "?,?,?", placeholders joined by commas.
     */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
