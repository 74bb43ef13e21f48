/*
 * Checks that `PhotoHelper.compressImageToFile` rewrites an image file in place at a smaller size
 * and returns the same `File`. The test writes a JPEG into a temporary folder, runs the helper,
 * and then reads only the image bounds back to compare dimensions.
 */
package com.galrevio.elshabah.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The profile photo is downsampled in place by a power of two (the register and edit-profile uploads). */
@RunWith(RobolectricTestRunner.class)
public class PhotoHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downsamplesInPlace() throws Exception {
        File photo = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 1200 by 900 source image is written as JPEG at quality 90.
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The returned file must be the same one that was passed in.
        assertEquals(photo, PhotoHelper.compressImageToFile(photo));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // `inJustDecodeBounds` reads only the dimensions, without decoding the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), size);
        // Both sides are halved, so a factor of 2 turns 1200 into 600 and 900 into 450.
        assertEquals(600, size.outWidth);
        assertEquals(450, size.outHeight);
    }
}
