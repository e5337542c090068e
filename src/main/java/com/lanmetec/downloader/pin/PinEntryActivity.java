/*
 * One screen both sets and checks the PIN, with the mode chosen once in onCreate. submit reads the
 * typed text and the stored PIN from the same private preferences file it writes to. A new PIN is
 * saved with commit, a check is an exact string match, and only success sets a result and
 * finishes.
 */
package com.lanmetec.downloader.pin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmetec.downloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PIN screen that PinManager.showPin opens for REQUEST_CODE. With no PIN stored it saves the
 * one typed (at least 4 digits); with a PIN stored it answers RESULT_OK only when the typed PIN
 * matches. Back answers RESULT_CANCELED.
 */
public class PinEntryActivity extends Activity {
    /**
     * A Function1 so callers can pass it as a lambda over the activity; the answer arrives in that
     * activity's onActivityResult with PinManager.REQUEST_CODE.
     */
    public static final Function1<Activity, Unit> SHOW = act -> {
        act.startActivityForResult(new Intent(act, PinEntryActivity.class), PinManager.REQUEST_CODE);
        return Unit.INSTANCE;
    };

    private boolean mSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pin_entry);
        mSetting = !PinManager.hasPin(this);
        ((TextView) findViewById(R.id.pin_title)).setText(mSetting ? "Set a PIN" : "Enter your PIN");
        findViewById(R.id.pin_ok).setOnClickListener(v -> submit());
    }

    private void submit() {
        EditText input = findViewById(R.id.pin_input);
        TextView error = findViewById(R.id.pin_error);
        String pin = input.getText().toString();
        String stored = getSharedPreferences("com.amirarcane.lockscreen", Context.MODE_PRIVATE).getString("pin", "");
        if (mSetting) {
            // Only the length is checked: a 3-character entry shows the error and keeps the text.
            if (pin.length() < 4) {
                error.setText("Use at least 4 digits");
                return;
            }
            // commit writes before returning, so the PIN is stored by the time RESULT_OK goes out.
            getSharedPreferences("com.amirarcane.lockscreen", Context.MODE_PRIVATE).edit().putString("pin", pin).commit();
        } else if (!pin.equals(stored)) {
            input.setText("");
            error.setText("Wrong PIN");
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
