package app.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import i.e0.d.o;
import i.e0.d.z;
import i.l0.u;

/**
 * Sends headset plug and volume broadcasts on to the observer's listener and volume callback.
 */
public final class HeadsetVolumeReceiver extends BroadcastReceiver {

    public final VolumeChangeObserver manager;


    public HeadsetVolumeReceiver(VolumeChangeObserver manager) {
        super();
        o.e(manager, "this$0");
        this.manager = manager;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Every broadcast is logged, including ones that the null checks below then ignore.
        manager.getWorker().post(new OnReceiveLogSupplier(context, intent));

        if (intent != null) {
            if (context != null) {
                if (o.a("android.intent.action.HEADSET_PLUG", intent.getAction()) && intent.hasExtra("state")) {
                    // A state of 0 means unplugged and 1 means plugged. Any other value is
                    // ignored.
                    if (intent.getIntExtra("state", 0) == 0) {
                        manager.getWorker().post(HeadsetOffLog.instance);
                        HeadsetListener headsetListener = manager.getListener();
                        if (headsetListener != null) {
                            headsetListener.onHeadsetPlugged(false);
                        }
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        manager.getWorker().post(HeadsetOnLog.instance);
                        HeadsetListener headsetListener = manager.getListener();
                        if (headsetListener != null) {
                            headsetListener.onHeadsetPlugged(true);
                        }
                    }
                }
                // This is a separate check, not an else branch, so each broadcast is tested
                // against both actions.
                if (u.m(VolumeChangeObserver.companion.getActionName(), intent.getAction(), false, 2, null)) {
                    // The volume is read once, so the log, the listener and the callback all get
                    // the same value.
                    z volume = new z();

                    volume.a = manager.getCurrentVolume();
                    manager.getWorker().post(new VolumeChangedLog(volume));
                    HeadsetListener settingListener = manager.getListener();
                    if (settingListener != null) {
                        settingListener.onVolumeChanged(volume.a);
                    }
                    manager.getVolumeCallback().invoke(volume.a);
                }
            }
        }
    }
}
