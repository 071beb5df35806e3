/*
 * Reports the platform this build targets as the fixed string "fabric".
 */
package architectury_inject_mendingreworked_common_b8a26a0cd42a4f3a936db1b1314d9a3d_2f5f4bc58d223fc92aa105b9c7f96dfca4f2e576a40aa4dec0fc189d04966228MendingReworkedcommon1212121RELdevjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
