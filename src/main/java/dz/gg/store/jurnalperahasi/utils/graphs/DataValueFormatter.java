/*
 * Chart value formatter that overrides no methods, so values format exactly as the base
 * ValueFormatter does.
 */
package dz.gg.store.jurnalperahasi.utils.graphs;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class DataValueFormatter extends ValueFormatter {

    public DataValueFormatter(){
        new DecimalFormat("###,###,###,##0");

    }
}
