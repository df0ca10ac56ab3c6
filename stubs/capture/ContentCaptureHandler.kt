// Stands in for Compose UI's Android content-capture manager internals (not served): the view, its node maps and snapshots.
package capture

import semantics.SemanticsNode
import snapshot.NodeSnapshot

class ContentCaptureHandler(@JvmField val view: OwnerView) {
    @JvmField var rootSnapshot: NodeSnapshot? = null
    @JvmField var checkPending: Boolean = false
    @JvmField val snapshots = SnapshotMap()

    fun isEnabled(): Boolean = false

    fun checkStructureChanges(node: SemanticsNode, snapshot: NodeSnapshot?) {
    }

    fun checkNodeChanges(node: SemanticsNode, snapshot: NodeSnapshot?) {
    }

    fun currentNodes(): NodeMap = NodeMap()

    fun sendTextChange(id: Int, text: String) {
    }

    /** An open-addressing int map: 8 one-byte slots a metadata word, a byte under 128 is occupied. */
    class NodeMap {
        @JvmField val keys: IntArray = IntArray(0)
        @JvmField val values: Array<Any?> = arrayOfNulls(0)
        @JvmField val metadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f80L, -0x7f7f7f7f7f7f7f80L)

        fun get(key: Int): Any? = keys.indexOf(key).let { if (it < 0) null else values[it] }
    }

    class SnapshotMap {
        private val map = HashMap<Int, NodeSnapshot>()

        fun get(key: Int): NodeSnapshot? = map[key]

        fun set(key: Int, value: NodeSnapshot) {
            map[key] = value
        }

        fun clear() = map.clear()
    }

    interface OwnerView {
        val semanticsOwner: SemanticsOwner
        fun a(force: Boolean)
    }

    interface SemanticsOwner {
        fun getRootNode(): SemanticsNode
    }
}
