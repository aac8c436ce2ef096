package text;

/** String building that the data-binding mapper's error messages use. */
public final class StringFormats {
    private StringFormats() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
