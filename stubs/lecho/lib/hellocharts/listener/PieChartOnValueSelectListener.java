// Replacement for the hellocharts library (not served by a registry), own code with only what
// JinMaYuTangActivity uses: told which slice of a PieChartView was touched.
package lecho.lib.hellocharts.listener;

import lecho.lib.hellocharts.model.SliceValue;

public interface PieChartOnValueSelectListener {

    void onValueSelected(int arcIndex, SliceValue value);

    void onValueDeselected();
}
