package com.mm.effect;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The app as the tests host it. Its external storage is one folder for the whole run, as a
 * device's is, so the paths that the app and its libraries keep in constants and caches stay
 * valid from one test to the next.
 */
public class HostApp extends MyApp {

    private static Path storage;

    @Override
    public void onCreate() {
        try {
            if (storage == null) {
                storage = Files.createTempDirectory("storage");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        super.onCreate();
    }
}
