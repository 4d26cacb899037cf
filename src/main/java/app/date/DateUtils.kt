/*
 * Calendar helpers with English as the default locale. The private lazy calendar backs
 * formatTimeStampToPattern and is separate from DateUtils.sharedCalendar, so setting one never
 * moves the other.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The calendar is created on first use. Until a format call sets it, its time is that moment, and
 * that is what the default timeMillis gives.
 */
private val calendar: Calendar by lazy { createCalendar() }

fun createCalendar(locale: Locale = Locale.ENGLISH): Calendar {
    return Calendar.getInstance(locale)
}

// Formats through the shared calendar; the receiver itself is not read.
fun Calendar.formatTimeStampToPattern(
    timeMillis: Long = calendar.timeInMillis,
    locale: Locale = Locale.ENGLISH,
    pattern: String
): String {
    val sdf = SimpleDateFormat(pattern, locale)
    // Overwrites the shared calendar's time, so the next call's default timeMillis is this value.
    calendar.timeInMillis = timeMillis
    return sdf.format(calendar.time)
}

/**
 * Object form of the date helpers for callers that name DateUtils; sharedCalendar is one calendar
 * shared for date arithmetic.
 */
object DateUtils {
    @JvmStatic
    val sharedCalendar: Calendar = Calendar.getInstance(Locale.ENGLISH)

    @JvmStatic
    @JvmOverloads
    fun createCalendar(locale: Locale = Locale.ENGLISH): Calendar = Calendar.getInstance(locale)
}
