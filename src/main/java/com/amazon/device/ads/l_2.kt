/*
 * Runs one of several deferred actions on a held target, chosen by kind. Most kinds cast the
 * target and make a single call. Kind 1 swaps a placeholder for content, kind 3 opens the soft
 * keyboard, and kind 8 collapses a queue of text-input commands into their net effect. Any other
 * kind tells the player owner that it is ready.
 */
package com.amazon.device.ads

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.alsavex.alaelnet.ui.streaming.StreamingFragment
import com.applovin.impl.sdk.b_2
import com.inmobi.media.c9_2
import com.inmobi.media.id_2
import com.mobilefuse.sdk.mraid.MraidAdRenderer

import app.ui.FadeOutListener

import androidx.core.content.ContextCompat as PermissionHelper

import kotlin.jvm.internal.Ref

import player.ApplicationModule

import textinput.TextInputController

class l_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> DTBAdMRAIDBannerController.m(target as DTBAdMRAIDBannerController)
            1 -> {
                val fragment = target as StreamingFragment
                val placeholder = fragment.binding.placeholderView
                // Alpha is reset to opaque so the 500 ms fade starts from visible. The content
                // view appears at once, while the placeholder becomes GONE only when the fade
                // ends.
                placeholder.alpha = 1.0f
                placeholder.animate().setDuration(500L).setListener(FadeOutListener()).alpha(0.0f)
                    .withEndAction { fragment.binding.placeholderView.visibility = View.GONE }
                fragment.binding.contentView.visibility = View.VISIBLE
            }
            2 -> b_2.a(target as b_2)
            3 -> {
                val view = target as View
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, and the !! throws
                // NullPointerException if no service is returned.
                PermissionHelper.getSystemService(view.context, InputMethodManager::class.java)!!.showSoftInput(view, 1)
            }

            4 -> com.ironsource.lifecycle.b_2.b(target as com.ironsource.lifecycle.b_2)
            5 -> MraidAdRenderer.a(target as MraidAdRenderer)
            6 -> c9_2.E(target as c9_2)
            7 -> id_2.a(target as id_2)
            8 -> {
                val inputConnection = target as TextInputController
                inputConnection.pendingTask = null

                // Both flags start null, which means no command touched that state and its step
                // below is skipped.
                val isActive = Ref.ObjectRef<Boolean?>()
                val isShown = Ref.ObjectRef<Boolean?>()

                val queue = inputConnection.commandQueue

                // Replay the queued commands, keeping only their combined effect.
                val size = queue.size
                // For example, StartInput then HideKeyboard leaves active true and shown false.
                // StopInput then ShowKeyboard leaves both false, since show and hide are ignored
                // once active is false.
                if (size > 0) {
                    val items = queue.items
                    var i = 0
                    do {
                        val command = items[i] as TextInputController.Command
                        if (command == TextInputController.Command.StartInput) {
                            isActive.element = true
                            isShown.element = true
                        } else if (command == TextInputController.Command.StopInput) {
                            isActive.element = false
                            isShown.element = false
                        } else if ((command == TextInputController.Command.ShowKeyboard || command == TextInputController.Command.HideKeyboard) && isActive.element != false) {
                            isShown.element = command == TextInputController.Command.ShowKeyboard
                        }
                    } while (++i < size)
                }

                // The queue is emptied before the controller is called, so these commands are not
                // replayed by a later run.
                queue.clear()

                val controller = inputConnection.inputMethodController
                // Activation restarts input before the keyboard is shown or hidden, while
                // deactivation restarts input only after it.
                if (isActive.element == true) {
                    controller.restartInput()
                }

                val shown = isShown.element
                if (shown != null) {
                    if (shown) {
                        controller.showKeyboard()
                    } else {
                        controller.hideKeyboard()
                    }
                }

                if (isActive.element == false) {
                    controller.restartInput()
                }
            }

            else -> (target as ApplicationModule).playerOwner.notifyReady()
        }
    }
}
