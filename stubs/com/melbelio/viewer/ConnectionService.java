// TEMPORARY placeholder for the first commit's com.melbelio.viewer.ConnectionService, which names MainActivity (UI issues): only its name, for the view model's start and stop. Delete when ConnectionService.java leaves the exclude list.
package com.melbelio.viewer;

public class ConnectionService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
