/*
 * Wraps the main-screen content layout: a RelativeLayout root holding a bottom area, three
 * LinearLayout rows and four buttons. Both inflate overloads go through bind, which looks up the
 * eight children by id in a fixed order. bind stops at the first absent child with a
 * NullPointerException that names it; otherwise every view is stored in a final public field.
 * getRoot returns the RelativeLayout the layout was inflated from.
 */
package com.free.soundgenerator.frequency.frequencygenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.free.soundgenerator.frequency.frequencygenerator.R;

public final class ContentMainBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root through getRoot.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout bottomView;

    public final LinearLayout information;

    public final Button notes;

    public final LinearLayout privacy;

    public final LinearLayout rate;

    public final Button settings;

    public final Button start;

    public final Button sweep;

    private ContentMainBinding(
            RelativeLayout rootView,
            RelativeLayout bottomView,
            LinearLayout information, Button notes,
            LinearLayout privacy, LinearLayout rate,
            Button settings, Button start, Button sweep) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.information = information;
        this.notes = notes;
        this.privacy = privacy;
        this.rate = rate;
        this.settings = settings;
        this.start = start;
        this.sweep = sweep;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ContentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind expects
        // to cast to RelativeLayout.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentMainBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Every lookup records its id before searching, so a break leaves id on the missing view.
        // If R.id.notes is absent, for example, the lookups for privacy through sweep never run
        // and the message names notes.
        missingId: {
            id = R.id.bottom_view;
            RelativeLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.information;
            LinearLayout information = rootView.findViewById(id);
            if (information == null) {
                break missingId;
            }

            id = R.id.notes;
            Button notes = rootView.findViewById(id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.privacy;
            LinearLayout privacy = rootView.findViewById(id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.rate;
            LinearLayout rate = rootView.findViewById(id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.settings;
            Button settings = rootView.findViewById(id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.start;
            Button start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.sweep;
            Button sweep = rootView.findViewById(id);
            if (sweep == null) {
                break missingId;
            }

            // Runs only when all eight views were found; the root is cast without a check, so it
            // must be a RelativeLayout.
            return new ContentMainBinding((RelativeLayout) rootView, bottomView, information, notes,
                    privacy, rate, settings, start, sweep);
        }
        // Turns the numeric id into its package:type/name form so the error names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
