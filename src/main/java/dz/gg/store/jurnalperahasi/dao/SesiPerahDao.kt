package dz.gg.store.jurnalperahasi.dao

/**
 * An empty interface: it declares no members for implementers to provide.
 */
interface SesiPerahDao
