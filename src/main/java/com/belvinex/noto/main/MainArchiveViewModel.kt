/*
 * Exposes the archived folders from FolderRepository as a flow for the archive screen.
 */
package com.belvinex.noto.main

import androidx.lifecycle.ViewModel
import com.belvinex.noto.data.repository.FolderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainArchiveViewModel @Inject constructor(folderRepository: FolderRepository) : ViewModel() {

    val folders = folderRepository.getArchivedFolders()
}
