/*
 * On creation, reads the stored consent once. If consent was given it sets agreePrivacyPolicy;
 * otherwise it raises showAgreePrivacyDialog. Both flags start false, so observers see neither
 * until that read finishes. Closing the dialog hides it without storing anything, so it is raised
 * again at the next creation. Agreeing hides it at once, stores true, and only then sets
 * agreePrivacyPolicy.
 */
package com.belvinex.shared.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvinex.shared.data.prefs.PreferenceStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Privacy consent at start: the sheet shows until the user agrees once. */
@HiltViewModel
class LauncherViewModel @Inject constructor(
    private val preferenceStorage: PreferenceStorage,
) : ViewModel() {
    private val _showAgreePrivacyDialog = MutableStateFlow(false)
    val showAgreePrivacyDialog: StateFlow<Boolean> = _showAgreePrivacyDialog
    private val _agreePrivacyPolicy = MutableStateFlow(false)
    val agreePrivacyPolicy: StateFlow<Boolean> = _agreePrivacyPolicy

    init {
        viewModelScope.launch {
            // first() reads the current stored value once, and later changes to the stored flag
            // are not followed.
            if (preferenceStorage.agreePrivacyPolicy.first()) {
                _agreePrivacyPolicy.value = true
            } else {
                _showAgreePrivacyDialog.value = true
            }
        }
    }

    fun closeAgreePrivacyDialog() {
        _showAgreePrivacyDialog.value = false
    }

    fun clickAgreePrivacy() {
        _showAgreePrivacyDialog.value = false
        viewModelScope.launch {
            preferenceStorage.setAgreePrivacyPolicy(true)
            // Set only after the write returns, so a true value means consent is already
            // persisted.
            _agreePrivacyPolicy.value = true
        }
    }
}
