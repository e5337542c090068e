/*
 * Checks that the video picker's load path groups files found on Robolectric's external storage by
 * folder. Movies gets one video and one text file, and Docs gets only a PDF. A callback is
 * registered on the video picker from the registry. The video scan then runs and its folders go to
 * MediaPicker.onFilesLoaded, and the test idles the main looper until the callback delivers a list
 * or 10 s pass.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import app.data.model.DownloadTask;
import com.lanmetec.downloader.room.FileEntity;
import com.vincent.filepicker.filter.FileFilter;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaScanTest {
    @Test
    public void videoPickerGroupsVideoFilesPerFolder() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        movies.mkdirs();
        new File(movies, "a.mp4").createNewFile();
        new File(movies, "notes.txt").createNewFile();
        File empty = new File(Environment.getExternalStorageDirectory(), "Docs");
        empty.mkdirs();
        new File(empty, "b.pdf").createNewFile();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ArrayList<DownloadTask>> delivered = new ArrayList<>();
        MediaPicker<?> picker = PickerRegistry.INSTANCE.getVideoPicker();
        // Each delivery appends one list, so the size check below also catches a repeated callback
        // that arrives in time.
        picker.setCallback(list -> { delivered.add(list); return Unit.INSTANCE; });
        // What VideoPicker.loadFiles runs, with a plain activity (FragmentActivity needs the
        // lifecycle classes, which the test class path lacks).
        FileFilter.getVideos(activity, dirs -> MediaPicker.onFilesLoaded(picker, dirs));
        long end = System.currentTimeMillis() + 10000;
        // Stops as soon as a list arrives; idling the main looper lets anything posted there run.
        while (delivered.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        // One folder with the one video in it; the folder without videos is left out.
        assertEquals(1, delivered.size());
        DownloadTask folder = delivered.get(0).get(0);
        assertEquals(1, delivered.get(0).size());
        assertEquals(movies.getPath(), folder.getSavePath());
        // Items in a folder are FileEntity rows whose filename is the bare file name.
        assertEquals("a.mp4", ((FileEntity) folder.getItems().get(0)).getFilename());
    }
}
