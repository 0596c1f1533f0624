/*
 * Drives the app under Robolectric as a host would. run() starts the launcher activity, then for
 * each tapped view name looks up its id, clicks it and follows any intent aimed at the app's own
 * package, so later names are looked up in the newly opened screen. start() and each tap end in
 * printEvents(), which idles the main Looper and then prints only what is new. The two counters
 * persist across those calls so that no log line or toast is printed twice.
 */
package com.torronix.play_3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start: does the part of Android's host under Robolectric. It opens the launcher activity
 * that the manifest names, prints each screen, and taps the views named in -Dtaps, in order:
 * mvn -q test -Dtest=PlayRun -Dtaps=bnn1,v1
 * Its name keeps it out of a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRun {
    /**
     * Number of toasts already reported; printEvents prints only when ShadowToast's total rises
     * above it.
     */
    private int toastsPrinted;
    /**
     * Index of the next "AppLovinSdk" log item to print, so each call resumes where the previous
     * one stopped.
     */
    private int logsPrinted;

    @Test
    public void run() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Activity activity = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(packageName));
        // With no property the list is [""], and "a,,b" yields an empty entry; both are skipped
        // below.
        for (String name : System.getProperty("taps", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            // getIdentifier returns 0 when no id has this name; that case skips findViewById and
            // fails with the message below.
            int id = activity.getResources().getIdentifier(name, "id", packageName);
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null) {
                throw new AssertionError(activity.getClass().getSimpleName() + " has no view " + name);
            }
            System.out.println("\ntap " + name);
            view.performClick();
            // peek leaves the intent in place; a non-null here means the click itself started an
            // activity before any posted callback ran.
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                System.out.println("the next screen opens at once");
            }
            printEvents();
            // This consumes the intent. Because the Looper has just been idled, it also catches an
            // intent sent from a posted callback, such as one sent after an ad is hidden.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                System.out.println("nothing was opened");
            } else if (next.getComponent() != null
                    && packageName.equals(next.getComponent().getPackageName())) {
                // Only intents with a component in this package are followed; the new activity
                // replaces the old one for the remaining tap names.
                activity = start(next);
            } else {
                // Anything else, such as a view intent for a web page, is only printed.
                System.out.println("opened " + next.getAction() + " " + next.getData());
            }
        }
    }

    /**
     * Needs an explicit component, since the class is loaded by that name; setup() takes the
     * activity through the usual start-up lifecycle before the tree is printed.
     */
    private Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        System.out.println("\n== " + activityClass.getSimpleName());
        print(activity, activity.findViewById(android.R.id.content));
        printEvents();
        return activity;
    }

    private void print(Activity activity, View view) {
        // Views without an id are not printed, and neither is the content root, but their children
        // still are.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            String line = activity.getResources().getResourceEntryName(view.getId()) + " "
                    + view.getClass().getSimpleName();
            if (view instanceof TextView) {
                line += " \"" + ((TextView) view).getText() + "\"";
            }
            System.out.println(line);
        }
        // The banner container's children are printed with their layout sizes instead of being
        // walked; for example, a width of -1 (MATCH_PARENT) prints as "match_parent".
        if (view.getId() == R.id.maxad_container) {
            ViewGroup container = (ViewGroup) view;
            for (int i = 0; i < container.getChildCount(); i++) {
                ViewGroup.LayoutParams size = container.getChildAt(i).getLayoutParams();
                System.out.println("  holds " + container.getChildAt(i).getClass().getSimpleName()
                        + ", width " + (size.width == ViewGroup.LayoutParams.MATCH_PARENT
                        ? "match_parent" : size.width + "px") + ", height " + size.height + "px");
            }
        } else if (view instanceof ViewGroup) {
            // Depth-first, in child order, so the output follows the layout's nesting.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(activity, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the main Looper, then prints the ad SDK lines and toasts that came since last time. */
    private void printEvents() {
        // Runs posted work such as SDK initialization and ad load outcomes, so their log lines and
        // toasts exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppLovinSdk");
        for (; logsPrinted < logs.size(); logsPrinted++) {
            System.out.println("ad SDK: " + logs.get(logsPrinted).msg);
        }
        // If several toasts arrived since the last call, the counter jumps to the total, but only
        // the latest text is printed.
        if (ShadowToast.shownToastCount() > toastsPrinted) {
            toastsPrinted = ShadowToast.shownToastCount();
            System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }
}
