// Stands in for Compose UI's semantics internals (not served): a node's property config, its keys and the text key.
package semantics

class NodeConfig : Iterable<Map.Entry<Any, Any?>> {
    @JvmField val props = LinkedHashMap<Any, Any?>()

    override fun iterator(): Iterator<Map.Entry<Any, Any?>> = props.entries.iterator()
}

class SemanticsNode(@JvmField val id: Int, @JvmField val config: NodeConfig)

object NodeProperties {
    @JvmField val text: Any = "Text"
}

object PropertyLookup {
    @JvmStatic
    fun getOrNull(config: NodeConfig, key: Any): List<*>? = config.props[key] as List<*>?
}
