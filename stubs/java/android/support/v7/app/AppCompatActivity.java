// Stand-in for the support library's AppCompatActivity, which no registry reached here serves:
// a plain framework Activity, so that the screens built on it run unchanged.
package android.support.v7.app;

import android.app.Activity;

/**
 * Has no getSupportActionBar, unlike the library class.
 */
public class AppCompatActivity extends Activity {
}
