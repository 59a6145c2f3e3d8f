/*
 * Holds the three views of a chart marker layout: a card that is also the root, and two text
 * views. It declares no bound variables, so the subclass colours the views without any input.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LineChartMarkerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView lineChartMarkerRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  /**
   * Root card and texts arrive already mapped and cast by the subclass; this class only stores
   * them.
   */
  public LineChartMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView lineChartMarkerRoot, TextView tvContent, TextView tvContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChartMarkerRoot = lineChartMarkerRoot;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }
}
