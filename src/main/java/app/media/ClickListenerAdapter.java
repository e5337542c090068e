/*
 * Adapts a Kotlin one-argument function to Android's dialog click listener. Only the clicked
 * button or item index is forwarded; the dialog reference is dropped.
 */
package app.media;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClickListenerAdapter implements DialogInterface.OnClickListener {

    public final Function1<Integer, Unit> listener;

    public ClickListenerAdapter(Function1<? super Integer, Unit> li) {
        // The raw cast only changes the static generic type. Because of erasure, no runtime check
        // happens here.
        this.listener = (Function1) li;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.listener.invoke(which);
    }
}
