/*
 * Reads the JVM line.separator property once and throws on first use if it is absent.
 */
package app.text

object PlatformLineSeparator {
    val lineSeparator: String = System.getProperty("line.separator")!!
}
