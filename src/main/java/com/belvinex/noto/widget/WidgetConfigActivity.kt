/*
 * Runs the config flow shared by both list widgets. onCreate marks the result cancelled and lets
 * the subclass build its Views. It then loads the widget's stored choices and shows them on the
 * switches, slider and preview before enabling the create button. Every change goes through
 * choose, which replaces the choices and redraws the preview. Subclasses add choices in
 * showChoices and can hold back storing through canCreate.
 */
package com.belvinex.noto.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.domain.model.WidgetChoices
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.slider.Slider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A widget's config activity, started by the home screen when the widget is placed and by the
 * widget's edit button: the switches and the radius slider change the live preview, and
 * btn_create, once they are loaded, stores the choices and updates the widget.
 */
abstract class WidgetConfigActivity : AppCompatActivity() {
    /**
     * Lazy because the intent is available only once the activity exists. A missing extra gives
     * INVALID_APPWIDGET_ID, and onCreate finishes at once on that value.
     */
    protected val widgetId by lazy {
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    }
    /**
     * Holds defaults until the stored choices load. WidgetChoices is changed by copy, so the whole
     * value is replaced on each change.
     */
    protected var choices = WidgetChoices()
    private lateinit var views: Views

    /** The views that both config layouts hold; [preview] is the included widget. */
    protected class Views(
        val root: View,
        val tb: MaterialToolbar,
        val btnCreate: MaterialButton,
        val radius: Slider,
        header: MaterialSwitch,
        appIcon: MaterialSwitch,
        editButton: MaterialSwitch,
        newItemButton: MaterialSwitch,
        val preview: View,
        val editTitle: Int,
        more: List<Switch> = emptyList(),
    ) {
        /**
         * The four common switches come first, then any the subclass passes in more, such as the
         * folder widget's notes count switch.
         */
        val switches = listOf(
            Switch(header, WidgetChoices::isHeaderEnabled) { copy(isHeaderEnabled = it) },
            Switch(appIcon, WidgetChoices::isAppIconEnabled) { copy(isAppIconEnabled = it) },
            Switch(editButton, WidgetChoices::isEditButtonEnabled) { copy(isEditButtonEnabled = it) },
            Switch(newItemButton, WidgetChoices::isNewItemButtonEnabled) { copy(isNewItemButtonEnabled = it) },
        ) + more
    }

    /** A switch of one choice: [isEnabled] reads it, [change] sets it. */
    protected class Switch(
        val view: MaterialSwitch,
        val isEnabled: (WidgetChoices) -> Boolean,
        val change: WidgetChoices.(Boolean) -> WidgetChoices,
    )

    protected abstract fun createViews(): Views

    /** Shows the loaded [choices] beyond the switches. */
    protected open suspend fun showChoices() {}

    /** Whether the choices may be stored; otherwise the activity asks for what is missing. */
    protected open fun canCreate() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // The cancelled result is set first, so leaving by back, the toolbar or the early finish
        // tells the host the widget was not configured.
        setResult(RESULT_CANCELED, result)
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return finish()
        views = createViews()
        setContentView(views.root)
        views.tb.setNavigationOnClickListener { finish() }
        // The safe call skips layouts whose preview has no tv_placeholder.
        views.preview.findViewById<View>(R.id.tv_placeholder)?.isVisible = false
        lifecycleScope.launch {
            val settings = widgetData.settingsRepository()
            choices = settings.getWidgetChoices(widgetId).first()
            // A widget that is already stored puts the screen in edit mode, with the subclass's
            // edit title and the update button text.
            if (settings.isWidgetCreated(widgetId).first()) {
                views.tb.setTitle(views.editTitle)
                views.btnCreate.setText(R.string.update_widget)
            }
            views.switches.forEach { switch ->
                switch.view.isChecked = switch.isEnabled(choices)
                // Each listener applies its change to the current choices rather than the loaded
                // ones, so changes made earlier through other switches are kept.
                switch.view.setOnCheckedChangeListener { _, isChecked -> choose(switch.change(choices, isChecked)) }
            }
            views.radius.value = choices.radius.toFloat()
            // Example: sliding to 12 stores radius 12, which shape maps to the medium background.
            views.radius.addOnChangeListener { _, value, _ -> choose(choices.copy(radius = value.toInt())) }
            showPreview()
            showChoices()
            // Enabled only after loading, so a tap cannot store the default choices over the
            // stored ones.
            views.btnCreate.isEnabled = true
        }
        views.btnCreate.setOnClickListener {
            // canCreate may start its own prompt, so the click simply stops here when it returns
            // false.
            if (!canCreate()) return@setOnClickListener
            lifecycleScope.launch {
                widgetData.settingsRepository().updateWidgetChoices(widgetId, choices)
                // The choices are written before updateWidgets runs, so the providers read the new
                // choices from the repository.
                updateWidgets()
                setResult(RESULT_OK, result)
                finish()
            }
        }
    }

    /**
     * Every change passes through here, so the preview always matches the choices that the create
     * button would store.
     */
    protected fun choose(choices: WidgetChoices) {
        this.choices = choices
        showPreview()
    }

    private fun showPreview() = with(views.preview) {
        mapOf(
            R.id.ll_header to choices.isHeaderEnabled,
            R.id.iv_app_icon to choices.isAppIconEnabled,
            R.id.ll_edit_widget to choices.isEditButtonEnabled,
            R.id.fab to choices.isNewItemButtonEnabled,
        ).forEach { (id, isVisible) -> findViewById<View>(id)?.isVisible = isVisible }
        // shape turns the radius into one of three background drawables.
        setBackgroundResource(choices.shape())
    }
}
