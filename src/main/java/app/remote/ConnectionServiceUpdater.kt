/*
 * The view model's uiState collector: while a session is connected the ConnectionService shows its
 * host in an ongoing notification; the service is stopped when the phase leaves Connected. The Ref
 * keeps the text last shown, so only changes reach the service.
 */
package app.remote

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import com.melbelio.viewer.ConnectionService
import com.melbelio.viewer.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ConnectionServiceUpdater(private val last: Ref.ObjectRef<String?>, private val viewModel: SessionViewModel) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        val text = if (value.phase == ConnectPhase.Connected) value.hostName else null
        if (text == last.element) return
        last.element = text
        val app = viewModel.getApplication<android.app.Application>()
        val intent = Intent(app, ConnectionService::class.java)
        if (text != null) {
            // The service posts on this channel; creating it again changes nothing.
            app.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel("connection", app.getString(R.string.notification_title), NotificationManager.IMPORTANCE_LOW))
        }
        runCatching { if (text != null) app.startForegroundService(intent.putExtra("text", text)) else app.stopService(intent) }
    }
}
