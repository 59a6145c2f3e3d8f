/*
 * Compares two sessions by timestamp alone through compareValues, which places a null timestamp,
 * if one can occur, before any other.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import dz.gg.store.jurnalperahasi.model.SesiPerah
import java.util.Comparator

/**
 * Orders sessions by timestamp, oldest first.
 */
class SesiPerahTimestampComparator : Comparator<SesiPerah> {
	
	override fun compare(a: SesiPerah, b: SesiPerah): Int = compareValues(
		a.timestamp,
		b.timestamp)
	
}
