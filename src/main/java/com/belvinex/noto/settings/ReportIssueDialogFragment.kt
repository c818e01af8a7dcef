/*
 * Offers two ways to report an issue, each of which hands an intent to another app and then closes
 * the sheet. The mail item fills in a subject made of the app name, the installed version name and
 * the report title.
 */
package com.belvinex.noto.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belvinex.noto.R
import com.belvinex.noto.util.addDialogItem
import com.belvinex.noto.util.dialogRoot
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ReportEmail = "support@noto.example"
private const val IssuesUrl = "https://github.example/noto/issues"

/** The ways to report an issue: a mail, or the issues web page; each is another program's job. */
class ReportIssueDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        dialogRoot(inflater, R.string.report_issue).apply {
            // Read from the installed package, so the subject names the build that is running.
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            addDialogItem(R.string.email, R.drawable.ic_round_email_24) {
                // ACTION_SENDTO with a mailto URI limits the choice to mail apps.
                open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$ReportEmail"))
                    .putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.app_name)} $version: ${getString(R.string.report_issue)}"))
            }
            addDialogItem(R.string.github, R.drawable.ic_github_logo) { open(Intent(Intent.ACTION_VIEW, Uri.parse(IssuesUrl))) }
        }

    /**
     * Closes the sheet once the other app has been started, so coming back lands on the screen
     * beneath.
     */
    private fun open(intent: Intent) {
        startActivity(intent)
        dismiss()
    }
}
