package app.filters;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter of the number preferences: keeps the field a whole number of at least min. */
public final class TextInputFilter implements InputFilter {
    public final int min;

    public TextInputFilter(int min) {
        this.min = min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String value = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        try {
            if (Integer.parseInt(value) >= min) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
