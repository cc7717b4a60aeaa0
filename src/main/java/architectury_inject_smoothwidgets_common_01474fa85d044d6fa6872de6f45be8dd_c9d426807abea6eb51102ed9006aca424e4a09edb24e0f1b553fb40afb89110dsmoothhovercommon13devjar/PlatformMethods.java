/*
 * Reports the mod loader this code is built for: getCurrentTarget always returns the fixed string
 * fabric.
 */
package architectury_inject_smoothwidgets_common_01474fa85d044d6fa6872de6f45be8dd_c9d426807abea6eb51102ed9006aca424e4a09edb24e0f1b553fb40afb89110dsmoothhovercommon13devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
