/*
 * Runs each Validation rule on a fresh Robolectric text field holding sample text, then checks
 * both the rule's boolean result and the error it leaves on the field. Each call passes the
 * literal messages "required" and "invalid", so the expected error shows which message the rule
 * chose.
 */
package com.galrevio.elshabah.utils;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.AppCompatEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone, e-mail and password rules the sign-up, login and message forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    /**
     * The shared shape of the three Validation methods, so one helper can drive them through
     * method references.
     */
    private interface Rule {
        boolean check(AppCompatEditText field, String required, String invalid);
    }

    @Test
    public void phoneMailAndPasswordRules() {
        check(Validation::validatePhone, " ", "required");
        check(Validation::validatePhone, "01012345678", null);
        check(Validation::validatePhone, "1012345678", null);
        check(Validation::validatePhone, "0101234567", "invalid");
        check(Validation::validatePhone, "10123456789", "invalid");
        check(Validation::validatePhone, "02012345678", "invalid");
        check(Validation::validateEmail, "", "required");
        check(Validation::validateEmail, " sara@example.com ", null);
        check(Validation::validateEmail, "sara@example", "invalid");
        check(Validation::validateEmail, "sara.example.com", "invalid");
        // Blank-only text is expected to count as empty, giving "required" rather than "invalid".
        check(Validation::validatePassword, "   ", "required");
        check(Validation::validatePassword, "12345", "invalid");
        check(Validation::validatePassword, "123456", null);
    }

    /** error null: the text passes and the field shows no error. */
    private static void check(Rule rule, String text, String error) {
        // A new field per case keeps one case's error from carrying into the next.
        AppCompatEditText field = new AppCompatEditText(RuntimeEnvironment.getApplication());
        field.setText(text);
        // The sample text is the assertion message, so a failure names its case.
        assertEquals(text, error == null, rule.check(field, "required", "invalid"));
        assertEquals(text, error, field.getError() == null ? null : field.getError().toString());
    }
}
