/*
 * Adds an undo-redo item model, configured by the caller, to an Epoxy collector.
 */
package com.belvinex.noto.note

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.undoRedoItem(modelInitializer: (UndoRedoItemBuilder.() -> Unit)) {

  // The initializer runs on the new model before it is added.
  add(UndoRedoItem_().apply(modelInitializer))
}
