package app.util;

/** Constants of the base module. */
public final class AppConstants {
    /**
     * The field is not final, so an assignment anywhere changes it for the whole process.
     */
    public static int VALUE = 1;
}
