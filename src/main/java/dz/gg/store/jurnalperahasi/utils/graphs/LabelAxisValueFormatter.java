/*
 * Chart axis formatter that holds a caller's list of label strings by reference; it overrides no
 * formatting method, so output follows the base ValueFormatter.
 */
package dz.gg.store.jurnalperahasi.utils.graphs;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LabelAxisValueFormatter extends ValueFormatter {
    public ArrayList<String> arrayList;

    public LabelAxisValueFormatter(ArrayList<String> list){
        new DecimalFormat("###,###,###,##0");
        arrayList = list;
    }
}
