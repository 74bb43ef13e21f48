/*
 * Checks that `CommonUtils.formatDateFromDateString` reformats a date from one pattern into
 * another in the given language, and that it throws for text that does not fit the input pattern.
 */
package com.galrevio.elshabah.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.text.ParseException;

/** The bill and payment dates as the agent screens show them, in both languages. */
public class CommonUtilsTest {

    @Test
    public void formatsDatesInBothLanguagesAndRejectsOthers() throws ParseException {
        // This English case uses a date-only input pattern.
        assertEquals("10 Mar 2024", CommonUtils.formatDateFromDateString("yyyy-MM-dd", "d MMM yyyy", "2024-03-10", "en"));
        // In Arabic the output uses Arabic-Indic digits and an Arabic month name, and the time
        // part is dropped.
        assertEquals("١٥ مارس ٢٠٢٤", CommonUtils.formatDateFromDateString("yyyy-MM-dd HH:mm:ss", "d MMM yyyy", "2024-03-15 10:30:00", "ar"));
        // Slashes do not fit yyyy-MM-dd, so a `ParseException` is expected.
        assertThrows(ParseException.class,
                () -> CommonUtils.formatDateFromDateString("yyyy-MM-dd", "d MMM yyyy", "10/03/2024", "en"));
    }
}
