package com.belvinex.noto.main

import com.belvinex.noto.domain.model.FolderWithNotesCount

/** A folder of a list in display order, nested [depth] levels under its top-level ancestor. */
data class NestedFolder(val model: FolderWithNotesCount, val depth: Int)

/**
 * Puts each folder right after its parent, keeping the order of the list among siblings. A folder
 * whose parent is not in the list (archived, vaulted or filtered out) shows at the top level.
 */
fun List<FolderWithNotesCount>.toNestedFolders(): List<NestedFolder> {
    val ids = mapTo(HashSet()) { it.folder.id }
    val children = groupBy { model -> model.folder.parentId?.takeIf { it in ids } }
    fun nest(parentId: Long?, depth: Int): List<NestedFolder> =
        children[parentId].orEmpty().flatMap { listOf(NestedFolder(it, depth)) + nest(it.folder.id, depth + 1) }
    return nest(null, 0)
}

/** The ids of [folderId] and of every folder nested in it, at any depth. */
fun List<FolderWithNotesCount>.withDescendantIds(folderId: Long): List<Long> {
    val children = groupBy { it.folder.parentId }
    fun descend(id: Long): List<Long> = listOf(id) + children[id].orEmpty().flatMap { descend(it.folder.id) }
    return descend(folderId)
}
