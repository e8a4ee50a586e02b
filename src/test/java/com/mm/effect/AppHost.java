package com.mm.effect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.effect.mactivityds.PhotoEditActivity;
import com.mm.effect.mactivityds.newactivitysadf.HomeActivity;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The device's part in tests and tries: starts the app from its launcher entry and brings up each
 * screen the app asks for, as the system would.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Resolves the launcher intent as a launcher does and starts the activity it names. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo;
        intent.setClassName(info.packageName, info.name);
        String target = info.targetActivity != null ? info.targetActivity : info.name;
        return Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), intent).setup();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that the activity asked for last, or returns null when it asked for none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The home screen, reached from the launcher after the splash. */
    public static HomeActivity home() throws Exception {
        Activity splash = launch().get();
        idle(3000);
        return (HomeActivity) next(splash);
    }

    /** Taps the view, then lets the main thread run what the tap posted. */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle(0);
    }

    /** Runs the main thread, while other threads work, until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            idle(0);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Plays the user's part on the crop screen that the activity started: waits for the image,
     * taps crop, and hands the crop screen's answer back to the activity.
     */
    public static void crop(Activity from) throws InterruptedException {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        final UCropActivity crop = start(UCropActivity.class, request.intent);
        final UCropView view = (UCropView) crop.findViewById(com.yalantis.ucrop.R.id.ucrop);
        waitFor(() -> view.getCropImageView().getDrawable() != null);
        shadowOf(crop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitFor(crop::isFinishing);
        shadowOf(from).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Taps the row at the list position, scrolling it into view first. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The editor as the app opens it for a 200 x 100 picture of the colour, once the picture shows
     * and the first tab's stickers are listed.
     */
    public static PhotoEditActivity editor(int color) throws Exception {
        File picture = jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg"), color, 200, 100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class);
        PhotoEditActivity editor = start(PhotoEditActivity.class, intent.putExtra("imagurl", picture.getPath()));
        final RecyclerView stickers = editor.findViewById(R.id.rv_sucai);
        waitFor(() -> editor.mainView.getDrawable() != null && stickers.getAdapter().getItemCount() > 0);
        return editor;
    }

    /** Writes a solid image of the colour as a JPEG file. */
    public static File jpeg(File file, int color, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Lets time pass on the main thread, running what falls due. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
