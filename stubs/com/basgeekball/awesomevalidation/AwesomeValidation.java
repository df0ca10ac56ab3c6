// Stands in for AwesomeValidation (com.basgeekball:awesome-validation, not served): checks each added TextInputLayout's text against its pattern and shows the error on the layout.
package com.basgeekball.awesomevalidation;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final List<TextInputLayout> layouts = new ArrayList<>();
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        layouts.add(activity.findViewById(viewId));
        patterns.add(pattern);
        errors.add(activity.getString(errMsgId));
    }

    /** True when every field matches its pattern; each field that does not shows its error. */
    public boolean validate() {
        boolean valid = true;
        for (int i = 0; i < layouts.size(); i++) {
            TextInputLayout layout = layouts.get(i);
            String text = layout.getEditText() == null ? "" : layout.getEditText().getText().toString();
            if (patterns.get(i).matcher(text).matches()) {
                layout.setError(null);
            } else {
                layout.setError(errors.get(i));
                valid = false;
            }
        }
        return valid;
    }
}
