/*
 * Drives one JUnit test through Robolectric's activity controller. start finds the launcher
 * activity through the package manager, sets it up and passes it to show, which waits, prints the
 * view tree through the recursive print and renders the decor view to a PNG. A second activity is
 * built only when the start.url property is non-empty, and it is shown the same way. Files are
 * written under a relative target directory, which must already exist in the working directory or
 * FileOutputStream throws.
 */
package lib.ace.port.nhub.video.downloader.x;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app in Robolectric as a device would: PixApp, then the manifest's launcher activity;
 * prints the screen's visible views with their texts and saves it as target/start-screen.png.
 * With -Dstart.url=URL it then opens URL through WebBrowserActivity's VIEW intent
 * (target/start-browser.png). Run only on demand: mvn test -Dtest=AppStart [-Dstart.url=URL]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Limiting the query to this package keeps other packages' launcher activities out of the
        // result.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // An empty result makes get(0) throw, so the manifest must declare a MAIN/LAUNCHER
        // activity; with several, the first returned is used.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        // The same main intent is passed so the activity's getIntent() sees ACTION_MAIN, as on a
        // device launch.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        show(activity, "start-screen.png");

        // The empty default means an absent property skips the browser step.
        String url = System.getProperty("start.url", "");
        if (!url.isEmpty()) {
            // setClass makes the intent explicit, so it goes to WebBrowserActivity whatever else
            // handles VIEW for that URL.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(activity, WebBrowserActivity.class);
            show(Robolectric.buildActivity(WebBrowserActivity.class, view).setup().get(), "start-browser.png");
        }
    }

    /** Lets the main looper and the app's background work run, then prints and draws the screen. */
    private static void show(Activity activity, String png) throws Exception {
        // Thirty rounds of 100 ms give background threads about three seconds, while each idle
        // runs what they posted to the main looper meanwhile.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Runs work posted during the last sleep before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root, "");
        // A view not yet laid out has zero size, and createBitmap rejects zero, so 480x800 is used
        // instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument does not change its output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen saved: " + file.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // Returning here skips the whole subtree of a hidden or gone view, not only the view
        // itself.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry make getResourceEntryName throw; the line is then
                // printed without a name.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) line.append(" [").append(view.getContentDescription()).append(']');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level adds two spaces, so a grandchild of the root is printed after four.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
