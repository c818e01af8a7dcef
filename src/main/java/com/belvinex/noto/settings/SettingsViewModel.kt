package com.belvinex.noto.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.noto.data.repository.BackupRepository
import com.belvinex.noto.data.repository.FolderRepository
import com.belvinex.noto.data.repository.SettingsRepository
import com.belvinex.noto.util.readTextFromInputStream
import com.belvinex.noto.util.writeTextToOutputStream
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The settings screens' store, and the export and import of all data. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val settings: SettingsRepository,
    folderRepository: FolderRepository,
    private val backupRepository: BackupRepository,
) : ViewModel() {

    /** The title of the folder that the app opens at its start; null for the folder list. */
    val mainInterfaceTitle = settings.mainInterfaceId.flatMapLatest { folderRepository.getFolderById(it) }.map { it?.title }

    /** Stores a setting; the write finishes even when its screen closes first. */
    fun update(block: suspend SettingsRepository.() -> Unit) = viewModelScope.launch(NonCancellable) { settings.block() }

    suspend fun export(stream: OutputStream) = writeTextToOutputStream(stream, backupRepository.export())

    suspend fun import(stream: InputStream) = backupRepository.import(readTextFromInputStream(stream))
}
