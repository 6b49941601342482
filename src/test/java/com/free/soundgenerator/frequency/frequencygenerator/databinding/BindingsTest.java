/*
 * Checks the generated binding classes against their layouts. Each is inflated through the
 * app-themed inflater and its root's class is compared with the layout's root type. Reflection
 * then matches every public View field with the view found by the id spelled from the field's
 * name. The sweep generator binding is also checked as a data binding that tags its root and
 * finishes its pending bindings once the main looper runs. ContentMainBinding.bind is shown to
 * name the first required view it cannot find.
 */
package com.free.soundgenerator.frequency.frequencygenerator.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.free.soundgenerator.frequency.frequencygenerator.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /** The app's inflater, under the theme that the manifest gives the app. */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(app, app.getApplicationInfo().theme));

    /**
     * The root is of the layout's root type, and each view field holds the view with its id (a
     * field named after no id, such as mainLayout, holds the root).
     */
    private void assertBinds(ViewBinding binding, Class<? extends ViewGroup> rootType) throws Exception {
        View root = binding.getRoot();
        // Exact class, so a subclass of the expected root fails.
        assertSame(rootType, root.getClass());
        Resources res = app.getResources();
        // Public fields only, inherited ones included.
        for (Field field : binding.getClass().getFields()) {
            if (!View.class.isAssignableFrom(field.getType())) continue;
            String name = field.getName();
            // Example: a field fineValue is looked up as fine_value; getIdentifier gives 0 when
            // there is no such id.
            int id = res.getIdentifier(name.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT), "id", app.getPackageName());
            // Falls back to the field name as written, for ids that are themselves in camel case.
            if (id == 0) id = res.getIdentifier(name, "id", app.getPackageName());
            // The field name is the failure message, so a mismatch says which field.
            assertSame(name, id == 0 ? root : root.findViewById(id), field.get(binding));
        }
    }

    @Test
    public void contentMain() throws Exception {
        assertBinds(ContentMainBinding.inflate(inflater), RelativeLayout.class);
    }

    @Test
    public void sweepGeneratorIsADataBindingThatBindsOnTheNextFrame() throws Exception {
        ActivitySweepGeneratorBinding binding = ActivitySweepGeneratorBinding.inflate(inflater);
        assertTrue(binding instanceof ActivitySweepGeneratorBindingImpl);
        assertBinds(binding, ConstraintLayout.class);
        assertSame(binding, binding.getRoot().getTag());
        // Still pending right after inflation, since the bindings wait for a frame callback on the
        // main looper.
        assertTrue(binding.hasPendingBindings());
        // Idling the main looper runs that callback, which executes the bindings.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        // bind on a tree inflated by the plain inflater must find the same views.
        assertBinds(ActivitySweepGeneratorBinding.bind(inflater.inflate(R.layout.activity_sweep_generator, null)),
                ConstraintLayout.class);
    }

    @Test
    public void dialogAudio() throws Exception {
        DialogAudioBinding binding = DialogAudioBinding.inflate(inflater);
        assertBinds(binding, ConstraintLayout.class);
        assertSame(binding.getRoot(), binding.mainLayout);
    }

    @Test
    public void itemMusicalNote() throws Exception {
        assertBinds(ItemMusicalNoteBinding.inflate(inflater), ConstraintLayout.class);
    }

    @Test
    public void customAdMenus() throws Exception {
        assertBinds(CustomAdMenuBinding.inflate(inflater), LinearLayout.class);
        assertBinds(CustomAdMenu2Binding.inflate(inflater), LinearLayout.class);
    }

    @Test
    public void adUnified() throws Exception {
        assertBinds(AdUnifiedBinding.inflate(inflater), UnifiedNativeAdView.class);
    }

    @Test
    public void appBarMain() throws Exception {
        assertBinds(AppBarMainBinding.inflate(inflater), CoordinatorLayout.class);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        ViewGroup root = ContentMainBinding.inflate(inflater).getRoot();
        // With the notes view gone, a required view is missing, so bind throws.
        root.removeView(root.findViewById(R.id.notes));
        NullPointerException e = assertThrows(NullPointerException.class, () -> ContentMainBinding.bind(root));
        // The id appears in its full package:id/name form.
        assertEquals("Missing required view with ID: " + app.getPackageName() + ":id/notes", e.getMessage());
    }
}
