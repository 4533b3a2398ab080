// TEMPORARY placeholder for the first commit's com.melbelio.viewer.MainActivity, which is still on the exclude list (UI issues): only its name, for ConnectionService's content intent. Delete when MainActivity.java leaves the exclude list.
package com.melbelio.viewer;

public class MainActivity extends android.app.Activity {
}
