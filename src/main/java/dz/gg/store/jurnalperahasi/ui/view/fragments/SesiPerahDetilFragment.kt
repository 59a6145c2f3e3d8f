/*
 * Displays one session taken from the shared ParentViewModel and lets the user edit its notes,
 * duration, volume, breast side, date and status, then either save or delete it. The host must be
 * a ParentActivity, whose viewModel, theming and prefs are read throughout. Data comes in through
 * observers on _pickedSesi, _pickedStatus, _theming and _sesiOnProgress, which fill the bound
 * layout. The user's edits are held in fields of this class and are not written to the session
 * straight away. Only the confirm button copies those pending values into the session and calls
 * updateSesi, while the delete confirmation calls deleteSesi; both then leave the screen.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.FragmentSesiPerahDetilBinding
import dz.gg.store.jurnalperahasi.model.ProgressVisual
import dz.gg.store.jurnalperahasi.ui.view.ParentActivity
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel
import dz.gg.store.jurnalperahasi.utils.Constraints
import dz.gg.store.jurnalperahasi.utils.KotlinConstraintSet
import dz.gg.store.jurnalperahasi.utils.convertUnit
import dz.gg.store.jurnalperahasi.utils.hideKeyboard
import dz.gg.store.jurnalperahasi.utils.isExist
import dz.gg.store.jurnalperahasi.utils.toDependentPixel

import java.util.Calendar

/**
 * Editing state lives in two places: the session object held by _pickedSesi, which is changed only
 * on confirm, and the pending fields below, which collect the user's choices until then.
 */
class SesiPerahDetilFragment : Fragment() {

    /**
     * Set in onCreateView by casting the host activity, so the fragment can only be hosted by a
     * ParentActivity; the cast throws for any other host.
     */
    lateinit var rootActivity: ParentActivity
    private lateinit var rootViewModel: ParentViewModel
    /**
     * Inflated in onCreateView; every observer, listener and helper reads views through it, so
     * none of them may run before onCreateView.
     */
    lateinit var binding: FragmentSesiPerahDetilBinding
    /**
     * Nothing in this class writes it, so it stays null unless assigned from outside; when it is
     * non-null, confirm copies it into the session timestamp.
     */
    var selectedTimestamp: Long? = null
    /**
     * Status the user has tapped but not yet saved; the _pickedSesi observer resets it to the
     * session's own status on every emission, so an unsaved tap is lost.
     */
    private var selectedStatus: Int? = null
    /**
     * Time of the pending status change, taken from System.currentTimeMillis when a status button
     * is tapped; confirm writes it only together with selectedStatus.
     */
    private var selectedStatusTimestamp: Long? = null
    /**
     * Pending breast code, captured from the first session emission and afterwards changed only by
     * the indicator card; confirm writes it when it is non-null.
     */
    private var currentBreastCode: Int? = null
    /**
     * Six entries built in onViewCreated, where each list index equals the entry's status value;
     * updateStatusBackground relies on this when it indexes the list by status.
     */
    private lateinit var progressVisualList: ArrayList<ProgressVisual>
    /**
     * Status of the session as first received; later emissions leave it unchanged. Confirm writes
     * a status only when the pick differs from it, and updateStatusBackground uses failColor for
     * the status text when the pick is lower than it.
     */
    private var initialStatus: Int? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The activity's view model is shared, so a session picked on another screen arrives here
        // through its LiveData fields.
        rootActivity = requireActivity() as ParentActivity
        rootViewModel = rootActivity.viewModel
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sesi_perah_detil,
                container,
                false
        )

        // Theming is bound once from the activity so the first frame is styled; the _theming
        // observer rebinds it whenever it changes.
        binding.theming = rootActivity.theming
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }


    /**
     * Wires the whole screen: builds the status visuals, registers observers tied to
     * viewLifecycleOwner, places the buttons and attaches every listener. Observers registered
     * here receive their current values once the view lifecycle is started, which happens after
     * this method returns, so every listener is attached before the first values arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //init array nilai progress
        progressVisualList = arrayListOf(
                ProgressVisual(
                        0,
                        null,
                        binding.status0Button,
                        binding.status0Icon,
                        R.drawable.ic_breastpump,
                        ContextCompat.getColor(rootActivity, R.color.statusFresh),
                        binding.status0Mark
                ),
                ProgressVisual(
                        1,
                        null,
                        binding.status1Button,
                        binding.status1Icon,
                        R.drawable.ic_cold,
                        ContextCompat.getColor(rootActivity, R.color.statusCold),
                        binding.status1Mark
                ),
                ProgressVisual(
                        2,
                        null,
                        binding.status2Button,
                        binding.status2Icon,
                        R.drawable.ic_frozen,
                        ContextCompat.getColor(rootActivity, R.color.statusFrozen),
                        binding.status2Mark

                ),
                ProgressVisual(
                        3,
                        null,
                        binding.status3Button,
                        binding.status3Icon,
                        R.drawable.ic_melt,
                        ContextCompat.getColor(rootActivity, R.color.statusMelted),
                        binding.status3Mark

                ),
                ProgressVisual(
                        4,
                        null,
                        binding.status4Button,
                        binding.status4Icon,
                        R.drawable.ic_reheated,
                        ContextCompat.getColor(rootActivity, R.color.statusReheated),
                        binding.status4Mark

                ),
                ProgressVisual(
                        5,
                        null,
                        binding.status5Button,
                        binding.status5Icon,
                        R.drawable.ic_discarded,
                        ContextCompat.getColor(rootActivity, R.color.statusDiscarded),
                        binding.status5Mark
                )
        )

        //Init icon
        for (item in progressVisualList) {
            // Icon and card colour come from each entry, so changing an entry here changes both
            // the initial look and the colour that updateStatusBackground restores later.
            item.icon.setImageResource(item.drawableId)
            item.button.setCardBackgroundColor(item.color)
        }

        // Observers here live as long as this fragment's view.
        rootViewModel._theming.observe(
                viewLifecycleOwner,
                Observer {
                    // A theme change rebinds the layout and re-runs setButtonsPosition, which also
                    // reapplies the handedness read from prefs.
                    it?.let {
                        binding.theming = it
                        binding.executePendingBindings()
                        setButtonsPosition()
                    }
                }

        )

        // Fills the form from the picked session. It may run again each time _pickedSesi is set,
        // not just once.
        rootViewModel._pickedSesi.observe(
                viewLifecycleOwner,
                Observer {
                    it?.let {
                        // Only the first emission seeds initialStatus and currentBreastCode, so a
                        // later emission does not undo a breast code the user has already cycled.
                        if (initialStatus == null) {
                            initialStatus = it.status
                            currentBreastCode = it.breastCode
                        }
                        //==========ui==========
                        binding.sesi = it
                        binding.titlePrefix = rootActivity.getString(R.string.session_detail_title_prefix)
                        // Setting _pickedStatus on the main thread runs its observer right away,
                        // which redraws the status buttons from the session's stored status.
                        rootViewModel._pickedStatus.value = it.status
                        binding.executePendingBindings()
                        // Each emission rewrites this label and the volume label, which removes
                        // any '*' the text watchers had appended.
                        binding.detailDurasiLabel.text = rootActivity.getString(R.string.duration_in_min)


                        // Unit type 0 is labelled in millilitres and 1 or 2 in ounces; getVolume
                        // converts entered values from this same preference.
                        val volumeLabelResId = when (rootActivity.prefs.unitType) {
                            0 -> R.string.volume_in_ml
                            1, 2 -> R.string.volume_in_oz
                            else -> 0
                        }


                        // The label follows the preference at the moment of each emission, so a
                        // unit change appears the next time the session is emitted.
                        binding.detailVolumeLabel.text = rootActivity.getString(volumeLabelResId)

                        //adjusting breastMode ui
                        setBreastCodeUI(it.breastCode)
                        //track status
                        selectedStatus = it.status
                        // Both pending status fields take the stored values here. Together with
                        // the call to setBreastCodeUI using the session's own code, a repeat
                        // emission shows the stored state even when different edits are pending.
                        selectedStatusTimestamp = it.statusTimestamp
                    }

                }
        )

        rootViewModel._pickedStatus.observe(
                viewLifecycleOwner,
                Observer {
                    it?.let {
                        // updateStatusBackground first resets and greys the buttons, then
                        // enableEligibleButton restores colours for the range it allows; in the
                        // reverse order the grey would overwrite the restored colours.
                        updateStatusBackground(it)
                        enableEligibleButton(it)
                    }
                }
        )

        rootViewModel._sesiOnProgress.observe(
                viewLifecycleOwner,
                Observer {
                    // Whether any session is currently in progress decides the value given to
                    // isExist for the bottom buffer.
                    binding.botBuffer.isExist(it != null)
                }
        )


        // Places the buttons once now, because the _theming observer only runs when theming has a
        // value.
        setButtonsPosition()

        // Applies the in-progress state straight away from the current value, before the
        // observer's first delivery.
        binding.botBuffer.isExist(rootViewModel._sesiOnProgress.value != null)

        progressVisualList.forEach { item ->
            item.button.setOnClickListener {
                // A tap records a pending status only while a session is picked; the session
                // itself is not changed until confirm. Example: on a session stored at 1, tapping
                // 3 greys buttons 0 to 2, then enableEligibleButton restores 1 and 2, leaving only
                // 0 grey.
                rootViewModel._pickedSesi.value?.let {
                    selectedStatus = item.status
                    selectedStatusTimestamp = System.currentTimeMillis()
                    updateStatusBackground(item.status)
                    enableEligibleButton(item.status)
                }
                it.hideKeyboard(true)

            }

        }

        // SesiPerahDetilClickListener receives a numeric code and this fragment; the same class
        // serves delete, delete-no, cancel and both date controls with different codes.
        binding.delete.setOnClickListener(SesiPerahDetilClickListener(3, this))

        binding.deleteYes.setOnClickListener {
            // Deletes the picked session through the view model and leaves the screen; nothing
            // happens when no session is picked.
            rootViewModel._pickedSesi.value?.let { sesi ->
                rootViewModel.deleteSesi(sesi)
                rootActivity.onBackPressed()
            }
        }

        binding.deleteNo.setOnClickListener(SesiPerahDetilClickListener(4, this))

        binding.confirmDetailButton.setOnClickListener {
            // Copies the pending edits into the picked session and saves it. Notes, duration and
            // volume are always written, while status, timestamp and breast code are written only
            // when their pending values apply.
            rootViewModel._pickedSesi.value?.let { sesi ->
                //notes
                sesi.tag = binding.detailNotes.text.toString()

                //status
                if (initialStatus != selectedStatus) {
                    sesi.also {
                        // Status and its timestamp are written as a pair only when the pick
                        // differs from initialStatus; the !! operators rely on both fields having
                        // been set by the observer or by a tap.
                        it.status = selectedStatus!!
                        it.statusTimestamp = selectedStatusTimestamp!!
                    }
                }
                //durasi + volume
                sesi.also {
                    // Empty or unparsable input becomes 0 here; after any edit to either number
                    // field, checkValidity keeps the confirm button disabled for such input.
                    it.durasi = getDurasi(binding.detailDurasi)
                    // getVolume converts from the preferred unit type, so the value written here
                    // is in unit type 0.
                    it.volume = getVolume(binding.detailVolume)
                    selectedTimestamp?.let {
                        sesi.timestamp = selectedTimestamp!!
                    }
                }

                //breast code
                currentBreastCode?.let {
                    // currentBreastCode stays null until the first session emission; in that case
                    // the stored code is left unchanged.
                    sesi.breastCode = currentBreastCode!!
                }


                // The session was changed in place on the object held by _pickedSesi before being
                // handed to updateSesi.
                rootViewModel.updateSesi(sesi)
                rootActivity.onBackPressed()
            }
        }

        binding.cancleButton.setOnClickListener(SesiPerahDetilClickListener(0, this))

        binding.detailNotes.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Marks the notes label as edited by appending '*' once; the last-character check
                // stops repeated edits from stacking markers, and an empty label is left alone.
                if (binding.notesLabel.text.isNotEmpty() && binding.notesLabel.text.last().toString() != "*") binding.notesLabel.append(
                        "*"
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {}

        })

        binding.detailVolume.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Same single '*' marker as the notes label, applied to the volume label.
                if (binding.detailVolumeLabel.text.isNotEmpty() && binding.detailVolumeLabel.text.last()
                                .toString() != "*"
                ) binding.detailVolumeLabel.append("*")
                // Every change in either number field re-runs checkValidity, which decides whether
                // confirm is enabled.
                checkValidity()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {}

        })

        binding.detailDurasi.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (binding.detailDurasiLabel.text.isNotEmpty() && binding.detailDurasiLabel.text.last()
                                .toString() != "*"
                ) binding.detailDurasiLabel.append("*")
                // The duration field gets the same marker and validation as the volume field.
                checkValidity()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {}

        })

        // Tapping the indicator marks the breast label as edited and advances the pending breast
        // code; the session keeps its stored code until confirm.
        binding.breastModeIndicatorCard.setOnClickListener {

            if (binding.detailBreastLabel.text.isNotEmpty() && binding.detailBreastLabel.text.last().toString() != "*") binding.detailBreastLabel.append(
                    "*"
            )

            // Cycles 0 -> 1 -> 2 -> 3, anything else goes back to 0
            val nextBreastCode = when (currentBreastCode) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 0
            }
            // Example: a pending code of 3 becomes 0 on the first tap, then 1 on the next; a null
            // code also becomes 0.
            currentBreastCode = nextBreastCode
            setBreastCodeUI(nextBreastCode)
            it.hideKeyboard(true)
        }

        binding.birthday.setOnClickListener(SesiPerahDetilClickListener(1, this))
        binding.birthdayEdit.setOnClickListener(SesiPerahDetilClickListener(2, this))

    }

    /**
     * Maps a breast code to the two side indicators: 1 highlights the left, 2 the right, 3 both,
     * and 0 or any other value neither. A highlighted side gets primaryColor behind backdropColor
     * text, and an unhighlighted side gets backdropColor behind inactiveColor text.
     */
    fun setBreastCodeUI(breastCode: Int) {

        //Setting left indicator
        binding.leftIcon.setBackgroundColor(
                when (breastCode) {
                    1, 3 -> rootActivity.theming.primaryColor
                    else -> rootActivity.theming.backdropColor
                }
        )

        //Setting right indicator
        binding.rightIcon.setBackgroundColor(
                when (breastCode) {
                    2, 3 -> rootActivity.theming.primaryColor
                    else -> rootActivity.theming.backdropColor
                }
        )

        //Setting left text
        binding.leftIcon.setTextColor(
                when (breastCode) {
                    1, 3 -> rootActivity.theming.backdropColor
                    else -> rootActivity.theming.inactiveColor
                }
        )

        //Setting right text
        binding.rightIcon.setTextColor(
                when (breastCode) {
                    2, 3 -> rootActivity.theming.backdropColor
                    else -> rootActivity.theming.inactiveColor
                }
        )
    }


    // Re-enables the buttons from the session's saved status up to the one before the picked status
    fun enableEligibleButton(status: Int) {
        // Restores the original card colours for statuses starting at the session's stored status
        // and stopping below the picked one, undoing the grey that updateStatusBackground applied
        // just before. It reads the stored status with !!, so a session must be picked. Example:
        // stored 0 with pick 4 restores buttons 0 to 3, while stored 4 with pick 5 restores only
        // 4. Any pair not listed, such as a pick at or below the stored status, changes nothing.
        when (rootViewModel._pickedSesi.value!!.status) {
            0 -> when (status) {
                5 -> with(binding) {
                    status0Button.isEnabled = true
                    status1Button.isEnabled = true
                    status2Button.isEnabled = true
                    status3Button.isEnabled = true
                    status4Button.isEnabled = true
                    status0Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFresh
                            )
                    )
                    status1Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusCold
                            )
                    )
                    status2Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFrozen
                            )
                    )
                    status3Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusMelted
                            )
                    )
                    status4Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusReheated
                            )
                    )
                }
                4 -> with(binding) {
                    status0Button.isEnabled = true
                    status1Button.isEnabled = true
                    status2Button.isEnabled = true
                    status3Button.isEnabled = true
                    status0Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFresh
                            )
                    )
                    status1Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusCold
                            )
                    )
                    status2Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFrozen
                            )
                    )
                    status3Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusMelted
                            )
                    )
                }
                3 -> with(binding) {
                    status0Button.isEnabled = true
                    status1Button.isEnabled = true
                    status2Button.isEnabled = true
                    status0Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFresh
                            )
                    )
                    status1Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusCold
                            )
                    )
                    status2Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFrozen
                            )
                    )
                }
                2 -> with(binding) {
                    status0Button.isEnabled = true
                    status1Button.isEnabled = true
                    status0Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFresh
                            )
                    )
                    status1Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusCold
                            )
                    )
                }
                1 -> with(binding) {
                    status0Button.isEnabled = true
                    status0Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFresh
                            )
                    )
                }
            }

            1 -> when (status) {
                5 -> with(binding) {
                    status1Button.isEnabled = true
                    status2Button.isEnabled = true
                    status3Button.isEnabled = true
                    status4Button.isEnabled = true
                    status1Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusCold
                            )
                    )
                    status2Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFrozen
                            )
                    )
                    status3Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusMelted
                            )
                    )
                    status4Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusReheated
                            )
                    )
                }
                4 -> with(binding) {
                    status1Button.isEnabled = true
                    status3Button.isEnabled = true
                    status4Button.isEnabled = true
                    status1Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusCold
                            )
                    )
                    status2Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFrozen
                            )
                    )
                    status3Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusMelted
                            )
                    )
                }
                3 -> with(binding) {
                    status1Button.isEnabled = true
                    status2Button.isEnabled = true
                    status1Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusCold
                            )
                    )
                    status2Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFrozen
                            )
                    )
                }
                2 -> with(binding) {
                    status1Button.isEnabled = true
                    status1Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusCold
                            )
                    )
                }
            }

            2 -> when (status) {
                5 -> with(binding) {
                    status2Button.isEnabled = true
                    status3Button.isEnabled = true
                    status4Button.isEnabled = true
                    status2Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFrozen
                            )
                    )
                    status3Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusMelted
                            )
                    )
                    status4Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusReheated
                            )
                    )
                }
                4 -> with(binding) {
                    status2Button.isEnabled = true
                    status3Button.isEnabled = true
                    status2Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFrozen
                            )
                    )
                    status3Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusMelted
                            )
                    )
                }
                3 -> with(binding) {
                    status2Button.isEnabled = true
                    status2Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusFrozen
                            )
                    )
                }
            }

            3 -> when (status) {
                5 -> with(binding) {
                    status3Button.isEnabled = true
                    status4Button.isEnabled = true
                    status3Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusMelted
                            )
                    )
                    status4Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusReheated
                            )
                    )
                }
                4 -> with(binding) {
                    status3Button.isEnabled = true
                    status3Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusMelted
                            )
                    )
                }
            }

            4 -> when (status) {
                5 -> with(binding) {
                    status4Button.isEnabled = true
                    status4Button.setCardBackgroundColor(
                            ContextCompat.getColor(
                                    rootActivity,
                                    R.color.statusReheated
                            )
                    )
                }
            }
        }
    }

    /**
     * Opens a date picker preset to the session's current date and hands the calendar built from
     * the session timestamp, together with this fragment, to SesiPerahDetilDateSetListener. When
     * no session is picked, no dialog opens. Calendar.MONTH is zero-based, as DatePickerDialog
     * expects, so it is passed without adjustment.
     */
    fun showChronoPicker() {
        rootViewModel._pickedSesi.value?.let { sesi ->
            val sesiCalendar = Calendar.getInstance().apply { timeInMillis = sesi.timestamp }

            DatePickerDialog(
                    rootActivity,
                    SesiPerahDetilDateSetListener(sesiCalendar, this),
                    sesiCalendar[Calendar.YEAR],
                    sesiCalendar[Calendar.MONTH],
                    sesiCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

    }

    /**
     * Moves the confirm and cancel buttons to the right or left edge of formScrollLayout according
     * to prefs.isUsingRightHandedMode. It copies the layout's current constraints, rewrites both
     * buttons' horizontal anchors and applies the set back, so it can run again each time theming
     * changes.
     */
    fun setButtonsPosition() {
        with(KotlinConstraintSet()) {

            // The value 16.0 is passed through toDependentPixel and used both for the edge gap and
            // for the gap between the two buttons.
            val pixelMargin = 16.0.toDependentPixel(rootActivity)
            // Cloning first keeps the constraints of every other view in the layout when the set
            // is applied.
            this.clone(binding.formScrollLayout)

            val cancelButtonId = binding.cancleButton.id
            val confirmButtonId = binding.confirmDetailButton.id
            val startConstraint = Constraints.START
            val endConstraint = Constraints.END

            if (rootActivity.prefs.isUsingRightHandedMode) {


                //Push to right
                clear(confirmButtonId, startConstraint)
                // Both horizontal anchors are cleared before connecting, so a placement from the
                // other mode does not remain on the far side.
                clear(confirmButtonId, endConstraint)
                margin = pixelMargin
                margin?.let {
                    // Right-handed: confirm is anchored to the parent end and cancel to confirm's
                    // start, so reading from the edge the order is confirm, then cancel.
                    connect(confirmButtonId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, it)
                } ?: connect(confirmButtonId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                clear(cancelButtonId, startConstraint)
                clear(cancelButtonId, endConstraint)
                margin = pixelMargin
                margin?.let {
                    connect(cancelButtonId, ConstraintSet.END, confirmButtonId, ConstraintSet.START, it)
                } ?: connect(cancelButtonId, ConstraintSet.END, confirmButtonId, ConstraintSet.START)

            } else {
                //Push to left
                clear(confirmButtonId, startConstraint)
                clear(confirmButtonId, endConstraint)
                margin = pixelMargin
                margin?.let {
                    // Left-handed mirror: confirm is anchored to the parent start and cancel to
                    // confirm's end.
                    connect(confirmButtonId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, it)
                } ?: connect(confirmButtonId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                clear(cancelButtonId, startConstraint)
                clear(cancelButtonId, endConstraint)
                margin = pixelMargin
                margin?.let {
                    connect(cancelButtonId, ConstraintSet.START, confirmButtonId, ConstraintSet.END, it)
                } ?: connect(cancelButtonId, ConstraintSet.START, confirmButtonId, ConstraintSet.END)


            }
            // Nothing changes on screen until the edited set is applied to the same layout it was
            // cloned from.
            applyTo(binding.formScrollLayout)
        }


    }

    /**
     * Redraws the status row for a status from 0 to 5, which is also the index into
     * progressVisualList. It first resets every entry, then greys each button below the status and
     * leaves statusDetil with the text for the highest threshold reached. Example: status 3 greys
     * buttons 0, 1 and 2, shows milk_melted and makes the marker of entry 3 visible.
     */
    private fun updateStatusBackground(sesiStatus: Int) {


        progressVisualList.forEach {
            // Resetting every entry first stops markers and grey cards from an earlier pick from
            // lingering.
            it.marker?.let { marker -> marker.visibility = View.GONE }
            it.button.isEnabled = true
            it.button.setCardBackgroundColor(it.color)
        }

        // The checks add up and run in order, so each later one overwrites the text set by the
        // ones before it.
        if (sesiStatus >= 0) binding.statusDetil.text = rootActivity.getString(R.string.milk_fresh)
        if (sesiStatus >= 1) {
            binding.statusDetil.text = rootActivity.getString(R.string.milk_cold)
            binding.status0Button.setCardBackgroundColor(
                    ContextCompat.getColor(
                            rootActivity,
                            android.R.color.darker_gray
                    )
            )
        }

        if (sesiStatus >= 2) {
            binding.statusDetil.text = rootActivity.getString(R.string.milk_frozen)
            binding.status1Button.setCardBackgroundColor(
                    ContextCompat.getColor(
                            rootActivity,
                            android.R.color.darker_gray
                    )
            )
        }

        if (sesiStatus >= 3) {
            binding.statusDetil.text = rootActivity.getString(R.string.milk_melted)
            binding.status2Button.setCardBackgroundColor(
                    ContextCompat.getColor(
                            rootActivity,
                            android.R.color.darker_gray
                    )
            )
        }

        if (sesiStatus >= 4) {
            binding.statusDetil.text = rootActivity.getString(R.string.milk_reheated)
            binding.status3Button.setCardBackgroundColor(
                    ContextCompat.getColor(
                            rootActivity,
                            android.R.color.darker_gray
                    )
            )
        }

        if (sesiStatus >= 5) {
            binding.statusDetil.text = rootActivity.getString(R.string.milk_discarded)
            binding.status4Button.setCardBackgroundColor(
                    ContextCompat.getColor(
                            rootActivity,
                            android.R.color.darker_gray
                    )
            )
        }

        val statusColor = when {
            // A pick lower than the first received status is shown in failColor, and a null
            // initialStatus counts as 0, so then no pick is lower. Example: with initial 4, pick 3
            // gives failColor and pick 5 gives inverseThemeColor.
            sesiStatus < (initialStatus ?: 0) -> rootActivity.theming.failColor
            else -> rootActivity.theming.inverseThemeColor
        }

        binding.statusDetil.setTextColor(statusColor)
        // Only the picked entry's marker is shown, and entries with a null marker are skipped.
        progressVisualList[sesiStatus].marker?.let { marker -> marker.visibility = View.VISIBLE }


    }

    /**
     * Enables confirm only when both volume and duration give values above zero. A failing field's
     * icon turns failColor, and the icons return to inverseThemeColor only when both fields pass,
     * so a field that becomes valid while the other still fails keeps the fail colour.
     */
    private fun checkValidity() {
        var isValid = true
        val durasiLong = getDurasi(binding.detailDurasi)
        val volumeDouble = getVolume(binding.detailVolume)
        when {
            // An empty field and a value of 0 or less are handled the same way; text that does not
            // parse reaches the second branch as 0.
            binding.detailVolume.text.toString().isEmpty() -> {
                binding.detailVolumeIcon.setColorFilter(rootActivity.theming.failColor)
                isValid = false
            }
            volumeDouble <= 0 -> {
                binding.detailVolumeIcon.setColorFilter(rootActivity.theming.failColor)
                isValid = false

            }
        }

        when {
            // Example: a duration of 1.5 fails toLong inside getDurasi, becomes 0 and fails here,
            // while 15 passes.
            binding.detailDurasi.text.toString().isEmpty() -> {
                binding.detailDurasiIcon.setColorFilter(rootActivity.theming.failColor)
                isValid = false
            }
            durasiLong <= 0 -> {
                binding.detailDurasiIcon.setColorFilter(rootActivity.theming.failColor)
                isValid = false

            }
        }

        if (isValid) {
            binding.detailVolumeIcon.setColorFilter(rootActivity.theming.inverseThemeColor)
            binding.detailDurasiIcon.setColorFilter(rootActivity.theming.inverseThemeColor)
            binding.confirmDetailButton.setBackgroundColor(rootActivity.theming.primaryColor)
            binding.confirmDetailButton.isEnabled = true
        } else {
            binding.confirmDetailButton.setBackgroundColor(rootActivity.theming.inactiveColor)
            binding.confirmDetailButton.isEnabled = false
        }
    }


    /**
     * Parses the field as a whole number. Empty text gives 0, and any parse failure is caught and
     * also gives 0, so callers cannot tell bad input from zero. Example: "20" gives 20, while
     * "1.5" and "abc" give 0.
     */
    fun getDurasi(textField: EditText): Long {
        return try {
            val text = textField.text.toString()
            if (textField.text.toString().isNotEmpty()) text.toLong() else 0
        } catch (t: Throwable) {
            0
        }
    }

    /**
     * Parses the field as a decimal and passes it to convertUnit with the preferred unit type and
     * 0. Empty or unparsable text throws inside the try and gives 0.0, and the catch also covers
     * any exception from convertUnit.
     */
    fun getVolume(textField: EditText): Double {
        return try {
            val volume = textField.text.toString().toDouble()
            volume.convertUnit(rootActivity.prefs.unitType, 0)
        } catch (t: Throwable) {
            0.0
        }
    }

}
