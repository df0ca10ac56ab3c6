// Stands in for Compose UI's FocusProperties (not served): whether a node can take focus.
package androidx.compose.ui.focus

interface FocusProperties {
    var canFocus: Boolean
}
