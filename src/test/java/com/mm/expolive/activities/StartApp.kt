package com.mm.expolive.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.components.ApplicationComponent
import backend.BackendServer
import com.mm.expolive.network.requests.LoginRequest
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import userstore.UserDataStoreWrapper
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command: boots the app under Robolectric as Android does (the manifest's
 * application, then its launcher activity), with an optional deep link (`-Dstart.link=expolive://open?profileId=7&eventId=9`)
 * and an optional stored user (`-Dstart.user=<phone>:<password>`, logged in against the backend stand-in
 * started here and stored as the app stores it). It waits out the splash, prints the screen it
 * reached and its visible texts, and saves a PNG of it (`-Dstart.screenshot`, default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = BackendServer.start(0)
        System.setProperty("expolive.baseUrl", server.baseUrl())
        try {
            val screen = launch(System.getProperty("start.link"), System.getProperty("start.user"))
            println("Screen: " + screen.javaClass.name)
            texts(screen.window.decorView).forEach { println("  " + it) }
            shadowOf(screen).peekNextStartedActivity()?.let { println("It opens: " + it.component!!.className) }
            val root = screen.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(System.getProperty("start.screenshot", "target/start.png"))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + file.absolutePath)
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Stores the user if one is given, starts the launcher with the link, and returns the screen the splash leads to. */
        fun launch(link: String?, user: String?): Activity {
            val app = RuntimeEnvironment.getApplication()
            if (user != null) {
                val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
                val (phone, password) = user.split(":", limit = 2)
                runBlocking {
                    val body = component.apiServiceProvider.get().logIn(LoginRequest(phone, password)).body()!!
                    UserDataStoreWrapper(component.preferencesDataStoreProvider.get()).saveUser(body.data!!)
                }
            }
            val intent = Intent(app, LaunchScreenActivity::class.java)
            if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
            val splash = Robolectric.buildActivity(LaunchScreenActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            var next: Intent? = null
            val deadline = System.currentTimeMillis() + 10_000
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(splash).nextStartedActivity
                if (next == null) Thread.sleep(20)
            }
            val screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<out Activity>, next).setup().get()
            val settle = System.currentTimeMillis() + 2_000
            while (System.currentTimeMillis() < settle) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return screen
        }

        /** The texts of the visible text views under a view, in layout order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }
    }
}
