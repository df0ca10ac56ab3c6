// Stands in for the JavaScript P.A.C.K.E.R. unpacker library the link scrapers use (not served): restores the
// source of an eval(function(p,a,c,k,e,d){...}('payload',radix,count,'words'.split('|'))) script.
package unpacker;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PackedScript {
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String packed;

    public PackedScript(String packed) {
        this.packed = packed;
    }

    public boolean isPacked() {
        return packed != null && Pattern.compile("eval\\(function\\(p,a,c,k,e,[rd]").matcher(packed).find();
    }

    /** The unpacked source, or null when the script is not in the packed form. */
    public String unpack() {
        if (!isPacked()) {
            return null;
        }
        Matcher m = Pattern.compile("\\}\\s*\\('(.*)',\\s*(\\d+|\\[\\]),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL)
                .matcher(packed);
        if (!m.find()) {
            return null;
        }
        String payload = m.group(1).replace("\\'", "'");
        int radix = m.group(2).equals("[]") ? 62 : Integer.parseInt(m.group(2));
        int count = Integer.parseInt(m.group(3));
        String[] words = m.group(4).split("\\|", -1);
        if (words.length != count || radix < 2 || radix > 62) {
            return null;
        }
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer out = new StringBuffer();
        while (word.find()) {
            int index = decode(word.group(), radix);
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : word.group();
            word.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(out);
        return out.toString();
    }

    private static int decode(String word, int radix) {
        int value = 0;
        for (int i = 0; i < word.length(); i++) {
            int digit = DIGITS.indexOf(word.charAt(i));
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }
}
