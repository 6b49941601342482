/*
 * Holds direct references to the views of the sweep-generator screen and offers static factories
 * that inflate that layout or wrap a view that already shows it. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated twin. That
 * twin passes R.layout.activity_sweep_generator to ViewDataBinding, which builds a subclass
 * instance that fills these fields through the protected constructor. The fields are public and
 * final, so callers read views straight from the binding instead of calling findViewById, and no
 * field changes after construction.
 */
package com.free.soundgenerator.frequency.frequencygenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.free.soundgenerator.frequency.frequencygenerator.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivitySweepGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartStop;

  @NonNull
  public final FloatingActionButton btnVolume;

  @NonNull
  public final FloatingActionButton btnWaveToggle;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final ConstraintLayout durationContainer;

  @NonNull
  public final AppCompatTextView durationTxt;

  @NonNull
  public final AppCompatTextView endFreq;

  @NonNull
  public final ConstraintLayout endFreqContainer;

  @NonNull
  public final AppCompatTextView endFreqTxt;

  @NonNull
  public final TextView frequencyDigits;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwitchCompat repeatSwitch;

  @NonNull
  public final AppCompatTextView startFreq;

  @NonNull
  public final ConstraintLayout startFreqContainer;

  @NonNull
  public final AppCompatTextView startFreqTxt;

  @NonNull
  public final TextView waveType;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and each view is stored under the field of
   * the same name. A subclass must therefore pass its views in exactly this parameter order, or a
   * view lands in the wrong field or fails the implicit type match.
   */
  protected ActivitySweepGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartStop, FloatingActionButton btnVolume, FloatingActionButton btnWaveToggle,
      AppCompatTextView duration, ConstraintLayout durationContainer, AppCompatTextView durationTxt,
      AppCompatTextView endFreq, ConstraintLayout endFreqContainer, AppCompatTextView endFreqTxt,
      TextView frequencyDigits, Guideline guideline, SwitchCompat repeatSwitch,
      AppCompatTextView startFreq, ConstraintLayout startFreqContainer,
      AppCompatTextView startFreqTxt, TextView waveType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartStop = btnStartStop;
    this.btnVolume = btnVolume;
    this.btnWaveToggle = btnWaveToggle;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.durationTxt = durationTxt;
    this.endFreq = endFreq;
    this.endFreqContainer = endFreqContainer;
    this.endFreqTxt = endFreqTxt;
    this.frequencyDigits = frequencyDigits;
    this.guideline = guideline;
    this.repeatSwitch = repeatSwitch;
    this.startFreq = startFreq;
    this.startFreqContainer = startFreqContainer;
    this.startFreqTxt = startFreqTxt;
    this.waveType = waveType;
  }

  /**
   * root may be null only when attachToRoot is false; when it is true, LayoutInflater adds the
   * inflated layout to root.
   */
  @NonNull
  public static ActivitySweepGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySweepGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding it creates for it, typed to this
    // class through the explicit type argument.
    return ViewDataBinding.<ActivitySweepGeneratorBinding>inflateInternal(inflater, R.layout.activity_sweep_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySweepGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with no parent and without
    // attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySweepGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a parent until a caller
    // adds it somewhere.
    return ViewDataBinding.<ActivitySweepGeneratorBinding>inflateInternal(inflater, R.layout.activity_sweep_generator, null, false, component);
  }

  /**
   * view must already show this layout, since bind maps it to a binding using
   * R.layout.activity_sweep_generator.
   */
  public static ActivitySweepGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySweepGeneratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if bind produced a binding for this layout; a view from another layout
    // would give a different binding type.
    return (ActivitySweepGeneratorBinding)bind(component, view, R.layout.activity_sweep_generator);
  }
}
