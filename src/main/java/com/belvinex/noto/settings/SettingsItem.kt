/*
 * Holds the Compose building blocks of settings screens. A section draws its rows on one rounded
 * surface. Each row shows an icon, a label that fills the free width, and an end part chosen by
 * SettingsItemType. A switch row makes the whole row toggleable with the switch role and gives its
 * switch no handler, so the row is a single tap target that accessibility reads as a switch.
 */
package com.belvinex.noto.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** What a settings row shows at its end. */
sealed interface SettingsItemType {
    /**
     * No end part; the row is simply clickable.
     */
    data object None : SettingsItemType

    /** A switch that the row's tap turns. */
    data class Switch(val isChecked: Boolean) : SettingsItemType

    /** The current value, such as the chosen theme. */
    data class Value(val value: String) : SettingsItemType
}

/** A rounded group of settings rows. */
@Composable
fun SettingsSection(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxWidth(), MaterialTheme.shapes.large, MaterialTheme.colorScheme.surfaceVariant) {
        Column { content() }
    }
}

@Composable
fun SettingsItem(text: String, type: SettingsItemType, icon: Painter, onClick: () -> Unit) {
    // The new checked value from toggleable is ignored: onClick decides the change, and the switch
    // shows type.isChecked once the caller recomposes.
    val modifier = if (type is SettingsItemType.Switch) {
        Modifier.toggleable(type.isChecked, role = Role.Switch) { onClick() }
    } else {
        Modifier.clickable(onClick = onClick)
    }
    // At least 56 dp tall, with 16 dp between the icon, the label and the end part.
    Row(
        modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 16.dp),
        Arrangement.spacedBy(16.dp),
        Alignment.CenterVertically,
    ) {
        // Decorative only; the label beside it is what accessibility reads.
        Icon(icon, contentDescription = null)
        // weight(1f) takes the remaining width, which pushes the end part to the row's end.
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // With a null onCheckedChange the switch only displays its state, so taps fall to the
        // row's toggleable.
        when (type) {
            SettingsItemType.None -> {}
            is SettingsItemType.Switch -> Switch(type.isChecked, onCheckedChange = null)
            is SettingsItemType.Value -> Text(type.value, color = MaterialTheme.colorScheme.primary)
        }
    }
}
