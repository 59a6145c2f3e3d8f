/*
 * Walks the onboarding flow from the splash screen through WelcomeActivity to ParentActivity,
 * checking the pages, the stored preferences and the saved baby. startFromSplash lets the splash
 * run until it starts another activity and returns that intent. The test then builds
 * WelcomeActivity from that intent, so the same extras decide which pages appear. The first test
 * covers a new user: intro, baby details, settings, targets and the final hand-off. The second
 * seeds a baby and removes the unit, so only the settings and set-up pages appear and no new baby
 * is stored.
 */
package dz.gg.store.jurnalperahasi

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.view.SplashscreenActivity
import dz.gg.store.jurnalperahasi.ui.view.welcome.TargetFragment
import dz.gg.store.jurnalperahasi.ui.view.welcome.WelcomeActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.getGreetings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * Getters, so each access reads the current application and its preferences file.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", Context.MODE_PRIVATE)

    @Before
    fun setUp() = resetDatabase()

    @After
    fun tearDown() = resetDatabase()

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the app from the splash screen, which finishes, and returns the intent it sends. */
    private fun startFromSplash(): Intent {
        val controller = Robolectric.buildActivity(SplashscreenActivity::class.java).setup()
        val splash = controller.get()
        // waitUntil advances the looper in 100 ms steps until the splash has queued its next
        // activity. peek leaves that intent queued for the return below.
        assertTrue(waitUntil { idle(100); shadowOf(splash).peekNextStartedActivity() != null })
        assertTrue(splash.isFinishing)
        // Pause, stop and destroy end the finished splash before the next activity is built.
        controller.pause().stop().destroy()
        // nextStartedActivity removes the intent from the queue as it returns it.
        return shadowOf(splash).nextStartedActivity
    }

    /**
     * Each helper idles after acting, so listeners and posted work have run before the next
     * assertion.
     */
    private fun WelcomeActivity.click(id: Int) { findViewById<View>(id)!!.performClick(); idle() }
    private fun WelcomeActivity.type(id: Int, text: String) { findViewById<EditText>(id)!!.setText(text); idle() }

    @Test
    fun newUserWalksThroughThePagesAndTheBabyIsSaved() {
        val intent = startFromSplash()
        assertEquals(WelcomeActivity::class.java.name, intent.component!!.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        idle()
        val nav = welcome.binding

        // Intro: greeting of the hour, only the middle button, no swiping.
        assertEquals(welcome.getGreetings(), welcome.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(nav.middle, nav.prev, nav.next).map { it.visibility })
        assertFalse(nav.viewpager.isUserInputEnabled)
        nav.middle.performClick(); idle()
        // The middle button moves from the intro, page 0, to the baby page, page 1.
        assertEquals(1, nav.viewpager.currentItem)

        // Baby page: Next hides while the name is empty.
        assertEquals(View.GONE, nav.next.visibility)
        welcome.type(R.id.includeAddBabyNama, "Aisyah")
        assertEquals(View.VISIBLE, nav.next.visibility)
        // Clearing the name hides Next again, so Next tracks the field on every change.
        welcome.type(R.id.includeAddBabyNama, "")
        assertEquals(View.GONE, nav.next.visibility)
        welcome.type(R.id.includeAddBabyNama, "Aisyah")
        welcome.click(R.id.includeAddBabyDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2020, Calendar.MARCH, 5)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        idle()
        // The birthday shows day first, so 5 March 2020 reads 5/3/2020.
        assertEquals("5/3/2020", welcome.findViewById<EditText>(R.id.includeAddBabyDate)!!.text.toString())
        val genderIcon = welcome.findViewById<View>(R.id.includeAddBabyGenderTIL)!!
        val genderCard = welcome.findViewById<MaterialCardView>(R.id.includeAddBabyGenderCard)!!
        // The card starts in the female colour. One click on the gender field swaps the icon to
        // ic_male and the card to the male colour, and the saved baby below has gender true.
        assertEquals(ContextCompat.getColor(welcome, R.color.genderFemale), genderCard.cardBackgroundColor.defaultColor)
        welcome.click(R.id.includeAddBabyGenderTIL)
        assertEquals(R.drawable.ic_male, shadowOf((genderIcon as android.widget.ImageView).drawable).createdFromResId)
        assertEquals(ContextCompat.getColor(welcome, R.color.genderMale), genderCard.cardBackgroundColor.defaultColor)

        // Next, then Back steps back a page without leaving; Next again.
        nav.next.performClick(); idle()
        welcome.onBackPressed(); idle()
        assertEquals(1, nav.viewpager.currentItem)
        assertFalse(welcome.isFinishing)
        nav.next.performClick(); idle()
        assertEquals(2, nav.viewpager.currentItem)

        // Settings page: the unit marks its indicator; the switches store their preference.
        welcome.click(R.id.setOzUs)
        assertEquals(1, prefs.getInt("unit_type", -1))
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.setOzUsIndicator)!!.visibility)
        assertNotEquals(View.VISIBLE, welcome.findViewById<View>(R.id.setMlIndicator)!!.visibility)
        // The target page's title colour is kept so the test can show that dark mode re-themes a
        // page other than the settings page.
        val targetTitle = welcome.supportFragmentManager.fragments.filterIsInstance<TargetFragment>().single()
            .requireView().findViewById<TextView>(R.id.title)!!
        val lightTitle = targetTitle.currentTextColor
        welcome.click(R.id.useDarkModeSwitch)
        welcome.click(R.id.useRightHandedMode)
        welcome.click(R.id.use24hoursMode)
        // Each switch is stored under its own key. After one click each, dark mode reads true and
        // right-handed and 24-hour both read false.
        assertTrue(prefs.getBoolean("is_using_dark_mode", false))
        assertFalse(prefs.getBoolean("is_using_right_handed_mode", true))
        assertFalse(prefs.getBoolean("is_using_24_hours_format", true))
        // Dark mode re-themes the other pages and the navigation.
        assertEquals(DatabindingThemingUtils(welcome).primaryColor, targetTitle.currentTextColor)
        assertNotEquals(lightTitle, targetTitle.currentTextColor)
        assertTrue(nav.theming!!.isUsingDarkMode)

        // Targets page: US oz stored in millilitres; 0 or empty turns a target off.
        nav.next.performClick(); idle()
        // Typing 0 disables the volume target. Typing 4 stores 4 US oz as 4 × 29.5735 = 118.294 ml
        // and enables it.
        welcome.type(R.id.volValue, "0")
        assertFalse(prefs.getBoolean("enable_volume_target", true))
        welcome.type(R.id.volValue, "4")
        assertEquals(118.294f, prefs.getFloat("volume_target", 0f), 0.001f)
        assertTrue(prefs.getBoolean("enable_volume_target", false))
        // The duration is stored as a whole number of minutes, here 15, and clearing the field
        // disables the target.
        welcome.type(R.id.durValue, "15")
        assertEquals(15L, prefs.getLong("duration_target", 0L))
        assertTrue(prefs.getBoolean("enable_duration_target", false))
        welcome.type(R.id.durValue, "")
        assertFalse(prefs.getBoolean("enable_duration_target", true))

        // Last page: the baby is saved once and the dashboard opens after the delay.
        nav.next.performClick()
        // After 100 ms no activity has started yet. By 2100 ms the dashboard intent is queued.
        idle(100)
        assertNull(shadowOf(welcome).peekNextStartedActivity())
        idle(2000)
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(ParentActivity::class.java.name, next.component!!.className)
        // The onboarding closes, so Back on the dashboard does not return to it.
        assertTrue(welcome.isFinishing)
        // The welcome view model's allBayi holds exactly one baby, so the save ran once.
        val babies = welcome.viewModel.allBayi.await { !it.isNullOrEmpty() }!!
        assertEquals(1, babies.size)
        val baby = babies.single()
        assertEquals("Aisyah", baby.name)
        assertTrue(baby.gender)
        val birthday = Calendar.getInstance().apply { timeInMillis = baby.birthday }
        assertEquals(listOf(2020, Calendar.MARCH, 5), listOf(birthday[Calendar.YEAR], birthday[Calendar.MONTH], birthday[Calendar.DAY_OF_MONTH]))

        // Built from the queued intent, the dashboard picks Aisyah as its baby.
        val parent = Robolectric.buildActivity(ParentActivity::class.java, next).setup().get()
        assertTrue(waitUntil { parent.viewModel.pickedBaby.value?.name == "Aisyah" })

        // Back on the first page leaves the onboarding.
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun withABabyButNoUnitOnlySettingsAndSetUpShowAndNoBabyIsAdded() {
        val seeder = ParentViewModel(app)
        // A baby already exists and the unit key is removed, so the splash's intent carries
        // baby_available as true.
        runBlocking { seeder.insertBayi(Bayi("Umar", 2_000L, true)).join() }
        prefs.edit().remove("unit_type").commit()

        val intent = startFromSplash()
        assertTrue(intent.getBooleanExtra("baby_available", false))
        // Turned once: the settings page themes the new activity, not the old one.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().recreate().get()
        idle()
        welcome.click(R.id.useRightHandedMode)
        assertTrue(welcome.binding.theming === welcome.viewModel.theming.value)
        // The metric date switch is saved and turns the hint's date month first.
        welcome.click(R.id.useMetricDate)
        assertFalse(prefs.getBoolean("use_metric_date", true))
        val today = Calendar.getInstance()
        // With metric date off, the hint shows today's date month first. Calendar months start at
        // 0, hence the + 1.
        assertEquals("Date shown for today will be ${today[Calendar.MONTH] + 1}/${today[Calendar.DAY_OF_MONTH]}/${today[Calendar.YEAR]}", welcome.findViewById<TextView>(R.id.useMetricDateHint)!!.text.toString())
        // There are only two pages: settings, which holds the UK ounce option, and set-up. The
        // baby name field is absent.
        assertEquals(2, welcome.adapter.itemCount)
        assertTrue(welcome.findViewById<View>(R.id.setOzUk) != null)
        assertNull(welcome.findViewById<View>(R.id.includeAddBabyNama))
        welcome.click(R.id.setOzUk)
        // UK ounces are stored as unit 2.
        assertEquals(2, prefs.getInt("unit_type", -1))

        // On the last page, the middle button starts the dashboard after the delay, and the pager
        // is at page 1.
        welcome.binding.middle.performClick()
        idle(2000)
        assertEquals(1, welcome.binding.viewpager.currentItem)
        assertEquals(ParentActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        idle(500)
        // Only the seeded Umar is in the list, so finishing set-up added no baby.
        assertEquals(listOf("Umar"), seeder.bayiList.await { it != null }!!.map { it.name })
    }
}
