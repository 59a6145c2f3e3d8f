/*
 * Edits one SesiPerah kept in the shared ParentViewModel's sesiOnProgress LiveData. The session is
 * either a new one built from the Bayi argument or an existing one passed in for editing. Widgets
 * change that object in place and assign it back to the LiveData, and the sesiOnProgress observer
 * then redraws the date, time, breast and status views and recomputes whether saving is allowed.
 * Other observers follow the baby list, the picked baby, the theme and the maximize flag, which
 * swaps the full form for a minimized bar. Duration comes from a typed number or from a
 * chronometer, chosen by switchAddLayout and stored in prefs. Saving inserts or updates through
 * the view model, clears the session and removes the fragment tagged "7".
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentAddJurnalPerahBinding
import dz.gg.store.jurnalperahasi.databinding.PopupBabyPickerBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.BayiPickerItem
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.Constraints
import dz.gg.store.jurnalperahasi.utils.KotlinConstraintSet
import dz.gg.store.jurnalperahasi.utils.convertToMinute
import dz.gg.store.jurnalperahasi.utils.convertUnit
import dz.gg.store.jurnalperahasi.utils.formatSelectedSimpleIcon
import dz.gg.store.jurnalperahasi.utils.hideKeyboard
import dz.gg.store.jurnalperahasi.utils.isExist
import dz.gg.store.jurnalperahasi.utils.toDependentPixel

import java.util.Calendar
import java.util.Locale

class CounterFragment : Fragment() {

    /**
     * rootActivity, rootViewModel and binding are set in onCreateView, so onViewCreated and every
     * listener depend on that having run first.
     */
    lateinit var rootActivity: ParentActivity
    lateinit var rootViewModel: ParentViewModel
    internal lateinit var binding: FragmentAddJurnalPerahBinding
    val CHRONO_RUNNING = 1
    val CHRONO_STOP = 0
    /**
     * stopChronometer sets this back to CHRONO_STOP. While it equals CHRONO_RUNNING, the session
     * observer keeps the add button disabled.
     */
    var chronometerStatus = CHRONO_STOP

    /**
     * A non-null editedSession puts the form in edit mode: save calls updateSesi instead of
     * insertSesi, the layout is forced to typed input, and the switch button stays locked.
     */
    private var editedSession: SesiPerah? = null
    private var selectedBaby: Bayi? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either key may be missing. With neither one, onViewCreated leaves sesiOnProgress as it
        // is.
        arguments?.apply {
            selectedBaby = this.getParcelable("baby_id")
            editedSession = this.getParcelable("sesi_perah")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host must be a ParentActivity; the cast throws otherwise.
        rootActivity = requireActivity() as ParentActivity
        rootViewModel = rootActivity.viewModel

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_add_jurnal_perah,container, false)
        // The activity's current theming is bound at once, so the first frame is themed before the
        // theming LiveData emits.
        binding.theming = rootActivity.theming
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With zero or one baby the change button is hidden, and the three click targets get empty
        // listeners that replace any picker listeners set earlier. With two or more babies, each
        // target opens the picker over the list from this emission.
        rootViewModel.bayiList.observe(viewLifecycleOwner, Observer {
            if(it != null){
                if(it.size <= 1){
                    binding.change.isExist(false)
                    binding.title.setOnClickListener { }
                    binding.change.setOnClickListener { }
                    binding.babyCard.setOnClickListener { }
                }else{
                    binding.change.isExist(true)
                    binding.title.setOnClickListener { v -> showBabyPickerPopup(v, it) }
                    binding.change.setOnClickListener { v -> showBabyPickerPopup(v, it) }
                    binding.babyCard.setOnClickListener { v -> showBabyPickerPopup(v, it) }
                }
            }
        })

        // setButtonsPosition is run again here so the button sides follow the handedness pref each
        // time the theme is emitted.
        rootViewModel.theming.observe(viewLifecycleOwner, Observer {
            if(it != null){
                binding.theming = it
                binding.executePendingBindings()
                setButtonsPosition()
            }
        })

        // This flag is written by the session observer below, so the button's enabled state and
        // colour follow every session change.
        rootViewModel.validForNewSession.observe(viewLifecycleOwner, Observer {
            if(it != null){
                binding.addButton.isEnabled = it
                if(it)
                    binding.addButton.setBackgroundColor(rootActivity.theming.primaryColor)
                else
                    binding.addButton.setBackgroundColor(rootActivity.theming.inactiveColor)
            }
        })
        // This observer redraws the form. It fires each time a handler assigns the same mutated
        // object back to sesiOnProgress.
        rootViewModel.sesiOnProgress.observe(viewLifecycleOwner, Observer {
            if(it != null){
                binding.sesi = it
                binding.executePendingBindings()

                // Day and month are not zero-padded, and Calendar.MONTH is zero-based, hence the
                // +1: day 5 with month index 2 gives "5/3/" followed by the year.
                fun convertTimeStampToDate(timestamp: Long): String {
                    var formatted = ""
                    Calendar.getInstance().apply {
                        this.timeInMillis = timestamp
                        formatted = "${this.get(Calendar.DAY_OF_MONTH) }/${this.get(Calendar.MONTH) + 1}/${this.get(Calendar.YEAR)}"
                    }
                    return formatted
                }
                // Only the minute is padded: 9 h 5 min gives "9:05", and 14 h 30 min gives
                // "14:30".
                fun convertTimeStampToTime(timestamp: Long): String {
                    var formatted = ""
                    Calendar.getInstance().apply {
                        this.timeInMillis = timestamp
                        val min = "${this.get(Calendar.MINUTE)}"
                        formatted = "${this.get(Calendar.HOUR_OF_DAY)}:${ if(min.length == 1) "0$min" else min}"
                    }
                    return formatted
                }
                val date = convertTimeStampToDate(it.timestamp)
                binding.date.setText(date)
                binding.timerDate.text = date
                val time = convertTimeStampToTime(it.timestamp)
                binding.jam.setText(time)
                binding.timerTime.text = time


                // Code 1 lights only the left side, 2 only the right, 3 both, and 0 neither.
                val breastCode = it.breastCode
                val isLeftOn = breastCode == 1 || breastCode == 3
                val isRightOn = breastCode == 2 || breastCode == 3
                binding.leftIcon.isExist(isLeftOn)
                binding.rightIcon.isExist(isRightOn)
                binding.miniLeftIcon.setCardBackgroundColor(if(isLeftOn) rootActivity.theming.primaryColor else rootActivity.theming.backdropColor)
                binding.miniRightIcon.setCardBackgroundColor(if(isRightOn) rootActivity.theming.primaryColor else rootActivity.theming.backdropColor)

                // A code outside 0 to 3 sets the label text to null.
                binding.breastMode.text = when(it.breastCode){
                    0 -> {rootActivity.getString(R.string.breast_unspecified).capitalize()}
                    1 -> {rootActivity.getString(R.string.breast_left).capitalize()}
                    2 -> {rootActivity.getString(R.string.breast_right).capitalize()}
                    3 -> {rootActivity.getString(R.string.breast_both).capitalize()}
                    else -> {null}
                }

                // Status 0 to 5 picks an icon. Any other value yields null, so the previous icon
                // stays.
                val icon = when(it.status){
                    0 -> {R.drawable.ic_breastpump}
                    1 -> {R.drawable.ic_cold}
                    2 -> {R.drawable.ic_frozen}
                    3 -> {R.drawable.ic_melt}
                    4 -> {R.drawable.ic_reheated}
                    5 -> {R.drawable.ic_discarded}
                    else -> {null}
                }

                icon?.let {
                    binding.statusIcon.setImageResource(icon)
                }

                // getColor can return null, and then the card keeps its current colour.
                it.getColor(rootActivity)?.let {
                    binding.statusLayout.setCardBackgroundColor(it)
                }

                val status = when(it.status){
                    0 -> {rootActivity.getString(R.string.milk_fresh_simple)}
                    1 -> {rootActivity.getString(R.string.milk_cold_simple)}
                    2 -> {rootActivity.getString(R.string.milk_frozen_simple)}
                    3 -> {rootActivity.getString(R.string.milk_melted_simple)}
                    4 -> {rootActivity.getString(R.string.milk_reheated_simple)}
                    5 -> {rootActivity.getString(R.string.milk_discarded_simple)}
                    else -> {null}
                }

                status?.let {
                    binding.statusLabel.text = it
                }

                // Saving needs a positive volume, a positive duration and a stopped chronometer.
                // For example, volume 120.0 with durasi 0 gives false.
                val validFlag = (it.volume > 0 && it.durasi > 0) && chronometerStatus != CHRONO_RUNNING
                rootViewModel.setValidForNewSession(validFlag)
            }
        })

        // Updates the header for the picked baby, then copies its id, name, gender and birthday
        // into the in-progress session. Assigning the session back runs the session observer. With
        // no session in progress, only the header changes.
        rootViewModel.pickedBaby.observe(viewLifecycleOwner, Observer {
            if(it != null){
                val addTitle = "${rootActivity.getString(R.string.new_session)} ${rootActivity.getString(R.string.for_label)} ${it.name}"
                val miniName = "${rootActivity.getString(R.string.session_detail_title_prefix)} ${it.name}"
                binding.baby = it
                binding.executePendingBindings()
                binding.title.text = addTitle
                binding.miniName.text = miniName
                binding.babyIcon.formatSelectedSimpleIcon(it)
                binding.addheader.setCardBackgroundColor(it.getColor(rootActivity))
                binding.minimizeButton.setCardBackgroundColor(it.getColor(rootActivity))

                rootViewModel.sesiOnProgress.value?.apply {
                    this.bayiId = it.babyId
                    this.bayiName = it.name
                    this.bayiGender = it.gender
                    this.bayiBirthday = it.birthday
                    rootViewModel.sesiOnProgress.value = this
                }
            }
        })

        // Maximizing plays the bar's exit animation, then swaps visibility 100 ms before that
        // animation's duration ends; the full layout appears without an entry animation.
        // Minimizing shows the bar at once with an entry animation and hides the full layout after
        // its exit animation.
        rootViewModel.isCounterMaximized.observe(viewLifecycleOwner, Observer {
            if(it != null){
                if(it){
                    binding.minimizedLayout.startAnimation(rootActivity.exitToBot)
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.minimizedLayout.isExist(false)
                        binding.fullLayout.isExist(true)
                    }, rootActivity.exitToBot.duration - 100)
                }else{
                    binding.minimizedLayout.isExist(true)
                    binding.minimizedLayout.startAnimation(rootActivity.entryFromBot)
                    binding.fullLayout.startAnimation(rootActivity.exitToBot)
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.fullLayout.isExist(false)
                    }, rootActivity.exitToBot.duration - 100)
                }
            }
        })

        //switch timer berdasar prefs
        rootViewModel.isUsingTimer.value = rootActivity.prefs.isUsingTimer
        // Restores the last input mode without animation. switchAddLayout writes the same value
        // back to the view model and prefs.
        switchAddLayout(binding, rootActivity.prefs.isUsingTimer, animate = false, activity = rootActivity)

        // Unit type 0 shows the ml label, while types 1 and 2 both show the oz label.
        binding.volumeLabel.text = getString(when(rootActivity.prefs.unitType){
            0 -> {R.string.volume_in_ml}
            1 -> {R.string.volume_in_oz}
            2 -> {R.string.volume_in_oz}
            else -> {0}
        })

        setButtonsPosition()
        binding.date.setOnTouchListener(CounterFragmentTouchListener.dateTouchListener)
        binding.jam.setOnTouchListener(CounterFragmentTouchListener.timeTouchListener)

        // The form opens maximized; cancel later sets this flag to null.
        rootViewModel.setMaximizeFlag(true)

        // listener
        binding.switchButton.setOnClickListener {
            // The toggle reads the stored pref, and switchAddLayout updates that pref, so each tap
            // flips the mode.
            switchAddLayout(binding, !rootActivity.prefs.isUsingTimer, true, rootActivity)
        }
        binding.startButton.setOnClickListener(CounterClickListener(0, this))
        binding.resetButton.setOnClickListener { resetChronometer() }
        binding.minimizedLayout.setOnClickListener { maximizeTimer(true, rootActivity) }
        binding.minimizeButton.setOnClickListener { maximizeTimer(false, rootActivity) }

        // Nothing is saved without a session in progress. Notes are copied into tag only at save
        // time, not while typing. Both branches clear the session, remove the fragment tagged "7",
        // show a toast and reset the activity's fragment identifier. The keyboard is hidden in
        // every case.
        binding.addButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                rootViewModel.sesiOnProgress.value?.let {
                    if(editedSession == null){
                        it.tag = binding.notes.text.toString()
                        rootViewModel.insertSesi(it)
                        rootViewModel.sesiOnProgress.value = null

                        val fragment = rootActivity.supportFragmentManager.findFragmentByTag("7")
                        fragment?.let {
                            rootActivity.supportFragmentManager.beginTransaction().remove(fragment).commit()
                        }

                        // The combined message is lowercased with Locale.ROOT so the result does
                        // not depend on the device locale.
                        Toast.makeText(rootActivity, "${resources.getString(R.string.new_session)} ${resources.getString(R.string.add_baby_suffix)}".toLowerCase(Locale.ROOT), Toast.LENGTH_SHORT).show()
                        rootActivity.resetFragmentIdentifier()
                    }else{
                        it.tag = binding.notes.text.toString()
                        rootViewModel.updateSesi(it)
                        // Only an edit also sets the picked session, using the updated object.
                        rootViewModel.setPickedSesi(it)
                        rootViewModel.sesiOnProgress.value = null

                        val fragment = rootActivity.supportFragmentManager.findFragmentByTag("7")
                        fragment?.let {
                            rootActivity.supportFragmentManager.beginTransaction().remove(fragment).commit()
                        }

                        Toast.makeText(rootActivity, "${resources.getString(R.string.updated)}", Toast.LENGTH_SHORT).show()
                        rootActivity.resetFragmentIdentifier()
                    }
                }
                v.hideKeyboard(true)
            }
        })
        // The local toLongOrNull shadows the standard extension and returns null when parsing
        // throws. Empty text gives 0, and unparseable text such as "12a" falls through the elvis
        // to 0, while "45" gives 45. Writing durasi back runs the observer, which rechecks whether
        // saving is allowed.
        binding.durasi.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                fun String.toLongOrNull(): Long?{
                    var parsed: Long? = null
                    try {
                        parsed = this.toLong()
                    }catch (e: Throwable){}
                    return parsed
                }
                val text = s.toString()
                val num = s?.let { if(s.isNotEmpty()) text.toLongOrNull() else 0L
                } ?: 0L
                rootViewModel.sesiOnProgress.value?.apply {
                    this.durasi = num
                    rootViewModel.sesiOnProgress.value = this
                }
            }
        })
        // The typed number is in the display unit from prefs, and convertUnit turns it into unit 0
        // before storing. Empty or unparseable input stores 0.0.
        binding.volume.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                fun String.toDoubleOrNull(): Double?{
                    var parsed: Double? = null
                    try {
                        parsed = this.toDouble()
                    }catch (e: Throwable){}
                    return parsed
                }
                val text = s.toString()
                val num = s?.let { if(s.isNotEmpty()) text.toDoubleOrNull()?.convertUnit(rootActivity.prefs.unitType, 0) else 0.0
                } ?: 0.0
                rootViewModel.sesiOnProgress.value?.apply {
                    this.volume = num
                    rootViewModel.sesiOnProgress.value = this
                }
            }
        })
        // The field and the layout around it open the same picker.
        binding.date.setOnClickListener { showDatePicker() }
        binding.calendarLayout.setOnClickListener { showDatePicker() }
        binding.jam.setOnClickListener { showTimePicker() }
        binding.jamLayout.setOnClickListener { showTimePicker() }

        // Cycles 0, 1, 2, 3 and back to 0. Any other stored value resets to 0.
        binding.breastModeLayout.setOnClickListener {
            rootViewModel.sesiOnProgress.value?.apply {
                this.breastCode = when(this.breastCode){
                    0 -> {1}
                    1 -> {2}
                    2 -> {3}
                    else -> {0}
                }
                rootViewModel.sesiOnProgress.value = this
            }
        }
        // Cycles 0 through 5 and back to 0. A value outside that range is only incremented, so -1
        // becomes 0 and joins the cycle.
        binding.statusLayout.setOnClickListener {
            //cold frozen melted reheated discarded fresh
            rootViewModel.sesiOnProgress.value?.apply {
                this.status =  when(this.status){
                    0 -> {1}
                    1 -> {2}
                    2 -> {3}
                    3 -> {4}
                    4 -> {5}
                    5 -> {0}
                    else -> {this.status + 1}
                }
                rootViewModel.sesiOnProgress.value = this
            }
        }
        // Discards the session without saving and closes the form.
        binding.cancleButton.setOnClickListener {
            rootViewModel.sesiOnProgress.value = null
            rootActivity.supportFragmentManager.findFragmentByTag("7")?.apply {
                rootActivity.supportFragmentManager.beginTransaction().remove(this).commit()
            }
            rootViewModel.setMaximizeFlag(null)
            rootActivity.resetFragmentIdentifier()
        }
        // Shows the full status name. Returning true consumes the long press so no click follows
        // it.
        binding.statusLayout.setOnLongClickListener {
            //cold frozen melted reheated discarded fresh
            rootViewModel.sesiOnProgress.value?.apply {
                Toast.makeText(rootActivity, when(this.status){
                    0 -> {rootActivity.getString(R.string.milk_fresh)}
                    1 -> {rootActivity.getString(R.string.milk_cold)}
                    2 -> {rootActivity.getString(R.string.milk_frozen)}
                    3 -> {rootActivity.getString(R.string.milk_melted)}
                    4 -> {rootActivity.getString(R.string.milk_reheated)}
                    5 -> {rootActivity.getString(R.string.milk_discarded)}
                    else -> {null}
                }, Toast.LENGTH_SHORT).show()
            }
            true
        }

        // Edit mode assigns the session before the setText calls, because those calls fire the
        // watchers, which write into sesiOnProgress. Volume is shown in the display unit, and the
        // watcher converts it back to unit 0. Forcing typed input also stores false in
        // prefs.isUsingTimer.
        editedSession?.let {
            rootViewModel.sesiOnProgress.value = editedSession
            binding.volume.setText(it.volume.convertUnit(to = rootActivity.prefs.unitType).toString())
            binding.durasi.setText(it.durasi.toString())
            binding.notes.setText(it.tag)
            switchAddLayout(binding = binding, useTimer = false, animate = false, activity = rootActivity)
            enableSwitchButton(false)
        } ?: let{
            // Without an edited session, a fresh one is built from the Bayi argument with the
            // current time and zero numeric fields. With neither argument, sesiOnProgress is left
            // as it was.
            selectedBaby?.let{
                val newSession = SesiPerah(
                    it.babyId, it.name, it.birthday, it.gender,
                    System.currentTimeMillis(), 0.0, 0L,
                    0, 0, System.currentTimeMillis(), "")
                rootViewModel.sesiOnProgress.value = newSession
            }
        }

    }

    /**
     * The window is focusable, so it takes input focus while shown. Each row gets a
     * BabyPickerCardClickListener holding this fragment and the window. The adapter is filled
     * after the window is already showing.
     */
    fun showBabyPickerPopup(view: View, list: List<Bayi>){
        val tooltipBinding = PopupBabyPickerBinding.inflate(rootActivity.layoutInflater)
        tooltipBinding.theming = rootActivity.theming
        tooltipBinding.executePendingBindings()
        val window = PopupWindow(tooltipBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isFocusable = true
        window.showAsDropDown(view, 0, 0)
        val adapter = GroupAdapter<GroupieViewHolder>()
        val items = ArrayList<BayiPickerItem>()
        for (bayi in list) {
            items.add(BayiPickerItem(rootActivity.theming, bayi, BabyPickerCardClickListener(this, window)))
        }
        adapter.addAll(items)
        tooltipBinding.recycler.adapter = adapter
    }

    /**
     * The dialog opens on today's date, not the session's. On confirm, the session's timestamp is
     * loaded and only year, month and day are replaced, so its time of day is kept.
     */
    fun showDatePicker(){
        val calendar = Calendar.getInstance()
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            rootViewModel.sesiOnProgress.value?.apply {
                calendar.timeInMillis = this.timestamp
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                this.timestamp = calendar.timeInMillis
                rootViewModel.sesiOnProgress.value = this
            }
        }
        DatePickerDialog(rootActivity, dateSetListener,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * The dialog opens on the current time in 24-hour mode. On confirm, only hour and minute are
     * replaced, so the session's date, seconds and milliseconds are kept.
     */
    fun showTimePicker(){
        val calendar = Calendar.getInstance()
        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            rootViewModel.sesiOnProgress.value?.apply {
                calendar.timeInMillis = this.timestamp
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                this.timestamp = calendar.timeInMillis
                rootViewModel.sesiOnProgress.value = this
            }
        }
        TimePickerDialog(rootActivity, timeSetListener,
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

    /**
     * Colour follows the enabled state: primary when enabled, inactive when disabled.
     */
    fun enableSwitchButton(enable: Boolean){
        binding.switchButton.isEnabled = enable
        if(enable)
            binding.switchButton.setTextColor(rootActivity.theming.primaryColor)
        else
            binding.switchButton.setTextColor(rootActivity.theming.inactiveColor)
    }
    fun maximizeTimer(maximize: Boolean, context: ParentActivity){
        rootViewModel.setMaximizeFlag(maximize)
    }
    /**
     * The elapsed time is measured against the timer's base on the same elapsedRealtime clock that
     * Chronometer uses. It is converted with convertToMinute and stored as durasi before the views
     * stop.
     */
    fun stopChronometer(){
        this.chronometerStatus = CHRONO_STOP
        rootViewModel.sesiOnProgress.value?.apply {
            val now = SystemClock.elapsedRealtime()
            this.durasi = (now - binding.timer.base).convertToMinute()
            rootViewModel.sesiOnProgress.value = this
        }
        binding.timer.stop()
        binding.minimizedTimer.stop()
        binding.startButton.text = "start"
        enableSwitchButton(true)
    }
    /**
     * stopChronometer runs first and writes a duration, which is then overwritten with 0. The
     * timestamp moves to now. Both chronometers get a fresh base, so they show zero.
     */
    fun resetChronometer(){
        stopChronometer()
        binding.timer.base = SystemClock.elapsedRealtime()
        binding.timer.stop()
        binding.minimizedTimer.base = SystemClock.elapsedRealtime()
        binding.minimizedTimer.stop()
        rootViewModel.sesiOnProgress.value?.apply {
            this.timestamp = System.currentTimeMillis()
            this.durasi = 0
            rootViewModel.sesiOnProgress.value = this
        }
        binding.resetButton.isExist(false)
    }
    /**
     * In right-handed mode the add button is pinned to the parent's end and cancel to the add
     * button's start, which places both on the right. Otherwise this is mirrored to the left. Both
     * horizontal sides are cleared first so older constraints cannot conflict. The 16 dp margin is
     * converted to pixels, and the plain connect is used only when margin is null.
     */
    fun setButtonsPosition(){
        val endSide = Constraints.END
        val startSide = Constraints.START
        val margin = 16.0.toDependentPixel(rootActivity)

        val set = KotlinConstraintSet()
        set.clone(binding.formScrollLayout)
        set.apply {
            if(rootActivity.prefs.isUsingRightHandedMode){
                binding.addButton.id.let {
                    this.clear(it, startSide)
                    this.clear(it, endSide)

                    this.margin = margin
                    this.margin?.let { aMargin ->
                        this.connect(it, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, aMargin)
                    } ?: this.connect(it, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }

                binding.cancleButton.id.let {
                    this.clear(it, startSide)
                    this.clear(it, endSide)

                    this.margin = margin
                    this.margin?.let { aMargin ->
                        this.connect(it, ConstraintSet.END, binding.addButton.id, ConstraintSet.START, aMargin)
                    } ?: this.connect(it, ConstraintSet.END, binding.addButton.id, ConstraintSet.START)
                }
            }else{
                binding.addButton.id.let {
                    this.clear(it, startSide)
                    this.clear(it, endSide)

                    this.margin = margin
                    this.margin?.let { aMargin ->
                        this.connect(it, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, aMargin)
                    } ?: this.connect(it, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                }

                binding.cancleButton.id.let {
                    this.clear(it, startSide)
                    this.clear(it, endSide)

                    this.margin = margin
                    this.margin?.let { aMargin ->
                        this.connect(it, ConstraintSet.START, binding.addButton.id, ConstraintSet.END, aMargin)
                    } ?: this.connect(it, ConstraintSet.START, binding.addButton.id, ConstraintSet.END)
                }
            }
            this.applyTo(binding.formScrollLayout)
        }
    }
    fun switchAddLayout(binding: FragmentAddJurnalPerahBinding, useTimer: Boolean, animate: Boolean, activity: ParentActivity){
        // The switch stays disabled until the outgoing layout is hidden, so a second tap cannot
        // start another swap mid-animation. The delay also applies when animate is false. An
        // edited session keeps it locked.
        binding.switchButton.isEnabled = false
        // The view model and prefs are updated before the swap, so the next tap on the switch
        // toggles from the new value.
        rootViewModel.setIsUsingTimer(useTimer)
        activity.prefs.isUsingTimer = useTimer
        if(useTimer) Calendar.getInstance()
        if(useTimer){
            // The incoming layout becomes visible before the animations start, while the outgoing
            // one is hidden only after its exit duration.
            binding.timerLayout.visibility = View.VISIBLE
            if(animate){
                binding.inputLayout.startAnimation(activity.exitToLeft)
                binding.timerLayout.startAnimation(activity.entryFromRight)
            }
            Handler().postDelayed({
                binding.inputLayout.visibility = View.GONE
                // The switch comes back enabled only when no session is being edited.
                binding.switchButton.isEnabled = editedSession == null
            }, activity.exitToLeft.duration)
            binding.switchButton.text = activity.getString(R.string.use_input)
        }else{
            binding.inputLayout.visibility = View.VISIBLE
            if(animate){
                binding.inputLayout.startAnimation(activity.entryFromLeft)
                binding.timerLayout.startAnimation(activity.exitToRight)
            }
            Handler().postDelayed({
                binding.timerLayout.visibility = View.GONE
                binding.switchButton.isEnabled = editedSession == null
            }, activity.exitToRight.duration)
            binding.switchButton.text = activity.getString(R.string.use_timer)
        }
    }

}
