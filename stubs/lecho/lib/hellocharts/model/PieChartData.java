// Replacement for the hellocharts library (not served by a registry), own code with only what
// JinMaYuTangActivity uses: the slices of a PieChartView and how they are drawn.
package lecho.lib.hellocharts.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieChartData {
    private List<SliceValue> values = new ArrayList<SliceValue>();
    private boolean hasLabels;
    private boolean hasLabelsOutside;
    private boolean hasLabelsOnlyForSelected;
    private boolean hasCenterCircle;
    private int centerCircleColor = Color.WHITE;
    private float centerCircleScale = 0.6f;
    private String centerText1;
    private int centerText1Color = Color.BLACK;
    private int centerText1FontSize = 42;
    private String centerText2;
    private int centerText2Color = Color.BLACK;
    private int valueLabelsTextColor = Color.WHITE;
    private boolean valueLabelBackgroundEnabled = true;
    private int slicesSpacing = 2;

    /**
     * This stub stores a null list as given, whereas hellocharts' PieChartData puts an empty list
     * in its place.
     */
    public void setValues(List<SliceValue> values) { this.values = values; }
    public void setHasLabels(boolean hasLabels) { this.hasLabels = hasLabels; }
    public void setHasLabelsOutside(boolean hasLabelsOutside) { this.hasLabelsOutside = hasLabelsOutside; }
    public void setHasLabelsOnlyForSelected(boolean only) { this.hasLabelsOnlyForSelected = only; }
    public void setHasCenterCircle(boolean hasCenterCircle) { this.hasCenterCircle = hasCenterCircle; }
    public void setCenterCircleColor(int color) { this.centerCircleColor = color; }
    /** Share of the pie's radius the centre circle covers, 0 to 1. */
    public void setCenterCircleScale(float scale) { this.centerCircleScale = scale; }
    public void setCenterText1(String text) { this.centerText1 = text; }
    public void setCenterText1Color(int color) { this.centerText1Color = color; }
    /** In sp. */
    public void setCenterText1FontSize(int sp) { this.centerText1FontSize = sp; }
    public void setCenterText2(String text) { this.centerText2 = text; }
    public void setCenterText2Color(int color) { this.centerText2Color = color; }
    public void setValueLabelsTextColor(int color) { this.valueLabelsTextColor = color; }
    public void setValueLabelBackgroundEnabled(boolean enabled) { this.valueLabelBackgroundEnabled = enabled; }
    /** In dp: each slice is moved out from the centre by this much. */
    public void setSlicesSpacing(int dp) { this.slicesSpacing = dp; }

    public List<SliceValue> getValues() { return values; }
    public boolean hasLabels() { return hasLabels; }
    public boolean hasLabelsOutside() { return hasLabelsOutside; }
    public boolean hasLabelsOnlyForSelected() { return hasLabelsOnlyForSelected; }
    public boolean hasCenterCircle() { return hasCenterCircle; }
    public int getCenterCircleColor() { return centerCircleColor; }
    public float getCenterCircleScale() { return centerCircleScale; }
    public String getCenterText1() { return centerText1; }
    public int getCenterText1Color() { return centerText1Color; }
    public int getCenterText1FontSize() { return centerText1FontSize; }
    public String getCenterText2() { return centerText2; }
    public int getCenterText2Color() { return centerText2Color; }
    public int getValueLabelsTextColor() { return valueLabelsTextColor; }
    public boolean isValueLabelBackgroundEnabled() { return valueLabelBackgroundEnabled; }
    public int getSlicesSpacing() { return slicesSpacing; }
}
