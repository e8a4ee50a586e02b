package com.mm.effect.nutils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes the bitmap as a JPEG named name in Constants.MYPATH, making the folder when missing.
     * A failed write is logged and leaves no picture.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = new File(Constants.MYPATH);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.d("saveBitmap failed: " + e);
        }
    }
}
