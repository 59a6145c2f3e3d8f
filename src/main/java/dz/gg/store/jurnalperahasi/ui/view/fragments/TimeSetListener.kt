/*
 * Applies the time picked in the time picker to the session in progress, keeps that session's
 * date, and writes the session back to the view model.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar

class TimeSetListener(private val fragment: CounterFragment, private val time: Calendar) :
  TimePickerDialog.OnTimeSetListener {
  override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
    val sesi = fragment.rootViewModel._sesiOnProgress.value ?: return
    time.timeInMillis = sesi.timestamp
    time.set(Calendar.YEAR, time.get(Calendar.YEAR))
    time.set(Calendar.MONTH, time.get(Calendar.MONTH))
    time.set(Calendar.DATE, time.get(Calendar.DATE))
    time.set(Calendar.HOUR_OF_DAY, hourOfDay)
    // Seconds and milliseconds keep their values from the old timestamp.
    time.set(Calendar.MINUTE, minute)

    sesi.timestamp = time.timeInMillis
    fragment.rootViewModel._sesiOnProgress.value = sesi
  }
}
