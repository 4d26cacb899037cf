/*
 * Wallet ledger entry whose coin and closingBalance are strings that default to "0".
 */
package app.model2

import com.google.gson.annotations.SerializedName

class WalletTransaction : BaseModel() {
    @SerializedName("coin")
    var coin = "0"

    @SerializedName("status")
    var status = ""

    @SerializedName("userId")
    var userId = ""

    @SerializedName("newsId")
    var newsId: String = ""

    @SerializedName("closingBalance")
    var closingBalance: String = "0"

    @SerializedName("timeAt")
    var timeAt: String = ""

    @SerializedName("dateAt")
    var dateAt: String = ""

    @SerializedName("note")
    var note = ""

    @SerializedName("type")
    var type = ""

    /**
     * Concatenates the fields with no separators, so coin "5" followed by closingBalance "20"
     * reads as "520", and the field boundaries cannot be recovered.
     */
    override fun toString(): String {
        return createdAt + updatedAt + coin+closingBalance+timeAt+dateAt+note+type
    }
}
