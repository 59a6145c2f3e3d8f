package dz.gg.store.jurnalperahasi.dao

/**
 * Declares no members, so implementers take on no required methods.
 */
interface BayiDao
