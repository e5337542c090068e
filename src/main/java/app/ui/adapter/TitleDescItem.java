/*
 * Row data holding a title, a description and a count, set once in the constructor.
 */
package app.ui.adapter;

public final class TitleDescItem {
    public String title;
    public String des;
    public int count;

    public TitleDescItem(String title, String des, int count) {
        this.title = title;
        this.des = des;
        this.count = count;
    }

    public final String getDes() {
        return des;
    }

    public final int getCount() {
        return count;
    }

    public final String getTitle() {
        return title;
    }
}
