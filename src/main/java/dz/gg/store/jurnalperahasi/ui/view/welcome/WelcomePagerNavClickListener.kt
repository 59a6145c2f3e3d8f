/*
 * Moves the welcome pager back or forward with a smooth scroll. On the last page, it calls the
 * activity's goToNext instead of advancing.
 */
package dz.gg.store.jurnalperahasi.ui.view.welcome

import android.view.View

internal class WelcomePagerNavClickListener(
    private val id: Int,
    val activity: WelcomeActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                // Id 0 steps back one page.
                activity.binding.viewpager.setCurrentItem((activity.binding.viewpager.currentItem - 1), true)
            }
            1 -> {
                // Id 1 finds the last page from the fragment list size. For example, with 4
                // fragments, page 3 calls goToNext and pages 0 to 2 step forward.
                if (activity.binding.viewpager.currentItem == activity.getFragmentList().size - 1) {
                    activity.goToNext()
                } else {
                    activity.binding.viewpager.setCurrentItem((activity.binding.viewpager.currentItem + 1), true)
                }
            }
            2 -> {
                // Id 2 does the same, but counts pages through the adapter's itemCount.
                if (activity.binding.viewpager.currentItem == activity.adapter.itemCount - 1) {
                    activity.goToNext()
                } else {
                    activity.binding.viewpager.setCurrentItem((activity.binding.viewpager.currentItem + 1), true)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
