package app.version;

/**
 * A dotted version name such as "4.4.5", ordered part by part as numbers; a missing part counts
 * as 0 and anything that is not a digit is ignored.
 */
public final class Version implements Comparable<Version> {
    private final int[] parts;

    public Version(String version) {
        String[] tokens = version == null ? new String[0] : version.trim().split("\\.");
        parts = new int[tokens.length];
        for (int i = 0; i < tokens.length; i++) {
            String digits = tokens[i].replaceAll("\\D", "");
            parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
    }

    @Override
    public int compareTo(Version other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int a = i < parts.length ? parts[i] : 0;
            int b = i < other.parts.length ? other.parts[i] : 0;
            if (a != b) return a < b ? -1 : 1;
        }
        return 0;
    }
}
