/*
 * Routes clicks from the counter screen's controls to CounterFragment, choosing the action by the
 * id given at construction. The start/stop toggle drives both chronometers through
 * chronometerStatus. The other ids reset the timer, resize it, open the date or time picker, or
 * switch the entry layout.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.os.SystemClock
import android.view.View
import dz.gg.store.jurnalperahasi.utils.hideKeyboard
import dz.gg.store.jurnalperahasi.utils.isExist

class CounterClickListener(private val id: Int, private val fragment: CounterFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (id) {
      0 -> {
        when (fragment.chronometerStatus) {
          // While the timer is running, a click stops timing and shows the reset button.
          fragment.CHRONO_RUNNING -> {
            fragment.binding.resetButton.isExist(true)
            fragment.stopChronometer()
          }
          fragment.CHRONO_STOP -> {
            // A single elapsedRealtime reading is the base for both chronometers, so the full and
            // minimized views show the same time.
            val now = SystemClock.elapsedRealtime()
            fragment.resetChronometer()
            fragment.binding.timer.base = now
            fragment.binding.timer.start()
            fragment.binding.minimizedTimer.base = now
            fragment.binding.minimizedTimer.start()
            fragment.binding.startButton.text = "stop"
            fragment.enableSwitchButton(false)
            fragment.chronometerStatus = fragment.CHRONO_RUNNING

            val sharedPreferences = fragment.rootActivity.prefs
            val minimizeTimer = sharedPreferences.prefs.getBoolean(sharedPreferences.MINIMIZE_TIMER, false)
            // With the minimize preference on, the timer shrinks to its small form as soon as
            // timing starts.
            if (minimizeTimer) {
              fragment.maximizeTimer(false, fragment.rootActivity)
            }
          }
        }
        view!!.hideKeyboard(true)
      }
      1 -> {
        fragment.resetChronometer()
        view!!.hideKeyboard(true)
      }
      2 -> {
        fragment.maximizeTimer(true, fragment.rootActivity)
      }
      3 -> {
        fragment.maximizeTimer(false, fragment.rootActivity)
      }
      4 -> {
        fragment.showDatePicker()
      }
      5 -> {
        fragment.showDatePicker()
      }
      6 -> {
        fragment.showTimePicker()
      }
      7 -> {
        fragment.showTimePicker()
      }
      8 -> {
        // Passes the inverse of the stored isUsingTimer, so each click flips the entry layout away
        // from the mode currently saved.
        fragment.switchAddLayout(
          fragment.binding,
          !fragment.rootActivity.prefs.isUsingTimer,
          false,
          fragment.rootActivity
        )
      }
      else -> throw NullPointerException()
    }
  }
}
