// Stand-in for the support library's AppCompatActivity, which is not built here: a plain Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * No support action bar.
 */
public class AppCompatActivity extends Activity {
}
