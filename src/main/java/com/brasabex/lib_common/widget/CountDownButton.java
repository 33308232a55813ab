/*
 * Runs one CountDownTimer at a time. onStart saves the label, disables the button and starts the
 * timer; each tick rewrites the label; and onFinish or onStop calls reset, which clears the timer
 * and restores the label and enabled state. Detaching from the window stops the countdown, so no
 * timer keeps updating a view that has gone.
 */
package com.brasabex.lib_common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A send-code button: onStart disables it and counts 60 seconds down on its label, then the
 * original label comes back and it is enabled again.
 */
public class CountDownButton extends AppCompatButton {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;

    /**
     * Non-null exactly while a countdown runs, which is what onStart and onStop test.
     */
    private CountDownTimer timer;
    private CharSequence originalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing while a countdown is running.
     */
    public void onStart() {
        if (timer != null) {
            return;
        }
        // Read before any tick changes the label, so reset restores the text the caller had set.
        originalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the label starts at 60s and never shows 0s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    /**
     * Cancels a running countdown and restores the label and the enabled state.
     */
    public void onStop() {
        if (timer != null) {
            timer.cancel();
            reset();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onStop();
    }

    private void reset() {
        // The timer is cleared first so that a later onStart is accepted again.
        timer = null;
        setText(originalText);
        setEnabled(true);
    }
}
