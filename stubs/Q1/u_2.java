// Stand-in for kotlinx's Job under its minified name: e is Job.Key.
package Q1;

import kotlinx.coroutines.Job;

public final class u_2 {
    public static final Job.Key e = Job.Key;
}
