/*
 * Declares an empty class whose only member is an empty companion object.
 */
package app.id

class NumberGenerator {
    companion object
}
