// Stand-in for the vendor base library's progress helper (stark.common.basic.utils.ProgressConvertUtil);
// written from its callers: maps a value in [min, max] onto a progress in [0, maxProgress] and back.
package stark.common.basic.utils;

public class ProgressConvertUtil {

    public static float value2Progress(float value, float min, float max, int maxProgress) {
        return (value - min) / (max - min) * maxProgress;
    }

    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
