package b.g.a;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class, which is not served here. MainActivity
 * uses only android.app.Activity's members.
 */
public class e_2 extends Activity {
}
