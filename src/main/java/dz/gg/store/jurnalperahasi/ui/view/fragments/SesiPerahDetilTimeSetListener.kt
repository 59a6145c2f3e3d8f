/*
 * Completes the date-then-time selection. The picked hour and minute go into the Calendar prepared
 * by the date step, and the result becomes the fragment's selectedTimestamp. The birthday label is
 * then rebuilt as a long localized date plus a time shaped by the 24-hour preference in
 * rootActivity.prefs. The old label text is read before it is replaced, so whether it ends in an
 * asterisk decides the new suffix.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.widget.TimePicker
import java.util.Calendar

internal class SesiPerahDetilTimeSetListener(time: Calendar, fragment: SesiPerahDetilFragment) : TimePickerDialog.OnTimeSetListener
{
    private val time: Calendar
    private val fragment: SesiPerahDetilFragment

    init
    {
        this.time = time
        this.fragment = fragment
    }

    override fun onTimeSet(picker: TimePicker, hour: Int, minute: Int)
    {
        this.time.set(Calendar.YEAR, this.time.get(Calendar.YEAR))
        this.time.set(Calendar.MONTH, this.time.get(Calendar.MONTH))
        this.time.set(Calendar.DAY_OF_MONTH, this.time.get(Calendar.DAY_OF_MONTH))

        // HOUR_OF_DAY takes 0..23, matching the 24-hour dialog, so 21:05 is stored as hour 21.
        this.time.set(Calendar.HOUR_OF_DAY, hour)
        this.time.set(Calendar.MINUTE, minute)
        this.fragment.selectedTimestamp = this.time.timeInMillis

        val timestamp = this.time.timeInMillis
        // Only the date part comes from the locale format; the time part is assembled by hand in
        // the next statement.
        val dateFormat = DateFormat.getLongDateFormat(fragment.context)
        val currentText = this.fragment.binding.birthday.text

        // The suffix alternates: text ending in an asterisk gets none, and any other text gets
        // one. last() needs the label to hold at least one character.
        val asteriskSuffix = if(currentText.last().toString() == "*") "" else "*"

        // Minutes are padded and hours are not. 21:05 with a 12-hour preference shows "9:05 PM",
        // and 12:30 shows "12:30 PM" although Calendar.HOUR runs 0..11.
        val dateTimeText = "${dateFormat.format(timestamp)} - ${Calendar.getInstance().apply { timeInMillis = timestamp }.run { "${if (fragment.rootActivity.prefs.isUsing24HoursFormat) this[Calendar.HOUR_OF_DAY] else (this[Calendar.HOUR].takeIf { it != 0 } ?: 12)}:${if (this[Calendar.MINUTE].toString().length == 1) "0${this[Calendar.MINUTE]}" else this[Calendar.MINUTE]}${if (fragment.rootActivity.prefs.isUsing24HoursFormat) "" else " ${if (this[Calendar.AM_PM] == 0) "AM" else "PM"}"}" }}$asteriskSuffix"
        this.fragment.binding.birthday.text = dateTimeText
    }
}
