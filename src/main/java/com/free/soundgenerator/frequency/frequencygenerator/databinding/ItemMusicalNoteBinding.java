/*
 * Wraps one R.layout.item_musical_note row, a ConstraintLayout with a frequency text and a note
 * text that bind looks up and stores in final fields.
 */
package com.free.soundgenerator.frequency.frequencygenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.free.soundgenerator.frequency.frequencygenerator.R;

public final class ItemMusicalNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView frequency;

  @NonNull
  public final AppCompatTextView note;

  private ItemMusicalNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView frequency, @NonNull AppCompatTextView note) {
    this.rootView = rootView;
    this.frequency = frequency;
    this.note = note;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row's own root rather than parent; it is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_musical_note, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicalNoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // frequency is looked up before note, so if both are absent the message names frequency; id
    // always holds the id of the last lookup tried.
    missingId: {
      id = R.id.frequency;
      AppCompatTextView frequency = rootView.findViewById(id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatTextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      // Built only when both text views exist; the root is cast without a check and must be a
      // ConstraintLayout.
      return new ItemMusicalNoteBinding((ConstraintLayout) rootView, frequency, note);
    }
    // getResourceName gives the readable package:type/name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
