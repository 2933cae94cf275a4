package com.mj6789.mjygh;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.ui.activity.LauncherActivity;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import server.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from LauncherActivity against an in-process ShopServer (stubs/server) with its data file.
 * Seed shop 1: phone 13800000000, password 123456, approved.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final String PHONE = "13800000000";
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port. Its url is published as a property for this
        // test and cleared in stopServer.
        server = new ShopServer("stubs/server/data.json");
        server.start(0);
        System.setProperty("mjygh.server", server.url());
    }

    /** Screens of earlier tests are never destroyed here: give each test a bus without their subscriptions. */
    @After
    public void freshEventBus() throws Exception {
        // Clearing the static default instance makes the next EventBus.getDefault() build a new
        // bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("mjygh.server");
        server.shutdown();
    }

    /** Starts the app as the launcher does and returns the first screen it opens. */
    protected FragmentActivity launch() {
        // setup() creates, starts and resumes the launcher; the screen it starts is the one
        // returned.
        return next(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    /** Starts the app with shop 1 logged in (its uid saved, as a login does) and returns the main tabs. */
    protected FragmentActivity launchLoggedIn() {
        // Both the saved uid and the static field are set before launch, so the launcher already
        // sees a logged-in shop.
        SharePrefUtil.saveString(RuntimeEnvironment.getApplication(), "uid", "1");
        AppConsts.userId = "1";
        return launch();
    }

    /** The activity that from has just started, created and resumed. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Starts made through the application context are recorded on the application, not on
        // from.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) fail("no activity started from " + from);
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            // Idling after setup runs the work the new screen posted while starting.
            A a = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that from has just started, created and resumed, with the main looper not yet run (its requests unanswered). */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A opening(Activity from) {
        // Unlike next(), this has no application fallback; it throws if from started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).create().start().resume().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The controller that drives a's lifecycle (pause, resume, destroy), as the system does. */
    protected ActivityController<?> controller(Activity a) {
        // Reads Robolectric's private "controller" field, which is set only for activities built
        // through buildActivity.
        return ReflectionHelpers.getField(shadowOf(a), "controller");
    }

    /** Waits until every request sent so far has been answered, then runs the answers' callbacks. */
    protected void settle() {
        // OkHttpHelper's private "client" field. Once no call is running, idle() runs the
        // callbacks the answers posted to the main looper.
        OkHttpClient http = ReflectionHelpers.getField(OkHttpHelper.getInstance(), "client");
        waitFor(() -> http.dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** Drags the refresh layout up by 500 px and lets go, as a user pulls up at the end of a list for more. */
    protected void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        // Falling y values move the finger up, from 2000 to 1500 over events 1 ms apart.
        float[] ys = {2000, 1980, 1500};
        for (int i = 0; i < ys.length; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 3, MotionEvent.ACTION_UP, 100, 1500, 0));
        idle();
    }

    /** Whether the refresh layout still shows its refresh or load-more spinner. */
    protected static boolean spinning(SmartRefreshLayout smart) {
        // Any state other than 0 counts as spinning.
        return ReflectionHelpers.<Integer>getField(smart, "state") != 0;
    }

    /** Hands the result that child finished with back to parent, as the system does. */
    protected void returnResult(Activity parent, Activity child) {
        // This takes the next for-result start of parent, which must be the one child came from.
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The fragment a CommonActivity hosts. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F fragment(FragmentActivity a) {
        return (F) a.getSupportFragmentManager().findFragmentById(R.id.act_content);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (server answers arrive on it), or fails after 10 s. */
    protected void waitFor(BooleanSupplier done) {
        // The deadline is on the wall clock. The 10 ms sleeps give the server and OkHttp threads
        // time to answer.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the latest toast says text. */
    protected void waitToast(String text) {
        // Only the latest toast is checked, so an earlier toast with the same text satisfies the
        // wait at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected void click(Activity a, int id) {
        View v = a.findViewById(id);
        // The failure names the view by its resource entry name.
        if (v == null) fail("no view " + a.getResources().getResourceEntryName(id));
        v.performClick();
        idle();
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the request the last tap started has been answered (its progress dialog closed). */
    protected void waitAnswer() {
        waitFor(() -> {
            // Null until some dialog has been shown; only the latest dialog is looked at.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && !d.isShowing();
        });
    }

    /** Forgets the activities started so far (Robolectric keeps them app-wide, oldest first); returns the newest. */
    protected Intent drain(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
        Intent last = null;
        // Plain starts were discarded above. This keeps the newest for-result intent, or null if
        // there is none.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) last = r.intent;
        return last;
    }

    /** Taps the image slot id and picks a new picture in the system picker the tap opened; waits for the upload. */
    protected void pickImage(Activity a, int id, String name) throws IOException {
        pickUnanswered(a, id, name);
        waitAnswer();
    }

    /** Taps the image slot id and picks a new picture in the system picker the tap opened, without waiting for the upload. */
    protected void pickUnanswered(Activity a, int id, String name) throws IOException {
        // Granting both permissions up front keeps a permission request from standing in for the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Draining first makes the picker intent awaited below the one this tap opened.
        drain(a);
        click(a, id);
        returnFromPicker(a, picture(name));
    }

    /** Answers the system picker a was asked to open (after the background permission check) with f; waits for the upload. */
    protected void answerPicker(Activity a, File f) {
        returnFromPicker(a, f);
        waitAnswer();
    }

    /** Answers the system picker a was asked to open (after the background permission check) with f. */
    protected void returnFromPicker(Activity a, File f) {
        waitFor(() -> {
            // Peeking leaves the start queued for receiveResult; ACTION_GET_CONTENT marks it as
            // the picker.
            ShadowActivity.IntentForResult next = shadowOf(a).peekNextStartedActivityForResult();
            return next != null && Intent.ACTION_GET_CONTENT.equals(next.intent.getAction());
        });
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** A small PNG named name in the app's cache dir. */
    protected File picture(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A 4x4 bitmap is enough for an upload. A file of the same name is overwritten.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    protected String uid() {
        // Returns "" when no uid is saved.
        return SharePrefUtil.getString(RuntimeEnvironment.getApplication(), "uid", "");
    }
}
