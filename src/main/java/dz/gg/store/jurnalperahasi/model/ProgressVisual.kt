/*
 * Groups the parts of one progress step: a status value, its card button, icon, drawable id, color
 * and optional marker view.
 */
package dz.gg.store.jurnalperahasi.model

import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.card.MaterialCardView

class ProgressVisual(
    val status: Int,
    layout: LinearLayout?,
    val button: MaterialCardView,
    val icon: ImageView,
    val drawableId: Int,
    val color: Int,
    val marker: ImageView?
)
