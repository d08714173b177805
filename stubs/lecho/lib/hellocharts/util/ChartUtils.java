// Replacement for the hellocharts library (not served by a registry), own code with only what
// JinMaYuTangActivity uses: slice colours.
package lecho.lib.hellocharts.util;

public class ChartUtils {
    // Dark enough for white labels. Taken in turn, so neighbouring slices always differ, and a
    // ring of 24 slices starts each drawing at the same colour (24 is a multiple of 6).
    private static final int[] COLORS = {0xFF1E88E5, 0xFF8E24AA, 0xFF43A047, 0xFFE53935, 0xFF00897B, 0xFF6D4C41};
    private static int next = 0;

    public static int pickColor() {
        int color = COLORS[next];
        next = (next + 1) % COLORS.length;
        return color;
    }
}
