/*
 * Keeps the app's settings in one private SharedPreferences file: the server address, device name,
 * account session and a list of recently used targets, plus a HostKeyStore that saves host keys in
 * the same file. Writers use apply(), so later reads through the same SharedPreferences see a
 * change at once while the disk write happens in the background. The recent list is a single
 * string that saveRecent writes and getRecent parses, so both must agree on the newline and tab
 * separators.
 */
package app.remote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.melbelio.protocol.AccountSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.Transforms;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppPrefs {
    /**
     * Given this as owner; it reads prefs only inside get and put, so prefs being assigned after
     * this initializer runs does no harm.
     */
    public final HostKeyStore hostStore = new HostKeyStore(this);
    public final SharedPreferences prefs;

    public AppPrefs(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.prefs = application.getSharedPreferences("melbelio", Context.MODE_PRIVATE);
    }

    // Puts the entry first, drops older entries for the same target and keeps at most 8.
    public final void saveRecent(String target, String name) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(name, "name");
        // Tabs and newlines in the name become spaces because getRecent splits on them; for
        // example the name "a\tb" is stored as "a b".
        List first = CollectionsKt.listOf(new RecentEntry(target, StringsKt.replace(StringsKt.replace(name, '\t', ' ', false), '\n', ' ', false)));
        ArrayList recent = getRecent();
        ArrayList others = new ArrayList();
        // Matching is by target alone, so a new name for a known target replaces the old entry
        // rather than adding a second one.
        for (Object entry : recent) {
            if (!Intrinsics.areEqual(((RecentEntry) entry).target, target)) {
                others.add(entry);
            }
        }
        List<RecentEntry> entries = CollectionsKt.plus(first, others);
        int size = entries.size();
        int kind = 8;
        // Example: 8 stored entries with other targets plus the new one make 9, so the loop keeps
        // the first 8 and the oldest entry is dropped.
        if (8 < size) {
            ArrayList kept = new ArrayList(8);
            int count = 0;
            for (RecentEntry recentEntry : entries) {
                kept.add(recentEntry);
                count++;
                if (count == 8) {
                    break;
                }
            }
            int keptSize = kept.size();
            if (keptSize == 0) {
                entries = EmptyList.INSTANCE;
            } else if (keptSize != 1) {
                entries = kept;
            } else {
                entries = CollectionsKt.listOf((RecentEntry) kept.get(0));
            }
        } else {
            entries = CollectionsKt.toList(entries);
        }
        // A limit of -1 joins every entry with no truncation; the Transforms built with 8 maps
        // each entry to its text.
        String lines = CollectionsKt.joinToString(entries, "\n", "", "", -1, "...", new Transforms(kind));
        // Stored under the same key that getRecent reads.
        this.prefs.edit().putString("recent2", lines).apply();
    }

    public final AccountSession getSession() {
        SharedPreferences sharedPreferences = this.prefs;
        String token = sharedPreferences.getString("acct_token", null);
        // Only the token decides whether a session exists; a missing email or key becomes an empty
        // string instead of failing.
        if (token == null) {
            return null;
        }
        String email = sharedPreferences.getString("acct_email", "");
        if (email == null) {
            email = "";
        }
        String accountKey = sharedPreferences.getString("acct_key", "");
        return new AccountSession(token, email, accountKey != null ? accountKey : "");
    }

    public final String getDeviceName() {
        String name = this.prefs.getString("device_name", null);
        if (name == null) {
            // With no saved name, the device model is used, and "Android" if even that is null.
            name = Build.MODEL;
            if (name == null) {
                name = "Android";
            }
        }
        return name;
    }

    public final String getServer() {
        String server = this.prefs.getString("server", null);
        // Falls back to a built-in default until setServer stores an address.
        return server == null ? "https://directory.example/api" : server;
    }

    // One entry per line, target and name separated by a tab.
    public final ArrayList getRecent() {
        String stored = this.prefs.getString("recent2", "");
        Intrinsics.checkNotNull(stored);
        // Blank lines are dropped, including the single empty piece produced when nothing has been
        // stored yet.
        List lines = StringsKt.split(stored, new char[]{'\n'}, false, 0);
        ArrayList nonBlank = new ArrayList();
        for (Object line : lines) {
            if (!StringsKt.isBlank((String) line)) {
                nonBlank.add(line);
            }
        }
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlank, 10));
        Iterator it = nonBlank.iterator();
        while (it.hasNext()) {
            // Splits at the first tab only; "h1\tBox" gives target h1 and name Box, and a line
            // with no tab gets an empty name.
            List parts = StringsKt.split((String) it.next(), new char[]{'\t'}, false, 2);
            entries.add(new RecentEntry((String) parts.get(0), 1 < parts.size() ? (String) parts.get(1) : ""));
        }
        return entries;
    }

    public final void saveSession(AccountSession accountSession) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if (accountSession == null) {
            // Clearing removes acct_server as well; saving records whichever server getServer
            // returns at that moment.
            editor.remove("acct_token").remove("acct_email").remove("acct_key").remove("acct_server");
        } else {
            editor.putString("acct_token", accountSession.getToken()).putString("acct_email", accountSession.getEmail()).putString("acct_key", accountSession.getAccountKeyHex()).putString("acct_server", getServer());
        }
        editor.apply();
    }

    public final void setServer(String server) {
        Intrinsics.checkNotNullParameter(server, "");
        // Whitespace is trimmed first, then trailing slashes, so " host/api// " is stored as
        // "host/api".
        this.prefs.edit().putString("server", StringsKt.trimEnd(StringsKt.trim(server).toString(), '/')).apply();
    }
}
