// Stand-in for the khronos date library, which no registry here serves: today's date, and a
// string parsed with the given SimpleDateFormat pattern.
package khronos

import java.text.SimpleDateFormat
import java.util.Date

object Dates {
    val today: Date
        get() = Date()
}

fun String.toDate(pattern: String): Date = SimpleDateFormat(pattern).parse(this)!!
