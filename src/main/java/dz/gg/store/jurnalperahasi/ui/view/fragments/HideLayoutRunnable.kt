/*
 * Re-enables the switch button and hides one of the two entry layouts: the input layout for id 0,
 * or the timer layout for id 1.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import dz.gg.store.jurnalperahasi.databinding.FragmentAddJurnalPerahBinding

class HideLayoutRunnable(private val id: Int, private val binding: FragmentAddJurnalPerahBinding) :
  Runnable {

  override fun run() {
    when (id) {
      0 -> {
        binding.switchButton.isEnabled = true
        binding.inputLayout.visibility = View.GONE
      }
      1 -> {
        binding.switchButton.isEnabled = true
        binding.timerLayout.visibility = View.GONE
      }
      else -> throw NullPointerException()
    }
  }
}
