/*
 * Joins for Java callers through Kotlin string concatenation, where a null text or value becomes
 * the four letters null.
 */
package util

/** String joins: concat(String, x) appends x; concat(Int, String) appends the number to the text. */
object StringConcat {
    @JvmStatic
    fun concat(text: String?, value: Any?): String = text + value

    /**
     * The arguments come in reverse order from the result: concat(5, "px") gives "px5".
     */
    @JvmStatic
    fun concat(value: Int, text: String?): String = text + value

    @JvmStatic
    fun append(text: String?, value: Any?): String = text + value

    @JvmStatic
    fun appendToString(builder: StringBuilder, first: Any?, second: Any?): String =
        builder.append(first).append(second).toString()
}
