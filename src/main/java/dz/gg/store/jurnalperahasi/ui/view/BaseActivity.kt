/*
 * Gives every activity that extends it shared setup, all done in onCreate: a Prefs store, a
 * DatabindingThemingUtils helper, window flags for drawing under a transparent status bar and
 * resizing for the keyboard, a set of preloaded view animations, and a light or dark theme chosen
 * from Prefs. Subclasses must call super.onCreate before touching any lateinit field, since every
 * one is assigned there and reading one earlier throws.
 */
package dz.gg.store.jurnalperahasi.ui.view

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.Prefs

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; subclasses read it right after super.onCreate, as
     * SplashscreenActivity does with unitType.
     */
    lateinit var prefs: Prefs
    lateinit var theming: DatabindingThemingUtils

    /**
     * Each Animation field below is loaded once in onCreate from the R.anim resource of matching
     * name, so subclasses can start them without reloading.
     */
    lateinit var highlightPop: Animation
    lateinit var entryFromLeft: Animation
    lateinit var entryFromRight: Animation
    lateinit var entryFromBot: Animation
    lateinit var entryFromTop: Animation
    lateinit var entryFromNothingPop: Animation
    lateinit var entryFromNothingHeight: Animation
    lateinit var fadeIn: Animation
    lateinit var exitToNothingPop: Animation
    lateinit var exitToNothingHeight: Animation
    lateinit var exitToLeft: Animation
    lateinit var exitToRight: Animation
    lateinit var exitToTop: Animation
    lateinit var exitToBot: Animation
    lateinit var fadeOut: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        prefs = Prefs(this)
        theming = DatabindingThemingUtils(this)

        val permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Lays content out behind the status bar while keeping insets stable, so together with the
        // transparent status bar set below, the layout draws edge to edge.
        window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Shrinks the window when the soft keyboard opens so focused inputs stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        window.statusBarColor = Color.TRANSPARENT
        val flatPrimaryColor = ContextCompat.getColor(this, R.color.colorPrimary)

        val flatBlack = ContextCompat.getColor(this, android.R.color.darker_gray)

        highlightPop = AnimationUtils.loadAnimation(this, R.anim.highlight_pop)
        entryFromLeft = AnimationUtils.loadAnimation(this, R.anim.entryfromleft)
        entryFromRight = AnimationUtils.loadAnimation(this, R.anim.entryfromright)
        entryFromTop = AnimationUtils.loadAnimation(this, R.anim.entryfromtop)
        entryFromBot = AnimationUtils.loadAnimation(this, R.anim.entryfrombot)
        AnimationUtils.loadAnimation(this, R.anim.entryfrombotbounce)
        AnimationUtils.loadAnimation(this, R.anim.entryfromnothing)
        entryFromNothingPop = AnimationUtils.loadAnimation(this, R.anim.entryfromnothing_pop)
        entryFromNothingHeight = AnimationUtils.loadAnimation(this, R.anim.entryfromnothing_height)
        AnimationUtils.loadAnimation(this, R.anim.entryfromnothing_width)
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein)
        exitToLeft = AnimationUtils.loadAnimation(this, R.anim.outtoleft)
        exitToRight = AnimationUtils.loadAnimation(this, R.anim.outtoright)
        exitToTop = AnimationUtils.loadAnimation(this, R.anim.outtotop)
        AnimationUtils.loadAnimation(this, R.anim.outtotop_long)
        exitToBot = AnimationUtils.loadAnimation(this, R.anim.outtobot)
        AnimationUtils.loadAnimation(this, R.anim.outtobot_long)
        AnimationUtils.loadAnimation(this, R.anim.outtonothing)
        exitToNothingPop = AnimationUtils.loadAnimation(this, R.anim.outtonothing_pop)
        exitToNothingHeight = AnimationUtils.loadAnimation(this, R.anim.outtonothing_height)
        AnimationUtils.loadAnimation(this, R.anim.outtonothing_width)
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout)

        // The dark-mode flag from Prefs decides between the two app styles.
        if (prefs.isUsingDarkMode) {
            setTheme(R.style.AppThemeDark)
            val flatWhite = ContextCompat.getColor(this, android.R.color.black)
        } else {
            setTheme(R.style.AppTheme)
            val flatWhite = ContextCompat.getColor(this, android.R.color.white)
        }

        // setTheme runs before super.onCreate and before any subclass inflates a layout, because a
        // theme set after the views are created does not restyle them.
        super.onCreate(savedInstanceState)
    }
}
