package com.mj6789.mjygh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mj6789.mjygh.ui.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import server.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): runs the replacement server with stubs/server/data.json (or -Dmjygh.server=URL to use a
 * running one), starts LauncherActivity under Robolectric, prints the texts of the screen it opens and saves a picture
 * of it as target/start.png.
 * Not part of the test suite: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShopServer server = null;
        // When mjygh.server is already set, that server is used, and nothing is started or shut
        // down here.
        if (System.getProperty("mjygh.server") == null) {
            server = new ShopServer("stubs/server/data.json");
            server.start(0);
            // Set before any activity is built, so the app runs against this server.
            System.setProperty("mjygh.server", server.url());
        }
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher only starts the next screen. Robolectric does not run that start, so the
        // screen is built from the recorded intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs the pending main-thread work so the screen's texts are filled in before printing.
        ShadowLooper.idleMainLooper();
        System.out.println("Server: " + System.getProperty("mjygh.server") + "  Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root);
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
        // Only a server started here is shut down.
        if (server != null) server.shutdown();
    }

    private static void print(View v) {
        // A hidden view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
