/*
 * Static wrappers forward content provider update, delete, query, insert and call requests, build
 * a job trigger content URI and an inspection exception, and set keyboard navigation and shadow
 * colors on app bar views. They hold no state and need no call order. Overloads share the name m;
 * where signatures would clash, suffixed names keep them apart.
 */
package androidx.tracing;

import android.app.job.JobInfo;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.inspector.InspectionCompanion;

import com.bytedance.pangle.provider.PluginContentProvider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

/* Outlined calls to platform APIs that are only present on newer API levels. */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static int m(PluginContentProvider provider, Uri uri, ContentValues values, Bundle extras) {
        return provider.update(uri, values, extras);
    }

    /**
     * The Bundle alone carries any delete arguments; no ContentValues are passed.
     */
    public static int m(PluginContentProvider provider, Uri uri, Bundle extras) {
        return provider.delete(uri, extras);
    }

    /**
     * The int is passed straight through as the trigger's flags.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static Cursor m(PluginContentProvider provider, Uri uri, String[] projection, Bundle queryArgs,
            CancellationSignal cancellationSignal) {
        return provider.query(uri, projection, queryArgs, cancellationSignal);
    }

    /**
     * Suffixed because its parameters match the update overload; it returns the Uri that the
     * provider's insert reports.
     */
    public static Uri m_2(PluginContentProvider provider, Uri uri, ContentValues values, Bundle extras) {
        return provider.insert(uri, values, extras);
    }

    public static Bundle m(PluginContentProvider provider, String authority, String method, String arg, Bundle extras) {
        return provider.call(authority, method, arg, extras);
    }

    public static InspectionCompanion.UninitializedPropertyMapException m() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void m_3() {
    }

    public static void m(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    public static void m(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineAmbientShadowColor(i);
    }

    /**
     * Suffixed because it shares the m(BottomAppBar, int) signature; it sets the spot shadow
     * color, not the ambient one.
     */
    public static void m$1(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineSpotShadowColor(i);
    }
}
