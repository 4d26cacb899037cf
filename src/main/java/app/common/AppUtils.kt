/*
 * Formats amounts as Indian-locale currency text, with blank input treated as zero, and draws
 * random integers.
 */
package app.common

import java.text.NumberFormat
import java.util.Locale

object AppUtils {

    fun formatBalance(balance: String): String {
        val balanceData = if (balance.isBlank()) "0" else balance
        val nf = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        return nf.format((balanceData.toFloat()))
    }

    @JvmStatic
    fun formatAmount(amount: String): String = formatBalance(amount)

    fun randomInRange(min: Int, max: Int): Int {
        // Both bounds are inclusive. For 1 and 6, Math.random in [0,1) times 6 plus 1 falls in
        // [1,7), which truncates to 1 through 6.
        return ((Math.random() * (max - min + 1)) + min).toInt()
    }
}
