package fe.application.katakanadic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

import dictionaryserver.DictionaryServer;
import fe.application.katakanadic.activities.HomeActivity;

/**
 * The app's start (README): the dictionary server stand-in on 127.0.0.1, the ServerUrl setting
 * pointing at it, then the app launched as Android does; prints the texts of its first screen.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        DictionaryServer server = new DictionaryServer(0, Path.of("stubs/server/recommended.tsv"));
        App.prefs("KanaDicUserSetting").edit().putString("ServerUrl", server.url()).commit();
        HomeActivity activity = App.start();
        System.out.println("Dictionary server stand-in: " + server.url());
        System.out.println("First screen: " + App.texts(activity));
        server.stop();
    }
}
