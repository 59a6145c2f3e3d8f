package dz.gg.store.jurnalperahasi.ui.view.fragments

import dz.gg.store.jurnalperahasi.model.SesiPerah
import java.util.Comparator

/**
 * T is unchecked: every element must be a SesiPerah, or compare throws.
 */
class SesiPerahTimestampComparator<T> : Comparator<T> {
	
	override fun compare(a: T, b: T): Int = compareValues(
		(a as SesiPerah).timestamp,
		(b as SesiPerah).timestamp)
	
}
