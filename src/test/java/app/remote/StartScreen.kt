package app.remote

import android.view.KeyEvent
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubservers.StandIns
import java.io.File
import kotlin.system.exitProcess

/**
 * README's start command: the stand-in servers, then MainActivity under Robolectric with the server setting pointed
 * at them. It shows the window, then does the device's part, one line of standard input at a time:
 * `tap <visible text>`, `type <text>`, `key <KEYCODE_ name>`, `back`, `wait <seconds>`, `quit`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun run() {
        val servers = StandIns()
        println(servers.describe())
        val screen = ScreenDriver(StandInTest.launch(servers.url).get())
        show(screen)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "")
            try {
                when (command) {
                    "tap" -> screen.tap(argument)
                    "type" -> screen.type(argument)
                    "key" -> screen.key(KeyEvent.keyCodeFromString(argument))
                    "back" -> screen.back()
                    "wait" -> screen.wait(argument.toDouble())
                    "quit" -> break
                    else -> println("tap <text> | type <text> | key <KEYCODE_…> | back | wait <seconds> | quit")
                }
            } catch (e: Throwable) {
                println("! ${e.message?.lineSequence()?.first()}")
            }
            show(screen)
        }
        servers.close()
    }

    private fun show(screen: ScreenDriver) {
        screen.idle()
        println(screen.dump())
        if (screen.png(File("target/screen.png"))) println("(picture: target/screen.png)")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartScreen::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
