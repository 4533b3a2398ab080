// Stand-in for kotlinx's SupervisorJobImpl under its minified name: a job whose children fail alone (SupervisorJob(parent)).
package Q1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class k0_2 extends JobImpl {
    public k0_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
