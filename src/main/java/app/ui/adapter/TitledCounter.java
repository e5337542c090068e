package app.ui.adapter;

/**
 * Row data of a title and a progress value that can be updated.
 */
public final class TitledCounter {
    /**
     * No shown code sets count, so it stays 0 unless the public field is written directly.
     */
    public int count;
    public int progress;
    public String title;

    public TitledCounter(String title) {
        this.title = title;
    }

    public final int getCount() {
        return count;
    }

    public final int getProgress() {
        return progress;
    }

    public final String getTitle() {
        return title;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }
}
