package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets into a number field only what keeps it a (possibly unfinished) number of one kind:
 * mode 0 a decimal without sign (BMI height and weight), mode 1 a whole number without sign (age),
 * mode 2 a signed decimal (unit conversion, e.g. −40 °C), mode 4 a signed whole number (loan rate
 * points, e.g. LPR −20). Deletions always pass.
 */
public class DigitsInputFilter implements InputFilter {

    private final String pattern;

    public DigitsInputFilter(int mode) {
        switch (mode) {
            case 1:
                pattern = "\\d*";
                break;
            case 2:
                // Also lets "-", "." and "-." through as unfinished numbers; a minus is accepted
                // only first.
                pattern = "-?\\d*\\.?\\d*";
                break;
            case 4:
                pattern = "-?\\d*";
                break;
            // Mode 0 and any other unlisted mode, 3 included, get the unsigned decimal.
            default:
                pattern = "\\d*\\.?\\d*";
                break;
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty replacement is a deletion; null keeps it as is.
        if (start == end) {
            return null;
        }
        // Checks the whole text after the edit: "12" plus "." gives "12." and passes, while "1.2"
        // plus "." gives "1.2." and is refused.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null accepts the edit; "" drops the inserted characters.
        return result.matches(pattern) ? null : "";
    }
}
