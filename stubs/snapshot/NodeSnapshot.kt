// Stands in for Compose UI's content-capture snapshot internals (not served): a node with its config as last seen.
package snapshot

import semantics.NodeConfig
import semantics.SemanticsNode

class NodeEntry(@JvmField val node: SemanticsNode)

class NodeSnapshot(node: SemanticsNode, nodes: Any?) {
    @JvmField val config: NodeConfig = node.config
}
