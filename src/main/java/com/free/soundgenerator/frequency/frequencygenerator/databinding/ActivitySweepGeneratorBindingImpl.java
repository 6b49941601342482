/*
 * Fills in the sweep-generator binding by walking the inflated layout once with a table from view
 * id to array slot, then tracks one dirty flag. The public constructor has mapBindings collect 17
 * views into an array, with slot 0 holding the root ConstraintLayout and slots 1 to 16 the views
 * named in sViewsWithIds. The private constructor casts each slot to the type the parent
 * constructor expects. Rebinding only clears mDirtyFlags, because no variables or observed fields
 * are kept, so invalidateAll, hasPendingBindings and executeBindings make up the whole update
 * cycle.
 */
package com.free.soundgenerator.frequency.frequencygenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.free.soundgenerator.frequency.frequencygenerator.R;

public class ActivitySweepGeneratorBindingImpl extends ActivitySweepGeneratorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        // Each id maps to the slot where mapBindings stores the view it finds. The slots must
        // match the casts in the private constructor: R.id.btnStartStop is slot 16, and
        // bindings[16] is passed first, as the Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.repeatSwitch, 2);
        sViewsWithIds.put(R.id.btnVolume, 3);
        sViewsWithIds.put(R.id.btnWaveToggle, 4);
        sViewsWithIds.put(R.id.waveType, 5);
        sViewsWithIds.put(R.id.startFreqContainer, 6);
        sViewsWithIds.put(R.id.startFreqTxt, 7);
        sViewsWithIds.put(R.id.startFreq, 8);
        sViewsWithIds.put(R.id.endFreqContainer, 9);
        sViewsWithIds.put(R.id.endFreqTxt, 10);
        sViewsWithIds.put(R.id.endFreq, 11);
        sViewsWithIds.put(R.id.durationContainer, 12);
        sViewsWithIds.put(R.id.durationTxt, 13);
        sViewsWithIds.put(R.id.duration, 14);
        sViewsWithIds.put(R.id.frequencyDigits, 15);
        sViewsWithIds.put(R.id.btnStartStop, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySweepGeneratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the 16 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySweepGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout marker the inflater left there, and setRootTag
        // then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so requestRebind schedules one executeBindings pass after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use; any non-zero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for every variableId and keeps nothing, as this class has no variable
            // fields.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock keeps it consistent with an invalidateAll call from
            // another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
