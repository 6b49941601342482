/*
 * Wraps the volume dialog layout: an OK button, a title, a SeekBar and a text label inside a root
 * ConstraintLayout. Both inflate overloads end in bind, which finds each child by id and throws
 * naming the first missing one. mainLayout is not searched for but taken as the root itself, so
 * rootView and mainLayout always refer to the same object.
 */
package com.free.soundgenerator.frequency.frequencygenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.free.soundgenerator.frequency.frequencygenerator.R;
import com.google.android.material.button.MaterialButton;

public final class DialogAudioBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btnOK;

    /**
     * Same object as rootView, exposed as a public field, whereas rootView is reached only through
     * getRoot.
     */
    public final ConstraintLayout mainLayout;

    public final AppCompatTextView title;

    public final SeekBar volumeBar;

    public final AppCompatTextView volumeTxt;

    private DialogAudioBinding(
            ConstraintLayout rootView,
            MaterialButton btnOK, ConstraintLayout mainLayout,
            AppCompatTextView title, SeekBar volumeBar,
            AppCompatTextView volumeTxt) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.mainLayout = mainLayout;
        this.title = title;
        this.volumeBar = volumeBar;
        this.volumeTxt = volumeTxt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind then
        // casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_audio, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAudioBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // id is assigned before each search, so on a null result the block is left with id naming
        // the missing view; for example, a missing R.id.volumeBar stops before volumeTxt is looked
        // up.
        missingId: {
            id = R.id.btnOK;
            MaterialButton btnOK = rootView.findViewById(id);
            if (btnOK == null) {
                break missingId;
            }

            // No lookup here: the root serves as mainLayout, so this step cannot fail and leaves
            // id unchanged.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.volumeBar;
            SeekBar volumeBar = rootView.findViewById(id);
            if (volumeBar == null) {
                break missingId;
            }

            id = R.id.volumeTxt;
            AppCompatTextView volumeTxt = rootView.findViewById(id);
            if (volumeTxt == null) {
                break missingId;
            }

            // Reached only when all four lookups found their views; rootView is passed twice in
            // effect, once as itself and once as mainLayout.
            return new DialogAudioBinding((ConstraintLayout) rootView, btnOK, mainLayout, title,
                    volumeBar, volumeTxt);
        }
        // Converts the failing id into its package:type/name string so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
