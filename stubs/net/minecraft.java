// Stand-in for the game: what the mod calls, and a main that plays the game's part in one anvil use.
package net;

import IxraNix.mendingreworked.mixin.MixinAnvilMenu;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class minecraft {
    public static class class_1661 {}
    public static class class_3914 {}
    public static class class_3917<T> {}
    public static class class_8047 {}
    public record class_6880(String method_55840) {}
    public record class_1792(class_6880 method_40131) {}

    public record class_2960(String id) {
        /**
         * Any string is accepted in this stub, whereas Minecraft's identifier parser throws on
         * characters not allowed in an identifier.
         */
        public static class_2960 method_60654(String id) { return new class_2960(id); }
    }

    public static class class_7923 {
        public static final class_7923 field_41178 = new class_7923();
        /**
         * Unknown ids give a new item in this stub, whereas Minecraft's item registry returns air
         * for them.
         */
        public class_1792 method_10223(class_2960 id) { return new class_1792(new class_6880(id.id())); }
    }

    public static class class_1802 {
        public static final class_1792 field_8598 = new class_1792(new class_6880("minecraft:enchanted_book"));
    }

    public static class class_1893 {
        public static final String field_9101 = "minecraft:mending";
    }

    public static class class_7924 {
        public static final String field_41265 = "minecraft:enchantment";
    }

    public static class class_3915 {
        int value;
        public void method_17404(int value) { this.value = value; }
    }

    public static class class_1890 {
        public static int method_8225(class_6880 enchantment, class_1799 stack) { return stack.enchantments.getOrDefault(enchantment.method_55840(), 0); }
    }

    public static class class_1799 {
        final class_1792 item;
        final int count, maxDamage;
        int damage;
        final Map<String, Integer> enchantments;

        class_1799(class_1792 item, int count, int damage, int maxDamage, Map<String, Integer> enchantments) {
            this.item = item;
            this.count = count;
            this.damage = damage;
            this.maxDamage = maxDamage;
            this.enchantments = enchantments;
        }

        /**
         * Only a zero count is empty in this stub, whereas Minecraft also treats an air item or a
         * negative count as empty.
         */
        public boolean method_7960() { return count == 0; }
        public boolean method_7963() { return maxDamage > 0; }
        public class_1792 method_7909() { return item; }
        public boolean method_31574(class_1792 item) { return this.item.equals(item); }
        public int method_7919() { return damage; }
        public int method_7936() { return maxDamage; }
        public int method_7947() { return count; }
        public void method_7974(int damage) { this.damage = damage; }
        /**
         * The copy shares the enchantment map in this stub, whereas Minecraft copies the stack's
         * data.
         */
        public class_1799 method_7972() { return new class_1799(item, count, damage, maxDamage, enchantments); }
    }

    public static class class_1263 {
        final class_1799[] stacks = new class_1799[2];
        public class_1799 method_5438(int slot) { return stacks[slot]; }
        public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
    }

    // Stands for the player, its level and its registries together.
    public static class class_1657 {
        public class_1657 method_37908() { return this; }
        public class_1657 method_30349() { return this; }
        public class_1657 method_30530(String registry) { return this; }
        public class_6880 method_46747(String id) { return new class_6880(id); }
    }

    public static abstract class class_4861 {
        public final class_1263 field_22480 = new class_1263(), field_22479 = new class_1263();
        public final class_1657 field_22482 = new class_1657();
        public class_4861(class_3917<?> menuType, int containerId, class_1661 inventory, class_3914 access, class_8047 slots) {}
    }

    public static abstract class class_1706 extends class_4861 {
        class_1706() { super(null, 0, null, null, null); }
    }

    public static void main(String[] args) throws Exception { System.out.println(anvil(args)); }

    public static String anvil(String... args) throws Exception {
        MixinAnvilMenu menu = new MixinAnvilMenu(null, 0, null, null, null) {};
        menu.field_22480.method_5447(0, new class_1799(new class_1792(new class_6880(args[0])), 1, Integer.parseInt(args[1]),
                Integer.parseInt(args[2]), Map.of(class_1893.field_9101, Integer.parseInt(args[3]))));
        menu.field_22480.method_5447(1, new class_1799(new class_1792(new class_6880(args[4])), Integer.parseInt(args[5]), 0, 0, Map.of()));
        class_3915 cost = new class_3915();
        shadowed("field_7770").set(menu, cost);
        CallbackInfo ci = new CallbackInfo("createResult", true);
        Method handler = MixinAnvilMenu.class.getDeclaredMethod("onCreateResult", CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(menu, ci);
        return ci.isCancelled() ? "damage " + menu.field_22479.method_5438(0).damage + ", material used "
                + shadowed("field_7776").get(menu) + ", cost " + cost.value : "left to the game";
    }

    static Field shadowed(String name) throws Exception {
        Field field = MixinAnvilMenu.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
