/*
 * Pairs a label with a nullable count that starts at 0. With no @SerializedName, Gson uses the
 * property names as keys.
 */
package app.model2

class LabelCount {
    var label: String = ""
    var count: Int? = 0
}
