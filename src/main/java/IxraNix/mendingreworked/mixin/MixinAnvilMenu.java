/*
 * Replaces the anvil's result for damageable items that carry Mending and whose material matches a
 * configured repair entry. It runs at the head of createResult and reads the two input slots. It
 * then sizes the material use from the entry's per-item repair. A failed check returns and lets
 * the original logic run, while a success writes the result and cancels that logic.
 */
package IxraNix.mendingreworked.mixin;

import IxraNix.mendingreworked.util.RepairConfigLoader;
import IxraNix.mendingreworked.util.RepairEntry;

import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_7924;
import net.minecraft.class_8047;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class MixinAnvilMenu extends class_4861 {
    @Shadow private String field_7774;
    @Shadow private int field_7776;
    @Shadow @Final private class_3915 field_7770;

    public MixinAnvilMenu(@Nullable class_3917<?> menuType, int containerId, class_1661 inventory, class_3914 containerLevelAccess, class_8047 itemCombinerMenuSlotDefinition) {
        super(menuType, containerId, inventory, containerLevelAccess, itemCombinerMenuSlotDefinition);
    }

    @Inject(method = "createResult", at = @At("HEAD"), cancellable = true)
    private void onCreateResult(CallbackInfo ci) {
        class_1799 input = this.field_22480.method_5438(0);
        class_1799 material = this.field_22480.method_5438(1);

        // Empty stacks, or an input that cannot take damage, fall through to the original
        // handling.
        if (input.method_7960() || material.method_7960() || !input.method_7963()){
            return;
        }

        // A null entry means the input item has no configured repair.
        RepairEntry repairEntry = RepairConfigLoader.INSTANCE.GetEntry(input.method_7909().method_40131().method_55840());
        if (repairEntry == null){
            return;
        }

        class_1792 repairItem = repairEntry.getRepair();

        if (repairItem == null || !material.method_31574(repairItem)){
            return;
        }

        // Only items enchanted with Mending can be repaired with their configured material
        int mendingLevel = class_1890.method_8225(this.field_22482.method_37908().method_30349()
                .method_30530(class_7924.field_41265)
                .method_46747(class_1893.field_9101), input);

        if (mendingLevel <= 0) return;
        if (material.method_31574(class_1802.field_8598)) return;

        int damageToRepair = input.method_7919();

        // Undamaged items need no repair, and damage at or beyond the maximum is left to the
        // original logic.
        if (damageToRepair == 0 || damageToRepair >= input.method_7936()) {
            return;
        }

        int repairPerItem = repairEntry.computeRepair(input);
        // Rounds up so a partly used item still counts: 100 damage at 30 per item needs ceil(3.33)
        // = 4 items.
        int materialNeeded = (int) Math.ceil((float) damageToRepair / repairPerItem);

        // A short stack is used in full: with 3 items, all 3 are used and damage drops to 100 - 90
        // = 10.
        int materialUsed = Math.min(material.method_7947(), materialNeeded);

        class_1799 repaired = input.method_7972();
        // Clamped at zero because the last item can overshoot: 4 items repair 120 of 100 damage,
        // leaving 0.
        int newDamage = Math.max(0, damageToRepair - repairPerItem * materialUsed);
        repaired.method_7974(newDamage);

        // Sets the result, sets the shadowed property to 1 and records materialUsed, then cancels
        // so the original createResult does not replace them.
        this.field_22479.method_5447(0, repaired);
        this.field_7770.method_17404(1);
        this.field_7776 = materialUsed;
        ci.cancel();
    }
}
