package router;

import java.util.regex.Pattern;

import text.StatusMapper;

/**
 * Creates keys with a prefix.
 * Validates that keys only contain Unicode letters and numbers.
 */
public final class KeyBuilder implements KeyFormatter {
    /**
     * Matches letters and digits of any script; an empty string, spaces and underscores fail.
     */
    public static final Pattern KEY_PATTERN =
            Pattern.compile("^[\\p{L}\\p{N}]+$");

    public final String prefix;

    public KeyBuilder(String prefix) {
        // The separator is added once here, so prefix "user" and id 42 give "user_42".
        this.prefix = prefix.concat("_");
    }

    public final String keyFor(Object id) {
        String idString = id.toString();
        // The whole id string must match, not just part of it.
        if (!KEY_PATTERN.matcher(idString).matches()) {
            throw new IllegalArgumentException(
                StatusMapper.concat("Invalid key: ", idString)
            );
        }
        return prefix + id;
    }

}
