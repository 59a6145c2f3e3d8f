/*
 * Holds typed references to the views of the session detail form together with three bindable
 * variables: a title prefix string, a DatabindingThemingUtils theming object and a SesiPerah
 * record. The constructor only stores the views it is given. Setting a variable goes through an
 * abstract setter, so an implementing class can mark its bindings dirty and refresh the views,
 * while each getter just returns the field as last stored. The views form groups: six status cards
 * each paired with an icon and a mark, a delete area with yes and no buttons, duration, volume and
 * notes inputs with icons and labels, and views named name and birthday.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import dz.gg.store.jurnalperahasi.model.SesiPerah;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class FragmentSesiPerahDetilBinding extends ViewDataBinding {
  /**
   * Each field name mirrors a view id in the layout, and being final, each reference stays fixed
   * for the lifetime of the binding.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageView birthdayEdit;

  @NonNull
  public final View botBuffer;

  @NonNull
  public final MaterialCardView breastModeIndicatorCard;

  @NonNull
  public final LinearLayout breastModeIndicatorLayout;

  @NonNull
  public final MaterialButton cancleButton;

  @NonNull
  public final MaterialButton confirmDetailButton;

  /**
   * The delete views mix an ImageView, a ConstraintLayout, a TextView, a MaterialCardView and two
   * MaterialButtons; the field type decides which setters are reachable, for example
   * setCardBackgroundColor only on deleteLayout.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout deleteBackground;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final MaterialCardView deleteLayout;

  @NonNull
  public final MaterialButton deleteNo;

  @NonNull
  public final MaterialButton deleteYes;

  @NonNull
  public final TextView detailBreastLabel;

  @NonNull
  public final ConstraintLayout detailDataLayout;

  /**
   * detailDurasi and detailVolume are plain EditTexts while detailNotes is a TextInputEditText;
   * nothing in this class reads their text, so callers must collect user input from them directly.
   */
  @NonNull
  public final EditText detailDurasi;

  @NonNull
  public final ImageView detailDurasiIcon;

  @NonNull
  public final TextView detailDurasiLabel;

  @NonNull
  public final TextInputEditText detailNotes;

  @NonNull
  public final EditText detailVolume;

  @NonNull
  public final ImageView detailVolumeIcon;

  @NonNull
  public final TextView detailVolumeLabel;

  @NonNull
  public final View endDecor;

  @NonNull
  public final ImageView endDecorIndent;

  @NonNull
  public final ConstraintLayout experiment;

  @NonNull
  public final ConstraintLayout formScrollLayout;

  @NonNull
  public final TextView leftIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final MaterialCardView notesLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final TextView sessionDetailSubtitle;

  @NonNull
  public final TextView sessionDetailTitle;

  /**
   * Statuses 0 to 5 each have a MaterialCardView button, an icon ImageView and a mark ImageView
   * sharing the same index, so code that walks them by index must keep the three views of one
   * index together.
   */
  @NonNull
  public final MaterialCardView status0Button;

  @NonNull
  public final ImageView status0Icon;

  @NonNull
  public final ImageView status0Mark;

  @NonNull
  public final MaterialCardView status1Button;

  @NonNull
  public final ImageView status1Icon;

  @NonNull
  public final ImageView status1Mark;

  @NonNull
  public final MaterialCardView status2Button;

  @NonNull
  public final ImageView status2Icon;

  @NonNull
  public final ImageView status2Mark;

  @NonNull
  public final MaterialCardView status3Button;

  @NonNull
  public final ImageView status3Icon;

  @NonNull
  public final ImageView status3Mark;

  @NonNull
  public final MaterialCardView status4Button;

  @NonNull
  public final ImageView status4Icon;

  @NonNull
  public final ImageView status4Mark;

  @NonNull
  public final MaterialCardView status5Button;

  @NonNull
  public final ImageView status5Icon;

  @NonNull
  public final ImageView status5Mark;

  @NonNull
  public final TextView statusDate;

  @NonNull
  public final TextView statusDetil;

  @NonNull
  public final TextView statusTitle;

  /**
   * Nullable, and it stays null until something assigns it; getTitlePrefix returns whatever was
   * last stored.
   */
  @Bindable
  public String mTitlePrefix;

  /**
   * Public, so a direct write bypasses setTheming and whatever rebind an implementation of that
   * setter requests.
   */
  @Bindable
  public DatabindingThemingUtils mTheming;

  /**
   * The SesiPerah record given to the layout; a direct write to this public field likewise
   * bypasses setSesi.
   */
  @Bindable
  public SesiPerah mSesi;

  /**
   * Parameters follow alphabetical field order and must be passed in exactly that order, since
   * many share a type such as ImageView or MaterialCardView and a swap would compile but wire the
   * wrong view; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public FragmentSesiPerahDetilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView birthday, ImageView birthdayEdit, View botBuffer,
      MaterialCardView breastModeIndicatorCard, LinearLayout breastModeIndicatorLayout,
      MaterialButton cancleButton, MaterialButton confirmDetailButton, ImageView delete,
      ConstraintLayout deleteBackground, TextView deleteLabel, MaterialCardView deleteLayout,
      MaterialButton deleteNo, MaterialButton deleteYes, TextView detailBreastLabel,
      ConstraintLayout detailDataLayout, EditText detailDurasi, ImageView detailDurasiIcon,
      TextView detailDurasiLabel, TextInputEditText detailNotes, EditText detailVolume,
      ImageView detailVolumeIcon, TextView detailVolumeLabel, View endDecor, ImageView endDecorIndent,
      ConstraintLayout experiment, ConstraintLayout formScrollLayout, TextView leftIcon, TextView name,
      ImageView notesIcon, TextView notesLabel, MaterialCardView notesLayout,
      ConstraintLayout profileLayout, TextView rightIcon, TextView sessionDetailSubtitle,
      TextView sessionDetailTitle, MaterialCardView status0Button, ImageView status0Icon,
      ImageView status0Mark, MaterialCardView status1Button, ImageView status1Icon,
      ImageView status1Mark, MaterialCardView status2Button, ImageView status2Icon,
      ImageView status2Mark, MaterialCardView status3Button, ImageView status3Icon,
      ImageView status3Mark, MaterialCardView status4Button, ImageView status4Icon,
      ImageView status4Mark, MaterialCardView status5Button, ImageView status5Icon,
      ImageView status5Mark, TextView statusDate, TextView statusDetil, TextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.birthday = birthday;
    this.birthdayEdit = birthdayEdit;
    this.botBuffer = botBuffer;
    this.breastModeIndicatorCard = breastModeIndicatorCard;
    this.breastModeIndicatorLayout = breastModeIndicatorLayout;
    this.cancleButton = cancleButton;
    this.confirmDetailButton = confirmDetailButton;
    this.delete = delete;
    this.deleteBackground = deleteBackground;
    this.deleteLabel = deleteLabel;
    this.deleteLayout = deleteLayout;
    this.deleteNo = deleteNo;
    this.deleteYes = deleteYes;
    this.detailBreastLabel = detailBreastLabel;
    this.detailDataLayout = detailDataLayout;
    this.detailDurasi = detailDurasi;
    this.detailDurasiIcon = detailDurasiIcon;
    this.detailDurasiLabel = detailDurasiLabel;
    this.detailNotes = detailNotes;
    this.detailVolume = detailVolume;
    this.detailVolumeIcon = detailVolumeIcon;
    this.detailVolumeLabel = detailVolumeLabel;
    this.endDecor = endDecor;
    this.endDecorIndent = endDecorIndent;
    this.experiment = experiment;
    this.formScrollLayout = formScrollLayout;
    this.leftIcon = leftIcon;
    this.name = name;
    this.notesIcon = notesIcon;
    this.notesLabel = notesLabel;
    this.notesLayout = notesLayout;
    this.profileLayout = profileLayout;
    this.rightIcon = rightIcon;
    this.sessionDetailSubtitle = sessionDetailSubtitle;
    this.sessionDetailTitle = sessionDetailTitle;
    this.status0Button = status0Button;
    this.status0Icon = status0Icon;
    this.status0Mark = status0Mark;
    this.status1Button = status1Button;
    this.status1Icon = status1Icon;
    this.status1Mark = status1Mark;
    this.status2Button = status2Button;
    this.status2Icon = status2Icon;
    this.status2Mark = status2Mark;
    this.status3Button = status3Button;
    this.status3Icon = status3Icon;
    this.status3Mark = status3Mark;
    this.status4Button = status4Button;
    this.status4Icon = status4Icon;
    this.status4Mark = status4Mark;
    this.status5Button = status5Button;
    this.status5Icon = status5Icon;
    this.status5Mark = status5Mark;
    this.statusDate = statusDate;
    this.statusDetil = statusDetil;
    this.statusTitle = statusTitle;
  }

  /**
   * Abstract so the implementing class can store the prefix, flag it as changed and schedule a
   * rebind, in the same way FragmentPeriodicSummaryBindingImpl handles theming.
   */
  public abstract void setTitlePrefix(@Nullable String titlePrefix);

  @Nullable
  public String getTitlePrefix() {
    return mTitlePrefix;
  }

  /**
   * Implementations decide how a new theming reaches the views; a null value is allowed by the
   * annotation.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  /**
   * Accepts null, and an implementing class is expected to cope with a missing session when it
   * binds.
   */
  public abstract void setSesi(@Nullable SesiPerah sesi);

  @Nullable
  public SesiPerah getSesi() {
    return mSesi;
  }
}
