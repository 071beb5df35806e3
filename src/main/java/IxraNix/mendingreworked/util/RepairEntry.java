/*
 * One configured repair: a material item id and a percent of maximum damage.
 */
package IxraNix.mendingreworked.util;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public record RepairEntry(String repair, int percent) {
    public class_1792 getRepair() {
        return class_7923.field_41178.method_10223(class_2960.method_60654(repair));
    }

    public int computeRepair(class_1799 stack) {
        // Multiplies first: 432 at 25 percent gives 108, truncating toward zero.
        return stack.method_7936() * percent / 100;
    }
}
