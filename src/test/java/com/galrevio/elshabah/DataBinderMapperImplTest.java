/*
 * Covers three outcomes of the binding mapper's getDataBinder: a root with no tag, a root tagged
 * for another layout, and a layout id the mapper does not bind. The binding component argument is
 * null throughout.
 */
package com.galrevio.elshabah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The binding mapper's root-tag checks, which every data-bound screen passes through. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void tagChecks() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new View(RuntimeEnvironment.getApplication());
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.fragment_policy)).getMessage());
        root.setTag("layout/fragment_about_app_0");
        // A tag naming the about-app layout cannot satisfy a request for the policy layout, so the
        // mapper rejects the mismatch.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.fragment_policy));
        // The tag is still the about-app one here, so the null comes from the dialog layout not
        // being mapped, not from the tag.
        assertNull(mapper.getDataBinder(null, root, R.layout.no_internet_dialog));
    }
}
