/*
 * A broadcast receiver owned by a VolumeChangeObserver that turns headset plug and volume
 * broadcasts into callbacks. Every broadcast is logged through the observer's worker logger. A
 * HEADSET_PLUG intent carrying a state extra reports unplugged for 0 and plugged for 1. An intent
 * whose action equals ConfigProvider's configured string reads the observer's current volume. That
 * volume is sent to the optional HeadsetListener and to the observer's volume callback. The
 * listener is fetched anew on each broadcast, so it can be swapped or cleared at any time.
 */
package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class HeadsetVolumeReceiver extends BroadcastReceiver {

    public final VolumeChangeObserver manager;


    public HeadsetVolumeReceiver(VolumeChangeObserver manager) {
        super();
        Intrinsics.checkNotNullParameter(manager, "this$0");
        this.manager = manager;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The log happens before the null checks, so a broadcast with a null context or intent is
        // still recorded.
        manager.getWorker().logVerbose(new OnReceiveLogSupplier(context, intent));

        if (intent != null) {
            if (context != null) {
                if (Intrinsics.areEqual("android.intent.action.HEADSET_PLUG", intent.getAction()) && intent.hasExtra("state")) {
                    // The hasExtra check means the default 0 is never used. Any state other than 0
                    // or 1 is ignored.
                    if (intent.getIntExtra("state", 0) == 0) {
                        manager.getWorker().logVerbose(HeadsetOffLog.instance);
                        HeadsetListener headsetListener = manager.getListener();
                        if (headsetListener != null) {
                            headsetListener.onHeadsetPlugged(false);
                        }
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        manager.getWorker().logVerbose(HeadsetOnLog.instance);
                        HeadsetListener headsetListener = manager.getListener();
                        if (headsetListener != null) {
                            headsetListener.onHeadsetPlugged(true);
                        }
                    }
                }
                // This check runs independently of the plug branch and compares case-sensitively.
                // A new ConfigProvider is created per broadcast.
                if (StringsKt.equals(new ConfigProvider().getConfig(), intent.getAction(), false)) {
                    // The Ref holder lets VolumeChangedLog read the same volume value lazily when
                    // it is rendered.
                    Ref.IntRef volume = new Ref.IntRef();

                    volume.element = manager.getCurrentVolume();
                    manager.getWorker().logVerbose(new VolumeChangedLog(volume));
                    HeadsetListener settingListener = manager.getListener();
                    if (settingListener != null) {
                        settingListener.onVolumeChanged(volume.element);
                    }
                    // The observer's volume callback runs even when no HeadsetListener is set.
                    manager.getVolumeCallback().invoke(volume.element);
                }
            }
        }
    }
}
