package app.util.text.format;

/** Message text followed by the value it reports. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
