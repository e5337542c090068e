/*
 * Binds one HistoryEntry through HistoryViewBinder in a MultiTypeAdapter on a bare RecyclerView.
 * The list is measured and laid out at a fixed size so that a view holder exists. It checks the
 * title and URL texts, then taps and long-taps the row. The listener records the item and isLong
 * on each call, so the two gestures leave four entries in order.
 */
package com.lanmetec.project.vd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppContextHolder;
import app.data.model.HistoryEntry;

import com.lanmetec.downloader.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A history row shows the page's title and URL, and its taps and long taps reach the page's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryRowTest {
    @Test
    public void rowShowsEntryAndRoutesClicks() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setApplication(app);
        HistoryEntry entry = new HistoryEntry();
        entry.title = "Example";
        entry.url = "https://example.com/";
        List<Object> clicks = new ArrayList<>();

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The listener is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        adapter.register(HistoryEntry.class, new HistoryViewBinder((binder, item, view, position, isLong) -> {
            clicks.add(item);
            clicks.add(isLong);
            return Unit.INSTANCE;
        }));
        adapter.setItems(Collections.singletonList(entry));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // Without measure and layout the RecyclerView creates no children, and
        // findViewHolderForAdapterPosition would return null. Both dimensions use EXACTLY: 480 by
        // 800.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);

        assertEquals("Example", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals("https://example.com/", ((TextView) holder.itemView.findViewById(R.id.des)).getText().toString());
        holder.itemView.performClick();
        holder.itemView.performLongClick();
        // The expected contents are entry, false, entry, true: the tap reports isLong false and
        // the long tap true.
        assertEquals(4, clicks.size());
        assertSame(entry, clicks.get(0));
        assertEquals(false, clicks.get(1));
        assertEquals(true, clicks.get(3));
    }
}
