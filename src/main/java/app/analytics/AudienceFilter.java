/*
 * Holds one audience filter's name and index plus nullable result fields, and provides static
 * evaluators that test a string or a number against a filter description. Each evaluator returns a
 * three-state Boolean: true or false for a decided match, and null when the description is
 * incomplete, cannot be parsed or has an unhandled match type. matchLong widens its long to
 * BigDecimal and defers to matchDecimal with zero tolerance, and negate flips a decided result
 * while passing null through.
 */
package app.analytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.r1_2;

import common.Checks;

public abstract class AudienceFilter {

    public final String name;
    public final int index;
    public Boolean negatedResult;
    public Long upperBound;
    public Long lowerBound;
    public Boolean cachedResult;

    public AudienceFilter(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Null stays null; otherwise the result is XORed with negated, so (true, true) gives false,
     * (false, true) gives true, and negated=false returns the value unchanged.
     */
    public static Boolean negate(Boolean result, boolean negated) {
        if (result == null) {
            return null;
        }
        else {
            return (result != negated);
        }
    }

    public static Boolean matchString(String content, r1_2 f, Logger logger) {
        Checks.checkNotNull(f);
        // Null content, s() being false, or match type 1 skip everything and reach the final null.
        if (content != null && f.s() && f.A() != 1) {
            // Type 7 tests list membership, so it needs a non-zero y(); every other type needs t()
            // instead.
            if (f.A() == 7) {
                if (f.y() == 0) {
                    return null;
                }
            }
            else if (!f.t()) {
                return null;
            }
            int matchType = f.A();
            boolean caseSensitive = f.w();
            // Case-insensitive filters compare in upper case, so the expected value is upper-cased
            // here. Type 2 is excluded because its text is a regular expression compiled with
            // case-insensitive flags, and type 7 is excluded because it uses the list.
            String expectedContent = !caseSensitive && matchType != 2 && matchType != 7 ?
                    f.u().toUpperCase(Locale.ENGLISH)
                    : f.u();
            List<String> collection;
            if (f.y() == 0) {
                collection = null;
            }
            else {
                collection = f.x();
                // Locale.ENGLISH keeps upper-casing independent of the device locale, so a filter
                // matches the same strings on every device; the copied list is wrapped
                // unmodifiable.
                if (!caseSensitive) {
                    ArrayList<String> upperCased = new ArrayList<>(collection.size());
                    for (String item : collection) {
                        upperCased.add(item.toUpperCase(Locale.ENGLISH));
                    }
                    collection = Collections.unmodifiableList(upperCased);
                }
            }
            String asStartsPrefix = matchType == 2 ? expectedContent : null;
            // Type 7 needs a non-empty list and every other type needs an expected value;
            // otherwise the result stays undecided.
            if (matchType != 7
                    ? (expectedContent == null)
                    : (collection == null || collection.isEmpty())) {
                return null;
            }
            else {
                // Content is upper-cased under the same rule as the expected value, so both sides
                // agree; for example, expected "ab" and content "Abc" become "AB" and "ABC".
                if (!caseSensitive && matchType != 2) {
                    content = content.toUpperCase(Locale.ENGLISH);
                }
                // Match types are numbered from 1; the cases use the type minus one.
                switch (matchType - 1) {
                    case 1:
                        if (asStartsPrefix != null) {
                            try {
                                // matches() requires the whole content to fit the pattern, so "ab"
                                // against "xaby" is false. An invalid pattern is logged when a
                                // logger is given and yields null.
                                return Pattern.compile(
                                        asStartsPrefix,
                                        caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)
                                        .matcher(content)
                                        .matches();
                            } catch (PatternSyntaxException ex) {
                                if (logger != null) {
                                    logger.warn.logWithArg(asStartsPrefix, "Invalid regular expression in REGEXP audience filter. expression");
                                }
                                return null;
                            }
                        }
                        return null;
                    case 2:
                        // Type 3: with the upper-cased values above, "ABC".startsWith("AB") is
                        // true.
                        return content.startsWith(expectedContent);
                    case 3:
                        return content.endsWith(expectedContent);
                    case 4:
                        return content.contains(expectedContent);
                    case 5:
                        return content.equals(expectedContent);
                    case 6:
                        // Type 7 needs the whole content to equal one list entry after optional
                        // upper-casing; substrings do not count.
                        return collection != null && collection.contains(content);
                }
            }
        }
        return null;
    }

    /**
     * The long is compared exactly, with zero tolerance; any NumberFormatException makes the
     * result undecided.
     */
    public static Boolean matchLong(long content, m1_2 f) {
        try {
            return matchDecimal(new BigDecimal(content), f, 0.0);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /**
     * Type 2 tests less than, 3 greater than, 4 equal within epsilon, and 5 an inclusive range.
     * Bounds arrive as strings and are parsed only after MeasurementUtils.isNumeric accepts them,
     * so a bad bound gives null rather than an exception.
     */
    public static Boolean matchDecimal(BigDecimal content, m1_2 f, double epsilon) {
        Checks.checkNotNull(f);
        if (!f.s() || f.C() == 1) {
            return null;
        }
        else {
            // Range type 5 needs both x() and z(); the single-value types need v().
            if (f.C() == 5) {
                if (!f.x() || !f.z()) {
                    return null;
                }
            }
            else if (!f.v()) {
                return null;
            }
            int matchType = f.C();
            BigDecimal expectedSingleNumber = null;
            BigDecimal expectedRangeLower = null;
            BigDecimal expectedRangeUpper = null;
            if (f.C() == 5) {
                if (!MeasurementUtils.isNumeric(f.y()) || !MeasurementUtils.isNumeric(f.A())) {
                    return null;
                }
                try {
                    expectedRangeLower = new BigDecimal(f.y());
                    expectedRangeUpper = new BigDecimal(f.A());
                } catch (NumberFormatException ex) {
                    return null;
                }
            } else {
                if (!MeasurementUtils.isNumeric(f.w())) {
                    return null;
                }
                try {
                    expectedSingleNumber = new BigDecimal(f.w());
                } catch (NumberFormatException ex) {
                    return null;
                }
            }
            if (matchType == 5) {
                if (expectedRangeLower == null) {
                    return null;
                }
            } else if (expectedSingleNumber == null) {
                return null;
            }
            // Match types are numbered from 1; the cases use the type minus one.
            switch (matchType - 1) {
                case 1:
                    if (expectedSingleNumber != null) {
                        return content.compareTo(expectedSingleNumber) < 0;
                    }
                    return null;
                case 2:
                    if (expectedSingleNumber != null) {
                        return content.compareTo(expectedSingleNumber) > 0;
                    }
                    return null;
                case 3:
                    if (expectedSingleNumber == null) {
                        return null;
                    }
                    // A non-zero epsilon accepts values strictly inside expected plus or minus
                    // 2*epsilon: with expected 10 and epsilon 0.5, it accepts 10.9 but not 11 or
                    // 9. new BigDecimal(double) keeps the exact binary value of epsilon.
                    if (epsilon != 0.0) {
                        return Boolean.valueOf(content.compareTo(expectedSingleNumber.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) > 0
                                && content.compareTo(expectedSingleNumber.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) < 0);
                    } else {
                        // compareTo ignores scale, so 10 and 10.00 count as equal.
                        return Boolean.valueOf(content.compareTo(expectedSingleNumber) == 0);
                    }
                case 4:
                    if (expectedRangeLower != null) {
                        // Both bounds are inclusive, so the range 1 to 5 accepts 1 and 5.
                        return content.compareTo(expectedRangeLower) >= 0
                                && content.compareTo(expectedRangeUpper) <= 0;
                    }
            }
        }
            // Match types outside 2 to 5 end here with null.
            return null;

    }

    public abstract int getType();
    public abstract boolean isNegated();
    public abstract boolean isMatched();
}
