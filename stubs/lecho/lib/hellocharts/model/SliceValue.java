// Replacement for the hellocharts library (not served by a registry), own code with only what
// JinMaYuTangActivity uses: one slice of a pie, its size, colour and label.
package lecho.lib.hellocharts.model;

public class SliceValue {
    private final float value;
    private final int color;
    private String label = "";

    public SliceValue(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public SliceValue setLabel(String label) {
        this.label = label;
        return this;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }
}
