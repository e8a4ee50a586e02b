package com.mm.effect.nutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Tools {

    private static final String FILE_PROVIDER = "com.photo.ghost.effect.cbhsr.fileProvider";

    /**
     * The Base64 SHA digests of the app's signing certificates, or null when they can't be read.
     */
    public static String getKeyHash(Context context) {
        try {
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return null;
            }
            StringBuilder hashes = new StringBuilder();
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                hashes.append(Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
            return hashes.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * A copy of the bitmap without its background, the colour of its top-left pixel, which turns
     * fully transparent; every other pixel keeps progress percent (0 to 100) of its alpha.
     */
    public static Bitmap getTransparentNoBgBitmap(Bitmap bitmap, int progress) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int background = pixels[0];
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == background) {
                pixels[i] = Color.TRANSPARENT;
            } else {
                pixels[i] = (pixels[i] & 0x00FFFFFF) | (Color.alpha(pixels[i]) * progress / 100) << 24;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * A content Uri for the file, served by the app's FileProvider, that other apps may read.
     */
    public static Uri getFileUri(Context context, String path) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER, new File(path));
    }
}
