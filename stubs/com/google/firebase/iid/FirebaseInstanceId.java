// Stand-in for com.google.firebase.iid.FirebaseInstanceId: one token per process, made on first use.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        // A random local token, lost with the process; real tokens are server-issued and
        // persisted.
        if (token == null) token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID();
        String t = token;
        InstanceIdResult result = () -> t;
        return Tasks.forResult(result);
    }
}
