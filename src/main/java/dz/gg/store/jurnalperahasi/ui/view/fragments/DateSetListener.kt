/*
 * Applies the date picked in the date picker to the session in progress, keeps that session's time
 * of day, and writes the session back to the view model.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

class DateSetListener(private val fragment: CounterFragment, private val date: Calendar) :
  DatePickerDialog.OnDateSetListener {
  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    // If no session is in progress, the picked date is dropped.
    val sesi = fragment.rootViewModel._sesiOnProgress.value ?: return
    date.timeInMillis = sesi.timestamp
    date.set(Calendar.YEAR, year)
    date.set(Calendar.MONTH, month)
    date.set(Calendar.DATE, dayOfMonth)
    date.set(Calendar.HOUR_OF_DAY, date.get(Calendar.HOUR_OF_DAY))
    date.set(Calendar.MINUTE, date.get(Calendar.MINUTE))
    sesi.timestamp = date.timeInMillis
    fragment.rootViewModel._sesiOnProgress.value = sesi
  }
}
