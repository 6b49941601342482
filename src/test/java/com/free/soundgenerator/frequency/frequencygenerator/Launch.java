/*
 * launch() turns the package's launch intent into an activity controller without running any
 * lifecycle step, and StartFrequencyTest uses it too. start() runs setup to create, start and
 * resume the activity and prints the text of six views. It then draws the laid-out decor view into
 * a bitmap and writes it as PNG before tearing down. The fixed qualifiers give every run the same
 * 360 by 640 dp screen, and native graphics mode makes drawing produce real pixels.
 */
package com.free.soundgenerator.frequency.frequencygenerator;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as Android does, from the manifest's launcher entry, prints what its
 * screen shows, saves a picture of it as target/screen.png and closes it: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

    /** The activity of the launcher entry, made from the launch intent that Android would send. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher entry, and the
        // next line then fails with a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    @Test
    public void start() throws Exception {
        ActivityController<? extends Activity> controller = launch().setup();
        Activity activity = controller.get();
        // Each id must name a TextView or a subclass such as Button, or the cast throws.
        for (int id : new int[] {R.id.fine_value, R.id.level_value, R.id.sine, R.id.square, R.id.saw, R.id.mute})
            System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                    + ((TextView) activity.findViewById(id)).getText());
        View screen = activity.getWindow().getDecorView();
        // setup has laid the window out, so width and height are nonzero; createBitmap throws on
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist or
        // opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller.pause().stop().destroy();
        System.out.println("screen: target/screen.png");
    }
}
