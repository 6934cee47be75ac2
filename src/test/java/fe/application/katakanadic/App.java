package fe.application.katakanadic;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import fe.application.katakanadic.activities.HomeActivity;

/**
 * Starts the app as Android does (the manifest's Application, then HomeActivity) and reads its
 * screen, for the tests.
 */
public final class App {

    private App() {
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void storeUser(int language, int area, int country, int region) {
        prefs("KanaDicUserData").edit().putInt("languege", language).putInt("area", area)
                .putInt("country", country).putInt("region", region).commit();
    }

    public static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper, where network callbacks arrive, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The player that Robolectric made last, after registerSound. */
    public static ShadowMediaPlayer lastPlayer;

    /** Lets Robolectric's media player load the sound at url, and keeps the next player made. */
    public static void registerSound(String url) {
        lastPlayer = null;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = shadow);
    }

    /**
     * Taps the speaker: the sound is prepared off the main thread, played once ready, and its
     * player released when it ends.
     */
    public static void playAndRelease(View speaker) {
        speaker.performClick();
        assertEquals(ShadowMediaPlayer.State.PREPARING, lastPlayer.getState());
        idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer.getState());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer.getState());
    }

    public static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The texts of every shown text view, buttons and spinner items included, in screen order. */
    public static List<String> texts(HomeActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            texts.add(text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first shown view whose text equals text, or null. */
    public static TextView viewWithText(HomeActivity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (or other parent view) that holds the view showing text. */
    public static View rowOf(HomeActivity activity, String text) {
        return (View) viewWithText(activity, text).getParent();
    }

    public static void click(HomeActivity activity, String text) {
        TextView view = viewWithText(activity, text);
        if (view == null) {
            throw new AssertionError("No view shows " + text);
        }
        if (view.getParent() instanceof ListView) {
            // a tap on a plain list row goes to the list's item click
            ListView list = (ListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        idle();
    }
}
