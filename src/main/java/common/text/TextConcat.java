package common.text;

/** String joins. */
public final class TextConcat {
    /**
     * Java string concatenation joins a null argument as the text "null".
     */
    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Each part goes through StringBuilder.append(Object), so a null part is also appended as
     * "null".
     */
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
