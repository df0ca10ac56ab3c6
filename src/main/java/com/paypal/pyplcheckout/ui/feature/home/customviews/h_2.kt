package com.paypal.pyplcheckout.ui.feature.home.customviews

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import adapters.RelatedAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.HomeData
import app.ui.browse.NetworksFragment
import com.alsavex.alaelnet.data.model.genres.GenresByID
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/**
 * Live-data observer by kind; kind 2 lists the loaded networks by name on the networks screen;
 * kind 4 is the player's streaming panel for an anime episode: the
 * episode's stream links are offered by server, and the one picked plays from the current
 * position before the panel closes.
 */
class h_2(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                val fragment = target as NetworksFragment
                val adapter = RelatedAdapter()
                (value as GenresByID).genres?.forEach { adapter.names.add(it.name) }
                fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.binding.recyclerView.adapter = adapter
            }
            4 -> {
                val player = target as EasyPlexMainPlayer
                val episodes = (value as HomeData).episodes
                val links = if (episodes == null || episodes.isEmpty()) null else episodes[0].videos
                if (links == null || links.isEmpty()) return
                val names = Array(links.size) { links[it].lang + " - " + links[it].server }
                AlertDialog.Builder(player).setItems(names) { _, which ->
                    player.playbackRequest.url = links[which].link
                    player.player.setMediaSource(player.addMedia(player.playbackRequest), player.player.currentPosition)
                    player.player.prepare()
                    player.hideStreamingLayout()
                }.show()
            }
        }
    }
}
