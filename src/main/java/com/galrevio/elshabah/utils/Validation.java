/*
 * Static field checks: each returns true when the field passes, and otherwise puts the message of
 * the first failing rule on the view and returns false. One family of overloads sets the error on
 * the AppCompatEditText itself, the other on its TextInputLayout. Only the validateText variants
 * move focus to the field, and null text throws from requireNonNull instead of failing the check.
 */
package com.galrevio.elshabah.utils;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class Validation {

    public static boolean validateText(AppCompatEditText field, String error_msg) {
        // The text is trimmed, so a field holding only spaces counts as empty.
        if (Objects.requireNonNull(field.getText()).toString().trim().isEmpty()) {
            field.setError(error_msg);
            field.requestFocus();
            return false;
        } else
            return true;
    }

    public static boolean validateEmail(AppCompatEditText field, String error_msg_required, String error_msg_valid) {
        if (Objects.requireNonNull(field.getText()).toString().trim().isEmpty()) {
            field.setError(error_msg_required);
            return false;

        } else if (!field.getText().toString().trim().matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$")) {
            field.setError(error_msg_valid);
            return false;
        } else
            return true;
    }

    public static boolean validatePhone(AppCompatEditText field, String error_msg_required, String error_msg_valid) {
        if (Objects.requireNonNull(field.getText()).toString().trim().isEmpty()) {
            field.setError(error_msg_required);
            return false;
        }
        // Only the prefix and the trimmed length are checked: a number starting "01" needs 11
        // characters and one starting "1" needs 10. So "01012345678" and "1012345678" pass, while
        // "0101234567" fails.
        if (!Objects.requireNonNull(field.getText()).toString().trim().startsWith("01") && !Objects.requireNonNull(field.getText()).toString().trim().startsWith("1")) {
            field.setError(error_msg_valid);
            return false;
        }
        if (Objects.requireNonNull(field.getText()).toString().trim().startsWith("01")) {
            if (Objects.requireNonNull(field.getText()).toString().trim().length() != 11) {
                field.setError(error_msg_valid);
                return false;
            }
        } else if (Objects.requireNonNull(field.getText()).toString().trim().length() != 10) {
            field.setError(error_msg_valid);
            return false;
        }
        return true;
    }
    public static boolean validatePassword(AppCompatEditText field, String error_msg_required, String error_msg_valid) {
        if (Objects.requireNonNull(field.getText()).toString().trim().isEmpty()) {
            field.setError(error_msg_required);
            return false;

        } else if (Objects.requireNonNull(field.getText()).toString().length() < 6) {
            field.setError(error_msg_valid);
            return false;
        }
        return true;
    }


    /**
     * Puts the error on the layout but moves focus to the field.
     */
    public static boolean validateText(TextInputLayout layout, TextInputEditText field, String error_msg) {
        if (Objects.requireNonNull(field.getText()).toString().trim().isEmpty()) {
            layout.setError(error_msg);
            field.requestFocus();
            return false;
        } else
            return true;
    }

    public static boolean validateEmail(TextInputLayout layout, TextInputEditText field, String error_msg_required, String error_msg_valid) {
        if (Objects.requireNonNull(field.getText()).toString().trim().isEmpty()) {
            layout.setError(error_msg_required);
            return false;

        } else if (!field.getText().toString().trim().matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$")) {
            layout.setError(error_msg_valid);
            return false;
        } else
            return true;
    }

    /**
     * Unlike the AppCompatEditText variant, this one checks only that the field is not empty.
     */
    public static boolean validatePhone(TextInputLayout layout, TextInputEditText field, String error_msg_required) {
        if (Objects.requireNonNull(field.getText()).toString().trim().isEmpty()) {
            layout.setError(error_msg_required);
            return false;

        }
        return true;
    }

    public static boolean validatePassword(TextInputLayout layout, TextInputEditText field, String error_msg_required, String error_msg_valid) {
        if (Objects.requireNonNull(field.getText()).toString().trim().isEmpty()) {
            layout.setError(error_msg_required);
            return false;

        } else if (Objects.requireNonNull(field.getText()).toString().length() < 6) {
            layout.setError(error_msg_valid);
            return false;
        }
        return true;
    }
    /**
     * Makes the same required check as the overload above but has no length rule; passing three
     * arguments selects it.
     */
    public static boolean validatePassword(TextInputLayout layout, TextInputEditText field, String error_msg_required ) {
        if (Objects.requireNonNull(field.getText()).toString().trim().isEmpty()) {
            layout.setError(error_msg_required);
            return false;

        }
        return true;
    }

}
