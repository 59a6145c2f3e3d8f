/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list entry, returning the stored
 * instance at each position.
 */
package dz.gg.store.jurnalperahasi.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WelcomeAdapter(fa:FragmentActivity, var list:List<Fragment>): FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
