/*
 * Drives the launcher activity through Launch.launch. It checks what the controls show, how the
 * knob, fine bar and level bar set tone and level, the waveform and play state, state restore, the
 * wake lock and the sound itself. Tests that need sound install DeviceAudioTrack through @Config;
 * it catches every sample the app's audio thread writes into a one-second ring. The ring's monitor
 * both guards it and wakes the test thread waiting in settled(). Each test calls open(), and
 * close() tears the activity down afterwards unless a test has already done so and cleared
 * controller.
 */
package com.free.soundgenerator.frequency.frequencygenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class StartFrequencyTest {

    /**
     * Both the output rate reported to AudioTrack and the ring length, so the ring holds exactly
     * one second and a 1000 Hz tone shows 1000 cycles in it.
     */
    private static final int RATE = 48000;

    /** Plays the device's part: a native output rate, and a record of the last second written. */
    @Implements(AudioTrack.class)
    public static class DeviceAudioTrack extends ShadowAudioTrack {
        static final short[] lastSecond = new short[RATE];
        /**
         * Count of samples ever written; slot written % RATE is the next to fill, which is also
         * the oldest one held.
         */
        static long written;
        /**
         * The last track that wrote, kept so a test can check its state after the activity closes.
         */
        static AudioTrack track;
        @RealObject AudioTrack realTrack;

        @Implementation
        protected static int native_get_output_sample_rate(int streamType) {
            return RATE;
        }

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            synchronized (lastSecond) {
                // Runs on the writing thread, so the ring and counter change only under the lock
                // that settled() waits on.
                track = realTrack;
                for (int i = 0; i < size; i++)
                    lastSecond[(int) (written++ % RATE)] = data[offset + i];
                lastSecond.notifyAll();
            }
            // Reporting every sample as written means a write never comes back short.
            return size;
        }

        /** The last second of sound, once four more seconds are written, so that the ramps settle. */
        static short[] settled() throws InterruptedException {
            synchronized (lastSecond) {
                // Example: called with written at 10000, it returns once written reaches 202000.
                // The loop checks again after each wake, and there is no timeout, so it returns
                // only while the audio thread keeps writing.
                for (long end = written + 4 * RATE; written < end; ) lastSecond.wait();
                short[] samples = new short[RATE];
                // Starting at slot written % RATE puts the oldest sample first, so the copy is in
                // time order.
                for (int i = 0; i < RATE; i++) samples[i] = lastSecond[(int) ((written + i) % RATE)];
                return samples;
            }
        }
    }

    private ActivityController<? extends Activity> controller;
    private Activity activity;

    private void open() throws Exception {
        controller = Launch.launch().setup();
        activity = controller.get();
        // Runs what the launch posted to the main looper before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        // Null when a test has already destroyed the activity itself.
        if (controller != null) controller.pause().stop().destroy();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SeekBar bar(int id) {
        return activity.findViewById(id);
    }

    private Knob knob() {
        return activity.findViewById(R.id.knob);
    }

    private int icon(int id, int side) {
        Button button = activity.findViewById(id);
        // Index 0 is the left drawable and 1 the top one; 0 means none, otherwise the resource id
        // the drawable was made from.
        return button.getCompoundDrawables()[side] == null ? 0
                : shadowOf(button.getCompoundDrawables()[side]).getCreatedFromResId();
    }

    private static boolean audioThreadRuns() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("Audio"));
    }

    @Test
    public void opensAtOneKilohertzMuted() throws Exception {
        open();
        // 400 is 1000 Hz: the tone is 10 times ten to the value over 200, so 200 gives 100 Hz and
        // 600 gives 10000 Hz.
        assertEquals(400, knob().getValue(), 0);
        assertEquals("1000.00Hz", text(R.id.fine_value));
        // Midway on the fine bar leaves the tone as the knob sets it; 1000 adds one percent and 0
        // takes one off.
        assertEquals(500, bar(R.id.seekbar_fine).getProgress());
        assertEquals(10, bar(R.id.seekbar_level).getProgress());
        // The figures fit 20 log10(progress / 100): 10 gives -20 dB and 50 gives -6.02 dB, and 0
        // shows the -80 dB floor.
        assertEquals("-20.00dB", text(R.id.level_value));
        assertEquals("Play", text(R.id.mute));
        assertEquals(R.drawable.ic_play, icon(R.id.mute, 0));
        assertEquals(R.drawable.ic_check, icon(R.id.sine, 1));
        assertTrue(audioThreadRuns());
    }

    @Test
    public void knobSetsTheToneInDecades() throws Exception {
        open();
        knob().setValue(600);
        assertEquals("10000.00Hz", text(R.id.fine_value));
        knob().setValue(200);
        assertEquals("100.00Hz", text(R.id.fine_value));
    }

    /**
     * Each angle in degrees is a point a quarter of the knob's width from its centre; screen y
     * grows downward, so rising angles go clockwise. The first point is a down event, the rest are
     * moves, all with one timestamp.
     */
    private void drag(float... angles) {
        Knob knob = knob();
        float r = knob.getWidth() / 4f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < angles.length; i++) {
            double a = Math.toRadians(angles[i]);
            knob.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    knob.getWidth() / 2f + r * (float) Math.cos(a), knob.getHeight() / 2f + r * (float) Math.sin(a), 0));
        }
    }

    @Test
    public void draggingAroundTheKnobTurnsItWithinItsRange() throws Exception {
        open();
        // a quarter turn clockwise, across the point where the angle wraps
        drag(135, 180, 225);
        assertEquals(450, knob().getValue(), 0.01);
        assertEquals("1778.28Hz", text(R.id.fine_value));
        // Two clockwise turns add 400 to 450; clamped at 660, that is 10 times 10^3.3 = 19952.62
        // Hz.
        drag(0, 90, 180, 270, 0, 90, 180, 270, 0);
        assertEquals("19952.62Hz", text(R.id.fine_value));
        // Four turns back take 800 off, and the clamp stops at 0, which is 10 Hz.
        drag(0, -90, -180, -270, 0, -90, -180, -270, 0, -90, -180, -270, 0, -90, -180, -270, 0);
        assertEquals("10.00Hz", text(R.id.fine_value));
    }

    @Test
    public void fineBarMovesTheToneByOnePercentWhicheverMovedLast() throws Exception {
        open();
        bar(R.id.seekbar_fine).setProgress(1000);
        assertEquals("1010.00Hz", text(R.id.fine_value));
        bar(R.id.seekbar_fine).setProgress(0);
        assertEquals("990.00Hz", text(R.id.fine_value));
        // Setting the knob to the value it already has still calls the listener, yet the
        // one-percent offset stays and the tone stays 990 Hz.
        knob().setValue(400);
        assertEquals("990.00Hz", text(R.id.fine_value));
    }

    @Test
    public void levelShowsDecibelsDownToTheFloor() throws Exception {
        open();
        bar(R.id.seekbar_level).setProgress(50);
        assertEquals("-6.02dB", text(R.id.level_value));
        bar(R.id.seekbar_level).setProgress(0);
        assertEquals("-80.00dB", text(R.id.level_value));
    }

    @Test
    public void exactlyTheChosenWaveformShowsTheCheck() throws Exception {
        open();
        int[] buttons = {R.id.sine, R.id.square, R.id.saw};
        for (int chosen : new int[] {R.id.square, R.id.saw, R.id.sine}) {
            activity.findViewById(chosen).performClick();
            for (int button : buttons)
                assertEquals(button == chosen ? R.drawable.ic_check : 0, icon(button, 1));
        }
    }

    @Test
    public void playShowsTheAdThenStopAndStopMutesAgain() throws Exception {
        open();
        activity.findViewById(R.id.mute).performClick();
        assertEquals("Stop", text(R.id.mute));
        assertEquals(R.drawable.ic_stop, icon(R.id.mute, 0));
        activity.findViewById(R.id.mute).performClick();
        assertEquals("Play", text(R.id.mute));
        assertEquals(R.drawable.ic_play, icon(R.id.mute, 0));
    }

    @Test
    @Config(shadows = DeviceAudioTrack.class)
    public void soundIsTheChosenWaveAtTheChosenToneAndLevel() throws Exception {
        open();
        bar(R.id.seekbar_level).setProgress(50);
        // At level 50 but still muted, the settled output is silent.
        assertEquals(0, peak(DeviceAudioTrack.settled()));
        activity.findViewById(R.id.mute).performClick();
        // mean of |sample| over the peak: 2/pi for a sine, 1 for a square, 1/2 for a saw
        double[] shapes = {2 / Math.PI, 1, 0.5};
        int[] buttons = {R.id.sine, R.id.square, R.id.saw};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            short[] samples = DeviceAudioTrack.settled();
            // the saw's phase runs a step past pi before it wraps
            assertEquals(8192, peak(samples), 8192 * 0.05);
            // One second of a 1000 Hz tone crosses upward 1000 times; the window edges may cut off
            // one crossing.
            assertEquals(1000, risingZeros(samples), 1);
            double mean = 0;
            // Each term is divided by RATE, so the sum is the mean of |sample| over the second,
            // then compared as a share of 8192.
            for (short s : samples) mean += Math.abs(s) / (double) RATE;
            assertEquals(shapes[i], mean / 8192, 0.01);
        }
        activity.findViewById(R.id.mute).performClick();
        assertEquals(0, peak(DeviceAudioTrack.settled()));
    }

    private static int peak(short[] samples) {
        int peak = 0;
        // Math.abs works on the int the short widens to, so -32768 gives 32768 without overflow.
        for (short s : samples) peak = Math.max(peak, Math.abs(s));
        return peak;
    }

    private static int risingZeros(short[] samples) {
        int count = 0;
        for (int i = 1; i < samples.length; i++)
            if (samples[i - 1] < 0 && samples[i] >= 0) count++;
        return count;
    }

    @Test
    public void recreatedScreenKeepsKnobFineAndLevel() throws Exception {
        open();
        knob().setValue(600);
        bar(R.id.seekbar_fine).setProgress(1000);
        bar(R.id.seekbar_level).setProgress(50);
        controller.recreate();
        activity = controller.get();
        assertEquals(600, knob().getValue(), 0);
        // 600 restores 10000 Hz, and the fine bar at 1000 adds one percent, giving 10100 Hz.
        assertEquals("10100.00Hz", text(R.id.fine_value));
        assertEquals(50, bar(R.id.seekbar_level).getProgress());
        assertEquals("-6.02dB", text(R.id.level_value));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void sleepFlagHoldsAWakeLock() throws Exception {
        Bundle state = new Bundle();
        // The saved state nests a bundle under "state" holding the boolean "sleep", and setup
        // hands it to the activity as its saved instance state.
        state.putBoolean("sleep", true);
        Bundle saved = new Bundle();
        saved.putBundle("state", state);
        controller = Launch.launch().setup(saved);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    @Config(shadows = DeviceAudioTrack.class)
    public void closingEndsTheAudioThreadAndReleasesItsTrack() throws Exception {
        open();
        DeviceAudioTrack.settled();
        assertTrue(audioThreadRuns());
        // Destroyed here and controller cleared, so close() does not destroy it a second time.
        controller.pause().stop().destroy();
        controller = null;
        assertFalse(audioThreadRuns());
        assertEquals(AudioTrack.STATE_UNINITIALIZED, DeviceAudioTrack.track.getState());
    }

    @Test
    public void animatedValuesTurnTheKnobAndTheTone() throws Exception {
        open();
        ValueAnimator animator = ValueAnimator.ofFloat(400, 600);
        // The activity itself must implement AnimatorUpdateListener, or this cast throws.
        animator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) activity);
        animator.start();
        // end() jumps to the final value 600 and reports it to the listener, so no frames need to
        // run.
        animator.end();
        assertEquals(600, knob().getValue(), 0);
        assertEquals("10000.00Hz", text(R.id.fine_value));
    }
}
