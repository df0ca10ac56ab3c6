/*
 * Runs one of several deferred actions on a held target, chosen by an integer kind. Kinds 0 to 3
 * cast the target and either make one call or show a fixed error message. Any other kind runs a
 * content-capture pass on a ContentCaptureHandler. That pass compares each current semantics node
 * with the snapshots from the previous pass and reports text changes, then replaces those
 * snapshots with new ones.
 */
package com.amazon.device.ads

import android.os.HandlerThread

import com.applovin.impl.adview.a_2

import app.ads.FeaturedAdapter

import app.ui.AppUtils

import capture.ContentCaptureHandler

import checks.Errors

import semantics.NodeProperties
import semantics.PropertyLookup

import snapshot.NodeEntry
import snapshot.NodeSnapshot

/**
 * The kind must match the runtime type of target, or the cast in the chosen branch throws
 * ClassCastException.
 */
class j_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> DTBAdMRAIDBannerController.g(target as DTBAdMRAIDBannerController)
            1 -> a_2.k(target as a_2)
            2 -> (target as HandlerThread).quit()

            3 -> {
                val holder = (target as FeaturedAdapter.ViewHolder.ErrorCallback).viewHolder
                // The error path closes the adapter's progress dialog first, then shows a fixed
                // text through AppUtils.
                holder.adapter.progressDialog.dismiss()
                AppUtils.showMessage(holder.adapter.context, "حدث خطأ أثناء المعالجة. جرب سيرفر آخر.")
            }

            else -> {
                val handler = target as ContentCaptureHandler
                // When capture is disabled the pass is skipped, so the snapshots stay as they are
                // and checkPending is left unchanged.
                if (handler.isEnabled()) {
                    val view = handler.view
                    view.a(true)
                    // Both checks compare against the root snapshot from the previous pass, which
                    // is replaced only at the end.
                    handler.checkStructureChanges(view.semanticsOwner.getRootNode(), handler.rootSnapshot)
                    handler.checkNodeChanges(view.semanticsOwner.getRootNode(), handler.rootSnapshot)
                    val nodes = handler.currentNodes()
                    val keys = nodes.keys
                    val metadata = nodes.metadata
                    // Each metadata long packs eight one-byte slot markers, and groups 0 through
                    // size minus 2 are walked. With 3 longs, lastGroup is 1, and with fewer than 2
                    // the walk is skipped.
                    val lastGroup = metadata.size - 2
                    val snapshots = handler.snapshots
                    // Visit every occupied slot of the map's metadata groups.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Skips a group in which every byte has its high bit set and its low
                            // bit clear, since such a group has no byte below 128; the mask
                            // selects each byte's high bit.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // (group - lastGroup).inv() is negative only on the last group, so
                                // ushr 31 gives 1 there and 0 elsewhere. With lastGroup 1, group 0
                                // visits 8 slots and group 1 visits 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        // The index is group times eight plus slot, so group 1,
                                        // slot 2 reads keys[10].
                                        val key = keys[(group shl 3) + slot]
                                        val previous = snapshots.get(key)
                                        val node = (nodes.get(key) as NodeEntry?)?.node
                                        // A listed key with no entry breaks the map's invariant,
                                        // so Errors.fail is called, followed by a
                                        // NullPointerException.
                                        if (node == null) {
                                            Errors.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val id = node.id
                                        val config = node.config
                                        // A node with no earlier snapshot reports its text
                                        // outright; if there is no text value, toString on null
                                        // sends the string "null".
                                        if (previous == null) {
                                            for (entry in config) {
                                                val textKey = NodeProperties.text
                                                if (entry.key == textKey) {
                                                    val list = PropertyLookup.getOrNull(config, textKey)
                                                    handler.sendTextChange(id, list?.firstOrNull().toString())
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                val textKey = NodeProperties.text
                                                if (entry.key == textKey) {
                                                    val oldText = PropertyLookup.getOrNull(previous.config, textKey)?.firstOrNull()
                                                    val newText = PropertyLookup.getOrNull(config, textKey)?.firstOrNull()
                                                    // A known node reports only when its first text
                                                    // value differs from the stored one, so unchanged
                                                    // text sends nothing.
                                                    if (oldText != newText) {
                                                        handler.sendTextChange(id, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group has a count below 8, so this ends the walk
                                // after it. A skipped last group ends at the lastGroup check
                                // instead.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Clearing waits until every comparison is done, because the old snapshots
                    // hold the text being compared against.
                    snapshots.clear()
                    val current = handler.currentNodes()
                    val currentKeys = current.keys
                    val values = current.values
                    val currentMetadata = current.metadata
                    val lastCurrentGroup = currentMetadata.size - 2
                    // Store a fresh snapshot for every occupied slot.
                    if (lastCurrentGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = currentMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastCurrentGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = currentKeys[index]
                                        val entry = values[index] as NodeEntry
                                        // Only nodes present now get snapshots, so a vanished node
                                        // leaves none behind and a newly added node is treated as
                                        // new on the next pass.
                                        snapshots.set(key, NodeSnapshot(entry.node, handler.currentNodes()))
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastCurrentGroup) {
                                break
                            }
                            group++
                        }
                    }
                    handler.rootSnapshot = NodeSnapshot(view.semanticsOwner.getRootNode(), handler.currentNodes())
                    handler.checkPending = false
                }
            }
        }
    }
}
