package com.galrevio.elshabah.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Objects;

public class PhotoHelper {

    /**
     * Downsamples an image by a power of two and overwrites the same file. Returns null on any
     * failure.
     */
    public static File compressImageToFile(File imageFile) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions; no pixels are decoded.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;

            FileInputStream inputStream = new FileInputStream(imageFile);

            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            final int requiredSize = 75;
            int scale = 1;
            // Doubles the scale while halving again keeps both sides at least 75. The sides come
            // from the bounds pass, already sampled by 6: 1200x900 reads as 200x150, stops at
            // scale 2 and is saved as 600x450.
            while (o.outWidth / scale / 2 >= requiredSize && o.outHeight / scale / 2 >= requiredSize) {
                scale *= 2;
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(imageFile);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();
            // A file that does not decode is left as it was.
            Objects.requireNonNull(bitmap);

            imageFile.createNewFile();

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

            // Case-sensitive suffix check. Any other extension is written as JPEG.
            if (imageFile.getPath().endsWith("png"))
                format = Bitmap.CompressFormat.PNG;

            bitmap.compress(format, 100, outputStream);
            outputStream.close();
            return imageFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Encodes a bitmap as PNG in Base64 on a single line. NO_WRAP already avoids line breaks.
     */
    public static String convert(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return android.util.Base64.encodeToString(outputStream.toByteArray(), android.util.Base64.NO_WRAP).replace("\n\t", "");
    }
}
