// Stands in for Compose UI's Modifier (not served), passed through to composables.
package androidx.compose.ui

interface Modifier
