package com.ixronor.selvetor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixronor.selvetor.activity.LoginActivity;
import com.ixronor.selvetor.activity.MainActivity;
import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.socket.ServerTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app by hand in its host, Robolectric: the launcher, pointed at a Selvetor server on this machine
 * (127.0.0.1, port selvetor.port, default 7100: the stand-in server started as README says), logs in with the
 * account given and prints what each screen shows. Its name matches no test pattern, so the suite does not run it:
 *   mvn -B -ntp test -Dtest=AppStart -Dselvetor.account=alice@selvetor.test -Dselvetor.password=alice123
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ServerTestHelper app = new ServerTestHelper();
        // Set before launch so the first connection uses the chosen port.
        OkSocketInner.port = Integer.getInteger("selvetor.port", 7100);
        print(app.launch());
        LoginActivity login = app.open(LoginActivity.class, ServerTestHelper.awaitStarted(LoginActivity.class));
        ServerTestHelper.idle(300);
        // The defaults apply when the system properties are not given.
        ServerTestHelper.fillAndPressLogin(login, System.getProperty("selvetor.account", "alice@selvetor.test"),
                System.getProperty("selvetor.password", "alice123"));
        TextView error = login.findViewById(R.id.tv_login_error);
        // Done when the screen finishes, which only a successful login does, or when it shows an
        // error.
        ServerTestHelper.waitFor(() -> login.isFinishing() || error.getText().length() > 0, ServerTestHelper.TIMEOUT);
        print(login);
        // isFinishing here means loginSucceeded ran and started the main screen.
        if (login.isFinishing()) {
            MainActivity main = app.open(MainActivity.class, ServerTestHelper.awaitStarted(MainActivity.class));
            ServerTestHelper.idle(2000);
            print(main);
        }
        app.endProcess();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Hidden views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with some text are printed, indented under the screen name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
