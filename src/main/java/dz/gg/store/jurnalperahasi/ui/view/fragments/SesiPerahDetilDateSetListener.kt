/*
 * Handles the date step of a date-then-time selection. The chosen day is written into the Calendar
 * it was given and published to the fragment as selectedTimestamp. A 24-hour TimePickerDialog then
 * opens on a new Calendar built from that timestamp, and SesiPerahDetilTimeSetListener finishes
 * the value.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import java.util.Calendar

internal class SesiPerahDetilDateSetListener(date: Calendar, fragment: SesiPerahDetilFragment) : DatePickerDialog.OnDateSetListener
{
    private val date: Calendar
    private val fragment: SesiPerahDetilFragment

    init
    {
        this.date = date
        this.fragment = fragment
    }

    override fun onDateSet(picker: DatePicker, year: Int, month: Int, day: Int)
    {
        // DatePicker months are zero-based like Calendar.MONTH, so month passes through unchanged;
        // picking 5 March arrives as month 2.
        this.date.set(Calendar.YEAR, year)
        this.date.set(Calendar.MONTH, month)
        this.date.set(Calendar.DAY_OF_MONTH, day)

        this.date.set(Calendar.HOUR_OF_DAY, this.date.get(Calendar.HOUR_OF_DAY))
        this.date.set(Calendar.MINUTE, this.date.get(Calendar.MINUTE))
        // The timestamp is stored at once, so the fragment already holds the new date with the old
        // hour and minute if the time dialog is cancelled.
        this.fragment.selectedTimestamp = this.date.timeInMillis

        val selectedTimestamp = fragment.selectedTimestamp
        if (selectedTimestamp != null)
        {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedTimestamp
            // The final true fixes the dialog to 24-hour input, whatever display preference the
            // label uses later.
            TimePickerDialog(this.fragment.rootActivity, SesiPerahDetilTimeSetListener(calendar, this.fragment), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }
    }
}
