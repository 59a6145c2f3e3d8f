package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.MotionEvent
import android.view.View

// Stops the parent from intercepting touch events so the touched view keeps handling them.
class CounterFragmentTouchListener(private val id: Int) : View.OnTouchListener {

  override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
    // Ids 0 and 1 act the same; any other id throws.
    when (id) {
      0 -> {
        view!!.parent.requestDisallowInterceptTouchEvent(true)
      }
      1 -> {
        view!!.parent.requestDisallowInterceptTouchEvent(true)
      }
      else -> throw NullPointerException()
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false
  }

  companion object {
    val dateTouchListener = CounterFragmentTouchListener(0)
    val timeTouchListener = CounterFragmentTouchListener(1)
  }
}
