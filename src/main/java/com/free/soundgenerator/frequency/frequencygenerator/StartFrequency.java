/*
 * Generates a continuous tone on a background audio thread and lets the user shape it with a knob,
 * two seek bars and waveform buttons. The activity turns widget values into the frequency, level,
 * waveform and mute fields of its inner Audio object, and the audio thread reads those fields on
 * every sample while it fills an AudioTrack stream. The knob sets a logarithmic base frequency and
 * the fine bar shifts it by up to ±1%, so both handlers compute the same formula. onCreate starts
 * the audio thread before the widgets push values into it, saved state travels in a nested bundle,
 * and onDestroy stops the thread.
 */
package com.free.soundgenerator.frequency.frequencygenerator;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.util.List;

public class StartFrequency extends AppCompatActivity implements
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        Knob.OnKnobChangeListener,
        ValueAnimator.AnimatorUpdateListener
{

    Button saw;
    Button square;
    Button mute;
    Button sine;
    SeekBar fine;
    SeekBar level;
    TextView fineValue;
    TextView levelValue;

    private Knob knob;
    private Toast toast;

    /**
     * Shared with the audio thread: UI callbacks write its fields and the thread reads them per
     * sample; created and started in onCreate, stopped in onDestroy.
     */
    private Audio audio;

    private boolean darkTheme;
    private static final int DELAY = 250;
    private static final String TAG = "SigGen";
    private static final double MARGIN = 1.0;
    public static final String EXACT = "exact";
    public static final String PREF_DARK_THEME = "pref_dark_theme";
    public static final String PREF_BOOKMARKS = "pref_bookmarks";
    private static final String KNOB = "knob";
    private static final String WAVE = "wave";
    private static final String MUTE = "mute";
    private static final String FINE = "fine";
    private static final String LEVEL = "level";
    private static final String STATE = "state";
    private static final String SLEEP = "sleep";
    private static final String LOCK = "SigGen:lock";
    /**
     * Fine bar range; its midpoint 500 means no offset from the knob frequency.
     */
    private static final int MAX_FINE = 1000;
    /**
     * Level bar range; progress divided by this gives the linear gain 0..1 passed to Audio.level.
     */
    private static final int MAX_LEVEL = 100;
    private PowerManager.WakeLock wakeLock;
    private List<Double> bookmarks;
    private boolean sleep;
    private PhoneStateListener phoneListener;
    /**
     * Formats with exactly two decimals, e.g. 1000 becomes "1000.00" and -20 becomes "-20.00".
     */
    DecimalFormat df = new DecimalFormat("#.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_frequency);
        mute = findViewById(R.id.mute);
        square = findViewById(R.id.square);
        saw = findViewById(R.id.saw);
        sine = findViewById(R.id.sine);
        fine = findViewById(R.id.seekbar_fine);
        level = findViewById(R.id.seekbar_level);
        fineValue = findViewById(R.id.fine_value);
        levelValue = findViewById(R.id.level_value);
        mute.setOnClickListener(this);
        square.setOnClickListener( this);
        saw.setOnClickListener(this);
        sine.setOnClickListener(this);
        fine.setOnSeekBarChangeListener(this);
        level.setOnSeekBarChangeListener(this);
        // get the knob view
        knob = findViewById(R.id.knob);

        // obtain lock objects
        PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        // Partial lock keeps the CPU running with the screen off; it is acquired in restoreState
        // when the saved sleep flag is set.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOCK);

        // start audio thread
        audio = new Audio();
        // The thread must exist before setupWidgets, whose setProgress calls can reach
        // onProgressChanged and write into audio.
        audio.start();
        // Starts silent, matching the Play label set on the button next.
        audio.mute = true;
        mute.setText("Play");
        mute.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play,0,0,0);
        // setup widgets and listeners
        setupWidgets();

        // restore state if given
        if(savedInstanceState != null) restoreState(savedInstanceState);
    }

    /**
     * Restores knob, waveform, mute, fine and level from the nested "state" bundle; without it the
     * setupWidgets defaults remain. If the sleep flag is set, a partial wake lock is held for up to
     * 10 minutes.
     */
    private void restoreState(Bundle inState) {
        // get bundle
        Bundle bundle = inState.getBundle(STATE);
        if (bundle == null)
            return;

        // restore state from the bundle
        if(knob != null) knob.setValue(bundle.getFloat(KNOB, 400));
        int wave = bundle.getInt(WAVE, Audio.SINE);
        // Reuses onClick so the waveform field and the button check mark change together; any
        // stored value other than sawtooth or square falls back to sine.
        onClick(wave == Audio.SAWTOOTH ? saw : wave == Audio.SQUARE ? square : sine);
        // Assigns the restored mute flag to audio and tests it in one step; only the playing case
        // needs a new label, since onCreate already shows Play.
        if(!(audio.mute = bundle.getBoolean(MUTE, true))) {
            mute.setText("Stop");
            mute.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_stop,0,0,0);
        }
        fine.setProgress(bundle.getInt(FINE, MAX_FINE / 2));
        level.setProgress(bundle.getInt(LEVEL, 10));

        //noinspection ConstantConditions
        if(sleep = bundle.getBoolean(SLEEP, false))
            wakeLock.acquire(10*60*1000L /*10 minutes*/);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (audio == null)
            return;
        switch (seekBar.getId()) {
            case R.id.seekbar_fine:
                if (audio == null)
                    return;
                // Frequency = 10 * 10^(knob/200), so knob 400 gives 10 * 100 = 1000 Hz and every
                // 200 knob units is one decade; fine progress 1000 adds (500/1000)/50 = 0.01 of
                // base, i.e. 1010 Hz, and progress 0 gives 990 Hz.
                double q = knob.getValue() / 200.0;
                // calculate base power of ten
                double base = Math.pow(10, q) * 10;

                // adjust fine tune in the +/- 1% range

                double f = base + ((progress - MAX_FINE / 2) / (double) MAX_FINE / 50) * base;
                if (audio != null) {
                    audio.frequency = f;
                }
                fineValue.setText(df.format(audio.frequency) + "Hz");

                break;
            case R.id.seekbar_level:
                // calculate the dB value from linear volume
                double r = progress / (double) MAX_LEVEL;
                // Progress 10 gives r 0.1 and -20 dB; progress 0 gives log10(0), negative
                // infinity, which the next check clamps.
                double level = 20 * Math.log10(r);

                // The clamp affects only the label; audio.level still receives r.
                if (level < - 80) level = - 80;

                levelValue.setText(df.format(level) + "dB");

                // Stores the linear ratio, not dB; the audio loop multiplies it by 16384 for the
                // peak amplitude, so r 0.1 targets about 1638.
                if(audio != null)
                    audio.level = r;

                break;

        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onKnobChange(Knob knob, float value) {
        Log.i("TAG", "on knob change : "+value);
        // Same mapping as the fine-bar branch, but read from the knob value and the current fine
        // progress; both places must change together if the formula changes.
        double q = value / 200.0;

        // calculate base power of ten
        double base = Math.pow(10, q) * 10;
        // adjust fine tune in the +/- 1% range
        double f = base + ((fine.getProgress() - MAX_FINE / 2) / (double) MAX_FINE / 50) * base;
        if (audio != null) {
            audio.frequency = f;
        }
        fineValue.setText(df.format(audio.frequency) + "Hz");

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values, or this cast fails.
        float value = (float) animation.getAnimatedValue();
            // set knob value
            if (knob != null)
                knob.setValue(value);
        Log.i("TAG", "animation : "+value);

    }

    /** Setup widgets and listeners */
    private void setupWidgets() {
        // Null checks tolerate a layout lacking a widget; the seek bar listeners set in onCreate
        // are registered again here.
        if(knob != null) {
            knob.setOnKnobChangeListener(this);
            // Default 400 gives a 1000 Hz base with the fine bar centred.
            knob.setValue(400);
        }
        if(fine != null) {
            fine.setOnSeekBarChangeListener(this);
            fine.setMax(MAX_FINE);
            fine.setProgress(MAX_FINE / 2);
        }
        if(level != null) {
            level.setOnSeekBarChangeListener(this);
            level.setMax(MAX_LEVEL);
            // Default level 10 is -20 dB.
            level.setProgress(10);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mute audio
        if (audio != null) {
            audio.mute = true;
            // stop() blocks the UI thread, yielding until the audio thread leaves its loop and
            // releases the track.
            audio.stop();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Values go into a nested bundle under STATE, the only key restoreState reads.
        Bundle bundle = new Bundle();
        bundle.putFloat(KNOB, knob.getValue());
        bundle.putInt(WAVE, audio.waveform);
        bundle.putBoolean(MUTE, audio.mute);
        bundle.putInt(FINE, fine.getProgress());
        bundle.putInt(LEVEL, level.getProgress());
        bundle.putBoolean(SLEEP, sleep);
        outState.putBundle(STATE, bundle);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mute:
                // toggle mute
                if(audio != null)
                    audio.mute = !audio.mute;

                if(audio.mute)
                {
                    mute.setText("Play");
                    mute.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play,0,0,0);
                }
                else {
                    // When unmuting, sound starts at once; the button switches to Stop only when
                    // the interstitial ad's onAdClose callback runs.
                    LoadIntrestialAd.Builder.build(R.string.interstitial_id, this).showAds(new LoadIntrestialAd() {
                        @Override
                        public void onAdClose() {
                            mute.setText("Stop");
                            mute.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_stop,0,0,0);
                        }
                    });
                }
                break;
            case R.id.saw:
                // Each waveform case sets the field and moves the top check-mark drawable to the
                // pressed button, clearing it from the other two.
                if(audio != null)
                    audio.waveform = Audio.SAWTOOTH;
                saw.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_check,0,0);
                sine.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                square.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                break;
            case R.id.sine:
                if(audio != null)
                    audio.waveform = Audio.SINE;
                sine.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_check,0,0);
                saw.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                square.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                break;
            case R.id.square:
                if(audio != null)
                    audio.waveform = Audio.SQUARE;
                square.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_check,0,0);
                sine.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                saw.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                break;
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    /**
     * Tone generator run on its own thread; the UI thread writes its fields and processAudio reads
     * them on every sample.
     */
    protected class Audio implements Runnable {

        protected static final int SINE = 0;
        protected static final int SQUARE = 1;
        protected static final int SAWTOOTH = 2;

        /**
         * Non-null while running; stop() sets it to null, which ends the loop in processAudio.
         */
        protected volatile Thread thread;
        protected double frequency = 440.0;
        /**
         * Linear gain that the loop multiplies by 16384; the level bar overwrites it with
         * progress/100.
         */
        protected double level = 16384;
        protected boolean mute;
        protected int waveform;
        private AudioTrack audioTrack;

        protected void start() {
            thread = new Thread(this, "Audio");
            thread.start();
        }

        protected void stop() {
            // Keeps the reference before clearing the field so it can wait for that thread to
            // finish.
            Thread t = thread;
            thread = null;

            while(t != null && t.isAlive()) Thread.yield();
        }

        @Override
        public void run() {
            processAudio();
        }

        // Android optimized audio engine
        protected void processAudio() {
            // get the optimal audio sample rate for this device
            int sampleRate =  AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_MUSIC);

            // reserve internal memory for sound data
            int minBufferSize = AudioTrack.getMinBufferSize(sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);

            // adjust buffer size to sensible optimum memory
            int bufferSize = 0;
            // Picks the first listed size strictly larger than the device minimum, e.g. a minimum
            // of 3528 yields 4096; if the minimum is 32768 or more, bufferSize stays 0.
            for(int i : new int[] {1024, 2048, 4096, 8 * 1024, 16 * 1024, 32 * 1024})
                if(i >minBufferSize) {
                    bufferSize = i;
                    break;
                }

            // prepare for audio generation
            double stride = 2 * Math.PI / sampleRate;
            // theta is the phase in radians; stride is radians per sample per hertz, so 1000 Hz at
            // 48000 Hz advances about 0.131 rad per sample.
            double theta = 0;
            // Starting at the current target frequency avoids a pitch glide at start; the level
            // starts at 0, so the sound fades in.
            double actualFrequency = frequency;
            double actualLevel = 0;

            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                    sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize,
                    AudioTrack.MODE_STREAM);

            // do not start audio track if not initialized
            if(audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                // Construction can fail for unsupported parameters; releasing frees the native
                // track before the thread ends without playing.
                audioTrack.release();
                return;
            }

            // starts playing audio
            audioTrack.play();

            // create buffer of short signed words
            short[] buffer = new short[bufferSize];

            // Each pass fills and writes one whole buffer, so a cleared thread field is noticed
            // only between buffers.
            while(thread != null) {

                // prepare audio
                for(int i = 0; i < buffer.length; i++) {
                    // limit level and frequency changes to avoid clicks
                    actualFrequency += (frequency - actualFrequency) / 4096d;
                    // Each sample closes 1/4096 of the gap to the target, an exponential glide;
                    // muting therefore ramps down to 0 instead of cutting off.
                    actualLevel += ((mute ? 0 : level) * 16384 - actualLevel) / 4096d;

                    // decide if we are rising or falling
                    if(theta < Math.PI)
                        theta += (actualFrequency * stride);
                    else
                        theta += (actualFrequency * stride - 2 * Math.PI);

                    // Phase stays near -π..π because once theta reaches π the step also subtracts
                    // 2π; square gives +level for positive phase, sawtooth ramps from -level to
                    // +level over one cycle, and sine uses the phase directly. Any other waveform
                    // value leaves the previous buffer contents.
                    switch(waveform) {
                        case SQUARE:
                            buffer[i] = (short) (theta > 0 ? actualLevel : -actualLevel);
                            break;
                        case SAWTOOTH:
                            buffer[i] = (short)Math.round(theta / Math.PI * actualLevel);
                            break;
                        case SINE:
                            buffer[i] = (short)Math.round(actualLevel * Math.sin(theta));
                            break;
                    }
                }

                // In stream mode this write blocks until the data is queued, which paces the loop
                // to the playback rate.
                audioTrack.write(buffer, 0, buffer.length);

            }

            // Reached once stop() clears the thread field, so the track is stopped and released on
            // the audio thread itself.
            audioTrack.stop();
            audioTrack.release();
        }
    }
}
