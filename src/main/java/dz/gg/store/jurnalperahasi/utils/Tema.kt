/*
 * Pairs a theme code and display name with a context; equality and hashing both use all three
 * fields, and toString returns the name for display.
 */
package dz.gg.store.jurnalperahasi.utils

import android.content.Context

class Tema(@JvmField val context: Context, @JvmField val themeCode: Int, @JvmField val name: String) {
    override fun equals(other: Any?) =
        this === other || (other is Tema && this.context == other.context && this.themeCode == other.themeCode && this.name == other.name)

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + themeCode
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString() = name
}
