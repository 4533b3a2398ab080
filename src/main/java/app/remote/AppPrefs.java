package app.remote;

import android.app.Application;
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
    public final HostKeyStore hostStore = new HostKeyStore(this);
    public final SharedPreferences prefs;

    public AppPrefs(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.prefs = application.getSharedPreferences("melbelio", 0);
    }

    // Puts the entry first, drops older entries for the same target and keeps at most 8.
    public final void saveRecent(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "target");
        Intrinsics.checkNotNullParameter(str2, "name");
        List listR = CollectionsKt.listOf(new RecentEntry(str, StringsKt.replace(StringsKt.replace(str2, '\t', ' ', false), '\n', ' ', false)));
        ArrayList recent = getRecent();
        ArrayList arrayList = new ArrayList();
        for (Object obj : recent) {
            if (!Intrinsics.areEqual(((RecentEntry) obj).target, str)) {
                arrayList.add(obj);
            }
        }
        List<RecentEntry> arrayListM = CollectionsKt.plus(listR, arrayList);
        int size = arrayListM.size();
        int i = 8;
        if (8 < size) {
            ArrayList arrayList2 = new ArrayList(8);
            int i2 = 0;
            for (RecentEntry recentEntry : arrayListM) {
                arrayList2.add(recentEntry);
                i2++;
                if (i2 == 8) {
                    break;
                }
            }
            int size2 = arrayList2.size();
            if (size2 == 0) {
                arrayListM = EmptyList.INSTANCE;
            } else if (size2 != 1) {
                arrayListM = arrayList2;
            } else {
                Object obj2 = arrayList2.get(0);
                arrayListM = CollectionsKt.listOf((RecentEntry) obj2);
            }
        } else {
            arrayListM = CollectionsKt.toList(arrayListM);
        }
        String strJ = CollectionsKt.joinToString(arrayListM, "\n", "", "", -1, "...", new Transforms(i));
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.edit().putString("recent2", strJ).apply();
    }

    public final AccountSession getSession() {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString("acct_token", null);
        if (string == null) {
            return null;
        }
        String string2 = sharedPreferences.getString("acct_email", "");
        if (string2 == null) {
            string2 = "";
        }
        String string3 = sharedPreferences.getString("acct_key", "");
        return new AccountSession(string, string2, string3 != null ? string3 : "");
    }

    public final String getDeviceName() {
        String string = this.prefs.getString("device_name", null);
        if (string == null) {
            string = Build.MODEL;
            if (string == null) {
                string = "Android";
            }
        }
        return string;
    }

    public final String getServer() {
        String string = this.prefs.getString("server", null);
        return string == null ? "https://directory.example/api" : string;
    }

    // One entry per line, target and name separated by a tab.
    public final ArrayList getRecent() {
        String string = this.prefs.getString("recent2", "");
        Intrinsics.checkNotNull(string);
        List listB0 = StringsKt.split(string, new char[]{'\n'}, false, 0);
        ArrayList arrayList = new ArrayList();
        for (Object obj : listB0) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            List listB02 = StringsKt.split((String) it.next(), new char[]{'\t'}, false, 2);
            arrayList2.add(new RecentEntry((String) listB02.get(0), 1 < listB02.size() ? (String) listB02.get(1) : ""));
        }
        return arrayList2;
    }

    public final void saveSession(AccountSession accountSession) {
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        if (accountSession == null) {
            editorEdit.remove("acct_token").remove("acct_email").remove("acct_key").remove("acct_server");
        } else {
            editorEdit.putString("acct_token", accountSession.getToken()).putString("acct_email", accountSession.getEmail()).putString("acct_key", accountSession.getAccountKeyHex()).putString("acct_server", getServer());
        }
        editorEdit.apply();
    }

    public final void setServer(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.prefs.edit().putString("server", StringsKt.trimEnd(StringsKt.trim(str).toString(), '/')).apply();
    }
}
