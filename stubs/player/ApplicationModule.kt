// Stands in for the web-view video player library's JavaScript bridge (not served): its owner's player instance and listeners.
package player

class ApplicationModule(@JvmField val playerOwner: Owner) {

    interface Owner {
        val instance: Any
        val listeners: Collection<Listener>
        fun notifyReady()
    }

    interface Listener {
        fun onPlayerUpdate(player: Any)
        fun onPlayerEvent(player: Any)
        fun onVideoId(player: Any, videoId: String)
    }
}
