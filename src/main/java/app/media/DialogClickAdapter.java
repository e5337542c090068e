package app.media;

import android.content.DialogInterface;

import i.e0.c.l_2;
import i.w;

/**
 * Wraps a one-argument function as a dialog click listener. Only the button index is passed on;
 * the dialog is dropped.
 */
public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    public final l_2<Integer, w> listener;

    public DialogClickAdapter(l_2<? super Integer, w> li) {
        this.listener = (l_2) li;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.listener.invoke(which);
    }
}
