/*
 * PinManager starts PinEntryActivity for a result with REQUEST_CODE. The tests take that pending
 * request from the host's shadow and build the screen from its intent, because Robolectric does
 * not start it. enter types a PIN and presses OK. The first test sets a PIN and then verifies it.
 * The second writes a PIN straight into shared preferences and feeds a cancelled result to
 * onActivityResult, expecting a new request only while a PIN is stored.
 */
package com.lanmetec.downloader.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmetec.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** PIN lock: the PIN screen sets a PIN, then asks for it and lets only that PIN through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinManagerTest {

    private static PinEntryActivity openRequested(Activity host) {
        // If nothing was started for a result, request is null and the next line throws.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PinManager.REQUEST_CODE, request.requestCode);
        return Robolectric.buildActivity(PinEntryActivity.class, request.intent).setup().get();
    }

    private static void enter(PinEntryActivity screen, String pin) {
        ((EditText) screen.findViewById(R.id.pin_input)).setText(pin);
        screen.findViewById(R.id.pin_ok).performClick();
    }

    @Test
    public void pinSetThenAskedFor() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(PinManager.hasPin(host));

        // The PIN switch with no PIN stored opens the PIN screen in set mode.
        PinManager.showPinDialog(host);
        PinEntryActivity set = openRequested(host);
        enter(set, "12");
        // Two digits are refused and the screen stays open. Four digits ("1234") are accepted.
        assertFalse("too short", set.isFinishing());
        enter(set, "1234");
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        // hasPin is read through the host, so the PIN saved by the entry screen must land in
        // storage the host can see.
        assertTrue(PinManager.hasPin(host));

        // With a PIN stored, the lock asks for it: a wrong one is refused, the right one passes.
        PinManager.showPin(host);
        PinEntryActivity ask = openRequested(host);
        assertEquals("Enter your PIN", ((TextView) ask.findViewById(R.id.pin_title)).getText().toString());
        enter(ask, "0000");
        assertFalse(ask.isFinishing());
        assertEquals("Wrong PIN", ((TextView) ask.findViewById(R.id.pin_error)).getText().toString());
        enter(ask, "1234");
        assertTrue(ask.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
    }

    @Test
    public void failedVerificationAsksAgainWhilePinStored() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // commit writes synchronously, so the PIN is stored before onActivityResult reads it.
        host.getSharedPreferences("com.amirarcane.lockscreen", Context.MODE_PRIVATE).edit().putString("pin", "4321").commit();
        // A cancelled verification while a PIN is stored must start a new request, which
        // openRequested then checks.
        PinManager.onActivityResult(host, PinManager.REQUEST_CODE, Activity.RESULT_CANCELED, new Intent());
        openRequested(host);

        PinManager.deletePin(host);
        PinManager.onActivityResult(host, PinManager.REQUEST_CODE, Activity.RESULT_CANCELED, new Intent());
        // Once the PIN is deleted, the same cancelled result starts nothing.
        assertEquals(null, shadowOf(host).getNextStartedActivityForResult());
    }
}
